package com.dalrotor.core.utils

/**
 * The main screen's navigation, as the configuration's menuType names it.
 */
enum class NavigationType(val type: String) {
    DRAWER("drawer"),
    BOTTOM("bottom")
}
