// Stand-in for React Native.
package com.facebook.react.bridge;

public @interface ReactMethod {
}
