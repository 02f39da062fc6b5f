// Stand-in for React Native: holds what the host registered and resumed.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.HashMap;
import java.util.Map;

public class ReactContext extends ContextWrapper {
    private final Map<Class<?>, Object> jsModules = new HashMap<>();
    private Activity currentActivity;

    public ReactContext(Context base) { super(base); }

    public <T> void registerJSModule(Class<T> type, T module) { jsModules.put(type, module); }

    /**
     * Gives what registerJSModule stored, or null, not React Native's proxy into JavaScript.
     */
    public <T> T getJSModule(Class<T> type) { return type.cast(jsModules.get(type)); }

    public void onHostResume(Activity activity) { currentActivity = activity; }

    public Activity getCurrentActivity() { return currentActivity; }
}
