/*
 * Describes one downloadable PDF and works out whether its local copy is finished. It does this by
 * combining three things: the file in the app's first external files folder, the system
 * DownloadManager status for downloadId, and the remote size read with a HEAD request.
 * updateFileSize caches that size in fileSize, and isDownloaded compares it with the file length.
 * Until the size is known it stays -1, and any non-empty file then passes the size test. Equality
 * and hashing rest on id alone.
 */
package com.alrador.pdf.manager

import android.app.DownloadManager
import android.content.Context
import androidx.core.content.ContextCompat
import com.alrador.imageloadingsdk.toMD5
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection

/**
 * downloadId stays -1 until a download is enqueued, and getStatus answers -1 for it.
 */
class SDKDocument(
        var id: String,
        var title: String,
        var date: String,
        var description: String,
        var link: String,
        var detailLink: String?,
        var thumbnail: String?,
        var downloadId: Long = -1L,
        var locked: String?,
        var hasPublications: Boolean?) {

    /**
     * Stamped with the app's package by SDKPreferences.save; only matching documents come back
     * from savedDocuments.
     */
    var currentPackage: String = ""

    companion object {
        private const val PDF_FILE_EXTENSION = ".pdf"

        private fun isCompleted(status: Int) = status == DownloadManager.STATUS_SUCCESSFUL

        internal fun isPaused(status: Int) = status == DownloadManager.STATUS_PAUSED

        internal fun isPending(status: Int) = status == DownloadManager.STATUS_PENDING

        internal fun isRunning(status: Int) = status == DownloadManager.STATUS_RUNNING
    }

    /**
     * -1 means unknown; only a successful updateFileSize changes it.
     */
    private var fileSize: Long = -1L

    private val filename get() = link.toMD5()

    /**
     * Needs a successful DownloadManager status plus a matching size. With fileSize 1000, a
     * 1000-byte file passes and a 999-byte one fails. With fileSize -1, any file longer than zero
     * bytes passes.
     */
    fun isDownloaded(context: Context): Boolean {
        val file = file(context)
        val status = getStatus(context)
        return (file.exists() && ((fileSize > 0 && file.length() == fileSize) || (fileSize <= 0 && file.length() > 0)) && isCompleted(status))
    }

    fun file(context: Context): File {
        // first() takes the primary external files folder, the same path SDKDownloadManager uses
        // as the download destination.
        val file: File = ContextCompat.getExternalFilesDirs(context, null).first()
        // The name joins the MD5 of the link with the id, e.g. "<md5>42.pdf" for id "42", so two
        // documents sharing a link still get separate files. An id that is a URL (PDFViewerActivity's)
        // has its other characters replaced by "_", so the name stays one file in that folder.
        return File(file, "$filename${id.replace(Regex("[^A-Za-z0-9._-]"), "_")}$PDF_FILE_EXTENSION")
    }

    @Suppress("DEPRECATION")
    internal fun getStatus(context: Context): Int {
        // -1 matches no DownloadManager status, so every status check answers false.
        if (downloadId < 0) return -1

        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val query = DownloadManager.Query()
        query.setFilterById(downloadId)

        // use closes the cursor; an empty cursor, for example once the download entry is removed,
        // yields -1.
        return downloadManager.query(query).use {
            if (it.moveToFirst()) {
                it.getInt(it.getColumnIndex(DownloadManager.COLUMN_STATUS))
            } else {
                -1
            }
        }
    }

    /**
     * block may run before this returns, in which case the returned Disposable is already
     * finished; otherwise block runs later on the main thread.
     */
    fun isCompleted(context: Context, block: (Boolean) -> Unit): Disposable {
        val file = file(context)

        if (!file.exists()) {
            block(false)
            return Observable.just(0).subscribe()
        } else {
            val status = getStatus(context)
            // Read now, before the network request, so the later check uses the status from the
            // time of the call.
            val isRunning: Boolean = isRunning(status)
            if (isCompleted(status) && ((fileSize > 0 && file.length() == fileSize) || (fileSize <= 0 && file.length() > 0))) {
                block(true)
                return Observable.just(0).subscribe()
            }

            // Fetches the size again instead of using fileSize, and does not store the result in
            // fileSize.
            return Observable.just(link)
                    .subscribeOn(Schedulers.io())
                    .map {
                        val url = URL(it)
                        getFileSize(url)
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .map {
                        ((it > 0 && file.length() == it) || (it <= 0 && file.length() > 0)) && !isRunning
                    }
                    .subscribe({ block(it) }, { err: Throwable ->
                        err.printStackTrace()
                        // Any failure, including an unreachable or malformed link, reports not
                        // completed.
                        block(false)
                    })
        }
    }

    /**
     * Returns the Disposable; completion runs on the main thread, and only after a successful size
     * fetch.
     */
    fun updateFileSize(completion: () -> Unit) =
            Observable.just(link)
                    .subscribeOn(Schedulers.io())
                    .map {
                        val url = URL(it)
                        getFileSize(url)
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        fileSize = it
                        completion()
                    }, { err: Throwable ->
                        // Failures are ignored; the size stays unknown
                        err.printStackTrace()
                    })

    fun deleteFile(context: Context): Boolean {
        val file = file(context)
        if (file.exists()) {
            return file.delete()
        } else {
            return false
        }
    }

    private fun getFileSize(url: URL) : Long {
        var connection: URLConnection? = null
        try {
            connection = url.openConnection()
            if (connection is HttpURLConnection) {
                connection.requestMethod = "HEAD"
            }

            // Reading inputStream is what sends the HEAD request and loads the response headers.
            connection.inputStream

            // contentLength is -1 when the header is missing or does not fit an Int.
            var size = connection.contentLength.toLong()

            if (size <= 0) {
                // A non-numeric header throws NumberFormatException here, which is not caught and
                // reaches the subscriber's error handler.
                size = connection.getHeaderField("content-length")?.toLong() ?: -1L
            }

            return size
        } catch (e: IOException) {
            // RxJava passes the wrapped exception to the subscriber's error callback.
            throw RuntimeException(e)
        } finally {
            if (connection is HttpURLConnection) {
                connection.disconnect()
            }

        }
    }

    /**
     * Two documents with the same id are equal even if their links or titles differ.
     */
    override fun equals(other: Any?): Boolean =
            other is SDKDocument && other.id == id

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
