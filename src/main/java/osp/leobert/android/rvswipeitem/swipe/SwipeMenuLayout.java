/*
 * Stacks optional left and right menu rows under a full-width content view inside a FrameLayout,
 * and slides the content by translationX. Touches go first to onInterceptTouchEvent, which lets
 * taps through to the children but takes over once a finger moves mostly sideways past the touch
 * slop. onTouchEvent then moves the content, clamped to the menu widths, and on release animates
 * it fully open or fully closed. The menus are visible only while the content slides or stays
 * open.
 */
package osp.leobert.android.rvswipeitem.swipe;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An item with swipe menus: its content slides sideways under the finger to show the right menu
 * (swiping left) or the left menu (swiping right), and settles open or closed on release.
 */
public class SwipeMenuLayout extends FrameLayout implements Closeable {

    /**
     * Reported with menu clicks: 1 for the left menu, -1 for the right one.
     */
    public static final int LEFT_DIRECTION = 1;
    public static final int RIGHT_DIRECTION = -1;

    private final View contentView;
    @Nullable
    private final LinearLayout leftMenuView;
    @Nullable
    private final LinearLayout rightMenuView;
    private final int touchSlop;
    private boolean swipeEnable = true;
    private float downX;
    private float downY;
    private float startTranslation;
    private boolean dragging;

    public SwipeMenuLayout(@NonNull Context context, @NonNull View contentView,
                           @Nullable LinearLayout leftMenuView, @Nullable LinearLayout rightMenuView) {
        super(context);
        this.contentView = contentView;
        this.leftMenuView = leftMenuView;
        this.rightMenuView = rightMenuView;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        if (leftMenuView != null) {
            // The menus are added before the content, so the content draws on top of them and is
            // the last child, which SwipeMenuAdapterHelper relies on.
            addView(leftMenuView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
        }
        if (rightMenuView != null) {
            addView(rightMenuView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
        }
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        showMenus(false);
    }

    /** The menus lie under the content: they show only while the content is slid aside. */
    private void showMenus(boolean shown) {
        // INVISIBLE keeps the menus measured and laid out, so menuWidth reads their real widths
        // even while they are hidden.
        if (leftMenuView != null) leftMenuView.setVisibility(shown ? VISIBLE : INVISIBLE);
        if (rightMenuView != null) rightMenuView.setVisibility(shown ? VISIBLE : INVISIBLE);
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
        if (!swipeEnable) smoothCloseMenu();
    }

    public boolean isSwipeEnable() {
        return swipeEnable;
    }

    public boolean isMenuOpen() {
        return contentView.getTranslationX() != 0f;
    }

    @Override
    public void smoothCloseMenu() {
        // Hiding the menus waits until the 200 ms slide back has ended, so they stay visible while
        // the content passes over them.
        contentView.animate().translationX(0f).setDuration(200).withEndAction(() -> showMenus(false)).start();
    }

    private int menuWidth(@Nullable View menu) {
        return menu == null ? 0 : menu.getWidth();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnable) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                startTranslation = contentView.getTranslationX();
                dragging = false;
                // Not intercepting the down event lets child views receive taps and clicks.
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // For example, with a slop of 8 pixels, a move of 20 sideways and 5 down is taken
                // over, while a move of 20 sideways and 30 down is left to the list to scroll.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    // Keeps the RecyclerView from taking over the gesture for scrolling while the
                    // content is dragged.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
                // A tap on an open item's content closes its menu instead of clicking it.
                if (isMenuOpen() && ev.getX() >= contentView.getLeft() + contentView.getTranslationX()
                        && ev.getX() <= contentView.getRight() + contentView.getTranslationX()) {
                    smoothCloseMenu();
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnable) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                startTranslation = contentView.getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                showMenus(true);
                // Measured from the original down point, so the distance travelled before
                // interception is included and the content does not jump. For example, with a
                // right menu 200 px wide and a start of 0, a finger moved 250 px to the left gives
                // -250, clamped to -200.
                float target = startTranslation + ev.getX() - downX;
                float min = -menuWidth(rightMenuView);
                float max = menuWidth(leftMenuView);
                contentView.setTranslationX(Math.max(min, Math.min(max, target)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float t = contentView.getTranslationX();
                float settle = 0f;
                // The content opens fully once past half the menu width: with a 200 px right menu,
                // -120 settles at -200 and -80 slides back to 0.
                if (t < 0 && -t > menuWidth(rightMenuView) / 2f) settle = -menuWidth(rightMenuView);
                if (t > 0 && t > menuWidth(leftMenuView) / 2f) settle = menuWidth(leftMenuView);
                // Captured for the end action: the menus stay visible after an opening slide and
                // are hidden after a closing one.
                boolean closed = settle == 0f;
                contentView.animate().translationX(settle).setDuration(200)
                        .withEndAction(() -> showMenus(!closed)).start();
                dragging = false;
                return true;
            default:
                return true;
        }
    }
}
