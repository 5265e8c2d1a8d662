/*
 * Validates a submitted endpoint with validateEndpoint and passes the result straight to the
 * attached view's redirect, after checkViewAttached.
 */
package com.dalrotor.ui.qr.endpoint

import com.dalrotor.core.ui.base.BasePresenter
import com.dalrotor.core.utils.validateEndpoint

class EndpointPresenter: BasePresenter<EndpointContract.View>(),
    EndpointContract.Presenter {

    override fun submitAndValidateEndpoint(endpoint: String) {
        checkViewAttached()
        mRootView?.redirect(endpoint.validateEndpoint())
    }
}
