// Stand-in for the AMap map.
package com.amap.api.maps.model;

public interface Polyline {
    void remove();
}
