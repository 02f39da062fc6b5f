package com.garralin.master;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.garralin.master";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 11006;
  public static final String VERSION_NAME = "1.1.6";
  public static final String CODEPUSH_KEY = "YOUR_CODEPUSH_KEY"; // 集成 codepush
}
