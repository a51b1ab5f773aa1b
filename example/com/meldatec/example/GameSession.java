/*
 * Plays one whole session against GameActivity under Robolectric. setup() runs onCreate, so
 * listeners are set and the channel is initialised before the player signs in, uploads a role,
 * pays, signs out and exits with the back key. Outcomes are only printed by the activity's
 * listeners; nothing is asserted.
 */
package com.meldatec.example;

import android.content.DialogInterface;

import com.meldatec.baselibrary.entity.GamePropsInfo;
import com.meldatec.baselibrary.entity.RolesInfo;
import com.meldatec.baselibrary.http.entity.PayCreateEntity;
import com.youchen.sdk.open.YCSDKApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** Plays one session of GameActivity under Robolectric, the Android host here. */
@RunWith(RobolectricTestRunner.class)
public class GameSession {

    @Test
    public void play() {
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        // The player signs in at the SDK's login screen.
        YCSDKApi.with().enterAccount("10001", "token-10001", "110101199001011234", "张三");
        // enterAccount must come first, because the SDK's login fails when no account was entered
        // since init.
        game.channel.login(game);

        RolesInfo role = new RolesInfo();
        role.setZoneId("1");
        role.setZoneName("Server 1");
        role.setRoleId("r-1");
        role.setRoleName("Hero");
        role.setLeval("12");
        role.setVipLevel("1");
        role.setBalance("300");
        role.setProfession("Mage");
        role.setRoleCombat("4500");
        // Comes after login because the SDK rejects a role upload while no account is signed in.
        game.channel.submitRoleInfo(game, role);

        GamePropsInfo props = new GamePropsInfo();
        props.setPropsName("60 diamonds");
        props.setPropsDesc("A pouch of diamonds");
        // 648 fen, which the channel charges as 6.48.
        props.setPropsPrice(648);
        props.setServerId("1");
        props.setServerName("Server 1");
        props.setRoleId("r-1");
        props.setRoleName("Hero");
        PayCreateEntity order = new PayCreateEntity();
        order.setOrderNo("order-1");
        // Nothing here sets billing to pay, so the pay listener prints error code 1 and a null
        // account.
        game.channel.pay(game, order, props);

        game.channel.logout(game);
        game.onBackPressed();
        // Confirms the exit dialog opened by the back key; the negative button would leave the
        // activity running.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs any work the click posted, so isFinishing reflects the exit before it is printed.
        ShadowLooper.idleMainLooper();
        System.out.println("activity finishing after the exit dialog: " + game.isFinishing());
    }
}
