/*
 * Hands the application context and this activity first to AdManager and then to the payment
 * manager, which lets ad views and billing flows use the running activity.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;

import com.sysarix.ad.AdManager;

/**
 * The start activity: it sets the ad slots and the store going.
 */
public class AppActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdManager.getInstance().init(getApplicationContext(), this);
        SysarixPayManage.getInstance().init(getApplicationContext(), this);
    }
}
