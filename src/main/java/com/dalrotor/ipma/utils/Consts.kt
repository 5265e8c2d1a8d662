/*
 * Maps a risk level to an Android color int: levels 1 to 5 each have a color, and any other value
 * reuses level 5's color.
 */
package com.dalrotor.ipma.utils

import android.graphics.Color

fun getRisk(rcm: Any): Int {
    val risk: Int = if (rcm == 1) {
        Color.rgb(58, 176, 49)
    } else if (rcm == 2) {
        Color.rgb(245, 255, 0)
    } else if (rcm == 3) {
        Color.rgb(231, 121, 0)
    } else if (rcm == 4) {
        Color.rgb(205, 0, 37)
    } else if (rcm == 5) {
        Color.rgb(113, 20, 60)
    } else {
        Color.rgb(113, 20, 60)
    }

    return risk
}
