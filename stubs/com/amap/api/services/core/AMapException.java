// Stand-in for AMap POI search.
package com.amap.api.services.core;

public class AMapException extends Exception {
}
