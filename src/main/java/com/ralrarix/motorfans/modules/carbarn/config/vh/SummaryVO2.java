/*
 * Describes the summary column. The Impl reads the first SimpleAttributeItem from a
 * SummaryDetailColumnEntity and chooses one of two key and caption lists, based on the energy type
 * index set at construction. It reports no group name and no image URL. It binds by handing itself
 * to the holder's setData, which is how SummaryVH2 receives it.
 */
package com.ralrarix.motorfans.modules.carbarn.config.vh;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.modules.carbarn.EnergyTypeDbIndex;
import com.ralrarix.motorfans.modules.carbarn.config.bean.summarydetail.SimpleAttributeItem;
import com.ralrarix.motorfans.modules.carbarn.config.bean.summarydetail.SummaryDetailColumnEntity;

import java.util.Arrays;
import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public interface SummaryVO2 extends AbsColumnVO2 {
    /**
     * The default list, returned for every energy type index except 2.
     */
    List<Pair<String, String>> models1 = Arrays.asList(
            Pair.create("goodType", "车型"),
            Pair.create("energyType", "能源"),
            Pair.create("goodVolume", "排量(cc)"),
            Pair.create("goodMaxPower", "最大功率(kW)"),
            Pair.create("goodAllWeight", "整备质量(kg)"),
            Pair.create("goodOilBox", "油箱容量(L)")
    );
    /**
     * Chosen only for index 2. It keeps the positions of models1, but battery specification
     * replaces volume and endurance replaces oil box.
     */
    List<Pair<String, String>> models2 = Arrays.asList(
            Pair.create("goodType", "车型"),
            Pair.create("energyType", "能源"),
            Pair.create("goodBatterySpecification", "电池规格"),
            Pair.create("goodMaxPower", "最大功率(kW)"),
            Pair.create("goodAllWeight", "整备质量(kg)"),
            Pair.create("goodEndurance", "续航里程(km)")
    );

    class Impl extends AbsColumnVO2.Impl<SimpleAttributeItem> implements SummaryVO2 {

        public Impl(@NonNull SummaryDetailColumnEntity columnData, @EnergyTypeDbIndex int type) {
            super(columnData);
            this.energyTypeIndex = type;
        }

        @EnergyTypeDbIndex
        public final int energyTypeIndex;

        @Override
        public SimpleAttributeItem getColumnData(SummaryDetailColumnEntity entity) {
            List<SimpleAttributeItem> data = entity.getSimpleAttribute();

            // Only the first element is used. The result is null when Utility.isEmpty reports the
            // list empty.
            if (!Utility.isEmpty(data)) return data.get(0);

            return null;
        }

        @Override
        public String getGroupName() {
            // Returns null rather than a name, so callers must handle a missing group name.
            return null;
        }

        // field list depends on the energy type index
        @Override
        public List<Pair<String, String>> getModels() {
            // Trace: index 2 gives models2. Indexes 1, 3 and 4, and any other value, give models1.
            switch (energyTypeIndex) {
                case 1:
                    return models1;

                case 3:
                    return models1;

                case 2:
                    return models2;

                case 4:

                    return models1;

                default:
                    return models1;
            }
        }

        @Override
        public String getImageUrl() {
            // This column has no image, so callers get null here, not an empty string as the other
            // columns return.
            return null;
        }

        @Override
        public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
            // Passes this object itself as the bound data, so the holder receives the whole
            // SummaryVO2.
            holder.setData(this);
        }
    }
}
