package com.jallano.npcstore.carneiro;

public final class BuildConfig {
  public static final boolean DEBUG;

  public static final String APPLICATION_ID = "com.jallano.npcstore.carneiro";

  public static final String BUILD_TYPE = "release";

  public static final String VERSION_NAME = "3.10.6";

  public static final int VERSION_CODE = 184;

  static {
    DEBUG = false;
  }
}
