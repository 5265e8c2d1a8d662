/*
 * Downloads a list of URLs one after another into cache files and reports whether every attempted
 * download succeeded. load creates the Retrofit service and starts the chain. Each loadNext call
 * advances currentIndex, and the next call is made only from the success or error callback, so
 * downloads never overlap. URLs whose cache file already exists are skipped without a request.
 */
package com.alrador.imageloadingsdk

import android.content.Context
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ImagesDownloader(val list: List<String>) {

    private var service: RetrofitInterface? = null
    private val disposables = CompositeDisposable()
    /**
     * Starts at -1 because loadNext increments before reading; for two URLs it reads 0 and 1, and
     * 2 triggers completion.
     */
    private var currentIndex = -1
    private var successful = true

    fun destroy() {
        disposables.clear()
    }

    fun load(context: Context, completion: (Boolean) -> Unit) {
        service = getInstance().create(RetrofitInterface::class.java)
        loadNext(context, completion)
    }

    private fun loadNext(context: Context, completion: (Boolean) -> Unit) {
        currentIndex++

        if (completed()) {
            completion(successful)
            return
        }

        val url = list[currentIndex]
        val output = url.cacheFile(context)

        if (output.exists()) {
            loadNext(context, completion)
            return
        }

        val disposable: Disposable? = try {
            // observeOn comes before map, so the file copy runs on the main thread. If copyToFile
            // returns null, RxJava 2 rejects the null and the error branch runs.
            service?.getImage(url)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.map { copyToFile(it.byteStream(), output) }
                ?.subscribe({
                    loadNext(context, completion)
                }, {
                    // A failure marks the whole run unsuccessful but still continues with the next
                    // URL.
                    successful = false
                    loadNext(context, completion)
                })
        } catch (_: Exception) {
            null
        }

        disposable?.let {
            disposables.add(it)
        }
    }

    private fun completed() = currentIndex >= list.size

}
