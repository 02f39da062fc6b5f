// Stand-in for AMap location, a device: gives the host side's fix.
package com.amap.api.location;

import android.content.Context;

public class AMapLocationClient {
    private static AMapLocation deviceFix;
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) throws Exception {
    }

    public static void setDeviceFix(AMapLocation fix) { deviceFix = fix; }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) { this.listener = listener; }

    /**
     * Calls the listener at once on the calling thread; AMap's client locates asynchronously.
     */
    public void startLocation() { listener.onLocationChanged(deviceFix); }
}
