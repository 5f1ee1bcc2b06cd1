/* Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer): told the page now shown (from 0) and the page count. */
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
