package com.ralrarix.motorfans.cars.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The range bar of the carport pick popups and filter rows; it behaves as DoubleButtonSeekBar.
 */
public class DoubleButtonSeekBarExt2 extends DoubleButtonSeekBar {

    public DoubleButtonSeekBarExt2(Context context) {
        super(context);
    }

    public DoubleButtonSeekBarExt2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DoubleButtonSeekBarExt2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
