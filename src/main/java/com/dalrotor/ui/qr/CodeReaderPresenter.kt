/*
 * Asks for the camera permission through RxPermissions and reports the answer to the attached
 * view: restartIntent on a grant, onError on a refusal. checkViewAttached runs before the request,
 * and the subscription is handed to the base presenter through addSubscription.
 */
package com.dalrotor.ui.qr

import android.Manifest

import com.dalrotor.core.ui.base.BaseActivity
import com.dalrotor.core.ui.base.BasePresenter
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.disposables.Disposable

class CodeReaderPresenter : BasePresenter<CodeReaderContract.View>(), CodeReaderContract.Presenter {

    private var mDisposable: Disposable? = null

    override fun requestPermissions(activity: BaseActivity) {
        checkViewAttached()
        mDisposable = RxPermissions(activity)
            .request(Manifest.permission.CAMERA)
            .subscribe { isEnable ->
                if (isEnable) {
                    mRootView?.restartIntent()
                } else {
                    mRootView?.onError()
                }
            }
        mDisposable?.let { addSubscription(it) }
    }
}
