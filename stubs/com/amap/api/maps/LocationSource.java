// Stand-in for the AMap map, a renderer.
package com.amap.api.maps;

public interface LocationSource {
    interface OnLocationChangedListener {
    }
}
