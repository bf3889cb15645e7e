package com.jalvilio.wkApp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.jalvilio.wkApp";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "5.5.8";
  public static final int VERSION_CODE = 558;
}
