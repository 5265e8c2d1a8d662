/*
 * Downloads a list of image URLs one after another into the app's data directory, naming each file
 * by the MD5 of its URL plus ".png". load builds the Retrofit service and starts the chain. Each
 * finished request, whether it succeeded or failed, calls loadNext for the next index. The
 * completion runs once the index passes the end of the list, and destroy clears the pending
 * subscription, which stops the chain.
 */
package com.dalrotor.helpers

import android.content.Context
import com.alrador.imageloadingsdk.toMD5
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.io.InputStream
import okhttp3.ResponseBody
import okio.BufferedSink
import okio.BufferedSource
import okio.buffer
import okio.sink
import okio.source
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.http.GET
import retrofit2.http.Url

class MenuImagesDownloader(val list: List<String>) {

    interface RetrofitInterface {
        @GET
        fun getImage(@Url url:String): Observable<ResponseBody>
    }

    private val disposables = CompositeDisposable()
    private var service: RetrofitInterface? = null
    /**
     * Starts at -1, so the first loadNext moves to index 0; with an empty list, the completion
     * runs at once.
     */
    private var currentIndex = -1

    fun destroy() {
        disposables.clear()
    }

    fun load(context: Context, completion: () -> Unit) {
        this.service = getInstance().create(RetrofitInterface::class.java)

        loadNext(context, completion)
    }

    private fun loadNext(context: Context, completion: () -> Unit) {
        this.currentIndex++

        if(completed()) {
            completion()

            return
        }

        var subscribe: Disposable? = null

        val url = list[currentIndex]

        // cacheDir.parent is the folder that holds the cache directory, so files go beside the
        // cache, not inside it.
        val file = File(context.cacheDir.parent, "${url.toMD5()}.png")
        subscribe = try {
            service?.getImage(url)?.let {
                // A null result from map becomes an error in RxJava 2, and the error path also
                // moves on, so one bad image does not halt the list.
                it.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { responseBody -> copyToFile(responseBody.byteStream(), file) }
                    .subscribe({
                        loadNext(context, completion)
                    },
                        { loadNext(context, completion) })
            }
        } catch (e: java.lang.Exception) {
            null
        }

        if (subscribe != null) {
            disposables.add(subscribe)
        }
    }

    private fun completed(): Boolean {
        return currentIndex >= list.size
    }

    private fun getInstance(): Retrofit {
        // Retrofit requires a base URL, but an absolute @Url replaces it on each request.
        return Retrofit.Builder()
            .baseUrl("https://images.example/wp-json/shout/v2/")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    /**
     * Returns null for a missing stream or an IOException; use closes both source and sink.
     */
    private fun copyToFile(inputStream: InputStream?, outputFile: File): File? {
        if (inputStream == null)
            return null

        try {
            val bufferedSource: BufferedSource = inputStream.source().buffer()

            val bufferedSink: BufferedSink = outputFile.sink().buffer()

            bufferedSource.use { source ->
                bufferedSink.use { sink ->
                    sink.writeAll(source)
                }
            }

        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
        return outputFile
    }
}
