/*
 * Groups constants shared across the core module: five integer field IDs, string keys for values
 * passed between screens, and lowercase sub-module names. Every member is const, so its value is
 * inlined into the code that uses it.
 */
package com.dalrotor.core.utils

object AppConstants {
    /**
     * The field IDs run 0 to 4 with no gaps or repeats. A new field needs an unused value, or two
     * fields would compare equal.
     */
    const val KEY_EMAIL_FIELD_ID = 0
    const val KEY_PASSWORD_FIELD_ID = 1
    const val KEY_PASSWORD_CONFIRM_FIELD_ID = 2
    const val KEY_NAME_FIELD_ID = 3
    const val KEY_CODE_FIELD_ID = 4

    const val KEY_EMAIL_FIELD_EXTRA = "KEY_EMAIL_FIELD_EXTRA"
    const val KEY_POST_EXTRA = "KEY_POST_EXTRA"
    const val KEY_POST_ID_EXTRA = "KEY_POST_ID_EXTRA"
    const val KEY_POST_TYPE_EXTRA = "KEY_POST_TYPE_EXTRA"
    const val KEY_SECTION_ID_EXTRA = "KEY_SECTION_ID_EXTRA"
    const val KEY_SECTION_URL_EXTRA = "KEY_SECTION_URL_EXTRA"
    const val KEY_POST_URL_EXTRA = "KEY_POST_URL_EXTRA"

    const val WEB_VIEW_URL = "WEB_VIEW_URL"
    const val GALLERY_LIST = "gallery_list"
    const val GALLERY_POSITION = "gallery_position"
    const val GALLERY_TITLE = "gallery_title"

    /* Sub-Modules */
    const val FIRE_RISK = "firerisk"
    const val IPMA = "ipma"
    const val CALENDAR = "calendar"
    const val MAP = "map"

    /** Extra Keys for Navigation */
    const val DETAIL_ID = "DETAIL_ID"
    const val DETAIL_POSITION = "DETAIL_POSITION"
    const val DETAIL_URL = "DETAIL_URL"
    const val DETAIL_ENDPOINT_LIST = "DETAIL_ENDPOINT_LIST"
    const val DETAIL_TYPE = "DETAIL_TYPE"
    const val DETAIL_TTS = "DETAIL_TTS"
    const val VIEW_TYPE = "VIEW_TYPE"
    const val DETAIL_LIST = "DETAIL_LIST"
    const val NAVIGATION_TYPE = "NAVIGATION_TYPE"
    const val DETAIL_LINK_ARGS = "DETAIL_LINK_ARGS"

    /**
     * Lookups match on the string value, not the constant name, so SHARED stands for
     * "SHARED_TITLE" and SHARED_ENDPOINT for "CONFIG_ENDPOINT".
     */
    const val SHARED = "SHARED_TITLE"
    const val SHARED_ENDPOINT = "CONFIG_ENDPOINT"
    const val DOCUMENT_URL = "DOCUMENT_URL"
    const val DOCUMENT_NAME = "DOCUMENT_NAME"
    const val MAP_URL = "MAP_URL"
}
