package com.privetia.app;


public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.privetia.app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "normal";
  public static final int APIVersion = 3096;
  public static final int ClientVersionName = 3096;
  public static final boolean PROGUARD_ENABLED = true;
  public static final int VERSION_CODE = 3108;
  public static final String VERSION_NAME = "3.1.0.8";
  /** Key of the short-video service's fill call (shortVideoDeFil); the build sets it per flavor. */
  public static final String SHORT_VIDEO_FILL_KEY = "normal";

  public BuildConfig() {
  }
}
