/*
 * Process-wide singleton that keeps config adapters in registration order and forwards init and
 * fetch to each of them; lookups ask the adapters in that same order.
 */
package com.dorrimex.config;

import android.app.Activity;
import android.text.TextUtils;

import com.dorrimex.config.adapter.ConfigBaseAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ConfigManager {

    public interface ConfigCallBack {
        void onComplete(JSONObject jsonObject);

        void onFailed();
    }

    private static final ConfigManager INSTANCE = new ConfigManager();
    private final List<ConfigBaseAdapter> adapters = new ArrayList<>();

    public static ConfigManager ins() {
        return INSTANCE;
    }

    public void addAdapter(ConfigBaseAdapter adapter) {
        adapters.add(adapter);
    }

    public void initConfig(Activity activity) {
        for (ConfigBaseAdapter adapter : adapters) {
            adapter.initConfig(activity);
        }
    }

    public void fetch(ConfigCallBack configCallBack) {
        for (ConfigBaseAdapter adapter : adapters) {
            // The same callback goes to every adapter, so with several adapters it may be called
            // more than once.
            adapter.fetch(configCallBack);
        }
    }

    public String getConfig(String key) {
        // The first non-empty value wins: if A gives "" and B gives "7", the result is "7"; if
        // none has one, "" is returned.
        for (ConfigBaseAdapter adapter : adapters) {
            String value = adapter.getConfig(key);
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        }
        return "";
    }
}
