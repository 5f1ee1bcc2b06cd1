/*
 * Adds a notice type and a price label to MotorModelEntity for a recommendation notice channel.
 * getPriceString builds the label once from the inherited integer price range and caches it in
 * formattedInfo.
 */
package com.ralrarix.motorfans.modules.carbarn.bean;

import androidx.core.content.ContextCompat;

import com.zenderen.android.util.ApplicationContext;
import com.ralrarix.motorfans.util.span.MotorPriceRangeSpan;
import com.zennerel.emotofine.R;

/**
 * 文件描述：用于车型推荐的通知频道的
 */
public class HintCarModelEntity extends MotorModelEntity {

    public @interface NOTICETYPE {
        int NOTICE_FAV_CAR = 1;
        int NOTICE_NEW_CAR = 2;
    }

    @NOTICETYPE
    public int noticeType;

    private CharSequence formattedInfo;


    /**
     * If either price is 0, the cached label is the fixed text "敬请期待". Otherwise it is a
     * MotorPriceRangeSpan result in two resource colors. Later calls return the cached value even
     * if the prices change afterwards.
     */
    public CharSequence getPriceString() {
        if (formattedInfo == null) {

            final int intMinPrice = intMinPrice();
            final int intMaxPrice = intMaxPrice();

            if (intMinPrice == 0 || intMaxPrice == 0) {
                formattedInfo = "敬请期待";
                return formattedInfo;
            }

            MotorPriceRangeSpan span = MotorPriceRangeSpan.newBuilder()
                    .minPrice(intMinPrice)
                    .maxPrice(intMaxPrice)
                    .discountTextColor(ContextCompat.getColor(ApplicationContext.getApplicationContext(), R.color.c58bb72))
                    .priceTextColor(ContextCompat.getColor(ApplicationContext.getApplicationContext(), R.color.cffffff_50p))
                    .build();

            formattedInfo = span.createCharSequence();
        }

        return formattedInfo;
    }
}
