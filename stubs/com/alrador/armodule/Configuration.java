// Stand-in for the AR module's Configuration (com.alrador.armodule), written for this build. A plain
// stand-in: the AR camera screen needs a camera and sensors a desktop JVM does not have, so of the
// colours and icon tag the activity sets here only the primary colours are used, to colour the
// stand-in's plain list of markers; the rest are kept and not shown.
package com.alrador.armodule;

import android.graphics.Color;

public class Configuration {
    int primaryColor = Color.BLACK;
    int primaryTextColor = Color.WHITE;
    int filterPrimaryTextColor;
    int filterSecondaryTextColor;
    int alertPrimaryColor;
    int alertPrimaryTextColor;
    int detailTitleColor;
    int detailTabsColor;
    int detailTabsSelectedColor;
    String defaultTextIconTag;

    public Configuration setPrimaryColor(int color) {
        primaryColor = color;
        return this;
    }

    public Configuration setPrimaryTextColor(int color) {
        primaryTextColor = color;
        return this;
    }

    public Configuration setFilterPrimaryTextColor(int color) {
        filterPrimaryTextColor = color;
        return this;
    }

    public Configuration setFilterSecondaryTextColor(int color) {
        filterSecondaryTextColor = color;
        return this;
    }

    public Configuration setAlertPrimaryColor(int color) {
        alertPrimaryColor = color;
        return this;
    }

    public Configuration setAlertPrimaryTextColor(int color) {
        alertPrimaryTextColor = color;
        return this;
    }

    public Configuration setDetailTitleColor(int color) {
        detailTitleColor = color;
        return this;
    }

    public Configuration setDetailTabsColor(int color) {
        detailTabsColor = color;
        return this;
    }

    public Configuration setDetailTabsSelectedColor(int color) {
        detailTabsSelectedColor = color;
        return this;
    }

    public Configuration setmDefaultTextIconTag(String tag) {
        defaultTextIconTag = tag;
        return this;
    }
}
