/*
 * A MapView that also keeps the polylines and markers it currently shows, so the view manager can
 * remove them on the next prop update.
 */
package com.garralin.master;

import android.content.Context;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;

import java.util.ArrayList;
import java.util.List;

public class LinesMapView extends MapView {
    final List<Polyline> polylines = new ArrayList<>();
    final List<Marker> markers = new ArrayList<>();

    public LinesMapView(Context context) {
        super(context);
        super.onCreate(null);
    }
}
