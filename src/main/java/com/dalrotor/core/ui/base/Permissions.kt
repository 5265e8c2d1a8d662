/*
 * Tells whether a context holds a permission, as a plain function and as a Context extension.
 */
package com.dalrotor.core.ui.base

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

/**
 * Both functions would compile to one static signature taking a Context and a String, so the
 * extension needs another JVM name.
 */
@JvmName("contextHasPermission")
fun Context.hasPermission(permission: String): Boolean = hasPermission(this, permission)
