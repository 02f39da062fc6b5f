package com.garralin.master;

import android.content.Context;

import com.amap.api.maps.MapView;

public class LinesMapView extends MapView {

    public LinesMapView(Context context) {
        super(context);
        // The map draws nothing until onCreate has run. Passing null means there is no saved state
        // to restore.
        super.onCreate(null);
    }
}
