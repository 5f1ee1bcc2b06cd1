package com.ralrarix.motorfans.common.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that survives a layout pass on inconsistent adapter data: the
 * IndexOutOfBoundsException RecyclerView throws then ("Inconsistency detected") is caught and
 * the list is laid out again on the next frame instead of crashing the page.
 */
public class RecyclerView2 extends RecyclerView {

    public RecyclerView2(@NonNull Context context) {
        super(context);
    }

    public RecyclerView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        try {
            super.onLayout(changed, l, t, r, b);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
            post(this::requestLayout);
        }
    }
}
