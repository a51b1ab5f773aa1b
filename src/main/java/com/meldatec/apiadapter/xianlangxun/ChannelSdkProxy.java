/*
 * Adapts the YCSDKApi channel SDK to the IChannel interface, so the game's generic SDK calls and
 * lifecycle hooks reach that SDK. init must run first: it reads the channel parameters from
 * manifest meta-data, registers the SDK, and installs the listeners for init, anti-addiction,
 * real-name, logout, account switch and exit events. login, logout, exit, pay and submitRoleInfo
 * then call the SDK, and each result is passed back as an integer code through singletons such as
 * InitEvent, UserLoginEvent, UserLogoutEvent, PayCreateEvent, SubmitRoleEvent and ExitEvent. In
 * those codes 0 means success and 1 means failure, cancel or decline. Most Application and
 * Activity lifecycle hooks only log.
 */
package com.meldatec.apiadapter.xianlangxun;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;

import com.meldatec.apiadapter.IChannel;
import com.meldatec.baselibrary.constant.LoginContants;
import com.meldatec.baselibrary.entity.GamePropsInfo;
import com.meldatec.baselibrary.entity.RolesInfo;
import com.meldatec.baselibrary.entity.SdkInitResult;
import com.meldatec.baselibrary.entity.SdkPayResult;
import com.meldatec.baselibrary.event.ISdkCallback;
import com.meldatec.baselibrary.http.entity.PayCreateEntity;
import com.meldatec.baselibrary.interfaceevent.ExitEvent;
import com.meldatec.baselibrary.interfaceevent.InitEvent;
import com.meldatec.baselibrary.interfaceevent.PayCreateEvent;
import com.meldatec.baselibrary.interfaceevent.SubmitRoleEvent;
import com.meldatec.baselibrary.interfaceevent.UserLoginEvent;
import com.meldatec.baselibrary.interfaceevent.UserLogoutEvent;
import com.meldatec.baselibrary.util.GetMetaData;
import com.meldatec.baselibrary.util.MyLog;
import com.youchen.sdk.open.YCSDKApi;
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

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps no state besides the activity from init; every SDK call goes through the YCSDKApi.with()
 * accessor.
 */
public class ChannelSdkProxy implements IChannel {

    private static final String TAG = "dyna_MCHSdkProxy";
    /**
     * Set by init to the activity that registered the SDK.
     */
    private Activity mActivity;

    /**
     * The Application-level hooks only log here or do nothing; all SDK setup waits for
     * init(Activity).
     */
    @Override
    public void initApplication(Application application) {
        MyLog.i(TAG, "mCHApplication" );

    }

    @Override
    public void onTerminate(Application application) {
        MyLog.i(TAG, "mChOnTerminate");

    }

    @Override
    public void attachBaseContext(Application application) {

    }

    @Override
    public void onConfigurationChanged(Application application, Configuration newConfig) {
        MyLog.i(TAG, "mChOnConfigurationChanged");

    }

    /**
     * Must be called before login, pay and the other SDK calls, because it registers the SDK and
     * installs the listeners that logout and exit results arrive through.
     */
    @Override
    public void init(final Activity activity) {
        MyLog.i(TAG, "init");
        mActivity = activity;
        //是否是横屏类型
        String isLandscape =getMetaDataByName(activity, "AQY_QK_LANDSCAPE",
                GetMetaData.MetaDataType.META_DATA_STRING);
        // False unless AQY_QK_LANDSCAPE is non-empty and starts with a lowercase "h"; a missing
        // key yields "" and so stays false.
        boolean xlxIsLandscape = false;
        if (! TextUtils.isEmpty(isLandscape)){
            if (isLandscape.startsWith("h")){
                xlxIsLandscape = true;
            }
        }
        // The promote ID and app ID are read as int meta-data and turned into strings, so a
        // missing key becomes "0" rather than "".
        String xalxSdkPromoteId = getMetaDataByName(activity, "AQY_XALX_PROMOTE_ID",
                GetMetaData.MetaDataType.META_DATA_INT);
        String xalxSdkPromoteAccount = getMetaDataByName(activity, "AQY_XALX_PROMOTE_ACCOUNT",
                GetMetaData.MetaDataType.META_DATA_STRING);
        String xalxAppid = getMetaDataByName(activity, "AQY_XALX_APPID",
                GetMetaData.MetaDataType.META_DATA_INT);
        String xalxAppName = getMetaDataByName(activity, "AQY_XALX_APPNAME",
                GetMetaData.MetaDataType.META_DATA_STRING);
        String xalxGameKey = getMetaDataByName(activity, "AQY_XALX_GAMEKEY",
                GetMetaData.MetaDataType.META_DATA_STRING);
        String xalxSdkUrl = getMetaDataByName(activity, "AQY_XALX_SDKURL",
                GetMetaData.MetaDataType.META_DATA_STRING);

        MyLog.d(TAG," AQY_XALX_PROMOTE_ID: " + xalxSdkPromoteId+" AQY_XALX_PROMOTE_ACCOUNT: " + xalxSdkPromoteAccount+" AQY_XALX_APPID: " + xalxAppid+" AQY_XALX_APPNAME: " + xalxAppName
        +" AQY_XALX_SDKURL: " + xalxSdkUrl);
        // Builds the SDK options from the meta-data values; setDebug(false) keeps the SDK out of
        // debug mode.
        Option option = Option.newBuilder()
                .setPromoteId(xalxSdkPromoteId)            //【必填】提供给渠道用于游戏参数 -- 推广ID
                .setPromoteAccount(xalxSdkPromoteAccount)     //【必填】提供给渠道用于游戏参数 -- 推广账号
                .setGameId(xalxAppid)                         //【必填】提供给渠道用于游戏参数 -- 游戏ID
                .setGameName(xalxAppName)               //【必填】提供给渠道用于游戏参数 -- 游戏名
                .setAccessKey(xalxGameKey)                //【必填】提供给渠道用于游戏参数 -- 游戏Key
                .setDebug(false)                                 //关闭调试模式
                .build();

        // Registration is asynchronous: the outcome reaches InitEvent only through one of the two
        // callbacks below.
        YCSDKApi.with().register(
                activity,
                option,
                new OnInitCallbacks() {
                    // On success, reports code 0 and then turns off auto-login after an account
                    // switch. After a switch the game must therefore call login again itself.
                    @Override
                    public void onInitSuccess() {
                        // 初始化回调：初始化成功
                        SdkInitResult aqyInitResult = new SdkInitResult();
                                // 错误代码 0：初始化成功 1:初始化失败
                        aqyInitResult.setErrorCode(0);

                        aqyInitResult.setErrorMesage("初始化成功");

                        InitEvent.getInstance().returnInitResult(aqyInitResult);
                        // 是否在切换账号后自动登录 true:切换时将自动登录 false:切换完成时需要手动登录
                        YCSDKApi.with().setAfterSwitchAccountAutoLogin(false);
                    }

                    // On failure, reports code 1 with a fixed message; the msg string from the SDK
                    // is not passed on.
                    @Override
                    public void onInitFailure(String msg) {
                        // 初始化回调：初始化失败
                        SdkInitResult aqyInitResult = new SdkInitResult();

                        // 错误代码 0：初始化成功 1:初始化失败
                        aqyInitResult.setErrorCode(1);

                        aqyInitResult.setErrorMesage("初始化失败");

                        InitEvent.getInstance().returnInitResult(aqyInitResult);
                    }
                });

        // Anti-addiction results are only logged for codes 0 to 3, and any other code is ignored.
        // No game event is fired, so a code 2 or 3 does not by itself sign the user out here.
        YCSDKApi.with().setOnAntiAddictionCallbacks(new OnAntiAddictionCallbacks() {
            @Override
            public void onCallback(int modelCode) {
                //            0   用户满足防沉迷限制
                //            1   限制用户游戏收益
                //            2   超过限定时间
                //            3   疲劳游戏
                switch (modelCode) {
                    case 0:
                        Log.e(TAG, "防沉迷回调：用户满足防沉迷限制不做处理");
                        break;
                    case 1:
                        Log.e(TAG, "防沉迷回调：限制用户游戏收益");
                        break;
                    case 2:
                        Log.e(TAG, "防沉迷回调：超过限定防沉迷时间，用户下线");
                        break;
                    case 3:
                        Log.e(TAG, "防沉迷回调：疲劳时间，用户下线！");
                        break;
                }
            }
        });

        // Real-name results are also only logged; only code 1 reads the uid, and only to include
        // it in the log line.
        YCSDKApi.with().setOnRealNameAuthCallbacks(new OnRealNameAuthCallbacks() {
            @Override
            public void onCallback(AuthResult authResult) {
                //      -1 实名失败
                //      0  未实名
                //      1  已实名完成
                //      2  实名成功，但达到防沉迷限制
                switch (authResult.getCode()) {
                    case -1:
                        Log.e(TAG, "实名认证回调：实名失败");
                        break;
                    case 0:
                        Log.e(TAG, "实名认证回调：未实名认证");
                        break;
                    case 1:
                        String userId = authResult.getUid();
                        Log.e(TAG, "实名认证回调：实名成功" + "userid = " + userId);
                        break;
                    case 2:
                        Log.e(TAG, "实名认证回调：实名完成，但达到防沉迷限制");
                        break;
                }
            }
        });

        // Results of logout() arrive here. SDK code 1 becomes 0 and -1 becomes 1 for
        // UserLogoutEvent; any other code sends nothing.
        YCSDKApi.with().setOnLogoutCallback(new OnLogoutCallbacks() {

            @Override
            public void onCallback(int code) {
                // code 状态码 -1 注销失败，1 注销成功
                switch (code) {
                    case -1:
                        MyLog.i(TAG, "注销失败:errMsg_");
                        UserLogoutEvent.getInstance().returnLoginResult(1);
                        break;
                    case 1:
                        Log.e(TAG, "注销成功");
                        MyLog.i(TAG, "注销成功");
                        UserLogoutEvent.getInstance().returnLoginResult(0);
                        break;
                }
            }
        });

        // A sub-account switch is reported through UserLogoutEvent just like a logout: code 2
        // becomes 0 and -2 becomes 1. Because auto-login was turned off at init, the game has to
        // log in again afterwards.
        YCSDKApi.with().setOnSecondAccountSwitchCallbacks(new OnSecondAccountSwitchCallbacks() {
            @Override
            public void onResult(AuthResult authResult) {
                //        -2   小号切换注销失败
                //        2   小号切换注销成功
                switch (authResult.getCode()) {
                    case -2:
                        Log.e(TAG, "小号切换注销失败");
                        MyLog.i(TAG, "小号切换注销失败:errMsg_" );
                        UserLogoutEvent.getInstance().returnLoginResult(1);
                        break;
                    case 2:
                        Log.e(TAG, "小号切换注销成功");
                        MyLog.i(TAG, "小号切换注销成功");
                        UserLogoutEvent.getInstance().returnLoginResult(0);

                        break;
                }
            }

        });


        // When the SDK ends the game on its own, this listener exits the SDK and then reports 0 to
        // ExitEvent.
        YCSDKApi.with().setOnExitGameCallback(new OnExitGameCallbacks() {
            @Override
            public void onCallback() {
                Log.e(TAG, "进程结束回调：结束游戏");

                MyLog.i(TAG, "进程结束回调：结束游戏");
                YCSDKApi.with().exit();
                ExitEvent.getInstance().returnExitResult(0);
            }
        });

    }


    /**
     * Reads one application meta-data value as a string and never returns null: a string key that
     * is missing gives "", and a missing int key gives "0". If the package lookup fails, or
     * metaData is null because the manifest has no meta-data, the exception is caught and "" is
     * returned.
     */
    public String getMetaDataByName(Context context, String metaKey, GetMetaData.MetaDataType metaDataType) {
        String metaValue = "";
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            switch (metaDataType) {
                case META_DATA_STRING:
                    metaValue = appInfo.metaData.getString(metaKey, "");
                    break;
                case META_DATA_INT:
                    // Bundle.getInt returns 0 when the key is absent or holds a non-int value;
                    // e.g. a key written as text in the manifest yields "0" here.
                    metaValue = String.valueOf(appInfo.metaData.getInt(metaKey));
                    break;
            }
        } catch (Exception e) {
            // Only the failure is logged; metaValue is still the default "" when the exception
            // comes from the lookup.
            MyLog.w(TAG, metaKey + "=" + metaValue);
        }

        return metaValue;
    }
    /**
     * Runs the callback on the activity's UI thread. Without an activity it runs at once on the
     * calling thread, so login, logout and exit still work when given null.
     */
    private void runOnMain(Activity activity, final ISdkCallback sdkCallback) {
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    sdkCallback.run();
                }
            });
        } else {
            sdkCallback.run();
        }
    }
    /**
     * Starts the SDK login on the UI thread. The result is delivered once through
     * UserLoginEvent.startLogin: 0 with user data on success, 1 with an empty map on failure.
     */
    @Override
    public void login(Activity activity) {
        MyLog.e(TAG, "login");
        runOnMain(activity, new ISdkCallback(){

            @Override
            public void run() {
                YCSDKApi.with().login(new OnAuthCallbacks() {                // 登录回调
                    @Override
                    public void onAuthSuccess(AuthResult authResult) {
                        Log.e(TAG, "登录成功：" + authResult.toString());
                        String userId = authResult.getUid();
                        String token = authResult.getToken();      // 登录token 用于登录服务器
                        String idCard = authResult.getIdCard();    //已实名时，返回用户实名信息
                        String realName = authResult.getRealName();
                        Log.w(TAG ,"userid = "+userId);
                        MyLog.e(TAG, "登陆成功 memId=" + userId);
                        // Both channel_uid and login_extend carry the SDK uid, and token is the
                        // login token the SDK returns with it.
                        Map<String, String> mapData=new HashMap<String, String>();
                        mapData.put("channel_uid",userId);//渠道平台用户id
                        mapData.put("token",token);//渠道平台用户token
                        mapData.put("login_extend",userId);
                        //0：未实名 1：已实名
                        if (idCard.isEmpty()){
                            // An empty idCard counts as not verified ("0"); any other value counts
                            // as verified ("1").
                            mapData.put("user_certification","0");
                        }else {
                            mapData.put("user_certification","1");
                        }
                        // Appending "" turns a null idCard or realName into the text "null"
                        // instead of storing null.
                        mapData.put("idCard",idCard+"");
                        mapData.put("realName",realName+"");

                        // The channel user id is stored before the login result is reported, so it
                        // is already set when UserLoginEvent runs.
                        LoginContants.getInstance().setChannelUserId(userId);
                        UserLoginEvent.getInstance().startLogin(0, mapData);
                    }
                    // On failure, the SDK message is only logged; the game receives code 1 and an
                    // empty map.
                    @Override
                    public void onAuthFailure(String msg) {
                        Log.e(TAG, "登录失败：" + msg);
                        MyLog.e(TAG, " 登陆失败");
                        Map<String, String> mapData=new HashMap<String, String>();
                        UserLoginEvent.getInstance().startLogin(1, mapData);
                    }

                    // Declining the privacy agreement reports nothing, so no login result reaches
                    // UserLoginEvent in that case.
                    @Override
                    public void onDeclinePrivacyAgreement() {

                    }
                });
            }
        });
    }

    /**
     * Asks the SDK to log out on the UI thread; the outcome comes back later through the
     * OnLogoutCallbacks set in init.
     */
    @Override
    public void logout(Activity activity) {
        MyLog.i(TAG, "logout");
        runOnMain(activity,new ISdkCallback() {

            @Override
            public void run() {



                YCSDKApi.with().logout();

            }

        });
    }

    /**
     * Shows the SDK's exit dialog on the UI thread. If the player confirms, only YCSDKApi exit is
     * called; this callback sends nothing to ExitEvent, unlike the listener set in init.
     */
    @Override
    public void exit(Activity activity) {
        MyLog.i(TAG, "exit");
        runOnMain(activity, new ISdkCallback(){

            @Override
            public void run() {
                YCSDKApi.with().showExitGameAlertDialog(new OnExitGameCallbacks() {
                    @Override
                    public void onCallback() {
                        Log.e(TAG, "进程结束回调：结束游戏");
                        YCSDKApi.with().exit();
                    }
                });
            }
        });
    }

    /**
     * Maps the game's item and order onto an OrderBody and starts the SDK recharge. The result is
     * sent to PayCreateEvent: 0 with the charged amount, or 1.
     */
    @Override
    public void pay(Activity activity,
                    PayCreateEntity payCreateEntity,
                    final GamePropsInfo gamePropsInfo) {
        // Any exception while building or starting the order, such as a null gamePropsInfo, is
        // only printed, and then no pay result reaches PayCreateEvent.
        try {
            MyLog.i(TAG, "pay");
            final OrderBody body = new OrderBody();
            body.setProductName(gamePropsInfo.getPropsName());      // 商品名称
            body.setProductDesc(gamePropsInfo.getPropsDesc());      // 商品描述
            // The game price is divided by 100 to give the SDK a price in yuan; e.g. a price of
            // 600 becomes 6.0f, and 1 becomes 0.01f.
            float productPrice = gamePropsInfo.getPropsPrice() / 100.0f;
            body.setProductPrice(productPrice);                    // 商品价格 单位：元
            body.setGameServerId(gamePropsInfo.getServerId());      // 服务器ID
            body.setGameServerName(gamePropsInfo.getServerName());  // 服务器名称
            body.setRoleId(gamePropsInfo.getRoleId());             // 角色ID
            body.setRoleName(gamePropsInfo.getRoleName());          // 角色名称
            // The game's own order number is sent as the CP number, which links the SDK order to
            // the server-side order.
            body.setCpNumber(payCreateEntity.getOrderNo());

            YCSDKApi.with().recharge(body, new OnRechargeResultCallbacks() {
                @Override
                public void onResult(int code) {
                    // Only code 1 counts as paid; e.g. with a price of 600 the result carries code
                    // 0 and account "6.0".
                    if (code == 1) {
                        SdkPayResult payResult = new SdkPayResult();
                        // 支付回调：支付成功
                        MyLog.i(TAG, "sdk支付回调：支付成功");
                        payResult.setErrorCode(0);
                        payResult.setErrorMesage("支付成功");
                        // The account is the price charged, in yuan.
                        payResult.setAccount("" + productPrice);
                        PayCreateEvent.getInstance().payCallBack(payResult);

                    } else {
                        // Every code other than 1, including failures, is reported as a cancel
                        // with code 1.
                        MyLog.d(TAG, "onPayCancel  OrderID is ");
                        // 支付回调：支付取消
                        SdkPayResult payResult = new SdkPayResult();
                        payResult.setErrorCode(1);
                        payResult.setErrorMesage("取消支付");
                        PayCreateEvent.getInstance().payCallBack(payResult);
                    }

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Real-name status is not queried here; real-name results only come through the listener set
     * in init.
     */
    @Override
    public void queryRealname(Activity activity) {
        MyLog.i(TAG, "queryRealname");

    }

    /**
     * Copies the game's role data into a RoleBody and uploads it. The result goes to
     * SubmitRoleEvent, 0 on success and 1 on failure, and unlike login it runs on the calling
     * thread.
     */
    @Override
    public void submitRoleInfo(Activity activity, RolesInfo gameRoleInfo) {
        MyLog.i(TAG, "submitRoleInfo");
        RoleBody body = new RoleBody();
        body.setServerId(gameRoleInfo.getZoneId());                      // 服务器Id
        body.setServerName(gameRoleInfo.getZoneName());                  // 服务器名称
        body.setRoleId(gameRoleInfo.getRoleId());                        // 角色Id
        body.setRoleName(gameRoleInfo.getRoleName());                    // 角色名称
        body.setRoleLevel(gameRoleInfo.getLeval());                      // 角色等级
        body.setRoleVipLevel(gameRoleInfo.getVipLevel());                  // 角色Vip等级
        body.setRoleGold(gameRoleInfo.getBalance());                  // 角色游戏币
        // The bound-diamond and rebirth-level fields are always sent as "0", and the extend field
        // as "", since RolesInfo supplies no values for them.
        body.setRoleDiamond("0");                       // 角色绑定元宝、钻石
        body.setRoleProfession(gameRoleInfo.getProfession());               // 角色职业名称
        body.setReincarnationLevel("0");         // 角色转生等级
        body.setCombat(gameRoleInfo.getRoleCombat());                            // 角色战力
        body.setExtend("");
        // The upload is asynchronous; the SDK failure message is only logged, and the game
        // receives just code 1.
        YCSDKApi.with().setUserPlayerCharacters(body, new OnUserPlayerCharactersCallbacks() {
            @Override
            public void onSuccess() {
                Log.e(TAG, "角色信息上传成功");
                MyLog.i(TAG, "设置角色信息成功");
                SubmitRoleEvent.getInstance().returnInitResult(0);
            }

            @Override
            public void onFailure(String msg) {
                Log.e(TAG, "角色信息上传失败");
                MyLog.i(TAG, "设置角色信息失败:errMsg_" + msg);
                SubmitRoleEvent.getInstance().returnInitResult(1);
            }
        });

    }

    /**
     * These Activity lifecycle hooks only log; the SDK is not told about resume, pause, stop,
     * destroy, start or restart.
     */
    @Override
    public void onResume(Activity activity) {
        MyLog.i(TAG, "onResume");

    }

    @Override
    public void onPause(Activity activity) {
        MyLog.i(TAG, "onPause");

    }

    @Override
    public void onStop(Activity activity) {
        MyLog.i(TAG, "onStop");

    }

    @Override
    public void onDestroy(Activity activity) {
        MyLog.i(TAG, "onDestroy");

    }

    @Override
    public void onStart(Activity activity) {
        MyLog.i(TAG, "onStart");

    }

    @Override
    public void onRestart(Activity activity) {
        MyLog.i(TAG, "onRestart");

    }

    @Override
    public void handleIntent(Activity activity, Intent intent) {
        MyLog.i(TAG, "handleIntent");

    }

    /**
     * Passes every activity result to the SDK, whose own screens may rely on it to get their
     * results.
     */
    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode,
                                 Intent data) {
        MyLog.i(TAG, "onActivityResult");
        YCSDKApi.with().onActivityResult(activity, requestCode, resultCode, data);
    }

    /**
     * The back key shows the same exit dialog as exit(), but directly on the current thread
     * instead of through runOnMain, and again nothing is sent to ExitEvent.
     */
    @Override
    public void onBackPressed(Activity activity) {
        MyLog.i(TAG, "onBackPressed");
        YCSDKApi.with().showExitGameAlertDialog(new OnExitGameCallbacks() {
            @Override
            public void onCallback() {
                Log.e(TAG, "进程结束回调：结束游戏");
                YCSDKApi.with().exit();
            }
        });
    }

    /**
     * Configuration changes, intents and permission results are only logged and are not passed to
     * the SDK.
     */
    @Override
    public void onConfigurationChanged(Activity activity, Configuration newConfig) {
        MyLog.i(TAG, "onConfigurationChanged-activity");

    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode,
                                           String[] permissions, int[] grantResults) {
        MyLog.i(TAG, "onRequestPermissionsResult");

    }


}
