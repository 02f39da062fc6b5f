// Stand-in for React Native.
package com.facebook.react.bridge;

import java.util.HashMap;

/**
 * A HashMap here; React Native's ReadableMap is an interface.
 */
public class ReadableMap extends HashMap<String, Object> {
    public double getDouble(String name) { return ((Number) get(name)).doubleValue(); }

    public String getString(String name) { return (String) get(name); }
}
