package com.ralrarix.motorfans.modules.rentalmotor.view;

import android.content.Context;

import androidx.annotation.Nullable;

import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition;
import com.ralrarix.motorfans.modules.usedmotor.index.view.UsedMotorPricePopupWin;

import java.util.Arrays;

/**
 * Rental price picker: the used-motor price popup with daily rental price cells in yuan
 * (不限, <100, 100-200, 200-300, 300-500, 500以上). priceType is kept as given ("1" is the daily
 * price); yuan selects RangeCondition.priceYuan cells.
 *
 * The slider still uses the used-motor price steps of the parent class; only the cells are
 * rental prices. The parent builds its views from its constructor, so the cells are set after
 * super returns.
 */
public class RentalMotorPricePopupWin extends UsedMotorPricePopupWin {

    /** Same callbacks as the used-motor popup; declared here so callers can name it on this class. */
    public interface OnPriceChangedListener extends UsedMotorPricePopupWin.OnPriceChangedListener {
    }

    public final String priceType;
    public final boolean yuan;
    @Nullable
    private OnPriceChangedListener rentalListener;

    public RentalMotorPricePopupWin(Context context, String priceType, boolean yuan) {
        super(context);
        this.priceType = priceType;
        this.yuan = yuan;
        setPriceList(Arrays.asList(
                cell(null, null),
                cell(null, 100),
                cell(100, 200),
                cell(200, 300),
                cell(300, 500),
                cell(500, null)
        ));
    }

    private RangeCondition cell(@Nullable Integer min, @Nullable Integer max) {
        String key = RangeCondition.rangeKey("price", min, max);
        return yuan ? RangeCondition.priceYuan(key, min, max) : RangeCondition.price(key, min, max);
    }

    @Nullable
    public OnPriceChangedListener getOnPriceChangedListener() {
        return rentalListener;
    }

    public void setOnPriceChangedListener(@Nullable OnPriceChangedListener listener) {
        rentalListener = listener;
        super.setOnPriceChangedListener(listener);
    }
}
