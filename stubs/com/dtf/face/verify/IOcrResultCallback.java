/* Stand-in for the ID-card OCR SDK (com.dtf.face): no OCR service is reached. Told what OCR read and the card images. */
package com.dtf.face.verify;

import android.graphics.Bitmap;

public interface IOcrResultCallback {
    void updateOcrInfo(String name, String num);

    void updateFrontBitmap(Bitmap bitmap);

    void updateBackBitmap(Bitmap bitmap);
}
