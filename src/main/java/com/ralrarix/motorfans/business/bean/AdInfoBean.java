/*
 * Models one ad slot from the server, filled by Gson, and turns it into the view data that list
 * screens render. convertToData picks a builder by page code and falls back to getHomeFeedData or
 * getDefaultData. Those two choose by pictureStyle, advertStyle and whichever embedded JSON string
 * is present. Third-party and agency payloads are parsed lazily from those strings and cached on
 * the instance. Instances also travel through Parcel, where the constructor must read fields in
 * exactly the order writeToParcel writes them. saveThisShow marks an ad as shown once and records
 * it per page, position and refresh batch on an IO worker.
 */
package com.ralrarix.motorfans.business.bean;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.log.L;
import com.zenderen.android.util.CommonUtil;
import com.zenderen.android.util.GsonUtil;
import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.business.ad.AdClient;
import com.ralrarix.motorfans.business.ad.config.AdStyle;
import com.ralrarix.motorfans.business.ad.config.PageClient;
import com.ralrarix.motorfans.business.ad.vh.AdAgencyVO;
import com.ralrarix.motorfans.business.ad.vh.AdBannerImageVO2;
import com.ralrarix.motorfans.business.ad.vh.AdCarAssemblyVO2;
import com.ralrarix.motorfans.business.ad.vh.AdCarPortItemVO2;
import com.ralrarix.motorfans.business.ad.vh.AdSingleImageVO2;
import com.ralrarix.motorfans.business.ad.vh.AdThirdBannerVO2;
import com.ralrarix.motorfans.business.ad.vh.AdThreeImageVO2;
import com.ralrarix.motorfans.cars.vo.MotorDetailRecommendCar;
import com.ralrarix.motorfans.entity.base.BrandEntity;
import com.ralrarix.motorfans.entity.base.ImageInfo;
import com.ralrarix.motorfans.entity.base.IndexDTO;
import com.ralrarix.motorfans.entity.base.ItemEntity2;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity;
import com.ralrarix.motorfans.modules.carbarn.brand.bean.RecommendMotorVOImpl;
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity;
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.RecommendGoodsEntity;
import com.ralrarix.motorfans.modules.carbarn.home.vh.MotorCardVO;
import com.ralrarix.motorfans.modules.home.RecommendItemVO2;
import com.ralrarix.motorfans.modules.home.center.bean.BannerEntity;
import com.ralrarix.motorfans.modules.index.feed.refit.vovh.ModifyBrandVO;
import com.ralrarix.motorfans.modules.index.feed.refit.vovh.ModifyPartsVO;
import com.ralrarix.motorfans.modules.zone.bean.ZoneEntity;
import com.ralrarix.motorfans.rn.dto.ExamEnrollDTO;
import com.ralrarix.motorfans.rn.vo.DrivingExamVO2;
import com.ralrarix.motorfans.util.Check;
import com.zennerel.emotofine.refit.RefitIndexItemVO2;
import com.zennerel.emotofine.refit.bean.RefitIndexBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.TreeMap;

import org.litepal.annotation.Column;

import osp.leobert.android.pandora.rv.DataSet;

@Keep
public class AdInfoBean implements Parcelable, Serializable {

    /**
     * Bitmask of third-party sources. Each ThirdPartyType code is a power of two, so OR-ing the
     * parsed values combines them: GDT "4" | YF "128" gives 132. The field is not final, so it can
     * be reassigned at runtime.
     */
    public static int supportAdList =
            Integer.parseInt(ThirdPartyType.THIRD_GDT)
                    |
                    Integer.parseInt(ThirdPartyType.THIRD_YF);

    /**
     * Rebuilds instances through the Parcel constructor. Fields that writeToParcel does not write
     * come back as their defaults, for example hoopVO, drivingVO, advertList, modifyVO, brandIds,
     * index and rankWeight.
     */
    public static final Creator<AdInfoBean> CREATOR = new Creator<AdInfoBean>() {
        @Override
        public AdInfoBean createFromParcel(Parcel source) {
            return new AdInfoBean(source);
        }

        @Override
        public AdInfoBean[] newArray(int size) {
            return new AdInfoBean[size];
        }
    };

    /**
     * Style codes tested in this class: 7 (car port item built from goodsVO), 8 (agency VO), 11
     * (third-party), 13 (first advertList banner), 14 (essay), 23 (car assembly).
     */
    @AdStyle
    @SerializedName("advertStyle")
    public int advertStyle;
    /**
     * Page code compared as a string in convertToData and getHomeFeedData; together with position
     * and refreshCount it is the key of the show cache.
     */
    @PageClient
    @SerializedName("clientPage")
    public String clientPage;
    @SerializedName("urlRouter")
    public String urlRouter;
    @SerializedName("id")
    public String id;
    /**
     * Only the value 1 makes isRepeat true.
     */
    @SerializedName("repeat")
    public int repeat;
    /**
     * Also the grouping key in sortComplexBannerDataList and part of the show-cache key.
     */
    @SerializedName("position")
    public int position;//对应clientPage的位置坐标

    /**
     * isUseful requires it to be non-empty for third-party (style 11) ads; getCtrContentList
     * reports it and sends a null value as "".
     */
    @SerializedName("extAdvertId")
    public String extAdvertId;

    /**
     * isNewCarMark is true only for the exact string "1"; the raw value is copied into
     * RecommendMotorVOImpl as adNewMark.
     */
    @SerializedName("newCarMark")
    public String newCarMark;
    @SerializedName("refreshCount")
    public String refreshCount;//刷新批次

    /**
     * isCarAD treats any non-empty value as a car ad.
     */
    @SerializedName("carId")
    public String carId;
    @SerializedName("cardTitle")
    public String cardTitle;

    /**
     * Kept as text and read through getCarouselCount, which passes 0 as the default to
     * CommonUtil.toInt.
     */
    @SerializedName("carouselCount")
    @Nullable
    public String carouselCount;//轮播广告个数

    /**
     * Child ads of a car-assembly ad. The initializer keeps it non-null for instances built
     * through the constructors here, which the isEmpty checks in getCarAssemblyData and
     * getHomeFeedData depend on.
     */
    public List<AdInfoBean> listAdInfoBeans = new ArrayList<>();

    @SerializedName("adName")
    public String adName;

    /**
     * getImage and getSingleImage return this for own ads; third-party ads (style 11) use the
     * parsed response instead, and getSingleImage also skips it for style 13.
     */
    @SerializedName("coverImage")
    public String coverImage;
    /** Order of the ad among the banners of one place. */
    @SerializedName("index")
    public Integer index;
    /** Ranking weight among the ads of one place; higher comes first. */
    @SerializedName("rankWeight")
    public int rankWeight;

    /**
     * JSON of an AdAgencyVO, which getAdAgencyVO parses and caches for style 8.
     */
    @SerializedName("shopVO")
    public String shopVO;

    /**
     * JSON of an IndexDTO. getHomeFeedData parses it on every call for page "23" or style 14,
     * without caching the result.
     */
    @SerializedName("essayVO")
    @Nullable
    public String essayVO;

    /**
     * Raw JSON of the third-party response. getAdThirdEntity parses it once into adThirdEntity and
     * sets it to null when parsing fails or yields no entity, so later calls skip the parse.
     */
    @SerializedName("responseStr")
    public String responseStr;

    @SerializedName("linkTypeDetail")
    public String linkTypeDetail;

    @SerializedName("linkUrl")
    public String linkUrl;

    /**
     * 跳转链接拼接参数
     */
    @SerializedName("linkUrlExt")
    public String linkUrlExt;

    /*广告的样式：
       1：小助手
       2：banner*/
    @SerializedName("pictureStyle")
    @PictureStyle
    public String pictureStyle;

    /*广告的类型：
       2：头条
       4：广点通*/
    @SerializedName("thirdPartyType")
    @ThirdPartyType
    public String thirdPartyType;

    /*存储车辆信息*/
    @Column(ignore = true)
    @SerializedName("brandVO")
    public BrandEntity brandVO;

    /*0 否
    *  1 是
    *     */
    @SerializedName("exclusiveFlag")
    public String exclusiveFlag;

    @SerializedName("badge")
    public String badge;//角标

    @SerializedName("buttonName")
    @Nullable
    public String buttonName;

    // 查看详情按钮大小
    @SerializedName("buttonSize")
    public int buttonSize;

    // 查看详情按钮位置尺寸
    @SerializedName("buttonPosition")
    public int buttonPosition;


    @SerializedName("advertFetch")
    @Nullable
    public String advertFetch;

    @SerializedName("displayShopIds")
    public String displayShopIds;

    /**
     * 是否显示文案"广告"
     */
    @SerializedName("advertTag")
    public String advertTag;

    @SerializedName("title")
    public String title;

    @SerializedName("subtitle")
    public String subtitle;

    @SerializedName("provinceAddress")
    public String provinceAddress;

    @SerializedName("cityAddress")
    public String cityAddress;

    @SerializedName("badgeColor")
    public String badgeColor;

    @SerializedName("recommendGoodsVOs")
    @Column(ignore = true)
    public List<RecommendGoodsEntity> recommendGoodsVOsList;

    /**
     * getUserAd takes the first element, and getSingleImage reads that banner's picture for style
     * 13.
     */
    @SerializedName("advertList")
    @Column(ignore = true)
    public List<BannerEntity> advertList;

    /**
     * Set only by the convenience constructors and carried through Parcel; no method in this class
     * reads it.
     */
    public boolean localData;

    /**
     * Required by the car converters, that is style 7 and page codes 43, 197, 198 and 213.
     * convertToMotorRecommendCar and convertToRecommendMotorVOImpl also dereference
     * goodsVO.brandInfo, so it must be set whenever goodsVO is.
     */
    @SerializedName("goodsVO")
    @Column(ignore = true)
    @Nullable
    public CarDetailEntity goodsVO;

    @SerializedName("modifyBrandVO")
    @Column(ignore = true)
    @Nullable
    public ModifyBrandVO modifyBrandVO;

    /**
     * JSON of a RefitIndexBean; getHomeFeedData uses it only when clientPage is "271".
     */
    @SerializedName("modifyVO")
    @Nullable
    public String modifyVO;

    @SerializedName("modifyPartsVO")
    @Column(ignore = true)
    @Nullable
    public ModifyPartsVO modifyPartsVO;

    @SerializedName("hoopVO")
    @Column(ignore = true)
    public ZoneEntity hoopVO;

    @SerializedName("recommendGoodsVO")
    @Column(ignore = true)
    @Nullable
    public RecommendGoodsEntity recommendGoodsVO;

    /**
     * Cache filled by getAdThirdEntity. It is not parceled, but it can be rebuilt after
     * unparceling because responseStr is parceled.
     */
    @Column(ignore = true)
    @Nullable
    public AdThirdXDTO.AdEntity adThirdEntity;

    /**
     * Cache filled by getAdAgencyVO from shopVO. It is likewise rebuilt from the parceled shopVO.
     */
    @Column(ignore = true)
    @Nullable
    private AdAgencyVO adAgencyVO;

    /**
     * convertToData returns null for page "154" when this is missing.
     */
    @SerializedName("drivingVO")
    @Column(ignore = true)
    @Nullable
    public ExamEnrollDTO drivingVO;

    @SerializedName("brandIds")
    @Nullable
    public List<String> brandIds;


    /**
     * Guards saveThisShow so that one instance records its show only once. The flag is parceled,
     * so a copy made through Parcel keeps it.
     */
    private boolean hasShow = false;

    public void setHasShow(boolean hasShow) {
        this.hasShow = hasShow;
    }

    public boolean isHasShow() {
        return hasShow;
    }

    /** Same as {@link #isHasShow()}; Kotlin callers write {@code ad.hasShow = true}. */
    public boolean getHasShow() {
        return hasShow;
    }

    public boolean isBannerStyle() {
        // The constant is the receiver, so a null pictureStyle yields false instead of throwing.
        return PictureStyle.STYLE_BANNER.equals(this.pictureStyle);
    }

    public boolean isNewCarMark() {
        // TextUtils.equals accepts null, so a missing mark reads as false; the same holds for
        // exclusiveFlag below.
        return TextUtils.equals(this.newCarMark, "1");
    }

    public boolean isExclusiveFlag() {
        return TextUtils.equals("1", this.exclusiveFlag);
    }

    public boolean isCarAD() {
        return !TextUtils.isEmpty(this.carId);
    }

    public boolean isCarAssembly() {
        return advertStyle == 23;
    }

    public boolean isThirdXS() {
        return advertStyle == 11;
    }

    public boolean isYFAdInfo() {
        // thirdPartyType is dereferenced only after isThirdXS passes, so style-11 ads are expected
        // to carry a non-null type. The same holds for the three checks below.
        return isThirdXS() && thirdPartyType.equals(ThirdPartyType.THIRD_YF);

    }

    public boolean isTTAdInfo() {
        return isThirdXS() && thirdPartyType.equals(ThirdPartyType.THIRD_TT);

    }

    public boolean isJuHeTTAdInfo() {
        return isThirdXS() && thirdPartyType.equals(ThirdPartyType.THIRD_TT_JU_HE);
    }


    public boolean isGdtAdInfo() {
        return isThirdXS() && thirdPartyType.equals(ThirdPartyType.THIRD_GDT);
    }


    public AdInfoBean() {
    }

    /**
     * Convenience constructors for ads built on the device. The shorter one leaves linkTypeDetail
     * null.
     */
    public AdInfoBean(String adName, String coverImage, String linkUrl, String linkTypeDetail, String badge, boolean localData) {
        this.adName = adName;
        this.coverImage = coverImage;
        this.linkUrl = linkUrl;
        this.linkTypeDetail = linkTypeDetail;
        this.badge = badge;
        this.localData = localData;
    }

    public AdInfoBean(String adName, String coverImage, String linkUrl, String badge, boolean localData) {
        this.adName = adName;
        this.coverImage = coverImage;
        this.linkUrl = linkUrl;
        this.badge = badge;
        this.localData = localData;
    }

    /**
     * Reads fields in the exact order writeToParcel writes them. Adding, removing or reordering a
     * field must change both methods together, or every later read gets the wrong value.
     */
    public AdInfoBean(Parcel in) {
        carouselCount = in.readString();
        id = in.readString();
        advertStyle = in.readInt();
        extAdvertId = in.readString();
        repeat = in.readInt();
        position = in.readInt();
        adName = in.readString();
        coverImage = in.readString();
        shopVO = in.readString();
        essayVO = in.readString();
        responseStr = in.readString();
        linkTypeDetail = in.readString();
        linkUrl = in.readString();
        linkUrlExt = in.readString();
        pictureStyle = in.readString();
        thirdPartyType = in.readString();
        brandVO = in.readParcelable(BrandEntity.class.getClassLoader());
        newCarMark = in.readString();
        refreshCount = in.readString();
        clientPage = in.readString();
        urlRouter = in.readString();
        exclusiveFlag = in.readString();
        badge = in.readString();
        buttonName = in.readString();
        buttonSize = in.readInt();
        buttonPosition = in.readInt();
        advertFetch = in.readString();
        displayShopIds = in.readString();
        advertTag = in.readString();
        title = in.readString();
        subtitle = in.readString();
        provinceAddress = in.readString();
        cityAddress = in.readString();
        carId = in.readString();
        cardTitle = in.readString();
        badgeColor = in.readString();
        recommendGoodsVOsList = in.createTypedArrayList(RecommendGoodsEntity.CREATOR);
        listAdInfoBeans = in.createTypedArrayList(AdInfoBean.CREATOR);
        localData = in.readByte() != 0;
        hasShow = in.readByte() != 0;
        goodsVO = in.readParcelable(CarDetailEntity.class.getClassLoader());
        modifyBrandVO = in.readParcelable(ModifyBrandVO.class.getClassLoader());
        modifyPartsVO = in.readParcelable(ModifyPartsVO.class.getClassLoader());
        recommendGoodsVO = in.readParcelable(RecommendGoodsEntity.class.getClassLoader());
    }

    /**
     * Fallback for page codes that convertToData does not list. A third-party ad becomes a third
     * banner only when its response parses. Style 8 yields the cached agency VO, which may be
     * null, and style 7 needs goodsVO. Any other style yields null.
     */
    @Nullable
    private DataSet.Data getDefaultData() {
        if (this.isThirdXS()) {
            if (null == this.getAdThirdEntity()) return null;
            return new AdThirdBannerVO2.Impl(this);
        }

        switch (this.advertStyle) {
            case 8:
                return this.getAdAgencyVO();
            case 7:
                if (null == goodsVO) {
                    return null;
                } else {
                    return new AdCarPortItemVO2.Impl(this);
                }
            default:
                return null;
        }
    }

    @Nullable
    private DataSet.Data getThirdAdData(AdInfoBean infoBean) {
        return null;
    }

    /**
     * The page code chooses the view data. "23" wraps the argument directly. "271" and the long
     * group of feed codes build from this instance through getHomeFeedData, except that
     * third-party ads in the group go to getThirdAdData. "43", "197", "198" and "213" need
     * goodsVO, and "154" needs drivingVO. Unlisted codes use getDefaultData. pageClient must be
     * non-null, because a switch on a String calls hashCode on it.
     */
    @Nullable
    public DataSet.Data convertToData(@PageClient String pageClient, AdInfoBean adInfoBean) {
        if (null == adInfoBean) return null;

        switch (pageClient) {

            case "23":
                return new RecommendItemVO2.AdImpl(adInfoBean);
            case "271":

                return this.getHomeFeedData();
            case "15":
            case "16":
            case "18":
            case "20":
            case "21":
            case "22":
            case "32":
            case "33":
            case "37":
            case "38":
            case "50":
            case "51":
            case "52":
            case "53":
            case "54":
            case "80":
            case "170":
            case "173":
            case "193":
            case "194":
            case "195":
            case "206":
            case "209":
            case "212":
            case "214":
            case "215":
            case "217":
            case "222":
            case "233":
            case "237":
            case "238":
            case "250":
                if (adInfoBean.isThirdXS()) return getThirdAdData(adInfoBean);
                return getHomeFeedData();
            case "43":
                return this.convertToRecommendMotorVOImpl();
            case "197":
            case "198":
            case "213":
                return this.convertToMotorRecommendCar2();
            case "154":
                if (null == adInfoBean.drivingVO) return null;
                return new DrivingExamVO2.ImplAd(adInfoBean);
            default:
                return this.getDefaultData();
        }
    }


    /**
     * Maps the first recommended goods into a "car_detail" feed item, and returns null when the
     * list is null, empty or starts with null. The subject joins brand and goods name with a
     * space, so brand "A" and name "B" give "A B". The minimum and maximum prices go into vodSize
     * and vodType.
     */
    @Nullable
    public ItemEntity2 convertToItemEntity2() {
        ItemEntity2 itemEntity2 = null;
        if (recommendGoodsVOsList != null && recommendGoodsVOsList.size() > 0) {
            RecommendGoodsEntity recommendGoodsEntity = recommendGoodsVOsList.get(0);
            if (null == recommendGoodsEntity) return null;
            itemEntity2 = new ItemEntity2();
            itemEntity2.setAdInfoBean(this);
            // A null goods id leaves ItemEntity2's own default id in place.
            if (recommendGoodsEntity.getGoodsId() != null) {
                itemEntity2.id = recommendGoodsEntity.getGoodsId();
            }
            itemEntity2.type = "car_detail";
            itemEntity2.subject = recommendGoodsEntity.getBrandName() + " " + recommendGoodsEntity.getGoodsName();
            itemEntity2.vodSize = recommendGoodsEntity.getMinPrice();
            itemEntity2.vodType = recommendGoodsEntity.getMaxPrice();
            itemEntity2.goodsSaleStatus = String.valueOf(recommendGoodsEntity.getSaleStatus());

            // Only the goods thumbnail is supplied, as a one-element image list.
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setImgUrl(recommendGoodsEntity.getGoodsThumb());
            List<ImageInfo> imageInfos = new ArrayList();
            imageInfos.add(imageInfo);
            itemEntity2.imageInfoList = imageInfos;
        }
        return itemEntity2;
    }

    /**
     * Uses the same source and null rules as convertToItemEntity2, copying each field into a
     * MotorModelEntity.
     */
    @Nullable
    public MotorModelEntity convertToMotorModelEntity() {
        MotorModelEntity entity = null;
        if (recommendGoodsVOsList != null && recommendGoodsVOsList.size() > 0) {
            RecommendGoodsEntity recommendGoodsEntity = recommendGoodsVOsList.get(0);
            if (null == recommendGoodsEntity) return null;
            entity = new MotorModelEntity();
            entity.goodId = recommendGoodsEntity.getGoodsId();
            entity.brandName = recommendGoodsEntity.getBrandName();
            entity.goodName = recommendGoodsEntity.getGoodsName();
            entity.minPrice = recommendGoodsEntity.getMinPrice();
            entity.maxPrice = recommendGoodsEntity.getMaxPrice();
            entity.goodPic = recommendGoodsEntity.getGoodsThumb();
            entity.goodType = recommendGoodsEntity.getGoodType();
            entity.minActivityPrice = recommendGoodsEntity.getMinActivityPrice();
            entity.maxActivityPrice = recommendGoodsEntity.getMaxActivityPrice();
            entity.cityShopsNum = recommendGoodsEntity.getCityShopsNum();
            entity.saleStatus = recommendGoodsEntity.getSaleStatus();
            entity.totalScore = recommendGoodsEntity.getTotalScore();
        }
        return entity;
    }

    @Nullable
    public MotorDetailRecommendCar convertToMotorRecommendCar() {
        if (null == goodsVO) return null;
        MotorDetailRecommendCar motorCar = new MotorDetailRecommendCar();
        motorCar.brandName = goodsVO.brandInfo.brandName;
        motorCar.goodId = goodsVO.goodId;
        motorCar.goodName = goodsVO.goodName;
        motorCar.goodPic = goodsVO.goodPic;
        // Flags the card as an ad and links it back to this bean, so the id and badge travel with
        // it.
        motorCar.isAdInfo = true;
        motorCar.adId = this.id;
        motorCar.badge = this.badge;
        motorCar.adInfoBean = this;

        return motorCar;
    }

    @Nullable
    public MotorCardVO convertToMotorRecommendCar2() {
        if (null == goodsVO) return null;
        return new MotorCardVO(this);
    }

    /**
     * Builds the brand-page card from goodsVO and copies the ad fields the card shows: new mark,
     * id, badge, badge color and external id.
     */
    @Nullable
    public RecommendMotorVOImpl convertToRecommendMotorVOImpl() {
        if (null == goodsVO) return null;
        RecommendMotorVOImpl vo = new RecommendMotorVOImpl();
        vo.setBrandName(goodsVO.brandInfo.brandName);
        vo.setGoodId(goodsVO.goodId);
        vo.setGoodName(goodsVO.goodName);
        vo.setGoodPic(goodsVO.goodPic);
        vo.isAdInfo = true;
        vo.setAdInfoBean(this);
        vo.adNewMark = this.newCarMark;
        vo.adId = this.id;
        vo.badge = this.badge;
        vo.badgeColor = this.badgeColor;
        vo.extAdvertId = this.extAdvertId;

        return vo;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Nullable
    public AdThirdXDTO.AdEntity getAdThirdEntity() {
        // Parses only while nothing is cached and text remains; both failure paths clear
        // responseStr, so a bad response is parsed at most once.
        if (!TextUtils.isEmpty(responseStr) && null == adThirdEntity) {
            try {
                adThirdEntity = GsonUtil.fromJson(responseStr, AdThirdXDTO.class).getFirstEntity();
                if (null == adThirdEntity) responseStr = null;
            } catch (Exception e) {
                L.e(e);
                responseStr = null;
            }
        }

        return adThirdEntity;
    }

    @Nullable
    public AdAgencyVO getAdAgencyVO() {
        // A failed parse is only logged; shopVO stays set, so the next call tries again.
        if (null == adAgencyVO && !TextUtils.isEmpty(shopVO)) {
            try {
                adAgencyVO = GsonUtil.fromJson(shopVO, AdAgencyVO.class);
                // Links the VO back to this ad and copies the ad's province and city onto it.
                adAgencyVO.setAdInfoBean(this);
                adAgencyVO.adProvinceAddress = provinceAddress;
                adAgencyVO.adCityAddress = cityAddress;
            } catch (Exception e) {
                L.e(e);
            }
        }
        return adAgencyVO;
    }

    public int getPosition() {
        return this.position;
    }

    public DataSet.Data getCarAssemblyData() {
        // Same test as the car-assembly branch of getHomeFeedData, without checking advertStyle.
        if (listAdInfoBeans.isEmpty()) return null;
        return new AdCarAssemblyVO2.Impl(this);
    }

    @NonNull
    public String getDesc() {
        // Third-party ads take their text from the parsed response and return "" when it did not
        // parse; all other ads use adName.
        if (this.isThirdXS()) {
            AdThirdXDTO.AdEntity entity = getAdThirdEntity();
            if (null == entity) return "";
            return entity.desc;
        }

        return adName;
    }

    public boolean isRepeat() {
        return repeat == 1;
    }

    public int getCarouselCount() {
        return CommonUtil.toInt(this.carouselCount, 0);
    }

    public boolean isShowAdText() {
        return TextUtils.equals("1", this.advertTag);
    }

    @Override
    @NonNull
    public String toString() {
        // Starts with the identity hash, so two beans with equal ids still print differently.
        return hashCode() + "--" + this.id + "--" + this.extAdvertId;
    }

    public boolean isUseful() {
        // Only third-party ads can be rejected, and only for a missing external id; every other ad
        // counts as useful.
        if (this.isThirdXS()) {
            return !TextUtils.isEmpty(this.extAdvertId);
        }

        return true;
    }

    /**
     * 首页信息流样式广告
     */
    @Nullable
    public DataSet.Data getHomeFeedData() {
        //banner样式广告
        if (this.isBannerStyle()) return new AdBannerImageVO2.Impl(this);

        // After the banner check, page codes "271" and "23" are handled before any style test.
        // Each shows its embedded item when the matching JSON string is present, and a plain ad
        // item otherwise.
        if ("271".equals(this.clientPage)) {
            if (!TextUtils.isEmpty(this.modifyVO)) {
                RefitIndexBean indexBean = GsonUtil.fromJson(this.modifyVO, RefitIndexBean.class);
                indexBean.setAdInfoBean(this);
                return new RefitIndexItemVO2.Impl(indexBean);
            }
            return new RecommendItemVO2.AdImpl(this);
        }

        if ("23".equals(this.clientPage)) {
            if (!TextUtils.isEmpty(this.essayVO)) {
                IndexDTO indexDTO = GsonUtil.fromJson(this.essayVO, IndexDTO.class);
                indexDTO.setAdInfoBean(this);
                return new RecommendItemVO2.AdRecommendImpl(indexDTO);
            }
            return new RecommendItemVO2.AdImpl(this);
        }

        //essay样式广告
        if (!TextUtils.isEmpty(this.essayVO) && this.advertStyle == 14) {
            // Only the style-14 parse is guarded. A failure is logged and yields null, so the ad
            // does not fall through to the single-image forms.
            try {
                IndexDTO item = GsonUtil.fromJson(this.essayVO, IndexDTO.class);
                item.setAdInfoBean(this);
                return item.getAdItemVo(Objects.equals(clientPage, "32"));
            } catch (Exception e) {
                L.e(e);
            }
            return null;
        }

        //车型组合广告
        if (isCarAssembly()) {
            // A car assembly without children yields null rather than an empty card.
            if (listAdInfoBeans.isEmpty()) return null;
            return new AdCarAssemblyVO2.Impl(this);
        }

        // Any remaining ad renders as three images only when a parsed third-party entity says so.
        // A missing entity falls back to one image.
        AdThirdXDTO.AdEntity adEntity = getAdThirdEntity();
        if (adEntity != null) {
            if (adEntity.isThreeImage()) return new AdThreeImageVO2.Impl(this);
            else return new AdSingleImageVO2.ImplAd(this);
        }
        return new AdSingleImageVO2.ImplAd(this);
    }

    @Nullable
    public BannerEntity getUserAd() {
        // Returns the first banner, or null for a null or empty list.
        if (Check.isListNullOrEmpty(advertList)) return null;
        return advertList.get(0);
    }

    @NonNull
    public String getImage(int index) {
        // Third-party images come from the parsed response by index, and the result is "" when it
        // did not parse. Other ads ignore index and return coverImage.
        if (this.isThirdXS()) {
            AdThirdXDTO.AdEntity entity = getAdThirdEntity();
            if (null == entity) return "";
            return entity.getImage(index);
        }

        return coverImage;
    }


    /**
     * 1 when the ad carries an image (its single image), else 0; image ads are listed first.
     */
    public int checkIcon() {
        // Built on getSingleImage, so a third-party ad whose response did not parse counts as 0.
        return TextUtils.isEmpty(getSingleImage()) ? 0 : 1;
    }

    @Nullable
    public String getSingleImage() {
        // Style 13 reads the first advertList banner and style 11 the third-party src; either
        // returns null when its source is missing.
        switch (this.advertStyle) {
            case 13:
                BannerEntity entity = getUserAd();
                if (null == entity) return null;
                return entity.getPic();
            case 11:
                AdThirdXDTO.AdEntity thirdEntity = getAdThirdEntity();
                if (null == thirdEntity) return null;
                return thirdEntity.src;
            default:
                return this.coverImage;
        }
    }

    @NonNull
    public ArrayList<Pair<String, String>> getCtrContentList() {
        // id is passed as is, even when null, while a null extAdvertId becomes "".
        ArrayList<Pair<String, String>> res = new ArrayList<>();
        res.add(Pair.create("id", this.id));
        res.add(Pair.create("ext_advert_id", this.extAdvertId == null ? "" : this.extAdvertId));
        return res;
    }

    /**
     * Groups ads by position in ascending order and sorts each group by carouselCount. Positions
     * [3, 1, 3] with counts 2, 0, 1 give [[pos 1], [pos 3 count 1, pos 3 count 2]]. An empty input
     * gives an empty list, and a null input throws.
     */
    public static List<List<AdInfoBean>> sortComplexBannerDataList(List<AdInfoBean> list) {
        TreeMap<Integer, List<AdInfoBean>> sortMap = new TreeMap<>(Integer::compareTo);

        List<List<AdInfoBean>> res = new ArrayList<>();
        for (AdInfoBean adInfoBean : list) {
            if (sortMap.containsKey(adInfoBean.position)) {
                List<AdInfoBean> positionList = sortMap.get(adInfoBean.position);
                if (positionList != null) {
                    positionList.add(adInfoBean);
                }
            } else {
                ArrayList<AdInfoBean> positionList = new ArrayList<>();
                positionList.add(adInfoBean);
                sortMap.put(adInfoBean.position, positionList);
            }
        }
        // TreeMap iterates its keys in ascending order, which puts the groups in position order.
        for (int position : sortMap.keySet()) {
            List<AdInfoBean> positionList = sortMap.get(position);
            if (positionList != null) {
                // List.sort is stable, so ads with equal counts keep their input order.
                positionList.sort(Comparator.comparingInt(AdInfoBean::getCarouselCount));
                res.add(positionList);
            }
        }

        return res;
    }

    @SuppressLint("CheckResult")
    public void saveThisShow() {
        // The flag is set before the background work is scheduled, so repeated calls on one
        // instance schedule it only once.
        if (isHasShow()) return;
        setHasShow(true);
        saveAdShowCache();
    }

    public void saveAdShowCache() {
        // Runs on an IO worker. The cache lookup and write happen there, off the calling thread,
        // and the lambda reads this instance's fields at run time.
        RxSchedulers.scheduleWorkerIo(() -> {
            // Looks up the row for this page, position and refresh batch. A new row is saved when
            // none exists; otherwise the existing row gets this ad's id.
            AdShowCache showCache = AdShowCache.getShowId(clientPage, position, refreshCount);
            if (null == showCache) {
                L.d("AdInfoBean", ">> add adInfoBean:" + adName);
                showCache = new AdShowCache(clientPage, position, id, refreshCount);
                showCache.save();
            } else {
                L.d("AdInfoBean", ">> update adInfoBean:" + adName);
                showCache.updateAdId(id);
            }

            // After the cache write, AdClient is told the last ad shown in that slot.
            AdClient.Companion.getInstance().upDateLastShowAd(clientPage, position, refreshCount, id);
        });
    }

    /**
     * Holds the string values used by pictureStyle; only STYLE_BANNER is tested in this class.
     */
    public @interface PictureStyle {
        String STYLE_HELPER = "1";
        String STYLE_BANNER = "2";
    }

    /**
     * The codes are powers of two (2, 4, 16, 32, 128), which lets supportAdList combine them as
     * bits.
     */
    public @interface ThirdPartyType {
        String THIRD_TT = "2";
        String THIRD_GDT = "4";
        String THIRD_TT_JU_HE = "16";
        String THIRD_YF = "128";
        String THIRD_WH = "32";
    }


    /**
     * The write order defines the Parcel layout that the Parcel constructor reads back field by
     * field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.carouselCount);
        dest.writeString(this.id);
        dest.writeInt(this.advertStyle);
        dest.writeString(this.extAdvertId);
        dest.writeInt(this.repeat);
        dest.writeInt(this.position);
        dest.writeString(this.adName);
        dest.writeString(this.coverImage);
        dest.writeString(this.shopVO);
        dest.writeString(this.essayVO);
        dest.writeString(this.responseStr);
        dest.writeString(this.linkTypeDetail);
        dest.writeString(this.linkUrl);
        dest.writeString(this.linkUrlExt);
        dest.writeString(this.pictureStyle);
        dest.writeString(this.thirdPartyType);
        dest.writeParcelable(this.brandVO, flags);
        dest.writeString(this.newCarMark);
        dest.writeString(this.refreshCount);
        dest.writeString(this.clientPage);
        dest.writeString(this.urlRouter);
        dest.writeString(this.exclusiveFlag);
        dest.writeString(this.badge);
        dest.writeString(this.buttonName);
        dest.writeInt(this.buttonSize);
        dest.writeInt(this.buttonPosition);
        dest.writeString(this.advertFetch);
        dest.writeString(this.displayShopIds);
        dest.writeString(this.advertTag);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.provinceAddress);
        dest.writeString(this.cityAddress);
        dest.writeString(this.carId);
        dest.writeString(this.cardTitle);
        dest.writeString(this.badgeColor);
        // writeTypedList also accepts a null list, which createTypedArrayList reads back as null.
        dest.writeTypedList(this.recommendGoodsVOsList);
        dest.writeTypedList(this.listAdInfoBeans);
        // Booleans are written as one byte each, 1 or 0, and read back as nonzero.
        dest.writeByte(this.localData ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasShow ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.goodsVO, flags);
        dest.writeParcelable(this.modifyBrandVO, flags);
        dest.writeParcelable(this.modifyPartsVO, flags);
        dest.writeParcelable(this.recommendGoodsVO, flags);
    }
}
