/*
 * Drives a tab and pager child sitting under a header. The child is laid out from the header's
 * height down to the parent's bottom. It accepts vertical nested scrolls. Upward drags shift the
 * whole CoordinatorLayout until its top reaches minus headerHeight, and after that only the child
 * moves. layoutDependsOn stores the parent and, if still unknown, the header height, so it must
 * run before offsetChild, which dereferences parentLayout.
 */
package com.ralrarix.motorfans.cars.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.zenderen.android.log.L;

public class NestedScrollTabViewPagerBehavior extends CoordinatorLayout.Behavior<View> {

    /**
     * Set only in layoutDependsOn; it stays null until the CoordinatorLayout has asked about
     * dependencies.
     */
    public CoordinatorLayout parentLayout;
    public View headerView;
    /**
     * A value below 1 means not yet known, and the first measured header height found is kept.
     */
    public int headerHeight;

    public static final String TAG = "NestedScrollTabViewPage";

    public NestedScrollTabViewPagerBehavior(Context context, @NonNull View header) {
        this.headerView = header;

        // The field is still 0 here, so it takes the header's measured height, which is also 0 if
        // the header has not been measured yet.
        if(headerHeight<1){
            headerHeight = header.getMeasuredHeight();
        }

    }

    public NestedScrollTabViewPagerBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        // Any scroll with a vertical component is accepted, whatever its type.
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }


    /**
     * Direction -1 asks about scrolling toward the content top, so this is true until the target
     * reaches its top.
     */
    public final boolean canChildScrollUp(View target) {
        //目标视图能否继续向上滚动（朝内容顶部方向）
        return target.canScrollVertically(-1);
    }


    /**
     * The whole parent shifts while the parent top is above minus headerHeight. After that only
     * the child moves, unless its top is already 0.
     */
    public final void offsetChild(View child, int dy) {
        // Example: headerHeight 200 with parent top -190 and dy -30 moves the parent to -220,
        // because only the top before the move is checked.
        if (parentLayout.getTop()>-this.headerHeight){
            ViewCompat.offsetTopAndBottom(parentLayout, dy);
        }else if(child.getTop()==0){
            return;
        }else {
            L.d(TAG, "child get top-->"+child.getTop());
            ViewCompat.offsetTopAndBottom(child, dy);
        }
    }

    public final void dispatchOffset(View child,int dy){
        offsetChild(child,dy);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        //获取parent
        parentLayout = parent;
        // Once headerHeight is 1 or more, later dependencies never overwrite it.
        if (headerHeight < 1){
            headerHeight = dependency.getMeasuredHeight();
        }

        // The dependency is whichever sibling has NestedScrollHeaderBehavior in its layout params.
        return ((CoordinatorLayout.LayoutParams) dependency.getLayoutParams()).getBehavior() instanceof NestedScrollHeaderBehavior;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        L.d("TAG", "onDependentViewChanged--"+child+"child top->"+child.getTop());
        dependency.getTop();
        return super.onDependentViewChanged(parent, child, dependency);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
        // Example: headerHeight 200 in a 1080x1920 parent places the child at (0, 200, 1080,
        // 1920); returning true skips the default layout.
        if (layoutParams != null && headerHeight > 0) {
            child.layout(0, headerHeight, parent.getMeasuredWidth(), parent.getMeasuredHeight() );
            return true;
        }

        return super.onLayoutChild(parent, child, layoutDirection);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed) {
        L.i("calvin", "onNestedPreScroll: dy = " + dy);
        // A positive dy is an upward drag, and the whole dy is claimed so the target does not
        // scroll itself while the views are offset by -dy.
        if (canChildScrollUp(target) && dy > 0) {
            consumed[1] = dy;
            dispatchOffset(child,-dy);
        }
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        // Leftover downward scroll after the target hits its top moves the views back down, e.g.
        // dyUnconsumed -20 gives an offset of +20.
        if (dyUnconsumed < 0 && !canChildScrollUp(target)) {
            dispatchOffset(child,-dyUnconsumed);
        }

    }

}
