package com.dorrimex.sheep.match;

/**
 * Automatic Build Configuration Class
 */
public final class BuildConfig {
    public static final String APPLICATION_ID = "com.dorrimex.sheep.match";

    //Build Type: release & debug
    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;

    //Build Version Number
    public static final int VERSION_CODE = 1051100;

    //Build Version Name
    public static final String VERSION_NAME = "1.5.11";

}
