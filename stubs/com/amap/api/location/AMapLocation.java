// Stand-in for AMap location, a device: the address is in the extras.
package com.amap.api.location;

import android.location.Location;

/**
 * Every field is read from the extras Bundle here; AMap's AMapLocation keeps its own fields.
 */
public class AMapLocation extends Location {
    public AMapLocation(String provider) { super(provider); }

    public int getErrorCode() { return getExtras().getInt("errorCode"); }

    public String getCountry() { return getExtras().getString("country"); }

    public String getProvince() { return getExtras().getString("province"); }

    public String getCity() { return getExtras().getString("city"); }

    public String getDistrict() { return getExtras().getString("district"); }

    public String getStreet() { return getExtras().getString("street"); }

    public String getStreetNum() { return getExtras().getString("number"); }

    public String getPoiName() { return getExtras().getString("POIName"); }

    public String getAoiName() { return getExtras().getString("AOIName"); }
}
