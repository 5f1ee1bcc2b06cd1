/* Stand-in for the ID-card OCR SDK (com.dtf.face): no OCR service is reached. Holds the OCR result listener. */
package com.dtf.face.ocr.verify;

import com.dtf.face.verify.IOcrResultCallback;

public final class DTFOcrFacade {
    public static IOcrResultCallback ocrListener;

    private DTFOcrFacade() {
    }
}
