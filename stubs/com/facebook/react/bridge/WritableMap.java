// Stand-in for React Native.
package com.facebook.react.bridge;

/**
 * In React Native this is an interface.
 */
public class WritableMap extends ReadableMap {
    public void putString(String key, String value) { put(key, value); }

    public void putDouble(String key, double value) { put(key, value); }

    public void putInt(String key, int value) { put(key, value); }

    public void putMap(String key, ReadableMap value) { put(key, value); }

    public void putArray(String key, ReadableArray value) { put(key, value); }
}
