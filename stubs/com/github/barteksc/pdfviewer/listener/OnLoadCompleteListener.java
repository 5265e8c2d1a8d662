// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer.listener), written for this build:
// told, on the main thread, that a document was checked and how many pages it has.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
