/*
 * Robolectric tests of the LinesMapView props: the manager comes from ReactHost, and asserts read
 * back what it drew on the view's AMap, whose polylines, markers and camera record each call.
 * JUnit builds a new instance per test, so every test starts on an empty map.
 */
package com.garralin.master;

import static org.junit.Assert.*;

import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.PolylineOptions;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.ThemedReactContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LinesMapViewTest {
    private final ReactHost host = new ReactHost();
    private final LinesMapViewManager manager = host.find("LinesMapView");
    private final LinesMapView view = manager.createView(new ThemedReactContext(host.context, host.context));
    /**
     * Taken once when the test object is built, so asserts keep reading this map even after the
     * view drops it.
     */
    private final AMap map = view.getMap();

    /**
     * Reads the numbers as latitude, longitude pairs, so points(30, 120, 31, 121) gives two maps;
     * an odd count throws ArrayIndexOutOfBoundsException, and no numbers give an empty array.
     */
    private static WritableArray points(double... coordinates) {
        WritableArray points = new WritableArray();
        for (int i = 0; i < coordinates.length; i += 2) {
            WritableMap point = new WritableMap();
            point.putDouble("latitude", coordinates[i]);
            point.putDouble("longitude", coordinates[i + 1]);
            points.pushMap(point);
        }
        return points;
    }

    /**
     * Compares the padding and four edges as one list, so a mismatch shows all five; it expects
     * padding 300 and throws NullPointerException if the camera never moved.
     */
    private void assertCameraFits(double south, double west, double north, double east) {
        LatLngBounds bounds = map.camera.bounds;
        assertEquals(List.of(300.0, south, west, north, east), List.of((double) map.camera.padding,
                bounds.southwest.latitude, bounds.southwest.longitude, bounds.northeast.latitude, bounds.northeast.longitude));
    }

    @Test
    public void polylineDrawsTheFirstLineBlueAndTheOthersRed() {
        WritableArray lines = new WritableArray();
        lines.addAll(List.of(points(30, 120, 31, 121), points(32, 122, 33, 123), points(35, 125)));
        manager.setPolyline(view, lines);

        assertEquals(Color.argb(255, 68, 155, 255), map.polylines.get(0).color);
        assertEquals(24, map.polylines.get(0).width, 0);
        for (PolylineOptions line : map.polylines.subList(1, 3)) {
            assertEquals(Color.RED, line.color);
            assertEquals(20, line.width, 0);
        }
        assertEquals(123, map.polylines.get(1).points.get(1).longitude, 0);
        // Setting the same three lines again must still leave three, so earlier lines have to be
        // removed before redrawing.
        manager.setPolyline(view, lines);
        assertEquals(3, map.polylines.size());
    }

    @Test
    public void markerSetsIconsAndFitsTheCameraOnAllOfTwoPointsOrOnThoseFromIndexTwo() {
        manager.setMarker(view, points(30, 120, 31, 121, 32, 124, 33, 122));

        assertEquals(R.mipmap.qi, map.markers.get(0).icon.resourceId);
        assertEquals(R.mipmap.zhong, map.markers.get(1).icon.resourceId);
        assertNull(map.markers.get(2).icon);
        assertEquals(R.mipmap.car, map.markers.get(3).icon.resourceId);
        // Only the points from index two count: (32, 124) and (33, 122) give south 32, west 122,
        // north 33, east 124.
        assertCameraFits(32, 122, 33, 124);
        manager.setMarker(view, points(30, 121, 31, 120));
        // With exactly two points, both are fitted: (30, 121) and (31, 120) give 30, 120, 31, 121.
        assertCameraFits(30, 120, 31, 121);
        manager.setMarker(view, points());
        // No points clears the markers but leaves the camera where the two-point call put it.
        assertCameraFits(30, 120, 31, 121);
        assertEquals(0, map.markers.size());
        manager.onDropViewInstance(view);
        assertNull(view.getMap());
    }
}
