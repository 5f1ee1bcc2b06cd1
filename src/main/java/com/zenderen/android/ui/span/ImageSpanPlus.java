/*
 * Draws an image span that, for CENTER_VERTICAL, centres the drawable on the line's text, using
 * the paint's font metrics. Any other alignment value falls through to ImageSpan's own drawing.
 */
package com.zenderen.android.ui.span;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ImageSpanPlus extends ImageSpan {

  @Retention(RetentionPolicy.CLASS)
  public @interface Align {}

  public static final int CENTER_VERTICAL = 2;
  @Align private int alignRule;

  public ImageSpanPlus(@NonNull Drawable drawable, @Align int verticalAlignment) {
    super(drawable, verticalAlignment);
    alignRule = verticalAlignment;
  }

  public ImageSpanPlus(Bitmap b, @Align int verticalAlignment) {
    super(b, verticalAlignment);
    alignRule = verticalAlignment;
  }

  /**
   * @param canvas Canvas
   * @param text Charsequence文本
   * @param start int
   * @param end int
   * @param x float
   * @param top int
   * @param y int y就是baseLine
   * @param bottom int
   * @param paint Paint
   */
  @Override
  public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top,
      int y, int bottom, @NonNull Paint paint) {
    if (alignRule == CENTER_VERTICAL) {
      Drawable drawable = getDrawable();
      Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
      // The text's midpoint is baseline plus the average of ascent and descent, minus half the
      // drawable's height; e.g. y=100, ascent=-40, descent=10 gives 85, and a bounds bottom of 30
      // gives transY=70. The bounds' bottom is treated as the height, so the bounds are expected
      // to start at 0.
      int transY = (((y + y + fontMetricsInt.descent + fontMetricsInt.ascent) / 2) - (
          drawable.getBounds().bottom / 2));
      // Saving and restoring keeps the translation from shifting later drawing on the same canvas.
      canvas.save();
      canvas.translate(x, transY);
      drawable.draw(canvas);
      canvas.restore();
    } else {
      super.draw(canvas, text, start, end, x, top, y, bottom, paint);
    }
  }
}
