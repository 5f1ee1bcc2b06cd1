/*
 * Carries one recommended ad or car model item that Gson parses from JSON and Android passes
 * between components as a Parcelable. The numeric car fields go through IntegerTypeAdapter into
 * nullable Integers, and the parcel code writes a presence byte before each one so that null
 * survives the round trip. The Parcel constructor must read the fields in exactly the order
 * writeToParcel writes them, so a new field has to be added at the same position in both.
 * entityToAdInfo copies the display and link fields into an AdInfoBean, and getIsHot derives a
 * flag from the badge text.
 */
package com.ralrarix.motorfans.entity.home;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.common.ui.widget.SearchCategoryTextView;
import com.ralrarix.motorfans.modules.global.IntegerTypeAdapter;

/**
 * 广告Bean
 */
public class RecommendEntity implements Parcelable {

    /**
     * Rebuilds instances through the Parcel constructor; newArray supplies typed arrays for
     * parcelled lists.
     */
    public static final Creator<RecommendEntity> CREATOR = new Creator<RecommendEntity>() {
        @Override
        public RecommendEntity createFromParcel(Parcel in) {
            return new RecommendEntity(in);
        }

        @Override
        public RecommendEntity[] newArray(int size) {
            return new RecommendEntity[size];
        }
    };

    /**
     * 广告信息
     */
    @SerializedName("businessId")
    public String businessId;

    /**
     * 图片资源
     */
    @SerializedName("image")
    public String image;

    /**
     * 跳转类型
     */
    @SerializedName("jumpType")
    public String jumpType;

    /**
     * 广告问题/活动id/车型相关id
     */
    @SerializedName("relatedid")
    public String relatedid;

    /**
     * 广告标签名（广告位）
     */
    @SerializedName("subject")
    public String subject;

    /**
     * 对应jumpType，跳转类型详情信息
     */
    @SerializedName("type")
    public String type;

    /**
     * 对应jumpType，跳转类型详情信息2
     */
    @SerializedName("shortType")
    public String shortType;

    /**
     * 广告id
     */
    @SerializedName("id")
    public String id;

    /**
     * 关键搜索词（搜索结果推荐车型）
     */
    @SerializedName("keyWord")
    public String keyWord;

    /**
     * 车型品牌id
     */
    @SerializedName("brandId")
    public String brandId;

    /**
     * 车型品牌名称
     */
    @SerializedName("brandName")
    public String brandName;

    /**
     * 车型id
     */
    @JsonAdapter(IntegerTypeAdapter.class)
    @SerializedName("goodsId")
    public Integer goodsId;

    /**
     * 车型类型
     */
    @JsonAdapter(IntegerTypeAdapter.class)
    @SerializedName("goodsType")
    @Nullable
    public Integer goodsType;

    /**
     * 车型最低价格
     */
    @JsonAdapter(IntegerTypeAdapter.class)
    @SerializedName("minPrice")
    public Integer minPrice;

    /**
     * 车型最高价格
     */
    @JsonAdapter(IntegerTypeAdapter.class)
    @SerializedName("maxPrice")
    public Integer maxPrice;

    /**
     * 返回时间
     */
    @SerializedName("createTime")
    public String createTime;

    /**
     * 广告TAG（热门等）
     */
    public String badge;

    /**
     * 标签的颜色 string
     */
    @SerializedName("badgeColor")
    public String badgeColor;

    /**
     * 外链地址
     */
    public String linkUrl;

    /**
     * 内链页面（路由）
     */
    public String urlRouter;

    /**
     * 广告位
     */
    public int position;

    /**
     * 广告位id
     */
    public String extAdvertId;

    /**
     * Maps subject to adName and jumpType to linkTypeDetail, and reads the badge through getBadge.
     * The image, relatedid, type, extAdvertId and car fields are not carried over.
     */
    public AdInfoBean entityToAdInfo(){

        AdInfoBean mAdInfo = new AdInfoBean();
        mAdInfo.adName = subject;
        mAdInfo.linkTypeDetail = jumpType;
        mAdInfo.badge = getBadge();

        mAdInfo.badgeColor = badgeColor;
        mAdInfo.linkUrl = linkUrl;
        mAdInfo.urlRouter = urlRouter;
        mAdInfo.position = position;
        mAdInfo.id = id;
        return mAdInfo;
    }

    public String getBadge() {
        return badge;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getBusinessId() {
        return businessId;
    }

    /**
     * 分类标签
     */
    @SearchCategoryTextView.CATEGORY
    public int category;

    public int getCategory() {
        return category;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }


    public Boolean getIsHot() {
        // The badge is trimmed before comparing, so " 热门 " counts as hot. A null or blank badge
        // gives false, and the boxed result is never null.
        if (getBadge() != null && !getBadge().trim().isEmpty()) {
            return getBadge().trim().equals("热门") ? true : false;
        } else {
            return false;
        }
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public String getRelatedid() {
        return relatedid;
    }

    public String getShortType() {
        // A null shortType is reported as "", so callers can compare it without a null check.
        return this.shortType == null ? "" : this.shortType;
    }

    public String getSubject() {
        return subject;
    }

    public String getType() {
        return type;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setRelatedid(String relatedid) {
        this.relatedid = relatedid;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The no-argument constructor is used for Gson parsing and for building instances by hand.
     */
    public RecommendEntity() {
    }

    /**
     * Reads strings, then the four nullable Integers, then the trailing fields, in exactly the
     * order writeToParcel writes them. A shift in order would assign values to the wrong fields or
     * read past the data.
     */
    public RecommendEntity(Parcel in) {
        businessId = in.readString();
        image = in.readString();
        jumpType = in.readString();
        relatedid = in.readString();
        subject = in.readString();
        type = in.readString();
        shortType = in.readString();
        id = in.readString();
        keyWord = in.readString();
        brandId = in.readString();
        brandName = in.readString();
        // A flag byte of 0 means the writer stored null and no int follows; any other value means
        // an int comes next.
        if (in.readByte() == 0) {
            goodsId = null;
        } else {
            goodsId = in.readInt();
        }
        if (in.readByte() == 0) {
            goodsType = null;
        } else {
            goodsType = in.readInt();
        }
        if (in.readByte() == 0) {
            minPrice = null;
        } else {
            minPrice = in.readInt();
        }
        if (in.readByte() == 0) {
            maxPrice = null;
        } else {
            maxPrice = in.readInt();
        }
        badge = in.readString();
        badgeColor = in.readString();
        linkUrl = in.readString();
        urlRouter = in.readString();
        position = in.readInt();
        extAdvertId = in.readString();
        createTime = in.readString();
        // category is read last because it is written last.
        category=in.readInt();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here defines the layout that the Parcel constructor reads back.
        dest.writeString(businessId);
        dest.writeString(image);
        dest.writeString(jumpType);
        dest.writeString(relatedid);
        dest.writeString(subject);
        dest.writeString(type);
        dest.writeString(shortType);
        dest.writeString(id);
        dest.writeString(keyWord);
        dest.writeString(brandId);
        dest.writeString(brandName);
        // null is written as a 0 byte with no int, because writeInt on a null Integer would throw
        // when unboxing.
        if (goodsId == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(goodsId);
        }
        if (goodsType == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(goodsType);
        }
        if (minPrice == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(minPrice);
        }
        if (maxPrice == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(maxPrice);
        }
        dest.writeString(badge);
        dest.writeString(badgeColor);
        dest.writeString(linkUrl);
        dest.writeString(urlRouter);
        // position and category are primitives, so they are written directly without a flag byte.
        dest.writeInt(position);
        dest.writeString(extAdvertId);
        dest.writeString(createTime);
        dest.writeInt(category);
    }
}
