package com.ralrarix.motorfans.modules.carbarn.score.dto;

import androidx.annotation.Keep;

/**
 * A shop's score: the average (shopScore, one decimal as text; "8.0" is the default with no
 * scores), how many users scored it and the share of good scores (shopRatio).
 */
@Keep
public class StoreScore {
    public String shopScore;
    public int totalNums;
    public String shopRatio;
}
