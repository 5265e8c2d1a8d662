// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer.listener), written for this build:
// told, on the main thread, why a document could not be loaded.
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {
    void onError(Throwable t);
}
