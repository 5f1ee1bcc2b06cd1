/*
 * Holds the mutable filter, sort and paging state for motor list requests. toRetrofitParam
 * rebuilds one shared map from the non-empty fields, turns goodsOrder into sortType and sortOrder,
 * adds page and the fixed 20 rows, and adds the current city and province when includeLocation is
 * set. prepare stores toString() as lastSnapshot. checkChange compares that snapshot with a fresh
 * one and calls forceChange, which resets page to 1 and emits this object. nextPage raises page
 * and emits without taking a new snapshot. hasOrder and hasOrderForSaleMotor report whether any
 * filter or sort is active.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.bean;

import android.text.TextUtils;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import com.ralrarix.motorfans.common.ui.StringUtil;
import com.ralrarix.motorfans.modules.carbarn.ParamEnergyType;
import com.ralrarix.motorfans.modules.carbarn.brand.GoodsOrder;
import com.ralrarix.motorfans.modules.carbarn.brand.MotorSaleState;
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager;
import com.ralrarix.motorfans.modules.home.near.NearLocationPO;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MotorsQueryDTO {

    @Nullable public Integer seriesId;

    public String brandId;

    public String shopId;//商家ID

    /**
     * Sent as the isOnSale parameter; hasOrder checks onSale only.
     */
    @MotorSaleState public String isOnSale;//是否在售

    public String goodMinVolume;
    public String goodMaxVolume;

    public String goodMinPrice;
    public String goodMaxPrice;
    public String goodVoltage;

    /**
     * Joined with commas by getGoodType; setGoodType appends, so the same type can appear twice.
     */
    public List<String> goodTypes = new ArrayList<>();
    public String tag = "";

    /**
     * Defaults to 0. Values 0 to 6 map to sort parameters in toRetrofitParam, and any other value
     * sends no sort keys.
     */
    public @GoodsOrder
    int goodsOrder;

    @IntRange(from = 1)
    public int page = 1;

    public final int rows = 20;

    /**
     * The default "3" means brandEnergyType is sent unless it is set to null or empty.
     */
    @ParamEnergyType public String brandEnergyType = "3";

    /**
     * The same map is cleared and refilled on each toRetrofitParam call, so a map returned earlier
     * changes when the method is called again.
     */
    public final Map<String, String> retrofitParams = new HashMap<>();

    /**
     * The first two constructors set this to true.
     */
    public final boolean includeLocation;

    @MotorSaleState public String onSale;//车型售卖状态

    /**
     * Null until prepare runs; checkChange treats null as "".
     */
    public transient String lastSnapshot;


    public MotorsQueryDTO() {
        includeLocation = true;
    }

    public MotorsQueryDTO(@GoodsOrder int goodsOrder) {
        this.goodsOrder = goodsOrder;
        includeLocation = true;
    }

    public MotorsQueryDTO(@GoodsOrder int goodsOrder, boolean includeLocation) {
        this.goodsOrder = goodsOrder;
        this.includeLocation = includeLocation;
    }

    public final void clearPriceFilter() {
        goodMinPrice = goodMaxPrice = null;
    }

    /**
     * Because toString() is never empty, the first call always emits. page is part of the snapshot
     * and nextPage takes no new one. So after a prepare at page 1 and two nextPage calls,
     * checkChange sees page=3, resets to page 1 and emits.
     */
    public void checkChange(ObservableEmitter<MotorsQueryDTO> e) {
        String previousSnapshot = StringUtil.null2Empty(lastSnapshot);
        prepare();
        if (!previousSnapshot.equals(lastSnapshot)) {
            forceChange(e);
        }
    }

    /**
     * 3 clears volume, 2 clears price and 0 clears good types; any other value changes nothing.
     * The page is not reset.
     */
    public void clearFilterByType(int type) {
        if (type == 3) {
            clearVol();
        }
        if (type == 2) {
            clearPriceFilter();
        }
        if (type == 0) {
            clearGoodType();
        }
    }

    public void clearVol() {
        goodMinVolume = goodMaxVolume = null;
    }

    /**
     * Resets page before prepare, so the stored snapshot records page 1.
     */
    public void forceChange(ObservableEmitter<MotorsQueryDTO> e) {
        page = 1;
        prepare();
        e.onNext(this);
    }

    /**
     * For example, ["a", "b"] gives "a,b" and an empty list gives "".
     */
    public String getGoodType() {
        if (goodTypes.size() > 0) {
            StringBuilder sb = new StringBuilder(goodTypes.get(0));

            for (int i = 1; i < goodTypes.size(); i++) {
                sb.append(",").append(goodTypes.get(i));
            }

            return sb.toString();
        }

        return "";
    }

    /**
     * True for onSale "3", "0" or "5", any volume or price bound, any good type, or any goodsOrder
     * other than 0.
     */
    public boolean hasOrder() {
        return "3".equals(
                onSale) || "0".equals(
                onSale) || "5".equals(
                onSale) || !TextUtils.isEmpty(getGoodMaxVolume()) || !TextUtils.isEmpty(
                getGoodMinVolume()) || !TextUtils.isEmpty(getGoodMaxPrice()) || !TextUtils.isEmpty(
                getGoodMinPrice()) || hasGoodType() || goodsOrder != 0;
    }

    /**
     * Uses the same filter checks as hasOrder, but goodsOrder 6 counts as no order, just like 0.
     */
    public boolean hasOrderForSaleMotor() {
        if ("3".equals(
                onSale) || "0".equals(
                onSale) || "5".equals(
                onSale) || !TextUtils.isEmpty(getGoodMaxVolume()) || !TextUtils.isEmpty(
                getGoodMinVolume()) || !TextUtils.isEmpty(getGoodMaxPrice()) || !TextUtils.isEmpty(
                getGoodMinPrice()) || hasGoodType()) {
            return true;
        } else {
            if (goodsOrder == 6 || goodsOrder == 0) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Takes no new snapshot, so a later checkChange sees the changed page.
     */
    public void nextPage(ObservableEmitter<MotorsQueryDTO> e) {
        page++;
        e.onNext(this);
    }

    public Map<String, String> toRetrofitParam() {
        // Cleared first so that removed filters are not sent again.
        retrofitParams.clear();

        if (seriesId != null) retrofitParams.put("seriesId", String.valueOf(seriesId));

        if (!TextUtils.isEmpty(goodMaxPrice)) retrofitParams.put("goodMaxPrice", goodMaxPrice);
        if (!TextUtils.isEmpty(goodMinPrice)) retrofitParams.put("goodMinPrice", goodMinPrice);

        if (!TextUtils.isEmpty(goodMaxVolume)) retrofitParams.put("goodMaxVolume", goodMaxVolume);
        if (!TextUtils.isEmpty(goodMinVolume)) retrofitParams.put("goodMinVolume", goodMinVolume);

        if (!TextUtils.isEmpty(goodVoltage)) retrofitParams.put("goodVoltage", goodVoltage);

        if (!TextUtils.isEmpty(brandEnergyType)) {
            retrofitParams.put("brandEnergyType", brandEnergyType);
        }

        if (!TextUtils.isEmpty(onSale)) {
            retrofitParams.put("onSale", onSale);
        }

        if (!TextUtils.isEmpty(isOnSale)) {
            retrofitParams.put("isOnSale", isOnSale);
        }
        if (!TextUtils.isEmpty(shopId)) {
            retrofitParams.put("shopId", shopId);
        }
        if (!TextUtils.isEmpty(brandId)) {
            retrofitParams.put("brandId", brandId);
        }

        // 0 gives sortType 0. 1 and 2 give sortType 2 with sortOrder 0 or 1, 3 and 4 give sortType
        // 1 with sortOrder 0 or 1, 5 gives sortType 3 with sortOrder 1, and 6 gives sortType 4
        // with no sortOrder.
        switch (goodsOrder) {
            case 0:
                retrofitParams.put("sortType", "0");
                break;
            case 1:
                retrofitParams.put("sortType", "2");
                retrofitParams.put("sortOrder", "0");
                break;
            case 2:
                retrofitParams.put("sortType", "2");
                retrofitParams.put("sortOrder", "1");
                break;
            case 3:
                retrofitParams.put("sortType", "1");
                retrofitParams.put("sortOrder", "0");
                break;
            case 4:
                retrofitParams.put("sortType", "1");
                retrofitParams.put("sortOrder", "1");
                break;
            case 5:
                retrofitParams.put("sortType", "3");
                retrofitParams.put("sortOrder", "1");
                break;
            case 6:
                retrofitParams.put("sortType", "4");
                break;
            default:
                break;
        }

        if (goodTypes.size() > 0) {
            retrofitParams.put("goodType", getGoodType());
        }

        // page and rows are always sent, whatever other fields are set.
        retrofitParams.put("page", String.valueOf(page));
        retrofitParams.put("rows", String.valueOf(rows));
        // The location is read again on each call, so it follows the current business location.
        if (includeLocation) {
            NearLocationPO carportBusiness = BusinessLocationManager.SingleHolder.INSTANCE.getInstance()
                    .getCarportBusiness();
            String provinceName = carportBusiness.getProvinceName();
            String cityName = carportBusiness.getCityName();
            retrofitParams.put("cityName", cityName);
            retrofitParams.put("provinceName", provinceName);
        }

        return retrofitParams;
    }

    public void clearGoodType() {
        goodTypes.clear();
    }

    public String getBrandEnergyType() {
        return brandEnergyType;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getGoodMaxPrice() {
        return goodMaxPrice;
    }

    public String getGoodMaxVolume() {
        return goodMaxVolume;
    }

    public String getGoodMinPrice() {
        return goodMinPrice;
    }

    public String getGoodMinVolume() {
        return goodMinVolume;
    }

    public List<String> getGoodTypeList() {
        return goodTypes;
    }

    public String getGoodVoltage() {
        return goodVoltage;
    }

    public @GoodsOrder
    int getOrderFromV302() {
        return goodsOrder;
    }

    public int getPage() {
        return page;
    }

    public int getRows() {
        return rows;
    }

    @Nullable public Integer getSeriesId() {
        return seriesId;
    }

    /**
     * True when either volume bound is non-empty.
     */
    public boolean hasCC() {
        return !TextUtils.isEmpty(goodMinVolume) || !TextUtils.isEmpty(getGoodMaxVolume());
    }

    public boolean hasGoodType() {
        return goodTypes.size() > 0;
    }

    public boolean hasPrice() {
        return !TextUtils.isEmpty(goodMinPrice) || !TextUtils.isEmpty(goodMaxPrice);
    }

    public void prepare() {
        lastSnapshot = this.toString();
    }

    public void removeGoodType(String type) {
        // List.remove(Object) removes only the first match, so a type added twice stays once.
        goodTypes.remove(type);
    }

    public void setBrandEnergyType(@ParamEnergyType String brandEnergyType) {
        this.brandEnergyType = brandEnergyType;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setGoodMaxPrice(String goodMaxPrice) {
        this.goodMaxPrice = goodMaxPrice;
    }

    public void setGoodMaxVolume(String goodMaxVolume) {
        this.goodMaxVolume = goodMaxVolume;
    }

    public void setGoodMinPrice(String goodMinPrice) {
        this.goodMinPrice = goodMinPrice;
    }

    public void setGoodMinVolume(String goodMinVolume) {
        this.goodMinVolume = goodMinVolume;
    }

    public void setGoodType(String type) {
        goodTypes.add(type);
    }

    public void setGoodVoltage(String goodVoltage) {
        this.goodVoltage = goodVoltage;
    }

    public void setIsOnSale(String isOnSale) {
        this.isOnSale = isOnSale;
    }

    public void setOnSale(@MotorSaleState String onSale) {
        this.onSale = onSale;
    }

    public void setOrderFromV302(@GoodsOrder int orderFromV302) {
        this.goodsOrder = orderFromV302;
    }

    /**
     * IntRange is checked only by lint; the value is stored without any runtime check.
     */
    public void setPage(@IntRange(from = 1) int page) {
        this.page = page;
    }

    public void setSeriesId(@Nullable Integer seriesId) {
        this.seriesId = seriesId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    /**
     * brandId, shopId, isOnSale, includeLocation and tag are not in this string, so checkChange
     * does not notice changes to them.
     */
    @Override
    public String toString() {
        // Acts as the change snapshot. goodTypes appears with its contents, so swapping one type
        // for another changes the snapshot.
        return "MotorsQueryDTO{" +
                ", seriesId=" + seriesId +
                ", goodMinVolume='" + goodMinVolume + '\'' +
                ", goodMaxVolume='" + goodMaxVolume + '\'' +
                ", goodMinPrice='" + goodMinPrice + '\'' +
                ", goodMaxPrice='" + goodMaxPrice + '\'' +
                ", goodVoltage='" + goodVoltage + '\'' +
                ", orderFromV302=" + goodsOrder +
                ", page=" + page +
                ", rows=" + rows +
                ", brandEnergyType='" + brandEnergyType + '\'' +
                ", onSale=" + onSale +
                ", goodType=" + goodTypes +
                '}';
    }

    @StringDef(value = {OrderRule.BY_PRICE_ASC,
            OrderRule.BY_PRICE_DESC,
            OrderRule.BY_INTEREST_DESC}
    )
    public @interface OrderRule {
        String BY_PRICE_ASC = "3";//正序
        String BY_PRICE_DESC = "2";//降序
        String BY_INTEREST_DESC = "1";//关注度
    }

}
