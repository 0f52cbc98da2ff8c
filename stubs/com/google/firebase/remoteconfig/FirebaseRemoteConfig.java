/*
 * Stand-in for Firebase Remote Config (not served by any registry here). Values are the settings
 * "remoteconfig.<key>" (system properties); a key never given is "", so the app's defaults apply.
 * A fetch completes at once; activation, as on a device, finishes later (on a later turn of the
 * main thread), so values read right after asking for it are the ones active before.
 */
package com.google.firebase.remoteconfig;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig instance;
    private final Map<String, String> activated = new HashMap<>();
    private final Map<String, String> fetched = new HashMap<>();
    private FirebaseRemoteConfigSettings settings;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Reads the current settings; they take effect on activation. */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        fetched.clear();
        for (String name : System.getProperties().stringPropertyNames()) {
            if (name.startsWith("remoteconfig.")) {
                fetched.put(name.substring("remoteconfig.".length()), System.getProperty(name));
            }
        }
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        fetch(settings == null ? 0 : settings.getMinimumFetchIntervalInSeconds());
        TaskCompletionSource<Boolean> activation = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean changed = !activated.equals(fetched);
            activated.clear();
            activated.putAll(fetched);
            activation.setResult(changed);
        });
        return activation.getTask();
    }

    public String getString(String key) {
        String value = activated.get(key);
        return value == null ? "" : value;
    }
}
