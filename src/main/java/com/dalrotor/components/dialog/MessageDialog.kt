/*
 * Shows one message with an OK button and hides the close control. Pressing OK closes the dialog
 * and then calls the optional Listener.
 */
package com.dalrotor.components.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.dalrotor.R

class MessageDialog(context: Context, private val message: String, private var listener: Listener? = null): AppBaseDialog(context) {
    override fun getContentLayoutId(): Int {
        return R.layout.dialog_message_dialog
    }

    override fun setupViews() {
        hideClose()
        findViewById<AppCompatTextView>(R.id.messageText)?.let {
            it.text = message
        }
        findViewById<AppCompatTextView>(R.id.okButton)?.let {
            it.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    dismiss()
                    // Runs after dismiss(). A null listener means OK only closes the dialog.
                    listener?.messageConfirmAction()
                }
            })
        }
    }

    interface Listener {
        fun messageConfirmAction()
    }
}
