/*
 * Holds the app's custom JPush message permission name as a string constant.
 */
package com.cyvidex.scenicstaff;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.cyvidex.scenicstaff.permission.JPUSH_MESSAGE";
  }
}
