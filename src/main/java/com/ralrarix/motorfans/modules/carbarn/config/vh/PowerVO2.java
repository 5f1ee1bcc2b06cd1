/*
 * Describes the engine column of a summary detail. The Impl reads the first PowerItem from a
 * SummaryDetailColumnEntity and exposes the original image URL of the inherited columnData. It
 * also picks which key and caption pairs to show, using the energy type index fixed at
 * construction. The three lists are static constants of the interface, so every Impl returns the
 * same list instances.
 */
package com.ralrarix.motorfans.modules.carbarn.config.vh;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.zenderen.android.log.L;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.modules.carbarn.EnergyTypeDbIndex;
import com.ralrarix.motorfans.modules.carbarn.config.bean.summarydetail.PowerItem;
import com.ralrarix.motorfans.modules.carbarn.config.bean.summarydetail.SummaryDetailColumnEntity;

import java.util.Arrays;
import java.util.List;

/**
 * <p>
 * 发动机
 */
public interface PowerVO2 extends AbsColumnVO2 {
    /**
     * Each pair holds a field key and the caption shown for it. getModels returns this list for
     * energy type indexes 1 and 3.
     */
    List<Pair<String, String>> models1 = Arrays.asList(
            Pair.create("goodVolume", "排量(cc):"),
            Pair.create("goodCylinder", "缸数:"),
            Pair.create("goodMaxPower", "最大功率(kW):"),
            Pair.create("goodCoolDown", "冷却方式:"),
            Pair.create("goodEnvStandard", "环保标准:")
    );
    /**
     * Chosen only for energy type index 2. It drops volume, cylinders, cooling and emission
     * standard, and adds the battery specification and endurance keys.
     */
    List<Pair<String, String>> models2 = Arrays.asList(
            Pair.create("goodBatterySpecification", "电池规格:"),
            Pair.create("goodMaxPower", "最大功率(kW):"),
            Pair.create("goodEndurance", "续航里程(km):")
    );

    /**
     * Holds the same pairs as models1, in the same order. It is returned for index 4 and for every
     * index that getModels does not list.
     */
    List<Pair<String, String>> models3 = Arrays.asList(
            Pair.create("goodVolume", "排量(cc):"),
            Pair.create("goodCylinder", "缸数:"),
            Pair.create("goodMaxPower", "最大功率(kW):"),
            Pair.create("goodCoolDown", "冷却方式:"),
            Pair.create("goodEnvStandard", "环保标准:")
    );

    class Impl extends AbsColumnVO2.Impl<PowerItem> implements PowerVO2 {

        public Impl(@NonNull SummaryDetailColumnEntity columnData, @EnergyTypeDbIndex int type) {
            super(columnData);
            this.energyTypeIndex = type;
        }

        @EnergyTypeDbIndex
        public final int energyTypeIndex;

        @Override
        public PowerItem getColumnData(SummaryDetailColumnEntity entity) {
            // Only the first element is used.
            List<PowerItem> data = entity.getPower();

            if (!Utility.isEmpty(data)) return data.get(0);

            // Returns null when Utility.isEmpty reports the power list empty, so callers must
            // accept a null item.
            return null;
        }

        @Override
        public String getImageUrl() {
            try {
                // Any exception along this chain is caught, such as one raised when getImg()
                // returns null.
                return columnData.getImg().getImgOrgUrl();
            } catch (Exception e) {
                // The exception is passed to L.e and printed, then turned into an empty string
                // instead of being rethrown.
                L.e(e);
                e.printStackTrace();
                return "";
            }
        }

        // field list depends on the energy type index
        @Override
        public List<Pair<String, String>> getModels() {
            // Trace: index 2 gives models2, and 1 or 3 give models1. Index 4, or any other value
            // such as 0 or 7, gives models3.
            switch (energyTypeIndex) {
                case 1:
                    return models1;

                case 3:
                    return models1;

                case 2:
                    return models2;

                case 4:

                    return models3;

                default:
                    return models3;
            }
        }
    }
}
