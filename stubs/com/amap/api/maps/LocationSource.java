// Stand-in for the AMap map.
package com.amap.api.maps;

public interface LocationSource {
    interface OnLocationChangedListener {
    }
}
