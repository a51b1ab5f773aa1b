/*
 * Connects a channel adapter to an Android activity. onCreate puts a printing listener on each
 * event singleton and only then calls channel.init, so a result reported during init already has a
 * listener. Activity results and the back key go to the same adapter instance, which GameSession
 * also drives directly through the channel field.
 */
package com.meldatec.example;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.meldatec.apiadapter.IChannel;
import com.meldatec.apiadapter.xianlangxun.ChannelSdkProxy;
import com.meldatec.baselibrary.constant.LoginContants;
import com.meldatec.baselibrary.interfaceevent.ExitEvent;
import com.meldatec.baselibrary.interfaceevent.InitEvent;
import com.meldatec.baselibrary.interfaceevent.PayCreateEvent;
import com.meldatec.baselibrary.interfaceevent.SubmitRoleEvent;
import com.meldatec.baselibrary.interfaceevent.UserLoginEvent;
import com.meldatec.baselibrary.interfaceevent.UserLogoutEvent;

/** A game's activity as the platform hosts it: it loads the adapter and prints what it hears. */
public class GameActivity extends Activity {

    /**
     * Package-private so code in the same package, such as GameSession, can call the adapter with
     * this activity; there is one adapter per activity.
     */
    final IChannel channel = new ChannelSdkProxy();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InitEvent.getInstance().setListener(result ->
                System.out.println("init " + result.getErrorCode() + " " + result.getErrorMesage()));
        UserLoginEvent.getInstance().setListener((code, data) -> System.out.println("login " + code
                + " " + data + ", channel user id " + LoginContants.getInstance().getChannelUserId()));
        UserLogoutEvent.getInstance().setListener(code -> System.out.println("logout " + code));
        PayCreateEvent.getInstance().setListener(result -> System.out.println("pay "
                + result.getErrorCode() + " " + result.getErrorMesage() + " " + result.getAccount()));
        SubmitRoleEvent.getInstance().setListener(code -> System.out.println("role " + code));
        ExitEvent.getInstance().setListener(code -> System.out.println("exit " + code));
        // Must follow the setListener calls, because each event singleton drops a result when no
        // listener is set.
        channel.init(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The adapter hands the request code on to the SDK; the adapter test expects the code to
        // arrive unchanged, for example 7.
        channel.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the back key never finishes the activity by
        // itself; the adapter opens an exit dialog, and only its positive button finishes the
        // activity.
        channel.onBackPressed(this);
    }
}
