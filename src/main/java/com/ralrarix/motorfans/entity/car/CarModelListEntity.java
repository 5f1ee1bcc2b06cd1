/*
 * Gson-mapped entry for one car model tab, holding its list of car info entities plus type, id,
 * name and a checked flag. Its getters turn null fields into an empty list or empty string. It
 * fills a Pandora list view holder by handing itself over as the holder's data.
 */
package com.ralrarix.motorfans.entity.car;

import androidx.annotation.Keep;
import androidx.annotation.Size;

import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.cars.vovh.CarModelTabVO2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

@Keep
public class CarModelListEntity implements CarModelTabVO2, Serializable{

    @SerializedName("carInfoList")
    @Size(1)
    public List<CarModelInfoEntity> carInfoList;
    @SerializedName("type")
    public String type;
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    /**
     * Selection state read and written through the overridden getChecked and setChecked; unlike
     * the other fields it has no SerializedName annotation.
     */
    public boolean checked;


    public List<CarModelInfoEntity> getCarInfoList() {
        // A null field yields a new empty list on each call, so items added to that list are not
        // kept in carInfoList.
        return carInfoList == null ? new ArrayList<CarModelInfoEntity>() : carInfoList;
    }

    @Override
    public boolean getChecked() {
        return checked;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    @Override
    public String getName() {
        return name == null ? "" : name;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setCarInfoList(List<CarModelInfoEntity> carInfoList) {
        this.carInfoList = carInfoList;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        // The entity itself becomes the holder's data, so the holder binds straight from these
        // fields.
        holder.setData(this);
    }

    public void setType(String type) {
        this.type = type;
    }

}
