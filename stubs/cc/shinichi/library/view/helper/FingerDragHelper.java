/* Stand-in for the big-image preview library (cc.shinichi.library): a layout whose content follows a vertical finger
 * drag; each move reports the translation to the alpha listener, and letting go puts the content back. */
package cc.shinichi.library.view.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * Interception starts once a one-finger move passes the touch slop; then only the first child
 * moves, by raw Y minus the down point, and up or cancel snaps it to 0 at once without animation.
 */
public class FingerDragHelper extends LinearLayout {
    public interface onAlphaChangedListener {
        void onTranslationYChanged(MotionEvent event, float translationY);
    }

    private final int touchSlop;
    private onAlphaChangedListener listener;
    private float downY;
    private boolean dragging;

    public FingerDragHelper(Context context) {
        this(context, null);
    }

    public FingerDragHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnAlphaChangeListener(onAlphaChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getPointerCount() == 1 && Math.abs(ev.getRawY() - downY) > touchSlop) dragging = true;
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                move(ev, ev.getRawY() - downY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                move(ev, 0);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void move(MotionEvent ev, float translationY) {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content != null) content.setTranslationY(translationY);
        if (listener != null) listener.onTranslationYChanged(ev, translationY);
    }
}
