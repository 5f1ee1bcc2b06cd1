/* Stand-in for the X5 document reader (com.tencent.smtt.sdk.TbsReaderView), whose engine the SDK fetches at run
 * time from its maker's service and which is not rebuilt: it opens PDF files, showing their pages with the PDF
 * view stand-in (com.github.barteksc.pdfviewer.PDFView, the platform's PdfRenderer); the callback hears nothing. */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;

public class TbsReaderView extends FrameLayout {

    public interface ReaderCallback {
        void onCallBackAction(Integer type, Object obj, Object obj1);
    }

    private PDFView pages;

    public TbsReaderView(Context context, ReaderCallback callback) throws RuntimeException {
        super(context);
    }

    /** Whether a file of this extension can be shown: PDF only. */
    public boolean preOpen(String ext, boolean download) {
        return "pdf".equalsIgnoreCase(ext);
    }

    /** Shows the file at args' "filePath". */
    public void openFile(Bundle args) {
        if (pages == null) {
            pages = new PDFView(getContext(), null);
            addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        pages.fromFile(new File(args.getString("filePath"))).load();
    }

    public void onStop() {
        removeAllViews();
        pages = null;
    }
}
