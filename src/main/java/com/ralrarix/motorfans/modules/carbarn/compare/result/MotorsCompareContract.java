/*
 * Declares what the motor compare screen offers its presenter. It has display calls for the car
 * count, the title, the on-sale filter and the hide switch, plus the ding-top header info and the
 * sticky group title. It also gives access to the host activity, the head RecyclerView and a
 * candidates timestamp.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.result;

import android.app.Activity;
import androidx.databinding.ObservableLong;
import androidx.recyclerview.widget.RecyclerView;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorAttrV2;
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultGroupVOImpl;
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultHeaderVO2;
import com.zenderen.android.mvp.ICommonView;
import java.util.List;

/**
 * The screen (view) and presenter of MotorsCompare.
 */
public interface MotorsCompareContract {

    interface View extends ICommonView {

        void hideDingTopInfo();

        /**
         * An ObservableLong, so the presenter can both read the stamp and watch it for changes.
         */
        ObservableLong getCompareCandidatesStamp();

        Activity getAttachedActivity();

        void outerRecyclerViewScroll(int position);

        void refreshStickyView(ResultGroupVOImpl groupVO);

        void displayUnSaleFilterStr(String str);

        /**
         * The adapter is built outside the view and handed over here for the view to attach.
         */
        void initConfigAdapter(RvAdapter2 configAdapter);

        void displayDingTopCarInfo(ResultHeaderVO2 headerVO);

        void displayCarCnt(int carCnt);

        void displayFilterView(boolean show, boolean filterOnSale);

        void updateTitle(String title);

        void displayHideSwitch(boolean displayFlag);

        RecyclerView getHeadRecyclerView();

        void setFloatButtonData(List<MotorAttrV2> carAttrList);

        void tryScroll2ExtraDirectPosition();
    }
}
