// Stand-in for the AMap map, a renderer: keeps what it is to draw.
package com.amap.api.maps;

import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Nothing is rendered here; the returned objects only remove options from these lists.
 */
public class AMap {
    public final List<PolylineOptions> polylines = new ArrayList<>();
    public final List<MarkerOptions> markers = new ArrayList<>();
    public CameraUpdate camera;

    public Polyline addPolyline(PolylineOptions options) {
        polylines.add(options);
        return () -> polylines.remove(options);
    }

    public Marker addMarker(MarkerOptions options) {
        markers.add(options);
        return new Marker(options.position, () -> markers.remove(options));
    }

    public void animateCamera(CameraUpdate update) { camera = update; }
}
