/*
 * Screen that scans a QR code and turns it into the app's config endpoint. On setup it attaches
 * the presenter and either starts the reader or asks for camera permission. A grant relaunches the
 * activity so setup runs again with the permission, while a refusal reveals a retry button. A read
 * value goes through validateEndpoint and is saved under CONFIG_ENDPOINT, then SplashActivity is
 * opened with it and this screen finishes. The camera runs only between onResume and onPause.
 */
package com.dalrotor.ui.qr

import android.Manifest
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatButton

import com.dalrotor.R
import com.dalrotor.codereader.OnCodeReadListener
import com.dalrotor.codereader.QRCodeView
import com.dalrotor.core.ui.base.BaseActivity
import com.dalrotor.core.utils.DataProcessor
import com.dalrotor.core.utils.Navigator
import com.dalrotor.core.utils.setStatusTransparent
import com.dalrotor.core.utils.validateEndpoint
import com.dalrotor.notifications.NotificationsCenter
import com.dalrotor.ui.qr.endpoint.EndpointActivity
import com.dalrotor.ui.splash.SplashActivity

class CodeReaderActivity : BaseActivity(), CodeReaderContract.View, OnCodeReadListener {

    private val mPresenter: CodeReaderPresenter by lazy { CodeReaderPresenter() }

    override fun layoutId(): Int {
        return R.layout.activity_code_reader
    }

    override fun initializeData() {
        mPresenter.attachView(this)
        if (!hasPermission(Manifest.permission.CAMERA))
            mPresenter.requestPermissions(this)
        else startReader()
    }

    override fun initializeView() {
        setStatusTransparent()
        findViewById<AppCompatButton>(R.id.addEndpointButton).setOnClickListener {
            Navigator.activity(this, EndpointActivity::class.java)
        }
    }

    /**
     * Finishing and starting the same intent rebuilds the screen, so initializeData checks the
     * permission again.
     */
    override fun restartIntent() {
        finish()
        startActivity(intent)
    }

    override fun showLoading() {

    }

    override fun dismissLoading() {

    }

    override fun start() {

    }

    override fun startReader() {
        // Registers this activity as the listener, so reads arrive in onCodeRead.
        findViewById<QRCodeView>(R.id.qrCodeView).setupListener(this)
    }

    override fun onCodeRead(value: String) {
        val endpoint = value.validateEndpoint()
        redirect(endpoint)
    }

    override fun redirect(endpoint: String) {
        // The endpoint is both stored through DataProcessor and passed to SplashActivity in the
        // bundle under the same key.
        val data = Bundle().apply { putString("CONFIG_ENDPOINT", endpoint) }
        val dataProcessor = DataProcessor(context = this)
        dataProcessor.setNewEndPoint(key = "CONFIG_ENDPOINT", value = endpoint)
        NotificationsCenter.subscribeCode(this, null)
        Navigator.activityBundleClass(
            this,
            SplashActivity::class.java,
            data
        )
        finish()
    }

    override fun onError() {
        val permissionButton = findViewById<AppCompatButton>(R.id.permissionButton)
        permissionButton.visibility = View.VISIBLE
        permissionButton.setOnClickListener {
            mPresenter.requestPermissions(activity = this)
        }
    }

    override fun onResume() {
        super.onResume()
        // The safe call skips the camera when no view with this id is found.
        findViewById<QRCodeView>(R.id.qrCodeView)?.startCamera()
    }

    override fun onPause() {
        super.onPause()
        findViewById<QRCodeView>(R.id.qrCodeView)?.stopCamera()
    }
}
