/*
 * Screen for entering an endpoint by hand instead of scanning it. The submit button joins a base
 * URL with the typed text and passes it to the presenter, which validates it and calls back
 * redirect. Redirect saves the result under CONFIG_ENDPOINT, opens SplashActivity with it in the
 * bundle and finishes. The other button just closes this screen, and onError shows a message as a
 * short toast.
 */
package com.dalrotor.ui.qr.endpoint

import android.os.Bundle
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton

import com.dalrotor.R
import com.dalrotor.core.ui.base.BaseActivity
import com.dalrotor.core.utils.DataProcessor
import com.dalrotor.core.utils.Navigator
import com.dalrotor.ui.splash.SplashActivity

class EndpointActivity : BaseActivity(), EndpointContract.View  {

    private val mPresenter by lazy { EndpointPresenter() }

    override fun layoutId(): Int = R.layout.activity_endpoint

    override fun showLoading() {

    }

    override fun dismissLoading() {
    }

    override fun initializeData() {
        // Attaching here lets the presenter reach this view through mRootView when submit is
        // pressed.
        mPresenter.attachView(this)
    }

    override fun initializeView() {
        findViewById<AppCompatButton>(R.id.addQrCodeButton).setOnClickListener {
            finish()
        }
        findViewById<AppCompatButton>(R.id.submitButton).setOnClickListener {
            val inputEndpoint = findViewById<EditText>(R.id.inputEndpoint)
            // The typed text is appended as is, without trimming or encoding, to the base URL: the
            // APPLINKS_BASE setting when one is stored (a run or test on this machine), else the fixed one.
            val base = DataProcessor(context = this).getStr(key = "APPLINKS_BASE") ?: "https://applinks.example/"
            val endpoint = "$base${inputEndpoint.text}"
            mPresenter.submitAndValidateEndpoint(endpoint)
        }
    }

    override fun start() {

    }

    override fun redirect(endpoint: String) {
        val data = Bundle().apply { putString("CONFIG_ENDPOINT", endpoint) }
        // Saved with setStr before the splash screen starts.
        DataProcessor(context = this).setStr(key = "CONFIG_ENDPOINT", value = endpoint)
        Navigator.activityBundleClass(this, SplashActivity::class.java, data)
        finish()
    }

    override fun onError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

}
