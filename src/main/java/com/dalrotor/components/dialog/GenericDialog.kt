/*
 * Shows a message dialog built on AppBaseDialog and fills its layout with a message, an optional
 * title and an optional button label. The OK button dismisses the dialog and then notifies the
 * optional Listener, while the close button only dismisses it.
 */
package com.dalrotor.components.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import com.dalrotor.R

class GenericDialog: AppBaseDialog {

    private var title: String?
    private var message = ""
    private var buttonTitle: String?
    private var listener: Listener? = null

    constructor(context: Context, title: String?, message: String, buttonTitle: String?, listener: Listener? = null) : super(context) {
        this.title = title
        this.message = message
        this.buttonTitle = buttonTitle
        this.listener = listener
    }

    override fun setupViews() {
        this.hideClose()

        // The title view is made visible only when a title is given; otherwise it keeps the
        // visibility set in the layout.
        this.title?.let {
            findViewById<AppCompatTextView>(R.id.titleText)?.text = it
            findViewById<AppCompatTextView>(R.id.titleText)?.visibility = View.VISIBLE
        }
        // A null button title leaves the layout's own label on the OK button.
        this.buttonTitle?.let {
            findViewById<AppCompatTextView>(R.id.okButton)?.text = it
        }

        findViewById<AppCompatTextView>(R.id.messageText)?.text = this.message
        findViewById<AppCompatTextView>(R.id.okButton)?.setOnClickListener {
            this.dismiss()
            this.listener?.messageConfirmAction()
        }
        findViewById<AppCompatImageButton>(R.id.dialogCloseButton)?.setOnClickListener {
            this.dismiss()
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.dialog_generic_dialog
    }

    interface Listener {
        fun messageConfirmAction()
    }
}
