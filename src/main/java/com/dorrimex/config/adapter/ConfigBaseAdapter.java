/*
 * Base for config sources: initConfig records the activity and the app's debuggable flag; fetch,
 * lookup and naming are left to subclasses.
 */
package com.dorrimex.config.adapter;

import android.app.Activity;
import android.content.pm.ApplicationInfo;

import com.dorrimex.config.ConfigManager;

public abstract class ConfigBaseAdapter {

    protected Activity mActivity;
    protected boolean isDebug;
    protected boolean isInit;
    protected ConfigManager.ConfigCallBack configCallBack;

    /**
     * Subclasses that override this must call it to get mActivity and isDebug set.
     */
    public void initConfig(Activity activity) {
        mActivity = activity;
        isDebug = (activity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public abstract void fetch(ConfigManager.ConfigCallBack configCallBack);

    public abstract String getConfig(String key);

    public abstract String configName();
}
