/*
 * Groups string constants named after views, plus one QR code key; several values differ from
 * their names, so code that matches these strings must go by the values.
 */
package com.dalrotor.managers

object MIConstants {
    const val QR_CODE = "qrcode"
    const val VIEW_MENU = "menu"
    const val VIEW_FEED_STANDARD = "feedStandard"
    const val VIEW_FIRE_RISK = "firerisk"
    const val VIEW_FEED_CATEGORIES = "feedCategories"
    /**
     * The value does not spell the constant's name; match on the value.
     */
    const val VIEW_WEATHER = "ipma"
    const val VIEW_MAP = "map"
    const val VIEW_CALENDAR = "calendar"
    const val VIEW_PDF = "pdf"
    const val VIEW_PDF_LIST = "pdfList"
    const val VIEW_STANDARD = "standard"
    const val VIEW_CATEGORIES = "categories"
    /**
     * The value is "edition", not a form of the constant's name.
     */
    const val VIEW_FEED_PUBLICATIONS = "edition"
    const val VIEW_PROFILE = "profile"
    const val VIEW_FAVORITES = "favorites"
    const val VIEW_NOTIFICATION = "notifications"
    const val VIEW_SETTINGS = "settings"
    const val VIEW_AUTH_REQUIRED = "authRequired"
    const val VIEW_ACCESS_REQUIRED = "accessRequired"
    const val VIEW_WEBVIEW = "webview"
}
