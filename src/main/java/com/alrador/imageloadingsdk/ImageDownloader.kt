/*
 * Downloads one image URL through a RetrofitInterface service and writes the response body to a
 * file in the app's first external files directory. The request runs on the io scheduler, and its
 * subscription stays in disposables until it succeeds or fails, so destroy cancels a download
 * still in flight. Errors are dropped without notice.
 */
package com.alrador.imageloadingsdk

import android.content.Context
import androidx.core.content.ContextCompat
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import org.apache.commons.io.FilenameUtils

class ImageDownloader(val image: String?, private var filename: String?) {
    private var service: RetrofitInterface? = null
    private val disposables = CompositeDisposable()

    fun destroy(){
        disposables.clear()
    }

    fun load(context: Context) {
        service = getInstance().create(RetrofitInterface::class.java)
        // Returns without doing anything when image is null, blank, or does not contain "http".
        if (image.isNullOrBlank() || !image.contains("http")) return
        val dirs = ContextCompat.getExternalFilesDirs(context, null)
        val rootDir = dirs.first()
        val type = FilenameUtils.getExtension(image)
        // The file takes its name from filename, or from image.toMD5() when filename is null, and
        // its extension from the URL.
        val file = File(rootDir, "${filename ?: image.toMD5()}.$type")
        try {
            service?.getImage(image)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.map {
                    copyToFile(it.byteStream(), file)
                }
                ?.subscribe({
                    disposables.clear()
                }, {
                    disposables.clear()
                })
                ?.also {
                    disposables.add(it)
                }
        } catch (_: Exception) {}
    }
}
