/*
 * Camera view that decodes QR codes and passes each non-empty decoded text to one registered
 * OnCodeReadListener. It makes itself the reader's callback and starts the camera as soon as it is
 * built.
 */
package com.dalrotor.codereader

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import com.dlazaro66.qrcodereaderview.QRCodeReaderView

class QRCodeView(
    context: Context?,
    attrs: AttributeSet?
) : QRCodeReaderView(context, attrs), QRCodeReaderView.OnQRCodeReadListener{

    private var mCodeReadListener: OnCodeReadListener? = null

    init {
        setOnQRCodeReadListener(this)
        setQRDecodingEnabled(true)
        setAutofocusInterval(2000L)
        setTorchEnabled(false)
        setTorchEnabled(false)
        this.startCamera()
    }

    /**
     * Null or empty text is dropped, and anything decoded before setupListener is called goes
     * nowhere.
     */
    override fun onQRCodeRead(text: String?, points: Array<PointF>?) {
        text?.let {
            if (it.isNotEmpty())
                mCodeReadListener?.onCodeRead(it)
        }
    }

    fun setupListener(listener: OnCodeReadListener){
        mCodeReadListener = listener
    }

}
