/*
 * Top-level helpers for endpoint URLs, short toasts and a transparent status bar.
 */
package com.dalrotor.core.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import com.dalrotor.core.R

/**
 * Adds a trailing slash only if one is missing: "api/v1" becomes "api/v1/", while "api/v1/" is
 * returned as is.
 */
fun validateEndpoint(endpoint: String) : String {
    return if (!endpoint.endsWith("/")) "$endpoint/" else endpoint
}

/**
 * The JVM name stops this extension from clashing with the function above, since both compile to a
 * static method taking one String.
 */
@JvmName("validateEndpointExtension")
fun String.validateEndpoint(): String = validateEndpoint(this)

fun showMessage(context: Context, res: Int) {
    Toast.makeText(context, context.getString(res), Toast.LENGTH_SHORT).show()
}

fun showInDevelopment(context: Context?) {
    context?.let { showMessage(it, R.string.label_in_development) }
}

fun <T: Activity> T.setStatusTransparent() {
    window.run {
        clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // Lets content draw under the status bar, which then shows through once its colour is
            // set to transparent below.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
        }
    }
}
