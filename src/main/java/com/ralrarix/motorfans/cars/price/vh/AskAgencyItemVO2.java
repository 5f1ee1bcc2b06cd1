package com.ralrarix.motorfans.cars.price.vh;

import android.content.Context;

/**
 * What an ask-price agency row (AskAgencyItemVH2) shows of a dealer: name, address, distance, the
 * brand-authorised mark, and the selection and out-of-stock states.
 */
public interface AskAgencyItemVO2 {

    CharSequence getNameWith4sFlag(Context context);

    String getCompleteAddress();

    String getDistance();

    boolean isBrandAuth();

    boolean isDisplay();

    boolean isCheck();

    boolean isOutOfStock();
}
