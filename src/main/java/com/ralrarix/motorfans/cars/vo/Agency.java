package com.ralrarix.motorfans.cars.vo;

import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.BrandInfo;
import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.Nullable;

import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorEntity;
import com.ralrarix.motorfans.cars.adapter.MotorAgencyVO2;
import com.ralrarix.motorfans.map.vo.StoreType;
import com.ralrarix.motorfans.cars.price.vh.AskAgencyItemVO2;
import com.ralrarix.motorfans.entity.base.ImageEntity;
import com.ralrarix.motorfans.entity.base.ImageInfo;
import com.ralrarix.motorfans.modules.home.vo.AgencyActivityVO2Impl;
import com.ralrarix.motorfans.modules.rentalmotor.api.bean.RentalDetailEntity;
import com.ralrarix.motorfans.search.SearchUtil;

import com.fenrovio.libdataanalysis.ctr.CtrConvert2;
import com.fenrovio.libdataanalysis.ctr.CtrDataHandlers;
import com.ralrarix.motorfans.entity.base.ItemEntity2;
import com.zenderen.android.log.L;
import com.zenderen.android.util.CommonUtil;

import org.jetbrains.annotations.NotNull;

import java.io.Serializable;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * A dealer (shop) as the carport, agency and ask-price APIs return it. Fields are public: Java
 * callers read them directly (shopId, activityInfo, isAgencyDetail).
 * memberType 2 and 3 are the paid new-car memberships; secondHandMember and rentalMember (1 = yes)
 * mark the used-motor and rental memberships.
 */
public class Agency implements MotorAgencyVO2, AskAgencyItemVO2, CtrConvert2, Serializable {

    public int id;
    public int shopId;
    public String shopName;
    public String logo;
    public String shopLogo;
    public String province;
    public String city;
    public String district;
    public String address;
    /** The coupon list's address parts (province, city, then the street after the district). */
    public String provinceName;
    public String cityName;
    public String addressCoupon;
    public String completeAddress;
    /** km, as the server formats it */
    public String distance;
    public double latitude;
    public double longitude;
    public String tel;
    public String sellerName;
    public String merchantWechat;
    public String context;
    /** "1" when the user blocked this shop */
    public String isBlocked;
    public String adProvinceAddress;
    public String adCityAddress;
    public String couponPrice;
    public String subsidy;

    public int memberType;
    public int secondHandMember;
    public int rentalMember;
    public int shopLevel;
    public List<String> attrTypes;
    public List<String> sellBrand;
    public String cityRank;
    public boolean quickReturn;
    public boolean otherFlag;
    public boolean outOfStock;
    public String infoStr;

    public boolean trialRun;
    public int supportPhone;
    public int supportWechat;
    public int drivingSchool;
    public int shopAge;
    public int viewNum;
    public int saleNum;
    public int onSaleNum;
    public int onRentalNum;
    public int serviceUserNum;
    public int secondHandCount;
    public int imgNums;
    public Integer favpv;
    public int cluePackageBalance;
    /** "1" when the shop is beyond the ask-price distance */
    public String isBeyondDistance;
    /** "1" when the user has already taken this shop's driving coupon */
    public String isCollect;

    public String hoopId;
    public String hoopOwnerName;
    public int hoopMomentCnt;
    public int shopMan;

    public StoreScoreVO storeScoreVO;
    public AgencyActivityVO2Impl activityInfo;
    public List<UsedMotorEntity> motorSecondHandCarVOList;
    public List<RentalDetailEntity> rentalCarListVOList;
    /** The shop's store types (typeId, typeName), e.g. 10 "官方认证"; their names are its tags. */
    public List<StoreType> types;
    /** Activities running at the shop (the detail page's banner). */
    public List<CarportActivityItem> onGoingActivityList;
    /** Years since the shop joined as a second-hand member. */
    public int usedCarMemberAge;
    /** 1 when the user reached the store-comment limit of the month / of the half year. */
    public Integer oneMonthCheck;
    public Integer halfYearCheck;
    public List<BrandInfo> brandInfoList;
    public List<Object> imgUrls;
    public List<ImageInfo> allImages;
    /** The shop's photos as the service tab shows them. */
    public List<ImageEntity> images;

    /** local state of list pages, never from the server */
    public boolean check;
    /** which list the shop came from (1 recommended, 2 nearby), and the list's tracking context */
    public int filterType;
    public String goodId;
    public int ctrLocation;
    public String pageId;
    public String ctrCity;
    public boolean display;
    public boolean askPriceCtrExposured;
    public boolean isAgencyDetail;

    private transient CharSequence onSaleSpanned;

    public Agency() {
    }

    /**
     * A shop as the search's shop tab returns it, in a feed item: id is the shop, subject its name,
     * image its logo, location its address and content its brands, comma-separated (as
     * AgencySearchItemVH2 shows them).
     */
    public Agency(ItemEntity2 item) {
        id = item.id;
        shopId = item.id;
        shopName = item.subject;
        logo = item.image;
        shopLogo = item.image;
        province = item.province;
        city = item.city;
        district = item.district;
        address = item.location;
        distance = item.distance;
        latitude = CommonUtil.toDouble(item.latitude, 0);
        longitude = CommonUtil.toDouble(item.longitude, 0);
        merchantWechat = item.merchantWechat;
        context = item.context;
        memberType = CommonUtil.toDoubleThenInt(item.memberType);
        secondHandMember = CommonUtil.toDoubleThenInt(item.secondHandCarMember);
        shopLevel = item.shopLevel == null ? 0 : item.shopLevel;
        trialRun = item.trialRun;
        storeScoreVO = item.storeScoreVO;
        types = item.types;
        onGoingActivityList = item.onGoingActivityList;
        if (!TextUtils.isEmpty(item.content)) {
            sellBrand = new ArrayList<>(Arrays.asList(item.content.split(",")));
        }
    }

    /** Hands this shop to the CTR handler registered for Agency. */
    @Override
    public void convert(@NotNull CtrDataHandlers handlers) {
        try {
            handlers.handle(Agency.class, this);
        } catch (Exception e) {
            L.e(e);
        }
    }

    @Override
    public Agency asAgency() {
        return this;
    }

    @Override
    public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder) {
        if (viewHolder != null) {
            viewHolder.setData(this);
        }
    }

    @Override
    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    @Override
    public String getShopName() {
        return shopName;
    }

    @Override
    public String getLogo() {
        return logo;
    }

    @Override
    public String getProvince() {
        return province;
    }

    @Override
    public String getCity() {
        return city;
    }

    @Override
    public String getDistrict() {
        return district;
    }

    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public String getDistance() {
        return distance;
    }

    @Override
    public double getLatitude() {
        return latitude;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

    @Override
    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /** No coordinates: both latitude and longitude are 0. */
    public boolean isEmptyLatLonInfo() {
        return latitude == 0 && longitude == 0;
    }

    /**
     * Within the ask-price distance unless the server marks the shop beyond it.
     */
    public boolean isInAskPriceDistance() {
        return !"1".equals(isBeyondDistance);
    }

    public int intCluePackageBalance() {
        return cluePackageBalance;
    }

    @Override
    public boolean isDisplay() {
        return display;
    }

    public void setDisplay(boolean display) {
        this.display = display;
    }

    @Override
    public boolean isOtherFlag() {
        return otherFlag;
    }

    @Override
    public boolean isQuickReturn() {
        return quickReturn;
    }

    @Override
    public boolean isOutOfStock() {
        return outOfStock;
    }

    /** The shop name; the 4S mark is the row's own view, shown when isBrandAuth(). */
    @Override
    public CharSequence getNameWith4sFlag(Context context) {
        return shopName == null ? "" : shopName;
    }

    @Override
    public String getCompleteAddress() {
        return completeAddress;
    }

    /** Brand-authorised dealer: attrTypes holds the certified-dealer mark 10. */
    @Override
    public boolean isBrandAuth() {
        return hasAppointType(10);
    }

    public String getInfoStr() {
        return infoStr;
    }

    @Nullable
    @Override
    public AgencyActivityVO2Impl getActivityInfo() {
        return activityInfo;
    }

    /** Neither of the paid memberships (2, 3). */
    @Override
    public boolean isNotPayedAgency() {
        return memberType != 2 && memberType != 3;
    }

    public boolean isSecondHandMember() {
        return secondHandMember == 1;
    }

    public boolean isRentalAgency() {
        return rentalMember == 1;
    }

    /** Unpaid, and not a used-motor member either. */
    @Override
    public boolean isNotPayedAndSecondHandAgency() {
        return isNotPayedAgency() && !isSecondHandMember();
    }

    /** Unpaid and neither a used-motor nor a rental member. */
    public boolean isNotNewSecRentalAgency() {
        return isNotPayedAndSecondHandAgency() && !isRentalAgency();
    }

    public boolean isTrialRun() {
        return trialRun;
    }

    public boolean isSupportPhoneFunction() {
        return supportPhone == 1;
    }

    public boolean displayWeChatButton() {
        return supportWechat == 1 && !TextUtils.isEmpty(merchantWechat);
    }

    public boolean isOpenDrivingSchool() {
        return drivingSchool == 1;
    }

    public boolean isShopMan() {
        return shopMan == 1;
    }

    public boolean ifExitHoopInfo() {
        return !TextUtils.isEmpty(hoopId) && !"0".equals(hoopId);
    }

    public boolean isEmptyRentalClue() {
        return rentalCarListVOList == null || rentalCarListVOList.isEmpty();
    }

    /** True if any attrTypes entry is atrType; non-numeric entries are skipped. */
    public boolean hasAppointType(int atrType) {
        if (attrTypes == null) return false;
        for (String s : attrTypes) {
            try {
                if (s != null && Integer.parseInt(s.trim()) == atrType) return true;
            } catch (NumberFormatException ignore) {
                // skipped
            }
        }
        return false;
    }

    public boolean hasAppointTypeHumble(int atrType) {
        return hasAppointType(atrType);
    }

    public boolean hasAnyTag() {
        return attrTypes != null && !attrTypes.isEmpty();
    }

    @Nullable
    @Override
    public String cityRankInfo() {
        return TextUtils.isEmpty(cityRank) ? null : cityRank;
    }

    /** Shop levels 6, 7 and 8 have a label; any other level gives null. */
    @Nullable
    public String agencyTypeInfo() {
        switch (shopLevel) {
            case 6:
                return "4S旗舰店";
            case 7:
                return "品牌店";
            case 8:
                return "综合店";
            default:
                return null;
        }
    }

    /** "在售：" followed by the brands sold; null when there are none. Built once. */
    @Nullable
    @Override
    public CharSequence onSaleInfo() {
        if (onSaleSpanned == null) {
            if (sellBrand == null || sellBrand.isEmpty()) return null;
            SpannableStringBuilder builder = new SpannableStringBuilder();
            SpannableString prefix = new SpannableString("在售：");
            prefix.setSpan(new ForegroundColorSpan(android.graphics.Color.parseColor("#666D7F")), 0, prefix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(prefix);
            for (String brand : sellBrand) {
                if (!TextUtils.isEmpty(brand)) {
                    builder.append(Html.fromHtml(SearchUtil.parasEmLable2FontLable(brand)).toString()).append("  ");
                }
            }
            onSaleSpanned = builder;
        }
        return onSaleSpanned;
    }

    public int intScoreMomentNum() {
        if (storeScoreVO == null) return 0;
        try {
            return Integer.parseInt(storeScoreVO.getMomentNum());
        } catch (Exception e) {
            return 0;
        }
    }

    public int intShopAge() {
        return shopAge;
    }

    public int intUsedCarMemberAge() {
        return usedCarMemberAge;
    }

    /** The names of the shop's store types, in order; types without a name are skipped. */
    public List<String> listTagInfo() {
        List<String> tags = new ArrayList<>();
        if (types == null) return tags;
        for (StoreType type : types) {
            if (type != null && !TextUtils.isEmpty(type.typeName)) tags.add(type.typeName);
        }
        return tags;
    }

    public int intViewNum() {
        return viewNum;
    }

    public int intSaleNum() {
        return saleNum;
    }

    public int intOnSaleNum() {
        return onSaleNum;
    }

    public int intOnRentalNum() {
        return onRentalNum;
    }

    public int intServiceUserNum() {
        return serviceUserNum;
    }

    /** The shop's images, or the logo alone as a placeholder when it has none. */
    public List<ImageInfo> getAllImageWithHolder() {
        if (allImages != null && !allImages.isEmpty()) return allImages;
        List<ImageInfo> holder = new ArrayList<>();
        ImageInfo info = new ImageInfo();
        info.setImgUrl(logo);
        holder.add(info);
        return holder;
    }
}
