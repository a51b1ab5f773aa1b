package com.meldatec.baselibrary.interfaceevent;

import com.meldatec.baselibrary.entity.SdkInitResult;

/** Hands the channel SDK's initialisation result to the game. */
public class InitEvent {

    /** How the game hears it. */
    public interface Listener {
        void onInitResult(SdkInitResult result);
    }

    private static final InitEvent INSTANCE = new InitEvent();
    /**
     * One listener at a time. Setting a new one replaces the previous one.
     */
    private Listener listener;

    public static InitEvent getInstance() {
        return INSTANCE;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * The result is handed over as is, null included. With no listener it is dropped, not kept for
     * later.
     */
    public void returnInitResult(SdkInitResult result) {
        if (listener != null) {
            listener.onInitResult(result);
        }
    }
}
