/*
 * Builds the app's React Native side for tests without JavaScript. It takes the Robolectric
 * application and registers a device event emitter that stores each event's data under its name.
 * It then files every native module and view manager from getPackages under its getName in parts,
 * which find returns.
 */
package com.garralin.master;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter;
import com.facebook.react.uimanager.ViewManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** Plays React Native's host; run alone, it is the start. */
@RunWith(RobolectricTestRunner.class)
public class ReactHost {
    /**
     * Works only while Robolectric creates MainApplication as the application; any other class
     * throws ClassCastException here.
     */
    public final MainApplication application = (MainApplication) RuntimeEnvironment.getApplication();
    public final ReactApplicationContext context = new ReactApplicationContext(application);
    public final Map<String, Object> parts = new HashMap<>();
    public final Map<String, Object> events = new HashMap<>();

    public ReactHost() {
        // A later event with the same name overwrites the earlier data, so tests see only the
        // latest one.
        context.registerJSModule(RCTDeviceEventEmitter.class, events::put);
        for (ReactPackage reactPackage : application.getReactNativeHost().getPackages()) {
            for (NativeModule module : reactPackage.createNativeModules(context)) {
                // Modules and view managers share one map, so a repeated name replaces the earlier
                // entry.
                parts.put(module.getName(), module);
            }
            for (ViewManager manager : reactPackage.createViewManagers(context)) {
                parts.put(manager.getName(), manager);
            }
        }
    }

    /**
     * Unchecked cast: an unknown name gives null, and a wrong type fails with ClassCastException
     * where the result is assigned.
     */
    public <T> T find(String name) {
        return (T) parts.get(name);
    }

    @Test
    public void start() {
        System.out.println("JavaScript can call " + parts.keySet());
        LocationManager locationManager = find("LocationManager");
        locationManager.getAppVersion(version -> System.out.println("LocationManager.getAppVersion: " + version[0]));
    }
}
