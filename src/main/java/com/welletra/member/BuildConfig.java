package com.welletra.member;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  @Deprecated
  public static final String APPLICATION_ID = "com.welletra.member";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String CHAT_URL = "xmpp2.messaging.example";
  public static final String LIBRARY_PACKAGE_NAME = "com.welletra.member";
}
