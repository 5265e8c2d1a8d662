// Stand-in for AndroidPdfViewer's scroll handle (com.github.barteksc.pdfviewer.scroll), written for
// this build. A plain stand-in: the stand-in PDFView renders no pages (native pdfium cannot load
// here), so there is nothing to scroll and this handle holds and shows nothing.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;

public class DefaultScrollHandle {
    public DefaultScrollHandle(Context context) {
    }
}
