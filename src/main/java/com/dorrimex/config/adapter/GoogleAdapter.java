/*
 * Connects the config layer to Firebase Remote Config. The static block registers an instance with
 * ConfigManager when the class is initialized, and initConfig must run before fetch or getConfig
 * do anything. fetch pulls and activates remote values and reports all of them as one JSON object
 * to the stored callback, while getConfig reads a single value. The isInit flag and mActivity from
 * the base class tie these calls together.
 */
package com.dorrimex.config.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.dorrimex.config.ConfigManager;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import java.util.Map;

import org.json.JSONObject;

public class GoogleAdapter extends ConfigBaseAdapter {


    //1.Definition
    private static final String TAG = "Google";
    private FirebaseRemoteConfig mFirebaseRemoteConfig;


    //2. Register auto register
    static{
        // Runs once, when the class is first initialized, for example by a Class.forName call, so
        // no other code has to create the adapter.
        ConfigManager.ins().addAdapter(new GoogleAdapter());
    }

    //3、initConfig
    @Override
    public void initConfig(Activity activity) {
        super.initConfig(activity);
        if(isDebug){
            Log.i("ConfigManager", "["+TAG+"] initConfig");
        }

        //Get the FirebaseRemoteConfig instance
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600).build();
        // Fetches made within an hour of the last successful one are served from Firebase's cache,
        // and this settings call is asynchronous and not awaited.
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        isInit = true;
    }

    //4、fetch、getConfig
    @Override
    public void fetch(final ConfigManager.ConfigCallBack configCallBack) {
        if (isDebug) {
            Log.i("ConfigManager", "[" + TAG + "] fetch");
        }
        if (!isInit) {
            Log.i("ConfigManager", "[" + TAG + "] Not Init");
            return;
        }
        // Only the latest callback is kept, so if a second fetch starts before the first
        // completes, both results go to the newer callback.
        this.configCallBack = configCallBack;
        // Passing mActivity scopes the listener to that activity, so the listener is removed when
        // the activity stops.
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(mActivity, new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(Task<Boolean> task) {
                if (task.isSuccessful()) {
                    try {

                        // get all data
                        JSONObject jsonObject = new JSONObject();
                        for(Map.Entry<String, FirebaseRemoteConfigValue> entry : mFirebaseRemoteConfig.getAll().entrySet()){
                            // Each value is stored as a string, so a remote number 5 arrives as
                            // "5".
                            jsonObject.put(entry.getKey(),entry.getValue().asString());
                        }

                        if (GoogleAdapter.this.configCallBack != null) {
                            GoogleAdapter.this.configCallBack.onComplete(jsonObject);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if (GoogleAdapter.this.configCallBack != null) {
                        GoogleAdapter.this.configCallBack.onFailed();
                    }
                }
            }
        });
    }

    @Override
    public String getConfig(String key) {
        if(isDebug){
            Log.i("ConfigManager", "["+TAG+"] getConfig: " + key);
        }
        if(!isInit){
            Log.i("ConfigManager", "["+TAG+"] Not Init");
            return "";
        }

        //start get config
        String value = mFirebaseRemoteConfig.getString(key);
        // A missing key and an empty value both return "", which is the same result as calling
        // before init.
        if (TextUtils.isEmpty(value)) {
            if(isDebug){
                Log.i("ConfigManager", "["+TAG+" - getConfig] failed - " + key);
            }
            return "";
        }
        if(isDebug){
            Log.i("ConfigManager", "["+TAG+" - getConfig] success - " + key + " : " + value);
        }
        return value;
    }

    @Override
    public String configName() {
        return TAG;
    }
}
