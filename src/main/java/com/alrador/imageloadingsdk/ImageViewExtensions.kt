package com.alrador.imageloadingsdk

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.alrador.imageloadingsdk.core.GlideApp
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import java.security.MessageDigest
import kotlin.math.max

/*
 * Image loading for the app's views, on Glide.
 */

/** Shows the image at url; the fallback image while it loads and when there is none or it fails. */
fun ImageView.loadImage(url: String?, @DrawableRes fallbackImage: Int = R.drawable.ic_placeholder) {
    GlideApp.with(this).load(url).placeholder(fallbackImage).error(fallbackImage).fallback(fallbackImage).into(this)
}

/**
 * Shows the image at url once it has loaded, through a target rather than the view, for views (such
 * as round image views) that can't take Glide's animated drawables.
 */
fun ImageView.loadImageTarget(url: String?, @DrawableRes placeHolderResId: Int = R.drawable.ic_placeholder,
                              @DrawableRes fallbackImage: Int = placeHolderResId) {
    val view = this
    GlideApp.with(this).load(url).placeholder(placeHolderResId).error(fallbackImage).fallback(fallbackImage)
        .dontAnimate()
        .into(object : CustomViewTarget<ImageView, Drawable>(view) {
            override fun onResourceLoading(placeholder: Drawable?) = view.setImageDrawable(placeholder)

            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) = view.setImageDrawable(resource)

            override fun onLoadFailed(errorDrawable: Drawable?) = view.setImageDrawable(errorDrawable)

            override fun onResourceCleared(placeholder: Drawable?) = view.setImageDrawable(placeholder)
        })
}

/** Shows the icon at url; onFailed runs when there is none or it can't be loaded. */
fun ImageView.loadIcon(url: String?, onFailed: () -> Unit) {
    if (url.isNullOrBlank()) return onFailed()
    GlideApp.with(this).load(url).listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
            onFailed()
            return false
        }

        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean) = false
    }).into(this)
}

/** Shows the image at url blurred, as a background. */
fun ImageView.loadBlurred(url: String?) {
    GlideApp.with(this).load(url).apply(RequestOptions.bitmapTransform(Blur)).into(this)
}

/** Blurs by shrinking the image to a sixteenth and stretching it back with filtering. */
private object Blur : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val small = Bitmap.createScaledBitmap(toTransform, max(1, toTransform.width / 16), max(1, toTransform.height / 16), true)
        return Bitmap.createScaledBitmap(small, outWidth, outHeight, true)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) = messageDigest.update("imageloadingsdk.Blur".toByteArray())
}
