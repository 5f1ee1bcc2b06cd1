/* Stand-in for uCrop's crop screen (com.yalantis.ucrop.UCropActivity): crops at once as UCrop describes
 * and finishes with RESULT_OK and the output uri, or RESULT_ERROR and the error. */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        Uri src = in.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri dst = in.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            Bitmap source;
            try (InputStream is = getContentResolver().openInputStream(src)) {
                source = BitmapFactory.decodeStream(is);
            }
            if (source == null) throw new IllegalArgumentException("cannot decode " + src);
            Bitmap out = crop(source, in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0),
                    in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0),
                    in.getBooleanExtra(UCrop.EXTRA_FREE_STYLE_CROP, false),
                    in.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0), in.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0));
            try (OutputStream os = getContentResolver().openOutputStream(dst)) {
                out.compress(Bitmap.CompressFormat.JPEG, 90, os);
            }
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, dst));
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }

    /** The centred part of the image with the aspect ratio x:y (all of it when free style or no ratio),
     * scaled down to fit maxW x maxH (when given). */
    static Bitmap crop(Bitmap source, float x, float y, boolean freeStyle, int maxW, int maxH) {
        int w = source.getWidth();
        int h = source.getHeight();
        int cw = w;
        int ch = h;
        if (!freeStyle && x > 0 && y > 0) {
            if ((float) w / h > x / y) cw = Math.round(h * x / y);
            else ch = Math.round(w * y / x);
        }
        Bitmap cropped = Bitmap.createBitmap(source, (w - cw) / 2, (h - ch) / 2, Math.max(1, cw), Math.max(1, ch));
        float scale = 1f;
        if (maxW > 0 && cropped.getWidth() > maxW) scale = Math.min(scale, (float) maxW / cropped.getWidth());
        if (maxH > 0 && cropped.getHeight() > maxH) scale = Math.min(scale, (float) maxH / cropped.getHeight());
        if (scale >= 1f) return cropped;
        return Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropped.getWidth() * scale)),
                Math.max(1, Math.round(cropped.getHeight() * scale)), true);
    }
}
