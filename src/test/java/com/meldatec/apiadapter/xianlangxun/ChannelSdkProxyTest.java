/*
 * Tests the channel adapter against the SDK session under Robolectric. setUp puts a recording
 * listener on each event singleton, adding one short line per result to heard, then builds a bare
 * Activity and calls init, so each test starts with exactly one init line. Tests drive the adapter
 * through IChannel, or trigger SDK-side screens through YCSDKApi, then check last() or the
 * captured login data. The event singletons and YCSDKApi are static: setUp replaces every
 * listener, and init signs the SDK out, but the billing flag set by setPaidForTest survives init.
 */
package com.meldatec.apiadapter.xianlangxun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;

import com.meldatec.apiadapter.IChannel;
import com.meldatec.baselibrary.constant.LoginContants;
import com.meldatec.baselibrary.entity.GamePropsInfo;
import com.meldatec.baselibrary.entity.RolesInfo;
import com.meldatec.baselibrary.http.entity.PayCreateEntity;
import com.meldatec.baselibrary.interfaceevent.ExitEvent;
import com.meldatec.baselibrary.interfaceevent.InitEvent;
import com.meldatec.baselibrary.interfaceevent.PayCreateEvent;
import com.meldatec.baselibrary.interfaceevent.SubmitRoleEvent;
import com.meldatec.baselibrary.interfaceevent.UserLoginEvent;
import com.meldatec.baselibrary.interfaceevent.UserLogoutEvent;
import com.meldatec.baselibrary.util.GetMetaData.MetaDataType;
import com.youchen.sdk.open.YCSDKApi;
import com.youchen.sdk.open.data.OrderBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ChannelSdkProxyTest {

    /**
     * proxy is kept for getMetaDataByName, which IChannel lacks; channel is the same object as the
     * platform sees it.
     */
    private final ChannelSdkProxy proxy = new ChannelSdkProxy();
    private final IChannel channel = proxy;
    private final List<String> heard = new ArrayList<>();
    private Map<String, String> loginData;
    /**
     * Read from LoginContants inside the login listener, so it holds the user id the adapter
     * stored before firing the event.
     */
    private String loginUser;
    private Activity activity;

    @Before
    public void setUp() {
        InitEvent.getInstance().setListener(r -> heard.add("init " + r.getErrorCode() + " " + r.getErrorMesage()));
        UserLoginEvent.getInstance().setListener((code, data) -> {
            heard.add("login " + code);
            loginUser = LoginContants.getInstance().getChannelUserId();
            loginData = data;
        });
        UserLogoutEvent.getInstance().setListener(code -> heard.add("logout " + code));
        PayCreateEvent.getInstance().setListener(r -> heard.add("pay " + r.getErrorCode() + " " + r.getErrorMesage() + " " + r.getAccount()));
        SubmitRoleEvent.getInstance().setListener(code -> heard.add("role " + code));
        ExitEvent.getInstance().setListener(code -> heard.add("exit " + code));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        channel.init(activity);
    }

    /**
     * Returns the package manager's own ApplicationInfo, so changes to its metaData are what the
     * adapter reads next.
     */
    private ApplicationInfo appInfo() {
        return shadowOf(activity.getPackageManager())
                .getInternalMutablePackageInfo(activity.getPackageName()).applicationInfo;
    }

    private void signIn(String uid, String idCard) {
        // An empty ID card also gives an empty real name, which login reports as
        // user_certification "0".
        YCSDKApi.with().enterAccount(uid, "token-" + uid, idCard, idCard.isEmpty() ? "" : "张三");
        channel.login(activity);
    }

    private String last() {
        // Throws IndexOutOfBoundsException on an empty list; the init line from setUp keeps heard
        // non-empty in these tests.
        return heard.get(heard.size() - 1);
    }

    @Test
    public void initRegistersWithTheManifestValues() {
        // Exactly one line: setup fires the init event once and nothing else.
        assertEquals(List.of("init 0 初始化成功"), heard);
    }

    @Test
    public void initFailsWhenARequiredValueIsMissing() {
        // With one required key removed, running init again reports error code 1.
        appInfo().metaData.remove("AQY_XALX_APPID");
        channel.init(activity);
        assertEquals("init 1 初始化失败", last());
    }

    @Test
    public void metaDataReadsAsTextAndEmptyWhenMissing() {
        assertEquals("Sample Game", proxy.getMetaDataByName(activity, "AQY_XALX_APPNAME", MetaDataType.META_DATA_STRING));
        // A value read as INT still comes back as text.
        assertEquals("1001", proxy.getMetaDataByName(activity, "AQY_XALX_PROMOTE_ID", MetaDataType.META_DATA_INT));
        assertEquals("", proxy.getMetaDataByName(activity, "NO_SUCH_KEY", MetaDataType.META_DATA_STRING));
        // A missing key gives "" when read as STRING but "0" when read as INT.
        assertEquals("0", proxy.getMetaDataByName(activity, "NO_SUCH_KEY", MetaDataType.META_DATA_INT));
        appInfo().metaData = null;
        // With no meta-data bundle at all, even an INT read gives "".
        assertEquals("", proxy.getMetaDataByName(activity, "AQY_XALX_APPID", MetaDataType.META_DATA_INT));
    }

    @Test
    public void loginReportsTheAccountOrAnEmptyMap() {
        // No account has been entered yet, so login fails with code 1 and an empty, non-null map.
        channel.login(activity);
        assertEquals("login 1", last());
        assertTrue(loginData.isEmpty());

        signIn("10001", "110101199001011234");
        assertEquals("login 0", last());
        assertEquals("10001", loginUser);
        // No log line may carry the ID card or the real name.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg.contains("110101199001011234") || item.msg.contains("张三"));
        }
        // login_extend repeats the uid, and user_certification is "1" because an ID card was
        // entered.
        assertEquals(Map.of("channel_uid", "10001", "token", "token-10001", "login_extend", "10001",
                "user_certification", "1", "idCard", "110101199001011234", "realName", "张三"), loginData);

        signIn("10002", "");
        assertEquals("0", loginData.get("user_certification"));
    }

    @Test
    public void logoutReportsTheSdkResult() {
        // The SDK reports -1 when nobody is signed in and 1 when signed out; the adapter maps
        // these to logout 1 and logout 0.
        channel.logout(activity);
        assertEquals("logout 1", last());
        signIn("10001", "");
        channel.logout(activity);
        assertEquals("logout 0", last());
    }

    @Test
    public void secondaryAccountSwitchReportsAsLogout() {
        // The SDK's secondary-account switch arrives as a logout event: its code -2 (nobody signed
        // in) maps to 1, and 2 maps to 0.
        YCSDKApi.with().switchSecondAccount();
        assertEquals("logout 1", last());
        signIn("10001", "");
        YCSDKApi.with().switchSecondAccount();
        assertEquals("logout 0", last());
    }

    @Test
    public void exitAskedBySdkShutsDownAndTellsTheGame() {
        // An exit asked for by the SDK itself finishes the activity at once, with no dialog, and
        // reports exit 0.
        YCSDKApi.with().requestExit();
        assertEquals("exit 0", last());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitDialogExitsOnlyWhenConfirmed() {
        channel.exit(activity);
        // Cancelling closes the dialog and leaves the activity running; the back key then opens
        // the same dialog again.
        click(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        channel.onBackPressed(activity);
        click(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    /**
     * Fails unless a dialog is showing; idling the main looper runs any work the click posted
     * before the caller checks the activity.
     */
    private void click(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void payChargesTheOrderInYuan() {
        GamePropsInfo props = new GamePropsInfo();
        props.setPropsName("60 diamonds");
        props.setPropsPrice(648);
        PayCreateEntity order = new PayCreateEntity();
        order.setOrderNo("order-1");

        // The flag stays on the SDK singleton until changed, so the second case below clears it
        // itself.
        YCSDKApi.with().setPaidForTest(true);
        channel.pay(activity, order, props);
        // Paid gives code 0 and 6.48 in the account field, that is 648 / 100; the order receives
        // the same amount as a float.
        assertEquals("pay 0 支付成功 6.48", last());
        OrderBody charged = YCSDKApi.with().getLastOrder();
        assertEquals(6.48f, charged.getProductPrice(), 0f);
        // The platform order number travels as the order's CP number.
        assertEquals("order-1", charged.getCpNumber());

        YCSDKApi.with().setPaidForTest(false);
        channel.pay(activity, order, props);
        // Unpaid gives code 1 and a null account.
        assertEquals("pay 1 取消支付 null", last());
    }

    @Test
    public void roleUploadNeedsASignedInAccount() {
        RolesInfo role = new RolesInfo();
        role.setZoneId("s1");
        role.setRoleId("r1");
        // Nobody is signed in, so the upload is rejected; the same role succeeds after sign-in.
        channel.submitRoleInfo(activity, role);
        assertEquals("role 1", last());
        signIn("10001", "");
        channel.submitRoleInfo(activity, role);
        assertEquals("role 0", last());
    }

    @Test
    public void sdkReportsAreLoggedAndActivityResultsPassedOn() {
        signIn("10001", "110101199001011234");
        // Anti-addiction and real-name reports only produce log lines under the adapter's tag, not
        // events; the real-name line includes the signed-in uid 10001.
        YCSDKApi.with().reportAntiAddiction(2);
        YCSDKApi.with().reportRealName(1);
        // The request code must reach the SDK unchanged, and the onResume call that follows must
        // not change it.
        channel.onActivityResult(activity, 7, Activity.RESULT_OK, null);
        channel.onResume(activity);
        assertEquals(7, YCSDKApi.with().getLastRequestCode());
        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("dyna_MCHSdkProxy")) {
            logged.add(item.msg);
        }
        assertTrue(logged.contains("防沉迷回调：超过限定防沉迷时间，用户下线"));
        assertTrue(logged.contains("实名认证回调：实名成功userid = 10001"));
    }
}
