// Stand-in for the AMap map.
package com.amap.api.maps.model;

public class Marker {
    private final LatLng position;
    private final Runnable remove;

    public Marker(LatLng position, Runnable remove) {
        this.position = position;
        this.remove = remove;
    }

    public LatLng getPosition() { return position; }

    public void remove() { remove.run(); }
}
