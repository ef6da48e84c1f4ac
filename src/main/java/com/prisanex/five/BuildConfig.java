package com.prisanex.five;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.wslh.dcztbz";
  public static final String BUILD_TYPE = "release";
  public static final String APP_NAME = "多彩主题壁纸";
  public static final String UMENGKEY = "";
  public static final String COMPANY = "示范数码工作室";
  public static final Boolean ENVIRONMENT = Boolean.parseBoolean("true");
  public static final String FLAVOR = "other";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "2.0.2";
}
