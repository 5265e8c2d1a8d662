/*
 * Shows one PDF document inside a fragment, fetching it to local storage first when it is not
 * already there. onCreateView rebuilds the SDKDocument from the JSON arguments, inflates the
 * layout and calls presentData, which shows the activity view and starts presentPdf. A file
 * already at document.file(context) is shown at once; otherwise PdfClient fetches document.link
 * through the shared RetrofitClient, copies the body into that file on the io thread and hands
 * back the file, or null, on the main thread. loadPdfFile then renders with PDFView or switches to
 * the failed view, whose retry button reruns presentData. The download subscription sits in
 * disposables, which is cleared before each new load and in onDestroyView.
 */
package com.alrador.pdf

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.listener.OnErrorListener
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.alrador.pdf.manager.SDKDocument
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.io.InputStream
import okhttp3.ResponseBody
import okio.buffer
import okio.sink
import okio.source
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Url

class SDKDocumentFragment: Fragment() {

    companion object {

        private val LOG: String = SDKDocumentFragment::class.java.simpleName

        /**
         * Callers must use this: the document goes into the arguments as JSON, and onCreateView
         * sets document from there, for a re-created fragment too, before presentPdf reads it.
         */
        fun newInstance(document: SDKDocument): SDKDocumentFragment {
            val fragment = SDKDocumentFragment()
            fragment.arguments = Bundle().apply { putString(SDKDocumentActivity.EXTRA_DOCUMENT, Gson().toJson(document)) }
            return fragment
        }

        /**
         * The download's error consumer calls this with the throwable's message, or with "Error -
         * " plus the throwable when that message is null.
         */
        fun printError(message: String) {

        }
    }

    /**
     * Assigned in onCreateView before presentData runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var document: SDKDocument

    /**
     * Null until onCreateView inflates the layout, which is why every view lookup goes through a
     * safe call.
     */
    private var mainView: View? = null
    /**
     * Holds at most one download subscription, since presentPdf clears it before adding the next
     * one.
     */
    var disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Parsed on every onCreateView, so a re-created fragment gets its document back from the
        // arguments.
        document = Gson().fromJson(requireArguments().getString(SDKDocumentActivity.EXTRA_DOCUMENT), SDKDocument::class.java)
        mainView = inflater.inflate(R.layout.fragment_sdk_document, container, false)

        // Retry runs the same path as the first load; presentPdf disposes any download still
        // running before it starts again.
        this.mainView?.findViewById<TextView>(R.id.retryButton)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View){
                presentData()
            }
        })
        presentData()

        return mainView!!
    }

    /**
     * Resets the screen to the loading state before each attempt; loadPdfFile or a PDFView
     * listener later decides whether it ends in the failed view.
     */
    private fun presentData() {
        mainView?.findViewById<LinearLayout>(R.id.activityView)?.visibility = View.VISIBLE
        mainView?.findViewById<LinearLayout>(R.id.failedView)?.visibility = View.GONE

        presentPdf()
    }

    private fun presentFailedView() {
        mainView?.findViewById<LinearLayout>(R.id.failedView)?.visibility = View.VISIBLE
        mainView?.findViewById<LinearLayout>(R.id.activityView)?.visibility = View.GONE
    }

    override fun onDestroyView() {
        disposables.clear()

        super.onDestroyView()
    }

    private fun presentPdf() {
        // Disposing here stops an earlier download from delivering a second onPdfLoadFinished call
        // after a retry.
        disposables.clear()


        // Existence of this file is the whole cache check: a file left by an earlier download is
        // shown without any network call.
        val file = document.file(context!!)
        if(file.exists()) {
            loadPdfFile(file)
            return
        }


        val client = PdfClient(object: PdfClient.Callback {
            override fun onPdfLoadFinished(file: File?) {
                loadPdfFile(file)
            }
        })

        // load returns null when it calls back at once because the file exists, so only a real
        // subscription is added.
        val disposable = client.load(context!!, document);
        if(disposable != null) {
            disposables.add(disposable)
        }
    }

    private fun loadPdfFile(file: File?) {
        // A null file comes from a failed download or copy; a missing file means nothing was
        // written.
        if (file != null && file.exists()) {
            // The activity view stays up while PDFView parses the file; loadComplete hides it, or
            // onError swaps in the failed view.
            mainView?.findViewById<LinearLayout>(R.id.activityView)?.visibility = View.VISIBLE

            mainView?.findViewById<PDFView>(R.id.pdfView)?.
                fromFile(file)?.
                defaultPage(0)?.
                enableSwipe(true)?.
                swipeHorizontal(false)?.
                enableDoubletap(true)?.
                enableAntialiasing(true)?.
                onError(object: OnErrorListener {
                    override fun onError(t: Throwable?) {
                        presentFailedView()
                    }
                })?.
                onLoad(object: OnLoadCompleteListener {
                    override fun loadComplete(nbPages: Int) {
                        mainView?.findViewById<LinearLayout>(R.id.activityView)?.visibility = View.GONE
                        mainView?.findViewById<LinearLayout>(R.id.failedView)?.visibility = View.GONE
                    }
                })?.
                enableAnnotationRendering(true)?.
                scrollHandle(DefaultScrollHandle(context))?.
                spacing(16)?.
                load()
        } else {
            this.presentFailedView()
        }
    }

    /**
     * Wraps one download, reporting the resulting file, or null on any failure, through callback;
     * load returns the subscription so the caller can dispose it.
     */
    private class PdfClient(val callback: Callback) {

        interface RetrofitInterface {
            @GET
            fun getPdf(@Url fileUrl: String): Observable<ResponseBody>
        }

        interface Callback {
            fun onPdfLoadFinished(file: File?)
        }

        fun load(context: Context, document: SDKDocument?): Disposable? {
            val file = document!!.file(context)
            // When the file already exists, the callback runs synchronously inside load and no
            // request is made.
            if(file.exists()) {
                callback.onPdfLoadFinished(file)
                return null
            }

            // With @Url, an absolute document.link replaces the builder's base URL for this
            // request.
            return RetrofitClient.instance?.
                create(RetrofitInterface::class.java)?.
                getPdf(document.link)?.
                subscribeOn(Schedulers.io())?.
                map(object: Function<ResponseBody, File?> {
                    // Because map comes before observeOn, this copy runs on the io thread. A
                    // null result becomes an error in RxJava 2, which reaches the error consumer
                    // below.
                    override fun apply(it: ResponseBody): File? {
                        try {
                            // createNewFile returns false when the file appeared after the check
                            // above; returning null then sends the flow to the error consumer.
                            if (!file.createNewFile())
                                return null
                            return copyToFile(it.byteStream(), file)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }

                        return null
                    }
                })?.
                observeOn(AndroidSchedulers.mainThread())?.
                subscribe(object: Consumer<File?> {
                    override fun accept(file: File?) {
                        callback.onPdfLoadFinished(file)
                    }
                }, object: Consumer<Throwable> {
                    override fun accept(t: Throwable) {
                        // Every failure, including a null from map, reaches the fragment as a null
                        // file, so loadPdfFile shows the failed view.
                        callback.onPdfLoadFinished(null)
                        printError(t.localizedMessage ?: "Error - " + t)
                    }
                })
        }

        /**
         * Both okio buffers are closed by use; on an IOException the partly written file is
         * deleted so the next existence check does not treat it as a finished download.
         */
        private fun copyToFile(inputStream: InputStream?, outputFile: File): File? {
            try {
                if (inputStream == null)
                    return null

                inputStream.source().buffer().use { source ->
                    outputFile.sink().buffer().use { sink ->
                        sink.writeAll(source)
                    }
                }

                return outputFile
            } catch (e: IOException) {
                outputFile.delete()
                e.printStackTrace()
            }

            return null
        }

    }

    /**
     * Builds one Retrofit, with a Gson converter and an RxJava2 call adapter, on first access and
     * reuses it for every later PdfClient.
     */
    object RetrofitClient {
        private var retrofit: Retrofit? = null

        public val instance: Retrofit?
            get() {
                if(retrofit == null) {
                    retrofit = Retrofit.Builder()
                        .baseUrl("https://pdf-host.example/")
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build()
                }
                return retrofit
            }
    }
}
