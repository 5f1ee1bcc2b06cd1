/*
 * Holds one car image entry mapped from JSON by Gson, along with fields that are filled in later
 * through setters, and hands itself to a view holder through setToViewHolder. Its accessors choose
 * between overlapping sources with fallbacks: the image type object over the plain URL, the
 * original URL over the plain one, and its own media code over the type object's. Helpers turn raw
 * strings into numbers, labels and color lists, returning defaults where a parse fails, except the
 * color list. It is Serializable and can be shallow-cloned.
 */
package com.ralrarix.motorfans.cars.vovh;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.IntRange;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.cars.img.Contract;
import com.ralrarix.motorfans.entity.base.AuthorEntity;
import com.ralrarix.motorfans.entity.base.ImageInfo;
import com.ralrarix.motorfans.entity.base.VodInfoEntity;
import com.ralrarix.motorfans.modules.carbarn.color.PieData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

@Keep
public class BigImageVO2Impl implements DataSet.Data, Serializable, Cloneable {
    @SerializedName("carId")
    public String carId;

    public String carStyleImg;

    @SerializedName("imgCategory")
    public String imgCategory;

    @SerializedName("mediaCode")
    public String mediaCode;

    @SerializedName(value = "imgUrl")
    private String imgUrl;

    @SerializedName(value = "imgOrgUrl")
    public String imgOrgUrl;

    @SerializedName("imgId")
    public String imgId;

    @SerializedName("goodPrice")
    public String goodPrice;

    @SerializedName(value = "color")
    private String color;

    @SerializedName(value = "isHidden")
    private String isHidden;

    public String type;

    public int saleStatus;//所属车的销售状态

    @SerializedName("duration")
    public String duration;

    @SerializedName("videoUrl")
    public String videoUrl;

    @SerializedName(value = "imgTypeUrVo")
    public ImageInfo imgTypeUrVo;

    @SerializedName("userInfo")
    public AuthorEntity userInfo;

    @SerializedName("groupId")
    public String groupId;

    @SerializedName("essayId")
    public String essayId;

    @IntRange(from = 0)
    private int totalIndex;

    @SerializedName(value = "imgDesc")
    private String imgDesc;

    private String realGroupId;

    /**
     * 以下字段为图片所属车款的属性
     */
    @SerializedName("brandAndCarName")
    public String brandAndCarName;
    @SerializedName("tag")
    public String tag;
    public String maxPrice;//区间最大值
    public String minPrice;//区间最小值
    @SerializedName("modelHeight")
    public String modelHeight;
    @SerializedName("sittingHeight")
    public String sittingHeight;
    @SerializedName("pedalInfo")
    public String pedalInfo;
    @SerializedName("bucketInfo")
    public String bucketInfo;

    // 逗号分隔的颜色值
    public String customCompareTitleStr;

    public int styleOrderIndex;//车款在车数据中下标0开始

    @SerializedName("shopId")
    public String shopId;

    @SerializedName("relationShopName")
    public String relationShopName;

    @SerializedName("shopName")
    public String shopName;

    @SerializedName("hoopId")
    public String hoopId;

    @SerializedName("hoopName")
    public String hoopName;

    @SerializedName("videoTab")
    public String videoTab;

    public String getColor() {
        return color;
    }

    public String getRealGroupId() {
        return realGroupId;
    }

    public int getTotalIndex() {
        return totalIndex;
    }

    /**
     * Null or non-numeric color text yields -1; for example "5" gives 5 and "red" gives -1.
     */
    public int intColor() {
        try {
            return Integer.parseInt(color);
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Falls back to 0 when shopId is null or not an integer; for example "12a" gives 0.
     */
    public int intShopId() {
        try {
            return Integer.parseInt(shopId);
        } catch (Exception e) {
            return 0;
        }

    }

    /**
     * True only when isHidden is exactly "0"; null or any other value gives false.
     */
    public boolean isHideColorGroupName() {
        return "0".equals(isHidden);
    }

    /**
     * The view holder's setData receives this object.
     */
    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }

    /**
     * Never returns null, so callers can set the result as text directly.
     */
    @NonNull
    public String getDesc() {
        return imgDesc == null ? "" : imgDesc;
    }

    public void setImgOrgUrl(String imgOrgUrl) {
        this.imgOrgUrl = imgOrgUrl;
    }

    public void setRealGroupId(String realGroupId) {
        this.realGroupId = realGroupId;
    }

    public void setTotalIndex(int totalIndex) {
        this.totalIndex = totalIndex;
    }

    public String strSittingAndModelHeight() {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(modelHeight)) {
            sb.append("模特身高：").append(modelHeight).append("(cm)");
        }
        if (!TextUtils.isEmpty(sittingHeight)) {
            if (sb.length() > 0) {
                sb.append("　　");
            }
            sb.append("座高：").append(sittingHeight).append("(mm)");
        }
        return sb.toString();
    }

    /**
     * 踏板/座桶
     *
     * @return 车具
     */
    public String strSpaceInfo() {
        // Contract.spaceGroupOfTag maps the tag to a group. Only the two groups checked here
        // return info, and a null info string for the matched group falls through to "".
        String group = Contract.spaceGroupOfTag(this.tag);
        if ("踏板".equals(group)) {
            if (null != pedalInfo) {
                return pedalInfo;
            }
        }

        if ("座桶".equals(group)) {
            if (null != bucketInfo) {
                return bucketInfo;
            }
        }

        return "";
    }

    /**
     * Same result as getImgUrl: a non-null imgTypeUrVo wins even if its URL is null, and imgUrl is
     * used only when imgTypeUrVo is absent.
     */
    public String getThumbUrl() {
        if (imgTypeUrVo != null) {
            return imgTypeUrVo.getImgUrl();
        }
        return imgUrl;
    }

    /**
     * A null or empty imgOrgUrl falls back to imgUrl, which may itself be null; BigImageVH2 loads
     * the URL returned here.
     */
    public String getOrgUrl() {
        if (!TextUtils.isEmpty(imgOrgUrl)) {
            return imgOrgUrl;
        }
        return imgUrl;
    }

    public String getImgUrl() {
        if (imgTypeUrVo != null) {
            return imgTypeUrVo.getImgUrl();
        }
        return imgUrl;
    }

    /**
     * Tries mediaCode first, then imgTypeUrVo's code (returned as is), and gives "" only when
     * mediaCode is empty and imgTypeUrVo is null.
     */
    public String getMediaCode(){
        if (!TextUtils.isEmpty(mediaCode)) {
            return mediaCode;
        }
        if (imgTypeUrVo != null) {
            return imgTypeUrVo.getMediaCode();
        }
        return "";
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * Joins carId and color with a comma; for example "12" and "3" give "12,3", and a null part is
     * printed as "null".
     */
    public String generatorGroupTag() {
        return carId + "," + color;
    }

    /**
     * Each comma-separated entry goes through Color.parseColor, so "#FF0000,#00FF00" gives two
     * PieData. A null or empty string gives an empty list, and an entry parseColor cannot read
     * throws IllegalArgumentException.
     */
    public ArrayList<PieData> getImgList() {
        ArrayList<PieData> list = new ArrayList<>();
        if (!TextUtils.isEmpty(customCompareTitleStr)) {
            String[] split = customCompareTitleStr.split(",");
            for (String s : split) {
                PieData pieData = new PieData(Color.parseColor(s));
                list.add(pieData);
            }
        }
        return list;
    }

    /**
     * Object.clone copies fields shallowly, so the clone shares imgTypeUrVo and userInfo with the
     * original.
     */
    @Override
    public BigImageVO2Impl clone() throws CloneNotSupportedException {
        return (BigImageVO2Impl) super.clone();
    }

    @Override
    public String toString() {
        return "{" +
                "imgOrgUrl='" + imgOrgUrl + '\'' +
                ", color='" + color + '\'' +
                ", imgCategory='" + imgCategory + '\'' +
                ", carId='" + carId + '\'' +
                ", carStyleImg='" + carStyleImg + '\'' +
                ", goodPrice='" + goodPrice + '\'' +
                ", isHidden='" + isHidden + '\'' +
                ", realGroupId='" + realGroupId + '\'' +
                ", totalIndex=" + totalIndex +
                ", saleStatus=" + saleStatus +
                ", styleOrderIndex=" + styleOrderIndex +
                ", sittingHeight='" + sittingHeight + '\'' +
                ", modelHeight='" + modelHeight + '\'' +
                ", imgId='" + imgId + '\'' +
                '}';
    }

    /**
     * Builds a video entity from duration and videoUrl. Its single image uses the raw imgUrl
     * field, not the imgTypeUrVo preference that getImgUrl applies.
     */
    public VodInfoEntity newVodInfoEntity() {
        VodInfoEntity entity = new VodInfoEntity();
        entity.duration = this.duration;
        entity.link = this.videoUrl;
        List<ImageInfo> images = new ArrayList<>();
        ImageInfo info = new ImageInfo();
        info.setImgUrl(imgUrl);
        images.add(info);
        entity.images = images;
        return entity;
    }

}
