package com.ralrarix.motorfans.rn.dto;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 驾校报名的班型（一种驾照或安驾培训次卡）：type 1 D照，2 E照，3 F照，4 安驾培训次卡。
 * price 是报名价，groupPrice 是领券后的团购价，两者之差为券额。
 */
@Keep
public class ExamEnrollType implements Serializable {
    public String id;
    public String shopId;
    public String type;
    public String className;
    public String mobile;
    public boolean isSingleOwner;
    public String price;
    public String groupPrice;
    /** Greater than 0 when the price is a starting price ("起"). */
    public String priceFlag;
    public String startTime;
    public String endTime;
    public String drivingTypeContent;
    public String includeService;
    public String notIncludeService;
    public String serviceDesc;
    public String refundExplain;
    @Nullable
    public List<DrivingServiceTypeVo> drivingServiceTypeVO;

    /**
     * Null and unparsable strings both give 0, so a price of "abc" formats as "0".
     */
    private static double toDouble(@Nullable String value) {
        if (value == null) return 0;
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The amount without trailing zeros: 1200.00 gives "1200", 99.5 gives "99.5". */
    private static String format(double value) {
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    @Nullable
    public Double getGroupPrice() {
        // Unlike formatGroupPrice, this keeps a missing group price as null; an unreadable one
        // still gives 0.0.
        return groupPrice == null ? null : toDouble(groupPrice);
    }

    @Nullable
    public String getDrivingTypeContent() {
        return drivingTypeContent;
    }

    public String formatPrice() {
        return format(toDouble(price));
    }

    public String formatGroupPrice() {
        return format(toDouble(groupPrice));
    }

    /** 券额：报名价减团购价。 */
    public String formatCoupon() {
        // Subtracts with BigDecimal so the result shows no binary rounding: price "1299" and
        // groupPrice "1199.5" give "99.5". If groupPrice is missing, the coupon equals the full
        // price.
        return BigDecimal.valueOf(toDouble(price)).subtract(BigDecimal.valueOf(toDouble(groupPrice))).stripTrailingZeros().toPlainString();
    }

    /** The validity as "start - end", or only the end when no start is given. */
    public String formatStartEndTime() {
        String end = endTime == null ? "" : endTime;
        // A start of "A" with a null end gives "A - ".
        if (startTime == null || startTime.isEmpty()) return end;
        return startTime + " - " + end;
    }

    public int intPericeFalg() {
        // The cast truncates toward zero, so "1.9" gives 1 and a missing flag gives 0.
        return (int) toDouble(priceFlag);
    }

    private int intType() {
        // The same truncation applies here, so "2" and "2.0" both select type 2.
        return (int) toDouble(type);
    }

    /** The licence letter, or the course name for type 4. */
    public String strType() {
        switch (intType()) {
            case 1:
                return "D";
            case 2:
                return "E";
            case 3:
                return "F";
            case 4:
                return "安驾培训";
            default:
                return "";
        }
    }

    /** The short label of the class: "D证", "E证", "F证" or "安驾培训". */
    public String strShotType() {
        // Type 4 keeps its course name; every other type gets 证 appended, so an unknown type gives
        // "证" alone.
        return intType() == 4 ? strType() : strType() + "证";
    }

    public int getDriverPic() {
        switch (intType()) {
            case 2:
                return R.drawable.agency_driver_e;
            case 3:
                return R.drawable.agency_driver_f;
            case 4:
                return R.drawable.agency_driver_a;
            default:
                // Type 1 and any unknown type share the D picture.
                return R.drawable.agency_driver_d;
        }
    }
}
