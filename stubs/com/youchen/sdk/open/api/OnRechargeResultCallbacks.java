/*
 * Stand-in for the channel SDK, which no registry serves: just what the adapter calls.
 */
package com.youchen.sdk.open.api;

public interface OnRechargeResultCallbacks {

    void onResult(int code);
}
