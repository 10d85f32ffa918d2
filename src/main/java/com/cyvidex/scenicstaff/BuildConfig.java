package com.cyvidex.scenicstaff;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.cyvidex.scenicstaff";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "mss";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
  public static final String SERVER_URL = "https://api.server.example";
  public static final boolean LOG_DEBUG = false;
}
