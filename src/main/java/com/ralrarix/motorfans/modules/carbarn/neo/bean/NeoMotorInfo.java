/*
 * Represents one motor model entry read from JSON. It adds article, new-car, pre-sale and
 * press-conference data and a list of car styles to the inherited model fields, and exposes them
 * through the NeoMotorStyleInfoVO view interface. As a recycler item it passes itself to the view
 * holder for binding. Several getters read inherited name and price fields rather than fields of
 * their own.
 */
package com.ralrarix.motorfans.modules.carbarn.neo.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity;
import com.ralrarix.motorfans.modules.carbarn.neo.NeoMotorStyleInfoVO;

import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public class NeoMotorInfo extends MotorStyleModelEntity implements NeoMotorStyleInfoVO {

    /**
     * 文章id
     */
    @SerializedName("essayId")
    private Integer essayId;
    /**
     * 文章标题
     */
    @SerializedName("essayTitle")
    private String essayTitle;
    /**
     * 新车标识
     */
    @SerializedName("newCar")
    private String newCar;

    /**
     * 预售车型标识
     */
    @SerializedName("usePreSellPrice")
    private String usePreSellPrice;

    /**
     * 发布会标题
     */
    @SerializedName("pressConferenceTitle")
    public String pressConferenceTitle;

    /**
     * 发布会链接图标
     */
    @SerializedName("pressConferenceLink")
    public String pressConferenceLink;

    /**
     * 发布会跳转链接
     */
    @SerializedName("pressConferenceJumpUrl")
    public String pressConferenceJumpUrl;

    /**
     * 车型列表
     */
    @SerializedName("carInfoVOList")
    public List<MotorStyleModelEntity> carInfoVOList;

    /**
     * Only the essay id and title have setters; the press-conference fields and carInfoVOList are
     * public fields with no setters.
     */
    public void setEssayId(Integer essayId) {
        this.essayId = essayId;
    }

    public void setEssayTitle(String essayTitle) {
        this.essayTitle = essayTitle;
    }

    /**
     * Binds by handing this entry itself to the holder as its data.
     */
    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }

    @Override
    public void setSearchKey(String searchKey) {

    }

    @Override
    public Integer getEssayId() {
        return essayId;
    }

    @Override
    public String getEssayTitle() {
        return essayTitle;
    }

    /**
     * Reads the inherited goodsCarName field, the same value that getBrandAndMotorName appends
     * after the brand.
     */
    @Override
    public String getCarName() {
        return goodsCarName;
    }

    @Override
    public String getNewCar() {
        return newCar;
    }

    @Override
    public String getSearchKey() {
        return null;
    }

    @Override
    public String getUsePreSellPrice() {
        return usePreSellPrice;
    }

    /**
     * Delegates to the inherited intGoodPrice.
     */
    @Override
    public int iGetGoodPrice() {
        return intGoodPrice();
    }

    @Override
    public String getPressConferenceTitle() {
        return pressConferenceTitle;
    }

    @Override
    public String getPressConferenceLink() {
        return pressConferenceLink;
    }

    @Override
    public String getPressConferenceJumpUrl() {
        return pressConferenceJumpUrl;
    }

    /**
     * Returns null when the brand is empty and the car name is null. An empty car name with a
     * brand still gets the joining space: brand "A" and name "" give "A ".
     */
    @Override
    public String getBrandAndMotorName() {
        // With no brand the car name is returned alone, and with no car name the brand. Otherwise
        // brand and car name are joined with one space.
        return TextUtils.isEmpty(brandName) ? goodsCarName :
                goodsCarName == null ? brandName : brandName.concat(" ").concat(goodsCarName);
    }

    /**
     * Returns the deserialized list as held, which stays null when the JSON has no carInfoVOList.
     */
    @Override
    public List<MotorStyleModelEntity> getCarInfoVOList() {
        return carInfoVOList;
    }
}
