package com.meldatec.baselibrary.event;

/** Work an adapter hands to the game's UI thread. */
public interface ISdkCallback {

    /**
     * Takes no arguments, so any data it needs must be captured when it is built.
     */
    void run();
}
