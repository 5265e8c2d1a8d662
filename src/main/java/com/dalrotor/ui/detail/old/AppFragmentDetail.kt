/*
 * Detail fragment that opens web links through OpenLinkManager, refetches its detail when the user
 * signs in or out, and covers the content with an auth-required or access-required message
 * depending on the post's lock state. It registers with the shared AuthenticationTokenManager in
 * onResume and unregisters in onDestroyView. Between those calls, sign-in and sign-out events
 * reach mPresenter.requestDetail().
 */
package com.dalrotor.ui.detail.old

import android.view.View
import android.webkit.WebViewClient
import com.alrador.sdkwebview.SDKWebClient
import com.dalrotor.core.data.entities.PostModel
import com.dalrotor.core.request.AuthenticationTokenManager
import com.dalrotor.core.request.AuthenticationTokenManagerListener
import com.dalrotor.detail.ui.DetailFragmentOne
import com.dalrotor.helpers.OpenLinkManager
import com.dalrotor.ui.messages.ContentAccessRequiredFragment
import com.dalrotor.ui.messages.ContentAuthRequiredFragment

class AppFragmentDetail: DetailFragmentOne(), AuthenticationTokenManagerListener {

    override fun webViewClient(): WebViewClient {
        val webViewClient = SDKWebClient()
        // When no context is attached, openLink is left null.
        webViewClient.openLink = context?.let { OpenLinkManager(it) }
        return webViewClient
    }


    // - AuthenticationTokenManagerListener

    override fun onResume() {
        val authenticationManager = AuthenticationTokenManager.getInstance()
        authenticationManager.registerListener(this)
        super.onResume()
    }

    override fun onDestroyView() {
        val authenticationManager = AuthenticationTokenManager.getInstance()
        authenticationManager.unregisterListener(this)
        super.onDestroyView()
    }

    override fun showAuthRequired(item: PostModel, container: View, frameView: Int) {

        // Any other locked value, including null, yields no fragment, so the container is hidden
        // and speech is shown again.
        val fragment = when(item.locked) {
            "authRequired" -> ContentAuthRequiredFragment()
            "accessRequired" -> ContentAccessRequiredFragment()
            else -> null
        }

        if (fragment != null) {
            container.visibility = View.VISIBLE
            // commitAllowingStateLoss lets the replacement go through even after state has been
            // saved, at the cost of the message fragment possibly not being restored.
            childFragmentManager.beginTransaction().replace(frameView, fragment)
                .commitAllowingStateLoss()
            // Speech is hidden while a lock message covers the content.
            hideSpeech(true)
        } else {
            hideSpeech(false)
            container.visibility = View.GONE
        }
    }

    override fun authenticationSignIn() {
        // Both auth events refetch the detail so the lock state matches the new session.
        mPresenter.requestDetail()
    }

    override fun authenticationSignOut() {
        mPresenter.requestDetail()
    }

}
