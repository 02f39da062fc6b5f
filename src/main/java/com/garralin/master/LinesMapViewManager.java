/*
 * Lets React Native render LinesMapView, an AMap map that draws routes and point markers from JS
 * props. Each prop setter first removes the overlays recorded on the view by its last update and
 * clears that list. It then adds the new overlays and records them, so repeated updates replace
 * rather than pile up. The marker setter also moves the camera to fit the chosen markers, and
 * dropping the view destroys the map.
 */
package com.garralin.master;

import android.graphics.Color;
import android.util.Log;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;

import java.util.ArrayList;
import java.util.List;

public class LinesMapViewManager extends ViewGroupManager<LinesMapView> {

    @Override
    protected LinesMapView createViewInstance(ThemedReactContext reactContext) {
        return new LinesMapView(reactContext);
    }

    @Override
    public String getName() {
        return "LinesMapView";
    }

    @Override
    public void onDropViewInstance(LinesMapView view) {
        super.onDropViewInstance(view);
        // Ends the map lifecycle that the view's constructor started with onCreate.
        view.onDestroy();
    }

    @ReactProp(name = "polyline")
    public void setPolyline(LinesMapView mapView, ReadableArray polylines) {
        for (Polyline line : mapView.polylines) {
            line.remove();
        }
        mapView.polylines.clear();
        for (int i = 0; i < polylines.size(); i++) {
            ReadableArray polyline = polylines.getArray(i);

            List<LatLng> points = new ArrayList<>();
            for (int j = 0; j < polyline.size(); j++) {
                ReadableMap point = polyline.getMap(j);
                LatLng mapPoint = new LatLng(point.getDouble("latitude"), point.getDouble("longitude"));
                points.add(mapPoint);
            }

            PolylineOptions polylineOptions = new PolylineOptions().addAll(points).width(20);

            // The first line is drawn blue and 24 wide, and every later one red and 20 wide,
            // overriding the width set just above.
            if (i == 0) {
                polylineOptions.color(Color.argb(255, 68, 155, 255));
                polylineOptions.width(24);
            } else {
                polylineOptions.color(Color.RED);
                polylineOptions.width(20);
            }
            mapView.polylines.add(mapView.getMap().addPolyline(polylineOptions));
        }
    }

    @ReactProp(name = "marker")
    public void setMarker(LinesMapView mapView, ReadableArray marker) {
        AMap map = mapView.getMap();
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        for (Marker old : mapView.markers) {
            old.remove();
        }
        mapView.markers.clear();
        for (int i = 0; i < marker.size(); i++) {
            ReadableMap point = marker.getMap(i);
            Log.d("LinesMapView", "map" + point);
            MarkerOptions markerOptions = new MarkerOptions().position(new LatLng(point.getDouble("latitude"), point.getDouble("longitude")));
            // Icons go by position: indexes 0, 1 and 3 get their own images, and any other index
            // keeps the default marker icon.
            if (i == 0) {
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.qi));
            }
            if (i == 1) {
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.zhong));
            }
            if (i == 3) {
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.car));
            }
            Marker newMarker = map.addMarker(markerOptions);
            mapView.markers.add(newMarker);
            // With up to two markers, all of them are fitted into view; with more, only those from
            // index 2 on are. For four markers, the camera fits markers 2 and 3.
            if (marker.size() <= 2) {
                boundsBuilder.include(newMarker.getPosition());
            } else if (i >= 2) {
                boundsBuilder.include(newMarker.getPosition());
            }

        }
        // Skipped when the list is empty, where the builder holds no points; 300 is the padding
        // kept around the fitted bounds.
        if (marker.size() > 0) {
            map.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 300));
        }
    }
}
