package com.ralrarix.motorfans.modules.carbarn;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A battery type filter option: 1 lead-acid, 2 lithium.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({BatteryType.LEAD_ACID, BatteryType.LITHIUM})
public @interface BatteryType {
    int LEAD_ACID = 1;
    int LITHIUM = 2;

    final class Helper {
        private Helper() {
        }

        /** The goodBatteryType query value: the type's name; an unknown id is sent as it is. */
        public static String toString(@BatteryType int type) {
            switch (type) {
                case LEAD_ACID:
                    return "铅酸电池";
                case LITHIUM:
                    return "锂电池";
                default:
                    return String.valueOf(type);
            }
        }
    }
}
