/*
 * Subclasses the library's PDFView so that, whenever it is attached to a window, a private field
 * read by reflection is set to a new HandlerThread if it is null.
 */
package com.ralrarix.motorfans.cars.pdf

import android.content.Context
import android.os.HandlerThread
import android.util.AttributeSet
import com.github.barteksc.pdfviewer.PDFView

class MyPdfView : PDFView {
    constructor(context: Context, set: AttributeSet) : super(context, set)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restore the library's rendering thread via reflection when it has been cleared.
        val renderThread = PDFView::class.java.getDeclaredField("p")
        renderThread.setAccessible(true)
        // Only a null value is replaced, so an existing value survives repeated attaches.
        if (renderThread.get(this) == null) {
            renderThread.set(this, HandlerThread("PDF renderer"))
        }
    }
}
