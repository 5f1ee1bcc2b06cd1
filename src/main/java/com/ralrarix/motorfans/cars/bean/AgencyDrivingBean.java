/*
 * Holds one driving-licence training product offered by an agency and derives display values from
 * its raw fields. The type code selects the title prefix, the licence letter and the icon
 * resource. The string prices are parsed into whole numbers, and the coupon is their difference.
 */
package com.ralrarix.motorfans.cars.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.zenderen.android.log.L;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.constant.AgencyDrivingType;

@Keep
public class AgencyDrivingBean {

    public String className;
    public String commission;
    public String createTime;
    public String id;
    public String price;
    public String shopId;
    // 1（D照），2（E照），3（F照），4，安驾培训次卡
    @AgencyDrivingType
    public Integer type;
    public String endTime;
    public String groupPrice;//团购价
    public String multipleType;//是否限购 1限购 0不限购
    public String serviceDesc;//服务说明

    /**
     * 根据类型拼接标题
     */
    public String getTitle() {
        // The switch unboxes the Integer type, so type must be non-null here. For example, type 1
        // with className "X" gives "D证 X", and an empty className leaves just "D证 " with its
        // trailing space.
        switch (type) {
            case 4:
                return "安驾培训 "+(!TextUtils.isEmpty(className) ? className : "");
            case 1:
                return "D证 "+(!TextUtils.isEmpty(className) ? className : "");
            case 2:
                return "E证 "+(!TextUtils.isEmpty(className) ? className : "");
            case 3:
                return "F证 "+(!TextUtils.isEmpty(className) ? className : "");
            default:

                return "";
        }
    }

    public int intGroupPrice(){
        try{
            // The value is parsed as a double and then truncated toward zero, so "99.9" gives 99.
            // Null or non-numeric text is logged and yields 0.
            return Double.valueOf(groupPrice).intValue();
        }catch (Exception e){
            L.e(e);
            return 0;
        }
    }

    public int intPrice(){
        try{
            return Double.valueOf(price).intValue();
        }catch (Exception e){
            L.e(e);
            return 0;
        }
    }


    public int getDriverPic() {
        switch (type) {
            case 2:
                return R.drawable.agency_driver_e;
            case 3:
                return R.drawable.agency_driver_f;
            case 4:
                return R.drawable.agency_driver_a;
            default:
                // Type 1 and any unrecognised code both fall through to the D icon.
                return R.drawable.agency_driver_d;

        }

    }

    public String getLicenceTypeStr(){
            switch (type) {
                case 1:
                    return "D";

                case 2:
                    return "E";
                case 3:
                    return "F";
                default:
                    return "";
            }
    }

    public int intCoupon(){
        // For example, price "300" and groupPrice "250.5" give 300 - 250 = 50. A price that fails
        // to parse counts as 0, so the result can be negative.
        return intPrice()-intGroupPrice();
    }

    public boolean isMultipleType(){
        // Only the exact string "1" means limited purchase; null or any other value yields false.
        return "1".equals(multipleType);
    }
}
