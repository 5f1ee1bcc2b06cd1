/*
 * Describes the transmission column. The Impl reads the first TransferItem from a
 * SummaryDetailColumnEntity and exposes the original image URL of the inherited columnData,
 * turning any failure into an empty string. It picks key and caption pairs from the energy type
 * index given at construction.
 */
package com.ralrarix.motorfans.modules.carbarn.config.vh;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.zenderen.android.log.L;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.modules.carbarn.EnergyTypeDbIndex;
import com.ralrarix.motorfans.modules.carbarn.config.bean.summarydetail.SummaryDetailColumnEntity;
import com.ralrarix.motorfans.modules.carbarn.config.bean.summarydetail.TransferItem;

import java.util.Arrays;
import java.util.List;

/**
 * <p>
 * 传动系统
 */
public interface TransferVO2 extends AbsColumnVO2{
    List<Pair<String, String>> models1 = Arrays.asList(
            Pair.create("goodSpeedMode","变速器型式:"),
            Pair.create("goodClutchMode","离合器型式:"),
            Pair.create("goodDriveType","传动方式:")
    );
    /**
     * Chosen only for index 2, and keeps just the drive type key.
     */
    List<Pair<String, String>> models2 = Arrays.asList(
            Pair.create("goodDriveType","传动方式:")
    );

    /**
     * The same list instance as models1, not a copy.
     */
    List<Pair<String, String>> models3 = models1;

    class Impl extends AbsColumnVO2.Impl<TransferItem> implements TransferVO2{

        public Impl(@NonNull SummaryDetailColumnEntity columnData, @EnergyTypeDbIndex int type) {
            super(columnData);
            this.energyTypeIndex = type;
        }

        @EnergyTypeDbIndex
        public final int energyTypeIndex;

        @Override
        public TransferItem getColumnData(SummaryDetailColumnEntity entity) {
            List<TransferItem> data= entity.getTransfer();

            // Only the first element is used. The result is null when Utility.isEmpty reports the
            // list empty.
            if (!Utility.isEmpty(data)) return data.get(0);

            return null;
        }

        @Override
        public String getImageUrl() {
            try {
                // Any exception in this chain is caught, such as one from a null image.
                return columnData.getImg().getImgOrgUrl();
            } catch (Exception e) {
                // The exception is given to L.e and printed, and an empty string is returned in
                // its place.
                L.e(e);
                e.printStackTrace();
                return "";
            }
        }

        // field list depends on the energy type index
        @Override
        public List<Pair<String, String>> getModels() {
            // Trace: index 2 gives the single drive type pair. Indexes 1, 3 and 4, and all other
            // values, give the three pairs of models1.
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
                    return models1;
            }

        }
    }
}
