/*
 * Asks the user to confirm logging out. The OK button dismisses the dialog and then calls
 * logoutYesAction on the optional listener, while the no button only dismisses it.
 */
package com.dalrotor.components.dialog

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.dalrotor.R

class LogoutDialog : AppBaseDialog {

    private var listener: LogoutDialog.Listener? = null

    constructor(context: Context, listener: Listener? = null) : super(context) {
        this.listener = listener
    }

    override fun setupViews() {
        this.hideClose()
        findViewById<AppCompatTextView>(R.id.okButton)?.setOnClickListener {
            this.dismiss()
            // With no listener, the dialog just closes.
            this.listener?.logoutYesAction()
        }
        findViewById<AppCompatTextView>(R.id.noButton)?.setOnClickListener {
            this.dismiss()
        }
    }

    override fun getContentLayoutId():Int {
        return R.layout.dialog_logout_dialog
    }

    interface Listener {
        fun logoutYesAction()
    }
}
