/*
 * Appearance column model that reads the image URL and dimension values from the first appearance
 * item of a column entity. Unlike other columns it produces no rows: getModels is empty, so
 * getConfigs returns an empty list and the holder draws the values itself.
 */
package com.ralrarix.motorfans.modules.carbarn.config.vh;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.zenderen.android.log.L;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.modules.carbarn.config.bean.summarydetail.AppearanceItem;
import com.ralrarix.motorfans.modules.carbarn.config.bean.summarydetail.SummaryDetailColumnEntity;

import java.util.Collections;
import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public interface AppearanceVO2 extends DataSet.Data {

    String getNetImage();

    String getGroupName();

    String getSeatHeight();

    String getMotorLength();

    String getMotorHeight();

    String getMotorWidth();

    String getGroundSpacing();


    class Impl extends AbsColumnVO2.Impl<AppearanceItem> implements AppearanceVO2 {
        public Impl(@NonNull SummaryDetailColumnEntity delegate) {
            super(delegate);
        }

        @Override
        public AppearanceItem getColumnData(SummaryDetailColumnEntity delegate) {
            // Only the first appearance item is used; an empty list leaves columnData null and the
            // attribute map empty.
            List<AppearanceItem> appearanceItemList = delegate.getAppearance();
            if (!Utility.isEmpty(appearanceItemList))
                return appearanceItemList.get(0);
            return null;
        }

        @Override
        public String getImageUrl() {
            String imgUrl ="";
            try {
                // Any exception here, including a null columnData or image, is logged and the
                // empty string is returned instead.
                imgUrl =  columnData.getImg().getImgOrgUrl();
            } catch (Exception e){
                L.e(e);
                e.printStackTrace();
            }
            return imgUrl;
        }

        @Override
        public String getNetImage() {
            return getImageUrl();
        }

        @Override
        public String getSeatHeight() {
            // Dimension getters default to an empty string rather than --, so a missing value
            // shows nothing.
            return getStringOrDefault("goodSaddleHigh", "");
        }

        @Override
        public String getMotorLength() {
            return getStringOrDefault("length", "");
        }

        @Override
        public String getMotorHeight() {
            return getStringOrDefault("high", "");
        }

        @Override
        public String getMotorWidth() {
            return getStringOrDefault("width", "");
        }

        @Override
        public String getGroundSpacing() {
            return getStringOrDefault("goodClearance", "");
        }

        @Override
        public List<Pair<String, String>> getModels() {
            // getConfigs caches this empty, non-null list, so the row list is built only once.
            return Collections.emptyList();
        }

        @Override
        public void setToViewHolder(IViewHolder<DataSet.Data> iViewHolder) {
            iViewHolder.setData(this);
        }
    }
}
