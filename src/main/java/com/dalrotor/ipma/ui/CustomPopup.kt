/*
 * Shows a title-less dialog built from the fire_risk_dialog layout, which only its close button
 * can dismiss.
 */
package com.dalrotor.ipma.ui

import android.app.Dialog
import android.content.Context
import android.view.Window
import android.widget.ImageView
import com.dalrotor.ipma.R

class CustomPopup {

    fun showDialog(activity: Context) {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so Back and taps outside leave it open.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.fire_risk_dialog)

        // The cast throws if close_btn is missing or is not an ImageView.
        val btn_close = dialog.findViewById(R.id.close_btn) as ImageView

        btn_close.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }
}
