// Stand-in for AMap POI search, a server.
package com.amap.api.services.core;

public class AMapException extends Exception {
}
