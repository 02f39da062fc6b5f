/*
 * A React Native module that gives JS a one-shot AMap location fix, a city-limited AMap POI
 * search, the JPush registration id, the installed version name and Toast display.
 * initAMapLocationClient must run before getCurrentLocation, because the client it creates is
 * shared by every later location request. POI search results do not come back through a callback.
 * Instead this module is the search listener, and onPoiSearched emits the results as an
 * onLocationResult event, which sendMessage also emits with a fixed payload.
 */
package com.garralin.master;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.LocationSource;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.uimanager.IllegalViewOperationException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LocationManager extends ReactContextBaseJavaModule implements PoiSearch.OnPoiSearchListener {

    private static final String DURATION_SHORT_KEY = "SHORT";
    private static final String DURATION_LONG_KEY = "LONG";
    private LocationSource.OnLocationChangedListener mListener;
    /**
     * Set by initAMapLocationClient and needed by getCurrentLocation.
     */
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    // 前台后台
    private static String BACKGROUND_LOCATION_PERMISSION = "android.permission.ACCESS_BACKGROUND_LOCATION";
    private static final int PERMISSON_REQUESTCODE = 0;
    private boolean needCheckBackLocation = true;
    private ReactApplicationContext context;

    public LocationManager (ReactApplicationContext reactContext) {
        super(reactContext);
        context = getReactApplicationContext();
    }

    @Override
    public String getName() {
        return "LocationManager";
    }

    @ReactMethod
    public void initAMapLocationClient() {
        try {
            mlocationClient = new AMapLocationClient(context);
        } catch(Exception e){
            e.printStackTrace();
            return;
        }

        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置为单次定位
        mLocationOption.setOnceLocation(true);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
    }


    /**
     * Emits the same event name as onPoiSearched, but its tips field is a fixed string instead of
     * an array of places, so listeners of that event must handle both shapes.
     */
    public  void sendMessage(){
        WritableMap params = Arguments.createMap();
        params.putString("tips", "cscs");
        sendEvent(getReactApplicationContext(), "onLocationResult", params );
    }

    @Override
    public Map<String, Object> getConstants() {
        final Map<String, Object> constants = new HashMap<>();
        constants.put(DURATION_SHORT_KEY, Toast.LENGTH_SHORT);
        constants.put(DURATION_LONG_KEY, Toast.LENGTH_LONG);
        return constants;
    }

    @ReactMethod
    public void show(final String message, final int duration) {
        Toast.makeText(getReactApplicationContext(), message, duration).show();
    }


    @ReactMethod
    public void getCurrentLocation(final Callback callback) {
        //设置定位监听
        AMapLocationListener mLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                Log.d("jxwl", "onLocationChanged: " + amapLocation );
                WritableMap params = Arguments.createMap();
                // On any nonzero error code, the callback gets a map holding only errorCode, with
                // no address or coordinate fields.
                if (amapLocation.getErrorCode() != 0) {
                    params.putInt("errorCode", amapLocation.getErrorCode());
                    callback.invoke(params);
                    return;
                }
                params.putString("country", amapLocation.getCountry() );
                params.putString("province", amapLocation.getProvince() );
                params.putString("city", amapLocation.getCity() );
                params.putString("district", amapLocation.getDistrict() );
                params.putString("street", amapLocation.getStreet() );
                params.putString("number", amapLocation.getStreetNum() );
                params.putString("POIName", amapLocation.getPoiName() );
                params.putString("AOIName", amapLocation.getAoiName() );

                // Coordinates are nested under coordinate, the same shape the POI results use.
                WritableMap coordinate = Arguments.createMap();
                coordinate.putDouble("latitude", amapLocation.getLatitude() );
                coordinate.putDouble("longitude", amapLocation.getLongitude() );
                params.putMap("coordinate", coordinate);

                callback.invoke(params);
            }
        };

        //设置定位回调监听
        mlocationClient.setLocationListener(mLocationListener);

        mlocationClient.startLocation();
    }

    /**
     * Sends a named event with its payload to JS through the device event emitter, and JS
     * subscribes by that event name.
     */
    private void sendEvent(ReactContext reactContext, String signal, WritableMap params) {
        reactContext
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(signal, params);
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int resultCode) {
        // A null result becomes an empty list, so an event with an empty tips array is still sent.
        ArrayList<PoiItem> pois = poiResult == null ? new ArrayList<>() : poiResult.getPois();
        WritableArray params = Arguments.createArray();
        Log.d("jxwl", "onPoiSearched: " + pois.size() );
        try {
            for (PoiItem item : pois) {
                WritableMap poi = Arguments.createMap();
                poi.putString("name", item.toString() );
                poi.putString("province", item.getProvinceName() );
                poi.putString("city",item.getCityName() );
                poi.putString("district", item.getAdName() );
                poi.putString("address", item.getSnippet() );
                LatLonPoint point = item.getLatLonPoint();
                WritableMap coordinate = Arguments.createMap();
                coordinate.putDouble("latitude", point.getLatitude() );
                coordinate.putDouble("longitude", point.getLongitude() );
                poi.putMap("coordinate", coordinate);
                params.pushMap(poi);
            }
            // The places are wrapped under tips and sent as onLocationResult. Any exception while
            // building them is logged, and no event is sent for that search.
            WritableMap tips = Arguments.createMap();
            tips.putArray("tips", params );
            sendEvent(getReactApplicationContext(), "onLocationResult", tips );
        } catch (Exception e) {
            Log.d("jxwl", "error: " + e );
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int resultCode) {
        Log.d("jxwl", "onPoiItemSearched: " + poiItem );
    }


    @ReactMethod
    public void serchAreaFromCity(String city, String area, final Callback callback) {
        Log.d("jxwl", "serchAreaFromCity: " + city + " " + area);
        PoiSearch.Query query = new PoiSearch.Query(area, "", city);
        query.setPageSize(10);
        query.setPageNum(1);
        query.setCityLimit(true);
        PoiSearch poiSearch = null;
        try {
            poiSearch = new PoiSearch(getReactApplicationContext(), query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            e.printStackTrace();
            callback.invoke(e.getMessage());
        }
    }


    @ReactMethod
    public void getJPUSH_RID(final Callback callback) {
        String regId = JPushInterface.getRegistrationID(getReactApplicationContext());
        Log.e("test", "push id :"+regId);
        callback.invoke(regId);
    }


    @ReactMethod
    public void getAppVersion(Callback callBack) {
        try {
            PackageInfo packageInfo = getPackageInfo();
            if (packageInfo != null) {
                callBack.invoke(packageInfo.versionName);
            } else {
                callBack.invoke("");
            }
        } catch (IllegalViewOperationException e) {
        }
    }

    /**
     * Looks up this app's own package with no extra flags; any failure is printed and yields null.
     */
    private PackageInfo getPackageInfo() {
        ReactApplicationContext applicationContext = getReactApplicationContext();
        PackageManager packageManager = applicationContext.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            try {
                packageInfo = packageManager.getPackageInfo(applicationContext.getPackageName(), 0);
            } catch (Exception e) {
                e.printStackTrace();
                packageInfo = null;
            }
        } catch (Throwable e) {
        }
        return packageInfo;
    }

}
