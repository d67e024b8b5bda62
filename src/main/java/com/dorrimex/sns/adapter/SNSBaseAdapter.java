/*
 * Base for sign-in providers: initSNS records the activity and the debuggable flag; subclasses
 * supply sign-in, sign-out, result handling and the name.
 */
package com.dorrimex.sns.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;

import com.dorrimex.sns.SNSManager;

public abstract class SNSBaseAdapter {

    protected Activity mActivity;
    protected boolean isDebug;
    protected boolean isInit;
    protected SNSManager.SNSCallBack snsCallBack;

    public void initSNS(Activity activity) {
        mActivity = activity;
        isDebug = (activity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public abstract void signIn(SNSManager.SNSCallBack snsCallBack);

    public abstract void signOut(SNSManager.SNSCallBack snsCallBack);

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * This name is the key that SNSManager stores the adapter under and that callers pass to
     * signIn.
     */
    public abstract String snsName();
}
