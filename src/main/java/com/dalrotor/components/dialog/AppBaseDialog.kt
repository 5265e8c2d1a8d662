/*
 * A base for dialogs that wrap a layout supplied by a subclass inside a shared frame with a close
 * button. onCreate sets dialog_base and inflates getContentLayoutId into its contentView. It then
 * wires the close button to dismiss and finally calls setupViews.
 */
package com.dalrotor.components.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import com.dalrotor.R

abstract class AppBaseDialog(context: Context): Dialog(context, R.style.BaseDialog) {

    // region //// Content Layout /////////////////////////////////////////////////////////////////////////////////////////////////
    abstract fun getContentLayoutId(): Int
    /**
     * Runs at the end of onCreate, after the content has been added, so subclasses can find their
     * own views here.
     */
    abstract fun setupViews()
    // endregion

    // region //// Lifecycle ///////////////////////////////////////////////////////////////////////////////////////////////////
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With the window background cleared, only what dialog_base draws is visible.
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        // The content is inflated with a null parent, so its root element's layout_ attributes are
        // dropped. The FrameLayout's default parameters apply instead.
        setContentView(R.layout.dialog_base)

        // Inflate Content
        findViewById<FrameLayout>(R.id.contentView)?.addView(
            layoutInflater.inflate(getContentLayoutId(), null, false)
        )

        // Close Button
        findViewById<AppCompatImageView>(R.id.closeButton)?.setOnClickListener { dismiss() }

        // Setup
        setupViews()
    }
    // endregion

    // region //// UI ///////////////////////////////////////////////////////////////////////////////////////////////////////////////
    fun hideClose() {
        // The safe call makes this a no-op if the close button cannot be found.
        findViewById<AppCompatImageView>(R.id.closeButton)?.isVisible = false
    }
    // endregion
}
