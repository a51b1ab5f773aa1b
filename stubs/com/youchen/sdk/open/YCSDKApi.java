/*
 * Stand-in for the channel SDK, which no registry serves: a sign-in and billing service that is
 * not rebuilt here. It keeps one account in memory; its own screens (login, secondary-account
 * switch, the SDK asking to exit, anti-addiction, real name) are stub-only calls, and billing
 * answers unpaid unless a test's own call sets it to pay.
 */
package com.youchen.sdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import com.youchen.sdk.open.api.OnAntiAddictionCallbacks;
import com.youchen.sdk.open.api.OnAuthCallbacks;
import com.youchen.sdk.open.api.OnExitGameCallbacks;
import com.youchen.sdk.open.api.OnInitCallbacks;
import com.youchen.sdk.open.api.OnLogoutCallbacks;
import com.youchen.sdk.open.api.OnRealNameAuthCallbacks;
import com.youchen.sdk.open.api.OnRechargeResultCallbacks;
import com.youchen.sdk.open.api.OnSecondAccountSwitchCallbacks;
import com.youchen.sdk.open.api.OnUserPlayerCharactersCallbacks;
import com.youchen.sdk.open.data.AuthResult;
import com.youchen.sdk.open.data.Option;
import com.youchen.sdk.open.data.OrderBody;
import com.youchen.sdk.open.data.RoleBody;

public class YCSDKApi {

    private static final YCSDKApi INSTANCE = new YCSDKApi();

    private Activity activity;
    private boolean afterSwitchAccountAutoLogin;
    private OnAntiAddictionCallbacks antiAddictionCallbacks;
    private OnRealNameAuthCallbacks realNameAuthCallbacks;
    private OnLogoutCallbacks logoutCallbacks;
    private OnSecondAccountSwitchCallbacks secondAccountSwitchCallbacks;
    private OnExitGameCallbacks exitGameCallbacks;
    /** What the user typed at the login screen, signed in by the next login. */
    private AuthResult enteredAccount;
    private AuthResult account;
    private boolean paid;
    private OrderBody lastOrder;
    private int lastRequestCode;

    public static YCSDKApi with() {
        return INSTANCE;
    }

    /** Starts a session for the game's activity, signed out. */
    public void register(Activity activity, Option option, OnInitCallbacks callbacks) {
        this.activity = activity;
        enteredAccount = null;
        account = null;
        String missing = option.missingRequired();
        if (missing == null) {
            callbacks.onInitSuccess();
        } else {
            callbacks.onInitFailure(missing + " is required");
        }
    }

    public void setAfterSwitchAccountAutoLogin(boolean afterSwitchAccountAutoLogin) {
        this.afterSwitchAccountAutoLogin = afterSwitchAccountAutoLogin;
    }

    public void setOnAntiAddictionCallbacks(OnAntiAddictionCallbacks callbacks) {
        antiAddictionCallbacks = callbacks;
    }

    public void setOnRealNameAuthCallbacks(OnRealNameAuthCallbacks callbacks) {
        realNameAuthCallbacks = callbacks;
    }

    public void setOnLogoutCallback(OnLogoutCallbacks callbacks) {
        logoutCallbacks = callbacks;
    }

    public void setOnSecondAccountSwitchCallbacks(OnSecondAccountSwitchCallbacks callbacks) {
        secondAccountSwitchCallbacks = callbacks;
    }

    public void setOnExitGameCallback(OnExitGameCallbacks callbacks) {
        exitGameCallbacks = callbacks;
    }

    /** Stub only, for the SDK's login screen: the account the user signs in with. */
    public void enterAccount(String uid, String token, String idCard, String realName) {
        enteredAccount = new AuthResult(1, uid, token, idCard, realName);
    }

    public void login(OnAuthCallbacks callbacks) {
        if (activity == null || enteredAccount == null) {
            callbacks.onAuthFailure(activity == null ? "not registered" : "no account entered");
            return;
        }
        account = enteredAccount;
        enteredAccount = null;
        callbacks.onAuthSuccess(account);
    }

    public void logout() {
        int code = account != null ? 1 : -1;
        account = null;
        logoutCallbacks.onCallback(code);
    }

    /** Stub only, for the SDK's secondary-account screen: signs the account out to switch. */
    public void switchSecondAccount() {
        AuthResult result = accountWithCode(account != null ? 2 : -2);
        account = null;
        secondAccountSwitchCallbacks.onResult(result);
    }

    /** Stub only: the SDK asks the game to exit. */
    public void requestExit() {
        exitGameCallbacks.onCallback();
    }

    /** Stub only: the SDK's anti-addiction check reports a model code (0 to 3). */
    public void reportAntiAddiction(int modelCode) {
        antiAddictionCallbacks.onCallback(modelCode);
    }

    /** Stub only: the SDK's real-name screen reports a code (-1 to 2) for the signed-in account. */
    public void reportRealName(int code) {
        realNameAuthCallbacks.onCallback(accountWithCode(code));
    }

    private AuthResult accountWithCode(int code) {
        if (account == null) {
            return new AuthResult(code, "", "", "", "");
        }
        return new AuthResult(code, account.getUid(), account.getToken(), account.getIdCard(),
                account.getRealName());
    }

    public void showExitGameAlertDialog(final OnExitGameCallbacks callbacks) {
        new AlertDialog.Builder(activity)
                .setTitle("退出游戏")
                .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callbacks.onCallback();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public void exit() {
        account = null;
        activity.finish();
    }

    /** Billing stand-in: 1 when paid, which only setPaidForTest allows; 0 (unpaid) otherwise. */
    public void recharge(OrderBody body, OnRechargeResultCallbacks callbacks) {
        lastOrder = body;
        callbacks.onResult(paid ? 1 : 0);
    }

    /** Stub only, for a test's own call. */
    public void setPaidForTest(boolean paid) {
        this.paid = paid;
    }

    public OrderBody getLastOrder() {
        return lastOrder;
    }

    public void setUserPlayerCharacters(RoleBody body, OnUserPlayerCharactersCallbacks callbacks) {
        if (account == null) {
            callbacks.onFailure("not signed in");
        } else if (TextUtils.isEmpty(body.getRoleId()) || TextUtils.isEmpty(body.getServerId())) {
            callbacks.onFailure("role id and server id are required");
        } else {
            callbacks.onSuccess();
        }
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        lastRequestCode = requestCode;
    }

    public int getLastRequestCode() {
        return lastRequestCode;
    }
}
