package com.meldatec.baselibrary.interfaceevent;

/** Tells the game that it is to exit: 0 when the channel has shut down. */
public class ExitEvent {

    /** How the game hears it. */
    public interface Listener {
        void onExit(int code);
    }

    private static final ExitEvent INSTANCE = new ExitEvent();
    /**
     * One listener at a time. Setting a new one replaces the previous one.
     */
    private Listener listener;

    public static ExitEvent getInstance() {
        return INSTANCE;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * With no listener the code is dropped, not queued. A listener set later never hears it.
     */
    public void returnExitResult(int code) {
        if (listener != null) {
            listener.onExit(code);
        }
    }
}
