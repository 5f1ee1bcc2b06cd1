/*
 * Models one recommended motorcycle card. It is filled either by Gson through the SerializedName
 * keys or by copying fields from an ad record in one of two constructors. It implements both
 * adapter frameworks' Data interfaces, and each setToViewHolder overload simply hands the VO to
 * the holder. It also implements CtrConvert2 so that tracking code can turn it into a CtrBuilder.
 * Equality and hashing use goodId alone, so two cards with the same id count as equal even when
 * their other fields differ.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vh;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zenderen.android.log.L;
import com.google.gson.annotations.SerializedName;
import com.fenrovio.libdataanalysis.ctr.CtrBuilder;
import com.fenrovio.libdataanalysis.ctr.CtrConvert2;
import com.fenrovio.libdataanalysis.ctr.CtrDataHandlers;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.common.base.adapter.vh.AbsViewHolder;
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity;
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.RecommendGoodsEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public class MotorCardVO implements DataSet.Data
        , CtrConvert2
        , com.ralrarix.motorfans.common.base.adapter.data.DataSet.Data<com.ralrarix.motorfans.common.base.adapter.data.DataSet.Data,
        AbsViewHolder<com.ralrarix.motorfans.common.base.adapter.data.DataSet.Data>> {
    @SerializedName(value = "goodId") public int goodId;
    @SerializedName(value = "goodPic") public String goodPic;
    @SerializedName(value = "brandName") public String brandName;
    @SerializedName(value = "goodName") public String goodName;
    /**
     * The JSON keys intMaxPrice and intMinPrice fill the string fields maxPrice and minPrice.
     */
    @SerializedName(value = "intMaxPrice") public String maxPrice;
    @SerializedName(value = "intMinPrice") public String minPrice;
    @SerializedName(value = "discount") public String discount;

    //图表点击埋点使用
    public @SerializedName(value = "context") String context;

    //是不是新车
    public @SerializedName(value = "newCarMark") String newCarMark;

    /**
     * 角标
     */
    public @SerializedName(value = "badge") String badge;
    /**
     * 角标颜色
     */
    public @SerializedName(value = "badgeColor") String badgeColor;

    /**
     * Because it is transient, Gson neither reads nor writes it. It stays null until set, and in
     * that case convertCtr passes a null location.
     */
    public transient Integer pos;

    public String pageClient;


    public String getPageClient() {
        return pageClient;
    }

    public void setPageClient(String pageClient) {
        this.pageClient = pageClient;
    }

    public MotorCardVO() {
    }

    public String advertFetch;//广告预取
    public @Nullable
    AdInfoBean adInfoBean;

    @Override
    public void convert(@NotNull CtrDataHandlers handlers) {
        // Any exception raised while handling is caught and logged here, so a tracking failure
        // never reaches the caller.
        try {
            handlers.handle(MotorCardVO.class, this);
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
    }

    @NotNull
    @Override
    public CtrBuilder convertCtr() {
        CtrBuilder builder = new CtrBuilder();
        // The reported name joins the brand and model with no separator, for example "Foo" and
        // "X1" become "FooX1". A null field becomes the text "null". The id is goodId as a string.
        builder.setRealityType("recommend_car")
                .setRealityId(goodId + "")
                .setRealityName(brandName + goodName)
                .setContext(context)
                .setLocation(pos)
                .setTag("推荐车型");

        return builder;
    }

    /**
     * Card fields are copied only when the ad carries goodsVO. Otherwise goodId stays 0 and the
     * name fields stay null. A missing brandInfo gives an empty brandName. The ad's badge, new-car
     * mark and prefetch fields are copied in every case.
     */
    public MotorCardVO(@NonNull AdInfoBean adInfoBean) {
        if (adInfoBean.goodsVO != null) {
            CarDetailEntity goodsVO = adInfoBean.goodsVO;
            goodId = goodsVO.goodId;
            goodName = goodsVO.goodName;
            goodPic = goodsVO.goodPic;
            maxPrice = goodsVO.maxPrice;
            minPrice = goodsVO.minPrice;
            discount = goodsVO.discount;
            brandName = goodsVO.brandInfo == null ? "" : goodsVO.brandInfo.brandName;
        }
        this.adInfoBean = adInfoBean;

        this.newCarMark = adInfoBean.newCarMark;
        this.badge = adInfoBean.badge;
        this.badgeColor = adInfoBean.badgeColor;
        this.advertFetch = adInfoBean.advertFetch;
    }

    /**
     * Card fields come from recommendGoodsVO only when isGuessYouLove is true and that entity
     * exists. goodsVO is never read here, even when it is present. Unlike the other constructor,
     * this one also records pageClient.
     */
    public MotorCardVO(@NonNull AdInfoBean adInfoBean, boolean isGuessYouLove,
                       String pageClient) {
        if (isGuessYouLove && adInfoBean.recommendGoodsVO != null) {
            RecommendGoodsEntity mo = adInfoBean.recommendGoodsVO;
            this.goodId = mo.getGoodsId();
            this.goodName = mo.getGoodsName();
            this.goodPic = mo.getGoodsThumb();
            this.maxPrice = mo.getMaxPrice();
            this.minPrice = mo.getMinPrice();
            this.discount = mo.getDiscount();
            this.brandName = mo.getBrandName();
        }

        this.adInfoBean = adInfoBean;

        this.newCarMark = adInfoBean.newCarMark;
        this.badge = adInfoBean.badge;
        this.badgeColor = adInfoBean.badgeColor;
        this.advertFetch = adInfoBean.advertFetch;
        this.pageClient = pageClient;
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }

    //回调方法 修改状态
    @Override
    public void setToViewHolder(@NonNull AbsViewHolder<com.ralrarix.motorfans.common.base.adapter.data.DataSet.Data> holder) {
        holder.setData(this);
    }

    @NotNull
    public String getMotorName() {
        // Brand and model are joined with a single space, for example "Foo" and "X1" give "Foo
        // X1".
        return TextUtils.concat(brandName, " ", goodName).toString();
    }

    public boolean isCarOnNew() {
        // Only the exact string "1" marks a new car. Null, "0" or any other value gives false.
        return "1".equals(newCarMark);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing with getClass means a subclass instance is never equal to a MotorCardVO, even
        // when the ids match.
        if (o == null || getClass() != o.getClass()) return false;
        MotorCardVO vo = (MotorCardVO) o;
        return goodId == vo.goodId;
    }

    @Override
    public int hashCode() {
        // Using goodId as the hash keeps it consistent with equals.
        return goodId;
    }
}
