/*
 * Lists the calls a channel adapter receives. Application-level hooks take the Application, and
 * every other call takes the game's current activity. No method returns a value, so a caller
 * learns each result only from a listener that was set earlier. The example session calls init,
 * login, submitRoleInfo, pay and logout, then exits through the back key.
 */
package com.meldatec.apiadapter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;

import com.meldatec.baselibrary.entity.GamePropsInfo;
import com.meldatec.baselibrary.entity.RolesInfo;
import com.meldatec.baselibrary.http.entity.PayCreateEntity;

/**
 * What the game platform calls on a channel adapter, from its application and from the game's
 * activity. Results come back through the event singletons in baselibrary.interfaceevent.
 */
public interface IChannel {

    void initApplication(Application application);

    void onTerminate(Application application);

    void attachBaseContext(Application application);

    void onConfigurationChanged(Application application, Configuration newConfig);

    /**
     * Must run before login, pay and submitRoleInfo; calling it again starts the SDK session over,
     * signed out, and reports the init result again.
     */
    void init(Activity activity);

    void login(Activity activity);

    void logout(Activity activity);

    void exit(Activity activity);

    /**
     * payCreateEntity supplies the platform order number, passed to billing as the order's CP
     * number; gamePropsInfo supplies the item and its price.
     */
    void pay(Activity activity, PayCreateEntity payCreateEntity, GamePropsInfo gamePropsInfo);

    void queryRealname(Activity activity);

    /**
     * The upload fails with code 1 unless an account is signed in.
     */
    void submitRoleInfo(Activity activity, RolesInfo gameRoleInfo);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onDestroy(Activity activity);

    void onStart(Activity activity);

    void onRestart(Activity activity);

    void handleIntent(Activity activity, Intent intent);

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    /**
     * The adapter decides what back does: it opens an exit dialog that finishes the activity only
     * when confirmed.
     */
    void onBackPressed(Activity activity);

    void onConfigurationChanged(Activity activity, Configuration newConfig);

    void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions,
                                    int[] grantResults);
}
