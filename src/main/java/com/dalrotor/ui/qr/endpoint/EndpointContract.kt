/*
 * The presenter checks a typed endpoint, then calls the view's redirect with it or onError with a
 * message.
 */
package com.dalrotor.ui.qr.endpoint

import com.dalrotor.core.ui.base.BaseView
import com.dalrotor.core.ui.base.IPresenter

interface EndpointContract {

    interface View : BaseView {
        /** Goes on with the typed endpoint. */
        fun redirect(endpoint: String)

        fun onError(message: String)
    }

    interface Presenter : IPresenter<View> {
        fun submitAndValidateEndpoint(endpoint: String)
    }
}
