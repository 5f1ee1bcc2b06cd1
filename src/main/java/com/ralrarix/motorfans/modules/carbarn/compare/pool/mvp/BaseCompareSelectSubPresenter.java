/*
 * Shared base for the tabs of the compare selection screen. Each subclass registers its
 * view-holder mapping during construction, supplies a tab name, and reloads through resetData. A
 * click on an item is logged with the car's goodId and the tab name, then passed to the view
 * together with the display name.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.pool.mvp;

import android.util.Pair;

import androidx.annotation.Nullable;

import com.zenderen.android.mvp.BasePresenter;
import com.ralrarix.motorfans.modules.carbarn.compare.pool.bean.CompareCandidateVo;
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVo;
import com.ralrarix.motorfans.modules.log.MotorLogManager;

import java.util.ArrayList;

public abstract class BaseCompareSelectSubPresenter extends BasePresenter<CompareSelectSubContract.View> {
    public BaseCompareSelectSubPresenter(CompareSelectSubContract.View view) {
        super(view);
        // Runs inside the constructor, before subclass field initializers, so registerDataSet
        // implementations may rely only on view.
        registerDataSet();
    }

    public abstract void resetData();

    public void loadMore(){}

    public abstract void registerDataSet();

    public void firstSet(@Nullable ArrayList<CompareCandidateVo> selectedList){}

    public void onItemClick(MotorInfoVo data, int pos){
        MotorLogManager.track("A_40149000846", Pair.create("id", String.valueOf(data.getGoodId())), Pair.create("tab", getTabName()));
        view.onItemClick(data.getBrandAndMotorName(), String.valueOf(data.getGoodId()));
    }

    public abstract String getTabName();
}
