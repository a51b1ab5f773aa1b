/*
 * Stand-in for the channel SDK, which no registry serves: just what the adapter calls.
 */
package com.youchen.sdk.open.api;

import com.youchen.sdk.open.data.AuthResult;

public interface OnAuthCallbacks {

    void onAuthSuccess(AuthResult authResult);

    void onAuthFailure(String msg);

    void onDeclinePrivacyAgreement();
}
