package com.meldatec.baselibrary.interfaceevent;

import java.util.Map;

/** Hands a login result to the game: 0 with the channel user's data, 1 with an empty map. */
public class UserLoginEvent {

    /** How the game hears it. */
    public interface Listener {
        void onLogin(int code, Map<String, String> data);
    }

    private static final UserLoginEvent INSTANCE = new UserLoginEvent();
    /**
     * One listener at a time. Setting a new one replaces the previous one.
     */
    private Listener listener;

    public static UserLoginEvent getInstance() {
        return INSTANCE;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * The map is handed over as is. On failure it is empty rather than null.
     */
    public void startLogin(int code, Map<String, String> data) {
        if (listener != null) {
            listener.onLogin(code, data);
        }
    }
}
