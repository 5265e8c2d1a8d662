package com.dalrotor.core.utils

import android.content.Context
import android.content.Intent

object ShareUtils {
    /** Offers the link to the apps that share text. */
    fun shareUrl(context: Context, url: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url)
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
