package com.ralrarix.motorfans.entity.mall;

import android.text.TextUtils;

import com.zenderen.android.http.ApiParam;
import com.zenderen.android.http.IRequestDto;
import com.zenderen.android.http.ParamState;
import com.zenderen.android.util.GsonUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A mall goods search: what is searched (keyword, category, depot, brands, channel), the price
 * range and coupon filters, the sorting (orderType / orderSort) and the page.
 */
public class MallSearchEntity implements IRequestDto, Serializable {

    private static final String COUPON_ON = "1";
    private static final String COUPON_OFF = "0";

    @ApiParam(name = "keyword", state = ParamState.Optional)
    public String keyword;
    @ApiParam(name = "brandId", state = ParamState.Optional)
    public String brandId;
    /** Brand ids joined by commas. */
    @ApiParam(name = "brandIds", state = ParamState.Optional)
    public String brandIdsStr;
    @ApiParam(name = "channel", state = ParamState.Optional)
    public String channel;
    @ApiParam(name = "choopseProductDepotId", state = ParamState.Optional)
    public String choopseProductDepotId;
    @ApiParam(name = "choopseProductDepotIds", state = ParamState.Optional)
    public String choopseProductDepotIds;
    @ApiParam(name = "firstCategory", state = ParamState.Optional)
    public String firstCategory;
    @ApiParam(name = "secondCategory", state = ParamState.Optional)
    public String secondCategory;
    @ApiParam(name = "navigationId", state = ParamState.Optional)
    public String navigationId;
    @ApiParam(name = "minPreferentialPrice", state = ParamState.Optional)
    public String minPreferentialPrice;
    @ApiParam(name = "maxPreferentialPrice", state = ParamState.Optional)
    public String maxPreferentialPrice;
    @ApiParam(name = "ifCoupon", state = ParamState.Optional)
    public String ifCoupon;
    @ApiParam(name = "orderType", state = ParamState.Optional)
    public String orderType;
    @ApiParam(name = "orderSort", state = ParamState.Optional)
    public String orderSort;
    @ApiParam(name = "lastId", state = ParamState.Optional)
    public String lastId;
    @ApiParam(name = "page", state = ParamState.Necessary)
    public int page = 1;
    /** The text shown in the search box for this search (not sent). */
    public String showSearchStr;

    @Override
    public Map<String, String> toRequestParams() {
        return IRequestDto.Helper.transform(this);
    }

    /**
     * The parameters of the hot brands for what is searched (no price, coupon, sorting or page).
     */
    public Map<String, String> convert2HotBrandParams() {
        Map<String, String> params = new HashMap<>();
        put(params, "keyword", keyword);
        put(params, "firstCategory", firstCategory);
        put(params, "secondCategory", secondCategory);
        put(params, "choopseProductDepotId", choopseProductDepotId);
        put(params, "choopseProductDepotIds", choopseProductDepotIds);
        put(params, "navigationId", navigationId);
        put(params, "channel", channel);
        put(params, "brandIds", brandIdsStr);
        return params;
    }

    private static void put(Map<String, String> params, String key, String value) {
        if (value != null) params.put(key, value);
    }

    /**
     * Whether a price range or brands are picked in the filter.
     */
    public boolean hasSpecialExtra() {
        return !TextUtils.isEmpty(minPreferentialPrice) || !TextUtils.isEmpty(maxPreferentialPrice)
                || !TextUtils.isEmpty(brandIdsStr);
    }

    /**
     * Sets the price range and brands; true when one of them changed.
     */
    public boolean changePriceOrBrand(String min, String max, String brandIds) {
        boolean changed = !TextUtils.equals(emptyToNull(min), emptyToNull(minPreferentialPrice))
                || !TextUtils.equals(emptyToNull(max), emptyToNull(maxPreferentialPrice))
                || !TextUtils.equals(emptyToNull(brandIds), emptyToNull(brandIdsStr));
        minPreferentialPrice = emptyToNull(min);
        maxPreferentialPrice = emptyToNull(max);
        brandIdsStr = emptyToNull(brandIds);
        return changed;
    }

    private static String emptyToNull(String s) {
        return TextUtils.isEmpty(s) ? null : s;
    }

    public void couponSelected() {
        ifCoupon = COUPON_ON;
    }

    public void couponUnselected() {
        ifCoupon = COUPON_OFF;
    }

    /** The coupon filter for tracking: "1" or "0". */
    public String getCtrCouponStr() {
        return COUPON_ON.equals(ifCoupon) ? COUPON_ON : COUPON_OFF;
    }

    /** The price range for tracking: "min-max", or "" when none is set. */
    public String getCtrPriceStr() {
        if (TextUtils.isEmpty(minPreferentialPrice) && TextUtils.isEmpty(maxPreferentialPrice)) return "";
        return (minPreferentialPrice == null ? "" : minPreferentialPrice) + "-"
                + (maxPreferentialPrice == null ? "" : maxPreferentialPrice);
    }

    /** The sorting for tracking: orderType and orderSort joined by "_". */
    public String getCtrSortingStr() {
        return (orderType == null ? "" : orderType) + "_" + (orderSort == null ? "" : orderSort);
    }

    /**
     * Forgets what was searched (keyword, categories, depots, brands and the shown text).
     */
    public void clearSearchInfo() {
        keyword = null;
        brandId = null;
        brandIdsStr = null;
        choopseProductDepotId = null;
        choopseProductDepotIds = null;
        firstCategory = null;
        secondCategory = null;
        showSearchStr = null;
        lastId = null;
        page = 1;
    }

    /**
     * Whether nothing is searched.
     */
    public boolean emptySearchInfo() {
        return TextUtils.isEmpty(keyword) && TextUtils.isEmpty(brandId) && TextUtils.isEmpty(brandIdsStr)
                && TextUtils.isEmpty(choopseProductDepotId) && TextUtils.isEmpty(choopseProductDepotIds)
                && TextUtils.isEmpty(firstCategory) && TextUtils.isEmpty(secondCategory);
    }

    /**
     * A copy that can be changed without changing this one.
     */
    public MallSearchEntity copySelf() {
        return GsonUtil.fromJson(GsonUtil.toJson(this), MallSearchEntity.class);
    }
}
