// Stand-in for React Native.
package com.facebook.react.bridge;

import java.util.ArrayList;

/**
 * An ArrayList here; React Native's ReadableArray is an interface.
 */
public class ReadableArray extends ArrayList<Object> {
    public ReadableArray getArray(int index) { return (ReadableArray) get(index); }

    public ReadableMap getMap(int index) { return (ReadableMap) get(index); }
}
