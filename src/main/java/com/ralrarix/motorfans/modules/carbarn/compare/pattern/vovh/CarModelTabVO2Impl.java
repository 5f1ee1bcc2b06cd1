/*
 * Wraps a SimpleMotorStyleModelListEntity as a checkable tab model. The name and the car info list
 * are read through from the entity each time. The checked flag lives only in this wrapper and
 * starts false, so rebuilding the wrappers resets every tab to unchecked.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.pattern.vovh;

import androidx.annotation.NonNull;

import com.ralrarix.motorfans.cars.bean.SimpleMotorStyleModelListEntity;
import com.ralrarix.motorfans.cars.vovh.CarModelTabVO2;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity;

import java.util.ArrayList;
import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public class CarModelTabVO2Impl implements CarModelTabVO2 {

    public boolean checked = false;

    @NonNull
    public final SimpleMotorStyleModelListEntity entity;

    /**
     * Returns null, not an empty list, when the input is null. Null elements are skipped, so [a,
     * null, b] yields two wrappers, for a and b, in the same order.
     */
    public static List<CarModelTabVO2Impl> createList(List<SimpleMotorStyleModelListEntity> entityList) {
        if (null==entityList) {
            return null;
        }
        List<CarModelTabVO2Impl> entities = new ArrayList<>();

        for (SimpleMotorStyleModelListEntity tabEntity : entityList) {
            if (tabEntity==null) {
                continue;
            }
            entities.add(create(tabEntity));
        }
        return entities;
    }
    public static CarModelTabVO2Impl create(@NonNull SimpleMotorStyleModelListEntity entity) {
        return new CarModelTabVO2Impl(entity);
    }
    public CarModelTabVO2Impl(@NonNull SimpleMotorStyleModelListEntity entity) {
        this.entity = entity;
    }

    /**
     * Returns the entity's own list, with no copy made here.
     */
    public List<MotorStyleModelEntity> getCarInfoList(){
        return entity.getCarInfoList();
    }


    @Override public boolean getChecked() {
        return checked;
    }

    @Override public String getName() {
        return entity.getName();
    }

    @Override public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Hands itself to the holder with no null check, so the caller must pass a non-null holder.
     */
    @Override public void setToViewHolder(IViewHolder<DataSet.Data> viewHolder) {
        viewHolder.setData(this);
    }

}
