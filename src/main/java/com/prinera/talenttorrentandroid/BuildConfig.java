package com.prinera.talenttorrentandroid;

/**
 * The app's build configuration constants.
 */
public final class BuildConfig {
  public static final String APPLICATION_ID = "com.prinera.talenttorrentandroid";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final int VERSION_CODE = 8;
  public static final String VERSION_NAME = "1.1.7";
  
  // Stripe payment keys
  public static final String STRIPE_PUBLISHABLE_KEY = "YOUR_STRIPE_PUBLISHABLE_KEY";
  public static final String STRIPE_SECRET_KEY = "YOUR_STRIPE_SECRET_KEY";
}
