package com.meldatec.baselibrary.interfaceevent;

/** Hands a role upload result to the game: 0 when uploaded, 1 when it failed. */
public class SubmitRoleEvent {

    /** How the game hears it. */
    public interface Listener {
        void onSubmitRole(int code);
    }

    private static final SubmitRoleEvent INSTANCE = new SubmitRoleEvent();
    /**
     * One listener at a time. Setting a new one replaces the previous one.
     */
    private Listener listener;

    public static SubmitRoleEvent getInstance() {
        return INSTANCE;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Delivers the role upload code to onSubmitRole. With no listener the code is dropped.
     */
    public void returnInitResult(int code) {
        if (listener != null) {
            listener.onSubmitRole(code);
        }
    }
}
