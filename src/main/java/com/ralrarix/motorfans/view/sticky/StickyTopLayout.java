/*
 * A card view whose height is set from outside through HeightControl. asCollapsed and asNormal
 * record the collapsed flag and pass their value to updateHeight, which applies it to the layout
 * params only when it is at least collapseThreshold. The optional listener hears onHeightChanged
 * from updateHeight first and then onStateChanged.
 */
package com.ralrarix.motorfans.view.sticky;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

public class StickyTopLayout extends CardView implements HeightControl{

    /**
     * Lower bound for heights accepted by updateHeight; at the default 0, any non-negative height
     * is applied.
     */
    public int collapseThreshold=0;
    public boolean collapsed = false;
    public OnStateChangedListener stateListener;

    public interface OnStateChangedListener{
        void onStateChanged(boolean isCollapsed);
        void onHeightChanged(int height);
    }

    public StickyTopLayout(@NonNull Context context) {
        super(context);
    }

    public StickyTopLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyTopLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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
        // The flag is set and the listener told even when updateHeight drops the value: with
        // threshold 100, asCollapsed(60) gives collapsed true and onStateChanged(true), but no
        // height change or onHeightChanged.
        collapsed=true;
        updateHeight(top);
        if (stateListener!=null){
            stateListener.onStateChanged(collapsed);
        }
    }

    @Override
    public void asNormal(int height) {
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
        // Values below the threshold are ignored silently: with threshold 100, 99 is dropped and
        // 100 is applied.
        if (height<collapseThreshold){
            return;
        }
        // Needs existing layout params, which the view has once it is added to a parent;
        // setLayoutParams then requests a layout so the new height takes effect.
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height=height;
        setLayoutParams(params);
        if (stateListener!=null){
            stateListener.onHeightChanged(height);
        }
    }
}
