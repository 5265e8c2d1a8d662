/*
 * Renders small marker-style bitmaps from inflated layouts and loads remote images as bitmaps
 * through GlideApp. The two createBitmapFromView overloads inflate a layout, put an icon into its
 * image view, force a square measure and layout, and draw the view onto a bitmap. Both need an
 * Activity context to read the display metrics. loadBitmap and convertToBitmap deliver their
 * results later to a listener, and the failure path of loadBitmap reuses drawableToBitmap to hand
 * back the placeholder drawable.
 */
package com.alrador.imageloadingsdk

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.alrador.imageloadingsdk.core.GlideApp
import com.alrador.imageloadingsdk.core.OnBitmapDecodeListener
import com.alrador.imageloadingsdk.core.dp2px
import com.alrador.imageloadingsdk.core.dpToPx

@SuppressLint("InflateParams")
object BitmapUtils {

    /**
     * Draws the view_marker_icon layout onto a 40dp copy of icon, so the returned bitmap is the
     * scaled icon with the layout painted over it.
     */
    fun createBitmapFromView(
            context: Context?,
            icon: Bitmap?,
            imageSource: Int,
            bgColor: String?
    ): Bitmap? {
        if (context == null) return null
        val layoutInflater = LayoutInflater.from(context)
        val v = layoutInflater.inflate(R.layout.view_marker_icon, null)
        val marker = v.findViewById<AppCompatImageView>(R.id.image)
        // With no icon, imageSource -1 clears the image and the background, 0 shows the
        // placeholder, and any other value leaves the layout's own image.
        if (icon != null) marker.setImageBitmap(icon)
        else when (imageSource) {
            -1 -> {
                marker.setImageBitmap(icon)
                marker.background = null
            }
            0 -> {
                marker.setImageResource(R.drawable.ic_image_placeholder)
            }
        }
        var bmp = icon
        try {
            // A context that is not an Activity throws at the cast, and the catch then returns
            // icon unscaled.
            val displayMetrics = DisplayMetrics()
            (context as Activity).windowManager
                    .defaultDisplay
                    .getMetrics(displayMetrics)
            val size = dpToPx(40f)
            val widthDp: Int = size.toInt()
            val heightDp: Int = size.toInt()
            v.layoutParams = RelativeLayout.LayoutParams(widthDp, heightDp)
            v.measure(
                    View.MeasureSpec.makeMeasureSpec(widthDp, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(heightDp, View.MeasureSpec.EXACTLY)
            )
            v.layout(0, 0, widthDp, heightDp)
            v.buildDrawingCache()
            if (bmp != null) bmp = Bitmap.createScaledBitmap(bmp, size.toInt(), size.toInt(), false)
            // When icon is null, bmp is still null here, the throw is caught, and the method
            // returns null.
            val canvas = Canvas(bmp!!)
            v.draw(canvas)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bmp
    }

    /**
     * Inflates the given layout, tints its backgroundView with bgColor, and draws it into a new
     * 32dp square ARGB_8888 bitmap; on any failure it returns icon instead.
     */
    fun createBitmapFromView(context: Context?, layoutId: Int, icon: Bitmap?, bgColor: String?): Bitmap? {
        if (context == null) return null
        val layoutInflater = LayoutInflater.from(context)
        val v = layoutInflater.inflate(layoutId, null)
        val img: AppCompatImageView? = v.findViewById(R.id.image)
        val backgroundView: View? = v.findViewById(R.id.backgroundView)
        if (!bgColor.isNullOrBlank()) {
            var colorStateList: ColorStateList? = null
            // A color string that Color.parseColor rejects leaves the tint list null, which
            // removes any tint on backgroundView.
            try {
                colorStateList = ColorStateList.valueOf(Color.parseColor(bgColor))
            } catch (_: Exception) {
            }
            backgroundView?.backgroundTintList = colorStateList
        }
        if (icon != null && img != null) img.setImageBitmap(icon)
        try {
            val size = dpToPx(32f)
            val widthDp: Int = size.toInt()
            val heightDp: Int = size.toInt()
            val displayMetrics = DisplayMetrics()
            (context as Activity).windowManager
                .defaultDisplay
                .getMetrics(displayMetrics)
            // Measure and layout use the full display size in pixels, while the bitmap created
            // below is only size by size, so it receives the top-left part of the view.
            val widthPixel: Int = displayMetrics.widthPixels
            val heightPixel: Int = displayMetrics.heightPixels
            v.layoutParams = RelativeLayout.LayoutParams(widthDp, heightDp)
            v.measure(
                View.MeasureSpec.makeMeasureSpec(widthPixel, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(heightPixel, View.MeasureSpec.EXACTLY)
            )
            v.layout(0, 0, widthPixel, heightPixel)
            val returnedBitmap = Bitmap.createBitmap(size.toInt(), size.toInt(), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(returnedBitmap)
            v.draw(canvas)
            return returnedBitmap
        } catch (e: Exception) {
            e.printStackTrace()
            return icon
        }
    }

    /**
     * Loads url at a 150 by 150 target size and shows defaultRes while loading; on failure the
     * listener gets defaultRes, rendered through drawableToBitmap at 40dp, instead of an error.
     */
    fun loadBitmap(context: Context, url: String?, @DrawableRes defaultRes: Int, listener: OnBitmapCallback<Bitmap>) {
        GlideApp.with(context)
                .asBitmap()
                .load(url)
                .placeholder(defaultRes)
                .into(object : SimpleTarget<Bitmap?>(150, 150) {
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        listener.onFailed(drawableToBitmap(context, ContextCompat.getDrawable(context, defaultRes)!!))
                    }

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                        listener.onSuccess(resource)
                    }
                })
    }


    /**
     * Scales bm to exactly width by height without filtering and does not keep the aspect ratio.
     */
    fun resizeBitmap(bm: Bitmap, width: Int, height: Int): Bitmap {
        return Bitmap.createScaledBitmap(bm, width, height, false)
    }

    /**
     * Works like loadBitmap but at 75 by 75 with no placeholder; a null context returns without
     * calling decodeListener, and a failure calls onFailed with no bitmap.
     */
    fun convertToBitmap(context: Context?, url: String, decodeListener: OnBitmapDecodeListener<Bitmap>) {
        if (context == null) return
        GlideApp
                .with(context)
                .asBitmap()
                .load(url)
                .into(object :
                        SimpleTarget<Bitmap?>(75, 75) {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                        decodeListener.onSuccess(resource)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        decodeListener.onFailed()

                    }
                }
                )
    }

    /**
     * Stretches drawable to fill a new 40dp square bitmap, whatever the drawable's intrinsic size.
     */
    fun drawableToBitmap(context: Context, drawable: Drawable): Bitmap {
        val bitmap = Bitmap.createBitmap(dp2px(context, 40f), dp2px(context, 40f), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }
}
