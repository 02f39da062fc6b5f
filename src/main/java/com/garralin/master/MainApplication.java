/*
 * Android application that gives React Native a single host, built with this object and returned
 * on every getReactNativeHost call, and runs RNUMConfigure.init after the platform's own onCreate.
 * Each getPackages call builds a new one-element list holding a fresh MapPackage.
 */
package com.garralin.master;

import android.app.Application;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;

import java.util.Arrays;
import java.util.List;

public class MainApplication extends Application implements ReactApplication {

    private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {
        @Override
        public List<ReactPackage> getPackages() {
            return Arrays.<ReactPackage>asList(new MapPackage());
        }
    };

    @Override
    public ReactNativeHost getReactNativeHost() {
        return mReactNativeHost;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RNUMConfigure.init(this);
    }
}
