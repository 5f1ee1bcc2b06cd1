/*
 * Deprecated holder for the option lists of a more-filter panel, with one field per kind of
 * condition. Each setter stores its list in the field and also registers it in conditionsByGroup
 * under a fixed group index, so getConditions can look the list up by group. Assigning a public
 * field directly skips that registration. The two multi-condition lists and the two single range
 * conditions have no setter and are never put in the map.
 */
package com.ralrarix.motorfans.modules.carbarn.filter;

import androidx.annotation.CheckResult;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.ConditionListEntity;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdConditionListEntity;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeConditionListEntity;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public class MoreFilterVo {
    /**
     * These public fields can be written directly, but only the setters keep conditionsByGroup in
     * step.
     */
    public  IdConditionListEntity goodTypeConditionList;
    public RangeConditionListEntity priceConditionList;
    public IdConditionListEntity useageConditionList;
    public RangeConditionListEntity volumeConditionList;
    public IdConditionListEntity statusConditionList;
    public IdConditionListEntity productTypeConditionList;
    public IdConditionListEntity energyTypeConditionList;
    public IdConditionListEntity configurationConditionList;

    public  ConditionListEntity.MultiConditionListEntity liChengAndSpeedConditionsList;
    public  ConditionListEntity.MultiConditionListEntity batteryAndPowerConditionsList;

    public  RangeCondition priceEditCondition;
    public RangeCondition heightCondition;

    //mark on set methods;
    @Deprecated
    public final Map<Integer,ConditionListEntity> conditionsByGroup=new HashMap<>();

    public void setConfigurationConditionList(IdConditionListEntity configurationConditionList) {
        this.configurationConditionList = configurationConditionList;
        // A later call for the same group overwrites the earlier entry, and passing null stores a
        // null value.
        this.conditionsByGroup.put(11,configurationConditionList);
    }

    public void setEnergyTypeConditionList(IdConditionListEntity energyTypeConditionList) {
        this.energyTypeConditionList = energyTypeConditionList;
        this.conditionsByGroup.put(13,energyTypeConditionList);
    }

    public void setGoodTypeConditionList(IdConditionListEntity goodTypeConditionList) {
        this.goodTypeConditionList = goodTypeConditionList;
        this.conditionsByGroup.put(0,goodTypeConditionList);
    }

    public void setPriceConditionList(RangeConditionListEntity priceConditionList) {
        this.priceConditionList = priceConditionList;
        this.conditionsByGroup.put(2,priceConditionList);
    }

    public void setProductTypeConditionList(IdConditionListEntity productTypeConditionList) {
        this.productTypeConditionList = productTypeConditionList;
        this.conditionsByGroup.put(8,productTypeConditionList);
    }

    public void setStatusConditionList(IdConditionListEntity statusConditionList) {
        this.statusConditionList = statusConditionList;
        this.conditionsByGroup.put(7,statusConditionList);
    }

    public void setUsageConditionList(IdConditionListEntity useageConditionList) {
        this.useageConditionList = useageConditionList;
        this.conditionsByGroup.put(1,useageConditionList);
    }

    public void setVolumeConditionList(RangeConditionListEntity volumeConditionList) {
        this.volumeConditionList = volumeConditionList;
        this.conditionsByGroup.put(3,volumeConditionList);
    }

    @CheckResult
    @Nullable
    public  ConditionListEntity getConditions(@BaseCondition.GroupIndex int group){
        // Returns null both for a group that no setter registered, such as 4, and for a group that
        // was set to null. Example: after setPriceConditionList(list), getConditions(2) returns
        // list.
        return conditionsByGroup.get(group);
    }

}
