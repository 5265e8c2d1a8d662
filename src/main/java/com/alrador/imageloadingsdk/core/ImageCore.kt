package com.alrador.imageloadingsdk.core

import android.content.Context
import android.content.res.Resources
import kotlin.math.roundToInt

/** How an icon is cut: as it is, with rounded corners, or round. */
enum class LayoutType {
    FLAT,
    ROUNDED,
    CIRCULAR
}

/** Told of an image decoded to T, or that it could not be. */
interface OnBitmapDecodeListener<T> {
    fun onSuccess(resource: T)

    fun onFailed()
}

fun dp2px(context: Context, dips: Float): Int = (dips * context.resources.displayMetrics.density).roundToInt()

fun dpToPx(dips: Float): Int = (dips * Resources.getSystem().displayMetrics.density).roundToInt()
