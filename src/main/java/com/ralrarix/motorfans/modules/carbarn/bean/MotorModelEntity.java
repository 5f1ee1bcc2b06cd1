/*
 * Holds one motorcycle model as it is read from JSON through Gson. It carries the price strings,
 * rank strings, the grouped style list and the sale counts. Its int* helpers turn those strings
 * into ints, giving 0 when a string is empty or cannot be parsed. getShowPrice reads intMinPrice
 * and intMaxPrice. toContentBean combines getShowPrice and getDisplayName with the raw fields into
 * a content card.
 */
package com.ralrarix.motorfans.modules.carbarn.bean;

import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenderen.android.log.L;
import com.zenderen.android.util.CommonUtil;
import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.api.forum.dto.search.result.HoopStatisticsDetailDTO;
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity;
import com.ralrarix.motorfans.entity.car.CarModelListEntity;
import com.ralrarix.motorfans.modules.carbarn.CarType;
import com.ralrarix.motorfans.modules.carbarn.NewOnMarket;
import com.ralrarix.motorfans.modules.carbarn.OutOfStock;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.util.Transformation;

import java.util.ArrayList;
import java.util.List;

public class MotorModelEntity extends BaseMotorInfoEntity {

    @SerializedName("essayId")
    public int essayId;
    @SerializedName("minPrice")
    public String minPrice;//摩托车最低售价
    @SerializedName("maxPrice")
    public String maxPrice;//最高售价
    @SerializedName("goodPrice")
    public String goodPrice;
    @SerializedName("goodType")
    public String goodType;
    @SerializedName("advertId")
    public String advertId;//广告id，非广告该值为0
    @SerializedName("advertFetch")
    public String advertFetch;//是否有VR

    @SerializedName("usePreSellPrice")
    public int usePreSellPrice;  //是否显示“预售价” 0-不显示 1-显示 2-默认显示
    @SerializedName("subsidy")
    private String subsidy;//直降金额,同counp,两者互斥
    @SerializedName("counp")
    private String counp;//优惠券金额，同subsidy,两者互斥
    /**
     * 0：普通车型
     * 1：新车即将上市
     */
    @SerializedName("isNewOnMarket")
    @NewOnMarket
    private String isNewOnMarket;
    /**
     * 1：无货
     */
    @SerializedName("outOfStock")
    @OutOfStock
    private String outOfStock;
    @SerializedName("minActivityPrice")
    public String minActivityPrice;
    @SerializedName("maxActivityPrice")
    public String maxActivityPrice;

    @SerializedName("isOnStatus")
    @Nullable
    public Integer isOnStatus;

    @SerializedName("goodGradeRank")
    public String goodGradeRank;

    @SerializedName("goodHotRank")
    public String goodHotRank;

    @SerializedName("goodQueryRank")
    public String goodQueryRank;

    @SerializedName("gradeGoodType")
    @Nullable
    @CarType
    public String gradeGoodType;

    @SerializedName("hotGoodType")
    @Nullable
    @CarType
    public String hotGoodType;

    @SerializedName("queryGoodType")
    @Nullable
    @CarType
    public String queryGoodType;


    /**
     * Gson fills this list from either the "carList" or the "carInfoList" key, so both response
     * shapes land in the same field.
     */
    @SerializedName(value = "carList", alternate = "carInfoList")
    public List<CarModelListEntity> carList;
    @SerializedName("totalScore")
    public String totalScore;  //车评分数
    @SerializedName("gradeCount")
    public String gradeCount; //车评数
    @SerializedName("picNum")
    public String picNum; //图片库数
    @SerializedName("carCount")
    public int carCount; // 车型总数
    @SerializedName("saleCarCount")
    public String saleCarCount; //出售车型数
    @SerializedName("cityShopsNum")
    public int cityShopsNum; //在售经销店

    @SerializedName("carId")
    public String carId; //车型id

    @SerializedName("saleCarList")
    public List<MotorStyleModelEntity> saleCarList;//车型列表  上市车型   -- 即将上市
    public HoopStatisticsDetailDTO hoopStatisticsDetailDTO; //统计数据

    /**
     * Flattens the carId of every style in every group into one list. It keeps the first-seen
     * order and skips repeats through contains, so groups [1,2] and [2,3] give [1,2,3]. A null
     * carList gives an empty list, not null.
     */
    public ArrayList<Integer> listCarListIds() {
        ArrayList<Integer> ids = new ArrayList<>();
        if (carList == null) return ids;
        for (CarModelListEntity modelListEntity : carList) {
            List<CarModelInfoEntity> infoEntities = modelListEntity.getCarInfoList();
            for (CarModelInfoEntity carModelInfoEntity : infoEntities) {
                if (!ids.contains(carModelInfoEntity.carId)) {
                    ids.add(carModelInfoEntity.carId);
                }
            }
        }
        return ids;
    }


    /**
     * 第一个在售车型（即将上市的车型在有经销店时也算）。
     */
    @Nullable
    public CarModelInfoEntity firstOnSaleCarStyleEntity() {
        CarModelInfoEntity rtvl = null;
        // Only the first group of carList is searched. Later groups are never considered, even if
        // the first group has no match.
        if (!Check.isListNullOrEmpty(carList)) {
            CarModelListEntity listEntity = carList.get(0);
            List<CarModelInfoEntity> carInfoEntitys = listEntity.getCarInfoList();
            if (!Check.isListNullOrEmpty(carInfoEntitys)) {
                for (CarModelInfoEntity infoEntity : carInfoEntitys) {
                    // 1 在售   2 即将上市
                    if (infoEntity.saleStatus == 1 || (infoEntity.saleStatus == 2 && infoEntity.cityShopsNum > 0)) {
                        rtvl = infoEntity;
                        break;
                    }
                }
            }
        }
        return rtvl;
    }

    public int getAdIdInt() {
        // Parses advertId with 0 passed as the default, so an ad id of "0" and an unparsable id
        // both read as 0.
        return CommonUtil.toInt(advertId, 0);
    }

    public boolean isAdData() {
        // Only a positive parsed ad id counts as ad data.
        return getAdIdInt() > 0;
    }


    /**
     * Builds the price range from the parsed bounds. With min 12000 and max 15000 it gives both
     * prices joined by "-". With min 0 and max 15000 it gives only the max. Equal bounds give one
     * price, and two zero bounds give "".
     */
    public String getShowPrice() {
        StringBuilder builder = new StringBuilder();

        int min = intMinPrice();
        int max = intMaxPrice();


        if (min > 0) builder.append(Transformation.getPriceStr(min));
        if (max > 0 && max != min) {
            if (min > 0) builder.append("-");
            builder.append(Transformation.getPriceStr(max));
        }

        return builder.toString();
    }

    public String getDisplayName() {
        if (!TextUtils.isEmpty(getBrandName())) {
            return getBrandName() + " " + getGoodName();
        } else return getGoodName();
    }

    public String getMinPrice() {
        return minPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    /**
     * An empty or null coupon gives 0. A decimal string is truncated, so "99.9" gives 99. Any
     * other parse failure is logged and gives 0.
     */
    private int intCoupon() {
        int rtvl = 0;
        try {
            rtvl = TextUtils.isEmpty(counp) ? 0 : Double.valueOf(counp).intValue();
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
        return rtvl;
    }

    /**
     * There is no empty check here, so a null or empty subsidy goes through the catch and is
     * logged, but still yields 0.
     */
    private int intSubsidy() {
        int rtvl = 0;
        try {
            rtvl = Double.valueOf(subsidy).intValue();
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
        return rtvl;
    }

    /**
     * The coupon wins over the subsidy when both are positive. The text embeds the raw string, not
     * the parsed int, so "300.5" is shown as "300.5".
     */
    public String strSubsidy() {
        String rtvl = "";
        if (intCoupon() > 0) {
            rtvl = String.format("%s 元购车补贴", counp);
        } else if (intSubsidy() > 0) {
            rtvl = String.format("直降 %s 元购车", subsidy);
        }
        return rtvl;
    }


    /**
     * 精品车型已下架
     */
    public boolean isOutOfStock() {
        return "1".equals(outOfStock);
    }

    public int getIsOnStatus() {
        // A missing isOnStatus is reported as 1.
        if (isOnStatus == null) {
            return 1;
        }
        return isOnStatus;
    }

    public int intMinPrice() {
        int min = 0;
        try {
            // A null or empty minPrice is caught and logged, and the result stays 0. A decimal
            // such as "8999.5" is truncated to 8999.
            min = Double.valueOf(minPrice).intValue();
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
        return min;
    }

    public int intMinActivityPrice() {
        int minActivity = 0;
        try {
            if (!TextUtils.isEmpty(minActivityPrice)) {
                minActivity = Double.valueOf(minActivityPrice).intValue();
            }
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
        return minActivity;
    }

    public int intMaxActivityPrice() {
        int maxAct = 0;
        try {
            if (!TextUtils.isEmpty(maxActivityPrice)) {
                maxAct = Double.valueOf(maxActivityPrice).intValue();
            }
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
        return maxAct;
    }

    /**
     * 具备上市前预售价格
     */
    public boolean isSupportPreSellPrice() {
        return 1 == usePreSellPrice;
    }

    public int intMaxPrice() {
        int max = 0;
        try {
            if (!TextUtils.isEmpty(maxPrice)) {
                max = Double.valueOf(maxPrice).intValue();
            }
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
        return max;
    }

    /**
     * Returns a boxed Double. An empty score is 0 without logging, and a non-numeric score is
     * logged and gives 0.
     */
    public Double doubleTotalScore() {
        double value = 0;
        try {
            value = TextUtils.isEmpty(totalScore) ? 0 : Double.parseDouble(totalScore);
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
        return value;
    }

    public void setSubsidy(String subsidy) {
        this.subsidy = subsidy;
    }

    public void setCounp(String counp) {
        this.counp = counp;
    }

    public void setOutOfStock(String outOfStock) {
        this.outOfStock = outOfStock;
    }

    public void setIsOnStatus(int isOnStatus) {
        this.isOnStatus = isOnStatus;
    }

    /**
     * 获取排名type及名次
     * 0 热销  1咨询 2 车友评分
     */
    @CheckResult
    @Nullable
    public Pair<Integer, Integer> rankTypeAndInfo(MotorModelEntity entity) {
        // Reads the ranks of the entity argument, not of this object. Any rank of 0 or less
        // becomes Integer.MAX_VALUE, so a missing rank never wins.
        int sortType;

        int hot = entity.intGoodHotRank(),
                grade = entity.intGoodGradeRank(),
                query = entity.intGoodAskPriceRank();

        hot = hot <= 0 ? Integer.MAX_VALUE : hot;
        grade = grade <= 0 ? Integer.MAX_VALUE : grade;
        query = query <= 0 ? Integer.MAX_VALUE : query;

        // On ties, hot beats query because of <=, and grade replaces the running best only when it
        // is strictly smaller. For example, hot 5, query 3 and grade 3 give (1, 3).
        if (hot <= query) {
            sortType = 0;
        } else {
            sortType = 1;
            hot = query;
        }

        if (hot > grade) {
            sortType = 2;
            hot = grade;
        }
        // 介于这三种类型，一定可以找到最小值。如果走到这里，意味着咱们的数据或者哪里除了问题。
        if (hot == Integer.MAX_VALUE) return null;

        return Pair.create(sortType, hot);
    }

    @NonNull
    public Integer intGoodHotRank() {
        Integer rtvl = 0;
        try {
            // A null or decimal goodHotRank makes Integer.valueOf throw NumberFormatException,
            // which is logged and leaves 0. The caller then treats that 0 as "no rank".
            rtvl = Integer.valueOf(goodHotRank);
        } catch (NumberFormatException e) {
            L.e(e);
        }
        return rtvl;
    }

    @NonNull
    public Integer intGoodGradeRank() {
        Integer rtvl = 0;
        try {
            // Unlike the hot rank, an empty string returns 0 without logging. A string like "2.0"
            // still fails and gives 0.
            rtvl = TextUtils.isEmpty(goodGradeRank) ? 0 : Integer.valueOf(goodGradeRank);
        } catch (NumberFormatException e) {
            L.e(e);
        }
        return rtvl;
    }


    @NonNull
    public Integer intGoodAskPriceRank() {
        Integer rtvl = 0;
        try {
            rtvl = TextUtils.isEmpty(goodQueryRank) ? 0 : Integer.valueOf(goodQueryRank);
        } catch (NumberFormatException e) {
            L.e(e);
        }
        return rtvl;
    }

    /**
     * Maps the status codes 0 to 6 to their labels. Any other value returns "".
     */
    public String getSaleStatus1(int status) {
        String sale = ""; //0 停售 1在售 2即将上市 3大陆未引进 4 延期上市 5 未知 6 未上市
        switch (status) {
            case 0:
                sale = "停售";
                break;
            case 1:
                sale = "在售";
                break;
            case 2:
                sale = "即将上市";
                break;
            case 3:
                sale = "大陆未引进";
                break;
            case 4:
                sale = "延期上市";
                break;
            case 5:
                sale = "未知";
                break;
            case 6:
                sale = "未上市";
                break;
        }
        return sale;
    }

    public boolean isNewOnMarket() {
        return "1".equals(isNewOnMarket);
    }

    /**
     * Fills a content card from the formatted price, the display name and the first picture. No id
     * is set here, only relatedId from goodId.
     */
    public ContentBean toContentBean() {
        ContentBean result = new ContentBean();
        result.contentDesc = getShowPrice();
        result.content = getDisplayName();
        result.img =getFirstPic();
        result.brandId = brandId;
        result.minPrice = minPrice;
        result.maxPrice = maxPrice;
        result.relatedId = String.valueOf(goodId);
        return result;
    }
}
