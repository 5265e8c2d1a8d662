package com.dalrotor.core.utils;

import android.content.Context;

/**
 * The screen's size, read once at the start (init) for the lists that size their cards by it.
 */
public final class DisplayManager {

    /** The screen's width in pixels, null before init. */
    public static Integer screenWidth;

    private DisplayManager() {}

    public static void init(Context context) {
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    public static Integer getScreenWidth() {
        return screenWidth;
    }
}
