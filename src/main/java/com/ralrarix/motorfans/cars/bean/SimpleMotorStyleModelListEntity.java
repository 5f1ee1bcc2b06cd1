/*
 * Serializable, Gson-mapped group of motor style models that carries a selection flag. Its getters
 * shield callers from null by returning an empty string or an empty list in place of missing
 * values.
 */
package com.ralrarix.motorfans.cars.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Keep
public class SimpleMotorStyleModelListEntity implements Serializable {

    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("type")
    public String type;
    @SerializedName("carInfoList")
    public List<MotorStyleModelEntity> carInfoList;

    /**
     * 是否选中
     */
    public boolean isSelect;

    public List<MotorStyleModelEntity> getCarInfoList() {
        // The empty list is created on each call and never stored, so adding to it leaves
        // carInfoList null. Use setCarInfoList to attach items.
        if (carInfoList == null)
            return new ArrayList<>();
        return carInfoList;
    }

    public int getCarListSize() {
        // Returns 0 when carInfoList is null.
        return getCarInfoList().size();
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setCarInfoList(List<MotorStyleModelEntity> carInfoList) {
        this.carInfoList = carInfoList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }
}
