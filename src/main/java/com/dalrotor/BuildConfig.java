package com.dalrotor;

/**
 * The build's settings for this app (the Gradle build generated this class; the Maven build keeps it
 * as a source).
 */
public final class BuildConfig {
    public static final String APPLICATION_ID = "com.dalrotor";
    public static final String VERSION_NAME = "1.0";

    /** Push topic every install subscribes to. */
    public static final String TOPIC = "lagoaacores";
    /** Tapped links to these hosts stay in the web view. */
    public static final String[] WEBVIEW_IN_VIEW_HOSTS = {"https://sso.media-login.example/"};
    /** A link that holds every one of these is a PDF document. */
    public static final String[] WEBVIEW_OUT_VIEW_PDF_IDENTIFIERS = {"/wp-content/uploads/", ".pdf"};
    /** Loading a link that holds this signs the web view out (cache, history and cookies cleared). */
    public static final String WEBVIEW_LOGOUT_PREFIX = "https://sso.media-login.example/accounts/logout/";

    /** The map's first bounds (São Miguel, Azores) until the places are loaded. */
    public static final double DEFAULT_NE_LAT = 37.92;
    public static final double DEFAULT_NE_LNG = -25.10;
    public static final double DEFAULT_SW_LAT = 37.68;
    public static final double DEFAULT_SW_LNG = -25.90;

    private BuildConfig() {}
}
