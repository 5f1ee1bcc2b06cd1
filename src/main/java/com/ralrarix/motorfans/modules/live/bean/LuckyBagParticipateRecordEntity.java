package com.ralrarix.motorfans.modules.live.bean;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import java.io.Serializable;

/**
 * The user's entry in a lucky bag draw; appWinPrizeVo is set once the user won.
 */
@Keep
public class LuckyBagParticipateRecordEntity implements Serializable {
    public String luckyBagId;
    public String uid;
    @Nullable
    public WinPrize appWinPrizeVo;

    @Keep
    public static class WinPrize implements Serializable {
        /** The energy won from an energy chest. */
        public String winEnergyNum;
    }
}
