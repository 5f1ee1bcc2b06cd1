/*
 * Describes the column for wheels, brakes and suspension. The Impl reads the first WheelItem from
 * a SummaryDetailColumnEntity and exposes the original image URL of the inherited columnData. It
 * always returns its single key and caption list. Unlike the other columns, it takes no energy
 * type index.
 */
package com.ralrarix.motorfans.modules.carbarn.config.vh;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.zenderen.android.log.L;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.modules.carbarn.config.bean.summarydetail.SummaryDetailColumnEntity;
import com.ralrarix.motorfans.modules.carbarn.config.bean.summarydetail.WheelItem;

import java.util.Arrays;
import java.util.List;

public interface WheelVO2 extends AbsColumnVO2{
    /**
     * Six pairs, giving front then rear for wheel, brake and suspension, in that order.
     */
    List<Pair<String, String>> models1 = Arrays.asList(
            Pair.create("goodFrontWheel","前轮规格:"),
            Pair.create("goodBackWheel","后轮规格:"),
            Pair.create("goodFrontBrake","前制动系统:"),
            Pair.create("goodRearBrake","后制动系统:"),
            Pair.create("goodFrontSuspension", "前悬挂系统:"),
            Pair.create("goodRearSuspension", "后悬挂系统:")
    );

    class Impl extends AbsColumnVO2.Impl<WheelItem> implements WheelVO2{

        public Impl(@NonNull SummaryDetailColumnEntity columnData) {
            super(columnData);
        }

        @Override
        public WheelItem getColumnData(SummaryDetailColumnEntity entity) {
            List<WheelItem> data= entity.getWheel();

            // Only the first element is used. The result is null when Utility.isEmpty reports the
            // list empty.
            if (!Utility.isEmpty(data)) return data.get(0);

            return null;
        }

        @Override
        public String getImageUrl() {
            try {
                // Any exception in this chain is caught, passed to L.e and printed, and an empty
                // string is returned instead.
                return columnData.getImg().getImgOrgUrl();
            } catch (Exception e) {
                L.e(e);
                e.printStackTrace();
                return "";
            }
        }

        @Override
        public List<Pair<String, String>> getModels() {
            // Every instance returns the same shared list, whatever the entity holds.
            return models1;
        }
    }
}
