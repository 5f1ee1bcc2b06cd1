/*
 * Touch handling for TextViews that hold ClickableSpans. A press on a span selects the span's
 * range and a release fires its onClick, and both are consumed. Every other touch goes to the
 * framework's Touch scrolling. When that leaves a release unhandled, the release becomes a click
 * on the parent ViewGroup, so link spans work inside a clickable row without swallowing taps on
 * plain text.
 */
package com.ralrarix.motorfans.util;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.annotation.Keep;

@Keep
public class CustomMovementMethod extends LinkMovementMethod {

    private static CustomMovementMethod sInstance;

    /**
     * Creates one shared instance on first use; the class keeps no per-view fields, so a single
     * instance serves every TextView.
     */
    public static MovementMethod getInstance() {
        if (sInstance == null) sInstance = new CustomMovementMethod();

        return sInstance;
    }

    @Override
    public boolean canSelectArbitrarily() {
        return true;
    }

    @Override
    public void initialize(TextView widget, Spannable text) {
        // Places the cursor at the end of the text when the method is attached.
        Selection.setSelection(text, text.length());
    }

    @Override
    public void onTakeFocus(TextView widget, Spannable text, int direction) {
        // Forward or downward focus keeps the current selection unless there is no layout yet; any
        // other direction moves the cursor to the end.
        if ((direction & (View.FOCUS_FORWARD | View.FOCUS_DOWN)) != 0) {
            if (widget.getLayout() == null) {
                // This shouldn't be null, but do something sensible if it is.
                Selection.setSelection(text, text.length());
            }
        } else {
            Selection.setSelection(text, text.length());
        }
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Converts from view to text-layout coordinates by removing padding and adding the
            // scroll offset.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // 改造下，消耗点击span的事件，但是让其他事件不被消耗
            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);
            if (link.length != 0) {
                // When spans overlap at the offset, only the first one returned is used.
                if (action == MotionEvent.ACTION_UP) {
                    link[0].onClick(widget);
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer,
                            buffer.getSpanStart(link[0]),
                            buffer.getSpanEnd(link[0]));
                }
                return true;
            }
        }

        boolean res = Touch.onTouchEvent(widget, buffer, event);
        // A release that neither a span nor scrolling handled is passed to the parent's
        // performClick, and that result is returned.
        if (!res && event.getAction() == MotionEvent.ACTION_UP) {
            ViewParent parent = widget.getParent();
            if (parent instanceof ViewGroup) {
                return ((ViewGroup) parent).performClick();
            }
        }
        return res;
    }
}
