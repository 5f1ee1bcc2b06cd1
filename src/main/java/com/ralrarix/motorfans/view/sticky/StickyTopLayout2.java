/*
 * A FrameLayout whose height is set from outside through HeightControl. asCollapsed and asNormal
 * store the collapsed flag and route their value through updateHeight. updateHeight writes the
 * value into the layout params only when it is not below collapseThreshold. Any listener is told
 * about a height change before the state change.
 */
package com.ralrarix.motorfans.view.sticky;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StickyTopLayout2 extends FrameLayout implements HeightControl{

    /**
     * Minimum height updateHeight will apply; the default 0 lets every non-negative value through.
     */
    public int collapseThreshold=0;
    public boolean collapsed = false;
    public OnStateChangedListener stateListener;

    public interface OnStateChangedListener{
        void onStateChanged(boolean isCollapsed);
        void onHeightChanged(int height);
    }

    public StickyTopLayout2(@NonNull Context context) {
        super(context);
    }

    public StickyTopLayout2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyTopLayout2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnStateChangedListener(OnStateChangedListener stateListener) {
        this.stateListener=stateListener;
    }

    public int getCollapseThreshold() {
        return collapseThreshold;
    }

    public void setCollapseThreshold(int collapseThreshold) {
        this.collapseThreshold = collapseThreshold;
    }

    public boolean isCollapsed() {
        return collapsed;
    }

    @Override
    public void asCollapsed(int top) {
        // Collapsed state and onStateChanged happen whether or not the height is applied: with
        // threshold 80, asCollapsed(50) leaves the height as it was but still reports collapsed
        // true.
        collapsed=true;
        updateHeight(top);
        if (stateListener!=null){
            stateListener.onStateChanged(collapsed);
        }
    }

    @Override
    public void asNormal(int height) {
        // The same holds for the normal state: asNormal with a value under the threshold reports
        // false without resizing.
        collapsed=false;
        updateHeight(height);
        if (stateListener!=null){
            stateListener.onStateChanged(collapsed);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        afterInflate();
    }

    public final void afterInflate() {
    }

    @Override
    public void updateHeight(int height) {
        new StringBuilder().append("updateH:").append(height);
        // Heights below the threshold are skipped, and no onHeightChanged follows: with threshold
        // 80, 79 is skipped and 80 is applied.
        if (height<collapseThreshold){
            return;
        }
        // The view must already have layout params from its parent; reassigning them makes the
        // view lay out again with the new height.
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height=height;
        setLayoutParams(params);
        if (stateListener!=null){
            stateListener.onHeightChanged(height);
        }
    }
}
