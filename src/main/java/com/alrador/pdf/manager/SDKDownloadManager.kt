/*
 * Queues PDF downloads with the system DownloadManager and tells a Listener when a
 * download-complete broadcast arrives. Each download is saved to the document's own file() path.
 * create registers the receiver and destroy unregisters it, so the two calls must come in pairs on
 * the same Activity.
 */
package com.alrador.pdf.manager

import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build

class SDKDownloadManager(listener: Listener) {

    interface Listener {
        fun downloadComplete()
    }

    var listener: Listener = listener
        set(value) {
            field = value
        }

    /**
     * Returns the DownloadManager id to store in document.downloadId, or null when the link does
     * not contain "http".
     */
    fun download(context: Context, document: SDKDocument): Long? {
        if (!document.link.contains("http")) {
            return null
        }

        val request = DownloadManager.Request(Uri.parse(document.link))
            .setTitle(document.title)
            .setDescription("Downloading...")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            .setDestinationUri(Uri.fromFile(document.file(context)))
            .setAllowedOverMetered(false)
            .setAllowedOverRoaming(false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            request.setRequiresCharging(false)
        }
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        return manager.enqueue(request)
    }

    /**
     * Calling destroy without a prior create makes unregisterReceiver throw
     * IllegalArgumentException.
     */
    fun create(activity: Activity) {
        activity.registerReceiver(onDownloadComplete, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }

    fun destroy(activity: Activity) {
        activity.unregisterReceiver(onDownloadComplete)
    }

    private val onDownloadComplete = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            // The listener gets no download id, so it must recheck each document itself, for
            // example with isDownloaded.
            listener.downloadComplete()
        }
    }
}
