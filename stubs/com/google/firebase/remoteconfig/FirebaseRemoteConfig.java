// Stand-in for Firebase Remote Config (Google's config service isn't here): only the in-app
// defaults, read from a <defaultsMap> XML resource with the context kept by FirebaseApp.
package com.google.firebase.remoteconfig;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private volatile Map<String, String> _defaults = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /**
     * <defaultsMap><entry><key>…</key><value>…</value></entry>…</defaultsMap>
     */
    public Task<Void> setDefaultsAsync(int resourceId) {
        // The defaults are parsed on the calling thread and the returned task is already finished,
        // while the SDK writes its defaults in the background.
        Resources resources = FirebaseApp.getInstance().getApplicationContext().getResources();
        Map<String, String> defaults = new HashMap<>();
        try (XmlResourceParser parser = resources.getXml(resourceId)) {
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && parser.getName().equals("key")) {
                    key = parser.nextText();
                } else if (event == XmlPullParser.START_TAG && parser.getName().equals("value")) {
                    value = parser.nextText();
                } else if (event == XmlPullParser.END_TAG && parser.getName().equals("entry")) {
                    if (key != null && value != null) {
                        defaults.put(key, value);
                    }
                    key = null;
                    value = null;
                }
            }
        } catch (XmlPullParserException | IOException e) {
            return Tasks.forException(e);
        }
        _defaults = defaults;
        return Tasks.forResult(null);
    }

    /**
     * "" when there is no default for the key.
     */
    public String getString(String key) {
        String value = _defaults.get(key);
        return value == null ? "" : value;
    }
}
