/*
 * Defines the view side of the parts comparison screen's MVP contract. These are the calls a
 * presenter makes on the screen: filter and switch display, sticky headers, the pinned car, titles
 * and counts, scrolling, and float button data, plus the ids and the candidates stamp that the
 * screen provides.
 */
package com.zennerel.emotofine.refit.parts.argument;

import android.app.Activity;

import androidx.databinding.ObservableLong;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorAttrV2;
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultGroupVOImpl;

import java.util.List;

public class PartsCompareContract {

    /**
     * Adds access to the hosting activity, the header RecyclerView and the model and parts ids to
     * the common view, for the presenter's use.
     */
    public interface View extends ICommonView {
        Activity getAttachedActivity();

        void displayFilterView(boolean first, boolean second);

        void initConfigAdapter(RvAdapter2 adapter);

        void outerRecyclerViewScroll(int firstVisibleItemPosition);

        void refreshStickyView(ResultGroupVOImpl groupVO);

        void deleteCnt(int currentDeletePositions);

        void displayDingTopCarInfo(PartsResultHeaderVO2 vo);

        void hideDingTopInfo();

        void updateTitle(String carFullName);

        RecyclerView getHeadRecyclerView();

        String modelId();

        String partsId();

        void tryScroll2ExtraDirectPosition();

        void displayHideSwitch(boolean hideDifference);

        void displayUnSaleFilterStr(String unSaleDescription);

        void displayCarCnt(int carCount);

        ObservableLong getCompareCandidatesStamp();

        /**
         * 填充浮标数据
         */
        void setFloatButtonData(List<MotorAttrV2> floatBtnVOList);
    }
}
