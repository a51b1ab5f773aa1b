/*
 * Singleton that passes a payment result to the one listener last set. A new listener replaces the
 * old one, and a result that arrives while no listener is set is dropped.
 */
package com.meldatec.baselibrary.interfaceevent;

import com.meldatec.baselibrary.entity.SdkPayResult;

/** Hands a payment result to the game. */
public class PayCreateEvent {

    /** How the game hears it. */
    public interface Listener {
        void onPayResult(SdkPayResult result);
    }

    private static final PayCreateEvent INSTANCE = new PayCreateEvent();
    private Listener listener;

    public static PayCreateEvent getInstance() {
        return INSTANCE;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void payCallBack(SdkPayResult result) {
        if (listener != null) {
            listener.onPayResult(result);
        }
    }
}
