/*
 * Robolectric tests of the LocationManager module found through ReactHost. Fixes come from the
 * device fix set on AMapLocationClient, and searches come from the places set on PoiSearch.
 * Results arrive either through the callback, recorded in answers, or as the latest
 * onLocationResult event in host.events.
 */
package com.garralin.master;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LocationManagerTest {
    private final ReactHost host = new ReactHost();
    private final LocationManager locationManager = host.find("LocationManager");
    private final List<Object> answers = new ArrayList<>();
    /**
     * Keeps only the first argument of each call, in call order.
     */
    private final Callback callback = args -> answers.add(args[0]);

    /**
     * Searches for the area Wangjing in the city Beijing among the given places and returns the
     * tips from the resulting event.
     */
    private ReadableArray searchTips(List<PoiItem> places) {
        PoiSearch.setPlaces(places);
        locationManager.serchAreaFromCity("Beijing", "Wangjing", callback);
        return tips();
    }

    private ReadableArray tips() {
        return (ReadableArray) ((ReadableMap) host.events.get("onLocationResult")).get("tips");
    }

    @Test
    public void getCurrentLocationAnswersWithTheAddressAndCoordinateOfTheFix() {
        AMapLocation fix = new AMapLocation("gps");
        fix.setLongitude(116.4);
        fix.setExtras(new Bundle());
        // Each address key is stored with itself as its value, so every field read back can be
        // matched to its key.
        String[] keys = {"country", "province", "city", "district", "street", "number", "POIName", "AOIName"};
        for (String key : keys) {
            fix.getExtras().putString(key, key);
        }
        // Set before the module asks, because startLocation hands the listener whatever fix is set
        // at that moment.
        AMapLocationClient.setDeviceFix(fix);
        locationManager.initAMapLocationClient();
        locationManager.getCurrentLocation(callback);

        ReadableMap location = (ReadableMap) answers.get(0);
        for (String key : keys) {
            assertEquals(key, location.getString(key));
        }
        // Latitude was never set, so it reads back as 0.0.
        assertEquals(Map.of("latitude", 0.0, "longitude", 116.4), location.get("coordinate"));
        // The same object is still the device fix, so adding a non-zero error code changes the
        // next answer to that code alone.
        fix.getExtras().putInt("errorCode", 12);
        locationManager.getCurrentLocation(callback);
        assertEquals(Map.of("errorCode", 12), answers.get(1));
    }

    @Test
    public void serchAreaFromCitySendsTheFirstTenPlacesOfTheAreaInTheCityOrNone() {
        // A matching title in Shanghai without a coordinate, then twelve Beijing places, Wangjing0
        // to Wangjing11, at longitudes 116 to 127.
        List<PoiItem> places = new ArrayList<>(List.of(new PoiItem("Wangjing", "", "", "Shanghai", "", null)));
        for (int i = 0; i < 12; i++) {
            places.add(new PoiItem("Wangjing" + i, "Street " + i, "Beijing", "Beijing", "Chaoyang", new LatLonPoint(40, 116 + i)));
        }

        ReadableArray tips = searchTips(places);

        // Ten of the twelve Beijing matches come back in order, and the Shanghai place is left
        // out.
        assertEquals(10, tips.size());
        assertEquals(Map.of("name", "Wangjing0", "province", "Beijing", "city", "Beijing", "district", "Chaoyang", "address", "Street 0",
                "coordinate", Map.of("latitude", 40.0, "longitude", 116.0)), tips.getMap(0));
        // A title without Wangjing matches nothing, so the tips array is empty.
        assertEquals(0, searchTips(List.of(new PoiItem("Guomao", "", "", "Beijing", "", null))).size());
        searchTips(places);
        // A failing result code with a null result also sends an empty tips array, even right
        // after a full search.
        locationManager.onPoiSearched(null, 1806);
        assertEquals(0, tips().size());
    }

    @Test
    public void getJPUSH_RIDAnswersTheSameIdEachTime() {
        locationManager.getJPUSH_RID(callback);
        // JPushInterface hands out one id per run, so both answers match.
        locationManager.getJPUSH_RID(callback);

        assertEquals(answers.get(0), answers.get(1));
    }

    @Test
    public void getAppVersionAnswersTheVersionName() {
        locationManager.getAppVersion(callback);

        assertEquals("1.1.6", answers.get(0));
    }

    @Test
    public void showMakesAToastWithTheGivenDuration() {
        // The module's LONG constant has to map to Toast.LENGTH_LONG.
        locationManager.show("Saved", (int) locationManager.getConstants().get("LONG"));

        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void sendMessageSendsTheTestTips() {
        locationManager.sendMessage();

        assertEquals(Map.of("tips", "cscs"), host.events.get("onLocationResult"));
    }
}
