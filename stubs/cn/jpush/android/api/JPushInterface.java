// Stand-in for JPush, a push server: registers this run under a random id.
package cn.jpush.android.api;

import android.content.Context;

import java.util.UUID;

public class JPushInterface {
    private static final String REGISTRATION_ID = UUID.randomUUID().toString();

    public static String getRegistrationID(Context context) { return REGISTRATION_ID; }
}
