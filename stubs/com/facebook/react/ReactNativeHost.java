// Stand-in for React Native.
package com.facebook.react;

import android.app.Application;

import java.util.List;

public abstract class ReactNativeHost {
    /**
     * The application is ignored here.
     */
    protected ReactNativeHost(Application application) {
    }

    public abstract List<ReactPackage> getPackages();
}
