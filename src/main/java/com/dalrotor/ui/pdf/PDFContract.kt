package com.dalrotor.ui.pdf

import android.content.Context
import com.dalrotor.core.ui.base.BaseView
import com.dalrotor.core.ui.base.IPresenter
import java.io.File

interface PDFContract {

    interface View : BaseView {
        fun showPDF(file: File)
    }

    interface Presenter : IPresenter<View> {
        /** Downloads the PDF at url into fileName, then shows it. */
        fun requestPDF(context: Context, fileName: String, url: String)
    }
}
