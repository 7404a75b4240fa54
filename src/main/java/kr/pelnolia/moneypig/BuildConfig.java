package kr.pelnolia.moneypig;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String APPLICATION_ID = "kr.pelnolia.moneypig";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 144;

  public static final String VERSION_NAME = "1.5.2";
}
