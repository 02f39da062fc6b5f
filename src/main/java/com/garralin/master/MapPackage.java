/*
 * Registers this app's native pieces with React Native. LinesMapViewManager is the only view
 * manager, and LocationManager, AliPay and WxpayModule are the native modules, each built with the
 * given application context.
 */
package com.garralin.master;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.garralin.master.wxapi.WxpayModule;

import java.util.ArrayList;
import java.util.List;

public class MapPackage implements ReactPackage {
    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // A new manager instance is made each time React Native asks for this list.
        List<ViewManager> viewManagers = new ArrayList<>();
        viewManagers.add(new LinesMapViewManager());
        return viewManagers;
    }

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // 返回的List内装有我们要调用的Java方法的模块
        List<NativeModule> modules = new ArrayList<>();
        // 将自己建的类加入到列表中，为了给JS层发送消息
        modules.add(new LocationManager(reactContext));
        modules.add(new AliPay(reactContext));
        modules.add(new WxpayModule(reactContext));
        return modules;
    }
}
