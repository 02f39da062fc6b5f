package com.garralin.master;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.react.uimanager.annotations.ReactProp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** Plays React Native's host. Run alone, the start command, it prints what JavaScript can call. */
@RunWith(RobolectricTestRunner.class)
public class ReactHost {
    public final MainApplication application = (MainApplication) RuntimeEnvironment.getApplication();
    public final ReactApplicationContext context = new ReactApplicationContext(application);
    public final Map<String, Object> parts = new LinkedHashMap<>();
    public final Map<String, Object> events = new HashMap<>();

    public ReactHost() {
        context.registerJSModule(RCTDeviceEventEmitter.class, events::put);
        for (ReactPackage reactPackage : application.getReactNativeHost().getPackages()) {
            for (NativeModule module : reactPackage.createNativeModules(context)) {
                parts.put(module.getName(), module);
            }
            for (ViewManager manager : reactPackage.createViewManagers(context)) {
                parts.put(manager.getName(), manager);
            }
        }
    }

    public <T> T find(String name) {
        return (T) parts.get(name);
    }

    @Test
    public void start() {
        parts.forEach((name, part) -> {
            StringBuilder line = new StringBuilder(part instanceof ViewManager ? "view " + name + ", props" : name);
            for (Method method : part.getClass().getMethods()) {
                ReactProp prop = method.getAnnotation(ReactProp.class);
                if (prop != null || method.isAnnotationPresent(ReactMethod.class)) {
                    line.append(' ').append(prop != null ? prop.name() : method.getName());
                }
            }
            if (part instanceof ReactContextBaseJavaModule) {
                line.append(", constants ").append(((ReactContextBaseJavaModule) part).getConstants());
            }
            System.out.println(line);
        });
    }
}
