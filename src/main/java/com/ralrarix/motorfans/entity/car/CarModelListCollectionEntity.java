/*
 * Wraps a list of car model entries, a shop count and the selected tab index as one pager item
 * that binds itself to a view holder. getCarInfoList returns a new empty list when none was set,
 * so callers can iterate without a null check. Adding to that returned empty list does not store
 * it in this object.
 */
package com.ralrarix.motorfans.entity.car;

import androidx.annotation.Keep;

import com.ralrarix.motorfans.cars.vovh.CarModelPagerVO2;

import java.util.ArrayList;
import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * Desc: 车款列表 - 集合封装
 */
@Keep
public class CarModelListCollectionEntity implements CarModelPagerVO2 {

    int goodsMobileShopsNum;
    List<CarModelListEntity> list;
    /**
     * Starts on the first tab until setSelectPositionTab changes it.
     */
    int selectPositionTab = 0;

    @Override
    public List<CarModelListEntity> getCarInfoList() {
        return this.list == null ? new ArrayList<>() : list;
    }

    @Override
    public int getGoodsMobileShopsNum() {
        return this.goodsMobileShopsNum;
    }

    @Override
    public int getSelectPositionTab() {
        return this.selectPositionTab;
    }

    public void setGoodsMobileShopsNum(int goodsMobileShopsNum) {
        this.goodsMobileShopsNum = goodsMobileShopsNum;
    }

    public void setList(List<CarModelListEntity> list) {
        this.list = list;
    }

    @Override
    public void setSelectPositionTab(int selectPositionTab) {
        this.selectPositionTab = selectPositionTab;
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        // Passes the whole collection, not a single entry, as the holder's data.
        holder.setData(this);
    }
    
}
