/*
 * Downloads a PDF through the REST client, saves the response body with the file manager and hands
 * the saved result to the view to display. Loading is shown before the request and dismissed on
 * both success and error. The subscription is kept in a field and also registered with the base
 * presenter.
 */
package com.dalrotor.ui.pdf

import android.content.Context

import com.dalrotor.core.request.RetrofitClient
import com.dalrotor.core.ui.base.BasePresenter
import com.dalrotor.core.utils.FileManager
import com.dalrotor.core.utils.schedulers.SchedulerUtils

import io.reactivex.disposables.Disposable

import okhttp3.ResponseBody

class PDFPresenter : BasePresenter<PDFContract.View>(), PDFContract.Presenter {


    private var mDisposable: Disposable? = null

    private val mFileManager: FileManager by lazy { FileManager() }

    override fun requestPDF(context: Context, fileName: String, url: String) {
        this.checkViewAttached()
        this.mRootView?.showLoading()
        this.mDisposable = RetrofitClient.getInstance("https://api.example/wp-json/wp/v2/", null).service
            .getPdf(url)
            .compose(SchedulerUtils.toMain<ResponseBody>())
            .subscribe({ body ->
                mRootView?.dismissLoading()
                // If saving returns null, nothing is shown, though loading was already dismissed.
                mFileManager.savePdf(context, fileName, body)?.also {
                    mRootView?.apply {
                        showPDF(it)
                    }
                }
            }) { throwable ->
                mRootView?.apply {
                    // On failure the message is only printed and loading is dismissed, so the view
                    // gets no error state.
                    print(throwable.localizedMessage)
                    this.dismissLoading()
                }
            }
        // Registered so the base presenter can dispose the request along with its other work.
        mDisposable?.apply { addSubscription(this) }
    }
}
