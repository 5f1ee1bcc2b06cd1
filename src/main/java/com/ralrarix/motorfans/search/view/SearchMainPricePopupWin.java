package com.ralrarix.motorfans.search.view;

import android.content.Context;

import androidx.annotation.Nullable;

import com.ralrarix.motorfans.modules.usedmotor.index.view.UsedMotorPricePopupWin;

/**
 * Price picker of the search result's motor filter: the used-motor price popup (cells and
 * slider), with its callbacks named on this class.
 */
public class SearchMainPricePopupWin extends UsedMotorPricePopupWin {

    /** Same callbacks as the used-motor popup; declared here so callers can name it on this class. */
    public interface OnPriceChangedListener extends UsedMotorPricePopupWin.OnPriceChangedListener {
    }

    public SearchMainPricePopupWin(Context context) {
        super(context);
    }

    public void setOnPriceChangedListener(@Nullable OnPriceChangedListener listener) {
        super.setOnPriceChangedListener(listener);
    }
}
