/*
 * Describes a brand as deserialized by Gson, plus helpers that turn its raw string fields into
 * display decisions. These are the goods count as an int, whether the certificate-gated entry is
 * shown, and which publicity layout applies. isSelected starts false and no method here sets it.
 */
package com.ralrarix.motorfans.entity.mall;

import androidx.annotation.Nullable;

import com.zenderen.android.util.CommonUtil;
import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.modules.mall.detail.bean.MallVideoInfo;

import java.io.Serializable;
import java.util.Objects;

/**
 * Comment: 品牌实体
 */
public class MallBrandEntity implements Serializable {
    /**
     * 品牌图标
     */
    @SerializedName("icon")
    public String icon;

    /**
     * 品牌名称
     */
    @SerializedName("brandName")
    public String brandName;

    /**
     * 品牌id
     */
    @SerializedName("id")
    public String id;

    /**
     * 品牌首字母
     */
    @Nullable
    @SerializedName("firstLetter")
    public String firstLetter;

    /**
     * 品牌介绍
     */
    @Nullable
    @SerializedName("introduce")
    public String introduce;

    /**
     * 宣传图片
     */
    @Nullable
    @SerializedName("publicityPicture")
    public String publicityPicture;

    /**
     * 宣传视频
     */
    @Nullable
    @SerializedName("publicityVideo")
    public MallVideoInfo publicityVideo;

    /**
     * 推荐图片
     */
    @Nullable
    @SerializedName("recommendPicture")
    public String recommendPicture;

    /**
     * 推荐链接
     */
    @Nullable
    @SerializedName("recommendLink")
    public String recommendLink;

    /**
     * 品牌商品总数量
     */
    @Nullable
    @SerializedName("goodsCount")
    public String goodsCount;

    /**
     * 证书状态，1为有证书
     */
    @Nullable
    @SerializedName("certificateStatus")
    public String certificateStatus;



    /**
     * Passes 0 as the fallback value to CommonUtil.toInt for the string goodsCount.
     */
    public int getGoodsCountInt(){
        return CommonUtil.toInt(goodsCount, 0);
    }

    /**
     * 展示品牌/论坛入口
     */
    public boolean showBranchBtn(){
        // Objects.equals tolerates null, so a missing certificateStatus gives false; only the
        // exact string "1" shows the entry.
        return Objects.equals(certificateStatus, "1");
    }

    /**
     * 品牌宣传类型
     */
    @MallBrandPublicityType
    public String getType(){
        // 有视频地址 视频型
        if (this.publicityVideo != null && !publicityVideo.getSourceVideoUrl().isEmpty()){
            // Video is tested before picture, so a brand that has both a video URL and a publicity
            // picture is typed "3". Only a non-null, non-empty picture with no usable video yields
            // "2".
            return "3";
        }
        else if (this.publicityPicture != null && !this.publicityPicture.isEmpty()){
            // 有图片 图文型
            return "2";
        }
        else{
            // 无内容型纯展示
            return "1";
        }

    }

    public boolean isSelected=false;

}
