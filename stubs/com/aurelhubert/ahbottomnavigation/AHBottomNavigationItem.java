// Stand-in for AHBottomNavigation (com.aurelhubert.ahbottomnavigation), written for this build:
// one entry of an AHBottomNavigation bar, a title and an icon drawable (either may be null).
package com.aurelhubert.ahbottomnavigation;

import android.graphics.drawable.Drawable;

public class AHBottomNavigationItem {

    private final String title;
    private final Drawable drawable;

    public AHBottomNavigationItem(String title, Drawable drawable) {
        this.title = title;
        this.drawable = drawable;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getDrawable() {
        return drawable;
    }
}
