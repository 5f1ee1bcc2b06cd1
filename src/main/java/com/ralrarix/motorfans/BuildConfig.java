package com.ralrarix.motorfans;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zennerel.emotofine";
  public static final String BUILD_TYPE = "release";
  public static final String SERVER_TYPE = "release";
  public static final int VERSION_CODE = 46;
  public static final String VERSION_NAME = "2.2.10";

  public static final boolean PRINT_LOG = false;
}
