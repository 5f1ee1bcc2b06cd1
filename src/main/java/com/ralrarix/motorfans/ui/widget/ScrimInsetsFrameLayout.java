/*
 * Frame layout that records the system bar insets it receives. When a foreground drawable is set,
 * it paints that drawable over the four inset strips after the children are drawn. The insets
 * listener and setInsetForeground both update the will-not-draw flag. That flag is cleared only
 * when insets are non-empty and a foreground exists. draw reuses one scratch rect for the top,
 * bottom, left and right bands. Subclasses can react to new insets through onInsetsChanged.
 */
package com.ralrarix.motorfans.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * A FrameLayout that remembers the system window insets it is given and paints an optional
 * foreground (see {@link #setInsetForeground(Drawable)}) over those inset areas, e.g. behind a
 * translucent status bar.
 */
public class ScrimInsetsFrameLayout extends FrameLayout {

    @Nullable
    private Drawable insetForeground;
    @Nullable
    private Rect insets;
    /**
     * Scratch rect reused by draw, so no rect is allocated per frame.
     */
    private final Rect tempRect = new Rect();

    public ScrimInsetsFrameLayout(Context context) {
        this(context, null);
    }

    public ScrimInsetsFrameLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrimInsetsFrameLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Starts as not drawing, because no insets have arrived yet.
        setWillNotDraw(true);
        ViewCompat.setOnApplyWindowInsetsListener(this, (v, windowInsets) -> {
            // Only system bar insets are used; other inset types, such as the keyboard's, are
            // ignored.
            androidx.core.graphics.Insets sys = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Created on the first insets; until then getInsets returns null.
            if (insets == null) {
                insets = new Rect();
            }
            insets.set(sys.left, sys.top, sys.right, sys.bottom);
            // Subclasses see the same rect that this view keeps and later overwrites.
            onInsetsChanged(insets);
            setWillNotDraw(insets.isEmpty() || insetForeground == null);
            ViewCompat.postInvalidateOnAnimation(this);
            // The insets are returned as received, not consumed, so children still get them.
            return windowInsets;
        });
    }

    /** Called when new system window insets arrive; the rect is kept by this view. */
    protected void onInsetsChanged(Rect insets) {
    }

    public void setInsetForeground(@Nullable Drawable drawable) {
        this.insetForeground = drawable;
        // insets is still null if none have arrived yet, which keeps drawing off.
        setWillNotDraw(insets == null || insets.isEmpty() || insetForeground == null);
        invalidate();
    }

    @Nullable
    public Rect getInsets() {
        // Returns the live rect, which the next insets update overwrites in place.
        return insets;
    }

    @Override
    public void draw(Canvas canvas) {
        // Children are drawn first, so the foreground lies on top of them.
        super.draw(canvas);
        if (insets == null || insetForeground == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        int sc = canvas.save();
        // Translating by the scroll offset keeps the bands on the visible edges when the content
        // is scrolled.
        canvas.translate(getScrollX(), getScrollY());
        // The top and bottom bands span the full width. The side bands fill only the height
        // between them, so the corners are painted once. Example: at 1080x1920 with top 63 and
        // bottom 126, the top band covers y 0 to 63, the bottom band 1794 to 1920, and the sides
        // 63 to 1794.
        tempRect.set(0, 0, width, insets.top);
        insetForeground.setBounds(tempRect);
        insetForeground.draw(canvas);
        tempRect.set(0, height - insets.bottom, width, height);
        insetForeground.setBounds(tempRect);
        insetForeground.draw(canvas);
        // Left band; with a left inset of 0 it is empty and paints nothing.
        tempRect.set(0, insets.top, insets.left, height - insets.bottom);
        insetForeground.setBounds(tempRect);
        insetForeground.draw(canvas);
        tempRect.set(width - insets.right, insets.top, width, height - insets.bottom);
        insetForeground.setBounds(tempRect);
        insetForeground.draw(canvas);
        // Undoes the translation so that later drawing is unaffected.
        canvas.restoreToCount(sc);
    }
}
