package com.dalrotor.core.ui.base

import android.content.Context
import android.graphics.PorterDuff
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Caches child views by id so repeated binds of a recycled row skip findViewById. Every setter
 * returns this, so calls can be chained.
 */
class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Keyed by view id. Entries live as long as the holder, which is tied to one itemView.
     */
    private var mView: SparseArray<View>? = SparseArray()

    /** Get a View. If it isn't cached yet, look it up and cache it.
     * @param viewId     Control ID
     * @param <T>        Control's Class
     * @return The View
     */
    fun <T : View> getView(viewId: Int): T {
        // An id that is not in itemView caches null, so it is looked up again on every call.
        var view = mView?.get(viewId)
        if (view == null) {
            view = itemView.findViewById(viewId)
            mView?.put(viewId, view)
        }
        // Unchecked cast. A T that does not match the real view class throws ClassCastException
        // where the result is used.
        return view as T
    }

    /** Get a ViewGroup. If it isn't cached yet, look it up and cache it.
     * @param viewId    Control ID
     * @param <T>       Control's Class
     * @return The ViewGroup
     */
    fun <T : ViewGroup> getViewGroup(viewId: Int): T {
        var view = mView?.get(viewId)
        if (view == null) {
            view = itemView.findViewById<View>(viewId)
            mView?.put(viewId, view)
        }
        // Shares the cache with getView, so the same id returns the same instance from either
        // method.
        return view as T
    }

    /** Set a Text to a Text View, showing it when the text isn't empty.
     * @param viewId        Control ID
     * @return This holder
     */
    fun setText(viewId: Int, text: CharSequence): BaseViewHolder {
        val view = getView<TextView>(viewId)
        // Non-empty text forces VISIBLE. Empty text leaves visibility as it was, so a hidden view
        // stays hidden.
        if (!TextUtils.isEmpty(text.toString())) view.visibility = View.VISIBLE
        view.text = "" + text.toString()
        return this
    }

    /** Set a Hint to a Text View.
     * @param viewId        Control ID
     * @return This holder
     */
    fun setHintText(viewId: Int, text: CharSequence): BaseViewHolder {
        val view = getView<TextView>(viewId)
        view.hint = "" + text
        return this
    }

    /** Set a Src to a Image View.
     * @param viewId        Control ID
     * @return This holder
     */
    fun setImageResource(viewId: Int, resId: Int): BaseViewHolder {
        val view = getView<ImageView>(viewId)
        view.setImageResource(resId)
        return this
    }

    /** Load the loader's path into a Image View.
     * @param viewId        Control ID
     * @return This holder
     */
    fun setImagePath(viewId: Int, imageLoader: HolderImageLoader): BaseViewHolder {
        val view = getView<ImageView>(viewId)
        // The path comes from the loader itself, so each loader carries the value it loads.
        imageLoader.loadImage(view, imageLoader.path)
        return this
    }

    /** Set a Background Color to a Constraint View.
     * @param viewId        Control ID
     * @return This holder
     */
    fun setBackgroundColor(viewId: Int, context: Context, color: Int): BaseViewHolder {
        val view = getView<ConstraintLayout>(viewId)
        // color is a color resource id resolved through context, not a raw ARGB value.
        view.setBackgroundColor(ContextCompat.getColor(context, color))
        return this
    }

    /** Set a Multiply Color Filter to a Image View.
     * @param viewId        Control ID
     * @return This holder
     */
    fun setColorFilter(viewId: Int, context: Context, color: Int): BaseViewHolder {
        val view = getView<ImageView>(viewId)
        // MULTIPLY tints while keeping the image's shading. setImageFilter uses SRC_IN instead,
        // which paints every opaque pixel in the color and keeps only the alpha.
        view.setColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.MULTIPLY)
        return this
    }

    /** Set a Src-In Color Filter to a Image View.
     * @param viewId        Control ID
     * @return This holder
     */
    fun setImageFilter(viewId: Int, context: Context, color: Int): BaseViewHolder {
        val view = getView<ImageView>(viewId)
        view.setColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_IN)
        return this
    }

    /** Set a Text Color to a Text View.
     * @param viewId        Control ID
     * @return This holder
     */
    fun setTextColor(viewId: Int, context: Context, color: Int): BaseViewHolder {
        val view = getView<TextView>(viewId)
        view.setTextColor(ContextCompat.getColor(context, color))
        return this
    }

    /** Sets Visibility of a View.
     * @param viewId        Control ID
     * @return This holder
     */
    fun setViewVisibility(viewId: Int, visibility: Int): BaseViewHolder {
        val view = getView<View>(viewId)
        view.visibility = visibility
        return this
    }

    /**
     * Adds an on item click listener to the itemView.
     *
     * @param listener the listener being added to the view
     */
    fun setOnItemClickListener(listener: View.OnClickListener) {
        itemView.setOnClickListener(listener)
    }

    /** Sets Text Font.
     * @param text        Control ID
     */
    fun setTypeface(context: Context, text: Int, font: Int) {
        val view = getView<TextView>(text)
        // font is a font resource id, and it is resolved synchronously.
        view.typeface = ResourcesCompat.getFont(context,font)
    }

    /** Changes the Background Drawable of a Constraint View, clearing it when the resource is 0.
     * @param viewId        Control ID
     * @return This holder
     */
    fun setBackgroundDrawable(viewId: Int, context: Context, drawable: Int): BaseViewHolder {
        val view = getView<ConstraintLayout>(viewId)
        // 0 is never a valid resource id, so it clears the background instead of resolving a
        // drawable.
        view.background = if (drawable != 0) ContextCompat.getDrawable(context, drawable) else null
        return this
    }

    /** Loads an Image from a Path into a View.
     */
    abstract class HolderImageLoader(val path: String) {
        /** Load Image into View.
         * @param iv        Image View to Load into
         * @param path      Image Path
         */
        abstract fun loadImage(iv: ImageView, path: String)
    }
}
