/*
 * Asks the user to confirm an offline trail download. Pressing the download button closes the
 * dialog and then calls the Listener, which the caller must always supply.
 */
package com.dalrotor.components.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.dalrotor.R

class TrailOfflineDownloadDialog(context: Context, private var listener: Listener): AppBaseDialog(context) {
    override fun getContentLayoutId(): Int {
        return R.layout.dialog_trail_offline_dialog
    }

    override fun setupViews() {
        // Setup listeners
        findViewById<AppCompatTextView>(R.id.dialogDownloadButton)?.let {
            it.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    dismiss()
                    // The callback fires after dismiss(), so the caller can start the download
                    // without the dialog still on screen.
                    listener.trailOfflineDialogConfirm()
                }
            })
        }
    }

    interface Listener {
        fun trailOfflineDialogConfirm()
    }
}
