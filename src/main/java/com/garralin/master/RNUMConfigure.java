/*
 * Holds static initialization entry points whose bodies are all empty, so calling them has no
 * effect.
 */
package com.garralin.master;

import android.content.Context;

public class RNUMConfigure {
    public static void init(Context context) {
    }
    public static void preInit(Context context){
    }

     private static void initRN(String key, String channel){
     }
}
