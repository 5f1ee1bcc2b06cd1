/* Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer): a scroll handle beside the pages. */
package com.github.barteksc.pdfviewer.scroll;

public interface ScrollHandle {
    void setPageNum(int pageNum);
}
