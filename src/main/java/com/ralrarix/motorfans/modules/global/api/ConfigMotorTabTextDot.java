package com.ralrarix.motorfans.modules.global.api;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * The text dots of the carport home tabs (new energy, motors, second-hand, rental), from the
 * app config.
 */
public class ConfigMotorTabTextDot implements Serializable {
    public TabDot electric_energy;
    public TabDot motor;
    public TabDot second_motor;
    public TabDot rental_motor;

    /**
     * The text of one tab's dot.
     */
    public static class TabDot implements Serializable {
        public String desc;

        /**
         * A dot with text is shown until the same config has been seen once (seenBefore).
         */
        public boolean isUseFul(boolean seenBefore) {
            return !TextUtils.isEmpty(desc) && !seenBefore;
        }
    }
}
