/*
 * Loads images and icons into ImageViews through Glide and keeps one default placeholder URL, held
 * both in a private in-memory field and in shared preferences. setDefaultImagePlaceholder writes
 * the URL to both places and, for http URLs, starts a background download. loadPlaceHolder reads
 * the field, falls back to preferences when the field is blank, and then shows either the bundled
 * placeholder drawable or the remote image. The icon loaders differ in where the result goes: into
 * a view, into a callback, or into a view after a shape transformation.
 */
package com.alrador.imageloadingsdk

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.AsyncTask
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.alrador.imageloadingsdk.core.GlideApp
import com.alrador.imageloadingsdk.core.GlideRequest
import com.alrador.imageloadingsdk.core.LayoutType
import java.io.File
import java.io.OutputStream
import org.apache.commons.io.FilenameUtils

object ImageUtils {

    private const val PLACEHOLDER_FILENAME = "image_placeholder_file"
    private const val PREFERENCES_FILE = "image_preferences_file"
    private const val PREFERENCES_PLACEHOLDER = "image_preferences_placeholder"

    /**
     * Null until a placeholder is set or read back from preferences; loadPlaceHolder reloads it
     * from preferences only while it is blank.
     */
    private var imagePlaceHolder: String? = null

    /**
     * The field is updated at once because apply() writes preferences asynchronously; a null url
     * removes the stored key.
     */
    fun setDefaultImagePlaceholder(context: Context, url: String?) {
        val preferences = context.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE)
        preferences.edit().putString(PREFERENCES_PLACEHOLDER, url).apply()
        imagePlaceHolder = url
        // Only values starting with "http" (so https too) are downloaded; anything else is only
        // stored.
        if (url != null && url.startsWith("http")) {
            // AsyncTask.execute runs the block off the calling thread, handing ImageDownloader the
            // URL and the fixed placeholder file name.
            AsyncTask.execute {
                ImageDownloader(url, PLACEHOLDER_FILENAME).load(context)
            }
        }
    }

    private fun getImagePlaceholderFile(context: Context, url: String?): File {
        val storagePath = ContextCompat.getExternalFilesDirs(context, null)
        val placeholderFile = "$PLACEHOLDER_FILENAME.${FilenameUtils.getExtension(url)}"
        return File(storagePath.first(), placeholderFile)
    }

    /**
     * Writes the bitmap as PNG; PNG is lossless, so the quality of 100 has no effect. A null
     * resource leaves an empty file, and any exception is printed and swallowed.
     */
    private fun saveFile(context: Context, resource: Bitmap?) {
        val target = getImagePlaceholderFile(context, "")
        try {
            target.outputStream().let { out: OutputStream ->
                resource?.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.close()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun loadImage(imageView: ImageView?, url: String?) {
        imageView?.let {
            it.loadImage(url)
        }
    }

    /**
     * A null url skips Glide and sets the resource directly; otherwise the same resource is the
     * placeholder while loading, and DiskCacheStrategy.ALL caches both the source data and the
     * transformed result.
     */
    fun loadIcon(imageView: ImageView?, url: String?, iconPlaceHolder: Int) {
        imageView?.let {
            url?.let { path ->
                GlideApp.with(it)
                    .load(path)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(iconPlaceHolder)
                    .into(it)
            } ?: it.setImageResource(iconPlaceHolder)
        }
    }

    /**
     * The callback gets the bitmap when it is ready or null when the load fails; clearing the
     * target calls nothing.
     */
    fun loadIconBitmap(context: Context, url: String, result: (bitmap: Bitmap?) -> Unit) {
        val glide = GlideApp.with(context).asBitmap().load(url)

        glide.into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                result(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
            override fun onLoadFailed(errorDrawable: Drawable?) {
                result(null)
            }
        })
    }

    /**
     * Loads a drawable resource into an ImageView with a cross-fade.
     *
     * @param context Context used for loading; nothing is loaded when it is null.
     * @param imageView The ImageView the icon is loaded into.
     * @param icon Drawable resource to load.
     * @param type Shape applied to the icon.
     */
    fun loadIcon(context: Context?, imageView: ImageView, icon: Int, type: LayoutType) {
        if (context == null) return

        val request: GlideRequest<Drawable> = GlideApp
            .with(context)
            .load(icon)

        // ROUNDED applies center-crop and then 16-pixel rounded corners, CIRCULAR applies a circle
        // crop, and every other type adds no transformation.
        when (type) {
            LayoutType.ROUNDED ->
                request.apply(RequestOptions()
                    .transform(CenterCrop(), RoundedCorners(16)))
            LayoutType.CIRCULAR ->
                request.apply(RequestOptions.bitmapTransform(CircleCrop()))
            else -> {
            }
        }

        // into() starts the load and replaces any earlier Glide request on the same view.
        request.transition(DrawableTransitionOptions.withCrossFade()).into(imageView)
    }

    fun loadPlaceHolder(imageView: ImageView) {
        imageView.context?.let {
            if (imagePlaceHolder.isNullOrBlank()) {
                val preferences =
                    it.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE)
                imagePlaceHolder = preferences?.getString(PREFERENCES_PLACEHOLDER, null)
            }

            // A blank or non-http value never reaches Glide; the bundled drawable is shown
            // instead.
            if (imagePlaceHolder.isNullOrBlank() || imagePlaceHolder?.startsWith("http") == false) {
                imageView.setImageResource(R.drawable.ic_placeholder)
                return
            }

            // The bundled drawable shows while the remote placeholder loads.
            Glide.with(it)
                .load(imagePlaceHolder)
                .placeholder(R.drawable.ic_placeholder)
                .into(imageView)
        }
    }

}
