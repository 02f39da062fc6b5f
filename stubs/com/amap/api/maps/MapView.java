// Stand-in for the AMap map.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private AMap map;

    public MapView(Context context) { super(context); }

    public void onCreate(Bundle savedInstanceState) { map = new AMap(); }

    public AMap getMap() { return map; }

    public void onDestroy() { map = null; }
}
