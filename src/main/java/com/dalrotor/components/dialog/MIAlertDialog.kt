/*
 * Shows an alert dialog with a title, a description, an icon and one action button, all filled in
 * during onCreate from the constructor arguments. The Int icon is passed to ImageUtils.loadIcon
 * with the flat layout type. Tapping the action button notifies the DialogActionListener and then
 * dismisses the dialog, while the close button dismisses it with no callback.
 */
package com.dalrotor.components.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.alrador.imageloadingsdk.ImageUtils
import com.alrador.imageloadingsdk.core.LayoutType
import com.dalrotor.R

class MIAlertDialog(
    context: Context,
    private val title: String,
    private val description: String,
    private val buttonLabel: String,
    private val icon: Int,
    listener: DialogActionListener
) : Dialog(context) {

    private var mListener: DialogActionListener = listener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title bar has to be removed before setContentView, because the window rejects
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.view_alert_dialog)
        populateDialog(title, description, buttonLabel, icon)
        setupListeners()

        // Copies the current window attributes, then makes the dialog as wide as the screen while
        // its height follows its content.
        val layoutParams = WindowManager.LayoutParams().apply { window?.let { copyFrom(it.attributes) } }
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = layoutParams
    }

    private fun populateDialog(title: String, description: String, buttonLabel: String, icon: Int) {
        findViewById<AppCompatTextView>(R.id.titleLabel).text = title
        findViewById<AppCompatTextView>(R.id.descriptionLabel).text = description
        findViewById<AppCompatButton>(R.id.actionButton).text = buttonLabel
        ImageUtils.loadIcon(context, findViewById<AppCompatImageView>(R.id.iconView), icon, LayoutType.FLAT)
    }

    private fun setupListeners() {
        findViewById<AppCompatImageButton>(R.id.closeButton).setOnClickListener {
            dismiss()
        }
        findViewById<AppCompatButton>(R.id.actionButton).setOnClickListener {
            mListener?.onActionClicked()
            dismiss()
        }
    }
}
