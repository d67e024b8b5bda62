package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * Stand-in for Firebase Remote Config, which no registry serves. Its server is a Remote Config
 * template file that the system property {@value #TEMPLATE} names.
 */
public class FirebaseRemoteConfig {

    public static final String TEMPLATE = "firebase.remoteconfig.template";
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private Map<String, FirebaseRemoteConfigValue> active = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Reads the template and activates its values; fails when the property is unset or the file unreadable. */
    public Task<Boolean> fetchAndActivate() {
        try {
            JSONObject parameters = new JSONObject(Files.readString(Paths.get(System.getProperty(TEMPLATE))))
                    .getJSONObject("parameters");
            Map<String, FirebaseRemoteConfigValue> fetched = new HashMap<>();
            for (Iterator<String> keys = parameters.keys(); keys.hasNext(); ) {
                String key = keys.next();
                String value = parameters.getJSONObject(key).getJSONObject("defaultValue").getString("value");
                fetched.put(key, () -> value);
            }
            active = fetched;
            return Tasks.forResult(true);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    public Map<String, FirebaseRemoteConfigValue> getAll() {
        return active;
    }

    public String getString(String key) {
        FirebaseRemoteConfigValue value = active.get(key);
        return value == null ? "" : value.asString();
    }
}
