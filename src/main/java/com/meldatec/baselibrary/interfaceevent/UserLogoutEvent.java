package com.meldatec.baselibrary.interfaceevent;

/** Hands a logout result to the game: 0 when signed out, 1 when it failed. */
public class UserLogoutEvent {

    /** How the game hears it. */
    public interface Listener {
        void onLogout(int code);
    }

    private static final UserLogoutEvent INSTANCE = new UserLogoutEvent();
    /**
     * One listener at a time. Setting a new one replaces the previous one.
     */
    private Listener listener;

    public static UserLogoutEvent getInstance() {
        return INSTANCE;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Delivers to onLogout. With no listener the code is dropped.
     */
    public void returnLoginResult(int code) {
        if (listener != null) {
            listener.onLogout(code);
        }
    }
}
