package com.alrador.imageloadingsdk.core

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

/**
 * Glide's entry point for this SDK, the calls that Glide's annotation processor would generate for
 * an AppGlideModule here.
 */
object GlideApp {
    fun with(context: Context): RequestManager = Glide.with(context)

    fun with(view: View): RequestManager = Glide.with(view)
}

typealias GlideRequest<T> = RequestBuilder<T>
