/*
 * Holds one followed model as Gson reads it from the keys named in each @SerializedName, and
 * exposes it read-only through getters. As a DataSet.Data row, it hands itself to whatever view
 * holder the list binds it to.
 */
package com.ralrarix.motorfans.modules.carbarn.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

import java.io.Serializable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * A model the user follows, as the carport home's "my collections" lists it.
 */
@Keep
public class CollectedMotorBean implements DataSet.Data, Serializable {
    @SerializedName("goodId")
    private int goodId;
    @SerializedName("goodName")
    private String goodName;
    @SerializedName("goodPic")
    private String goodPic;
    @SerializedName("brandName")
    private String brandName;

    public int getGoodId() {
        return goodId;
    }

    public String getGoodName() {
        return goodName;
    }

    public String getGoodPic() {
        return goodPic;
    }

    public String getBrandName() {
        return brandName;
    }

    /**
     * A null holder is skipped, so binding without a holder does nothing rather than throw.
     */
    @Override
    public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
        if (holder != null) {
            holder.setData(this);
        }
    }
}
