/*
 * Process-wide singleton that keys SNS adapters by their snsName, routes sign-in and sign-out to
 * the one named, and fans init and activity results out to all of them in registration order.
 */
package com.dorrimex.sns;

import android.app.Activity;
import android.content.Intent;

import com.dorrimex.sns.adapter.SNSBaseAdapter;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public class SNSManager {

    public interface SNSCallBack {
        void onComplete(JSONObject jsonObject);
    }

    private static final SNSManager INSTANCE = new SNSManager();
    private final Map<String, SNSBaseAdapter> adapters = new LinkedHashMap<>();

    public static SNSManager ins() {
        return INSTANCE;
    }

    public void addAdapter(SNSBaseAdapter adapter) {
        // Registering another adapter under an existing name replaces the old one but keeps the
        // old entry's place in the iteration order.
        adapters.put(adapter.snsName(), adapter);
    }

    public void initSNS(Activity activity) {
        for (SNSBaseAdapter adapter : adapters.values()) {
            adapter.initSNS(activity);
        }
    }

    public void signIn(String snsName, SNSCallBack snsCallBack) {
        SNSBaseAdapter adapter = adapter(snsName, snsCallBack);
        if (adapter != null) {
            adapter.signIn(snsCallBack);
        }
    }

    public void signOut(String snsName, SNSCallBack snsCallBack) {
        SNSBaseAdapter adapter = adapter(snsName, snsCallBack);
        if (adapter != null) {
            adapter.signOut(snsCallBack);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (SNSBaseAdapter adapter : adapters.values()) {
            // Every adapter sees every result, so each has to ignore request codes that are not
            // its own.
            adapter.onActivityResult(requestCode, resultCode, data);
        }
    }

    // A name with no adapter answers like an adapter that is not initialised: null.
    private SNSBaseAdapter adapter(String snsName, SNSCallBack snsCallBack) {
        SNSBaseAdapter adapter = adapters.get(snsName);
        // An unknown name calls back onComplete(null) at once; with a null callback the call
        // simply does nothing.
        if (adapter == null && snsCallBack != null) {
            snsCallBack.onComplete(null);
        }
        return adapter;
    }
}
