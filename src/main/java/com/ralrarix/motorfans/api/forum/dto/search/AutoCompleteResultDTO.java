/*
 * Holds one autocomplete search suggestion. It inherits the motor model fields and adds a JSON
 * "type" code, which the is* predicates compare against the SearchMiddleType constants to tell
 * what kind of entry it is, and convertSrBrandDto copies its brand fields into a new SrBrandDto.
 */
package com.ralrarix.motorfans.api.forum.dto.search;

import android.text.TextUtils;

import com.zenderen.android.log.L;
import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.api.forum.dto.search.result.SrBrandDto;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity;

public class AutoCompleteResultDTO extends MotorModelEntity {
    public @interface SearchMiddleType {
        String TYPE_MOTOR = "1";//车型
        String TYPE_AGENCY = "2";//车店
        String TYPE_BRAND = "3";//品牌
        String TYPE_MOTOR_CAR = "6";//车系
        String TYPE_MALL_PASSWORD = "5";//商城内联mob
    }

    @SerializedName("type")
    @SearchMiddleType
    private String type;


    /**
     * Parses the inherited brandId. A null, non-numeric or out-of-int-range value such as "abc" or
     * "99999999999" is passed to L.e and gives 0, while "12" gives 12.
     */
    public int intBrandId() {
        try {
            return Integer.parseInt(brandId);
        } catch (Exception e) {
            L.e(e);
        }
        return 0;
    }

    /**
     * TextUtils.equals accepts null, so a missing type makes every is* check return false instead
     * of throwing.
     */
    public boolean isMotor() {
        return TextUtils.equals(type, SearchMiddleType.TYPE_MOTOR);
    }

    public boolean isShop() {
        return TextUtils.equals(type, SearchMiddleType.TYPE_AGENCY);
    }

    public boolean isBrand() {
        return TextUtils.equals(type, SearchMiddleType.TYPE_BRAND);
    }

    public boolean isMallPassword() {
        return TextUtils.equals(type, SearchMiddleType.TYPE_MALL_PASSWORD);
    }

    public boolean isMotorStyle() {
        return TextUtils.equals(type, SearchMiddleType.TYPE_MOTOR_CAR);
    }

    public SrBrandDto convertSrBrandDto() {
        SrBrandDto dto = new SrBrandDto();
        dto.setBrandId(intBrandId());
        dto.setBrandName(this.brandName);
        dto.setBrandLogo(this.brandLogo);
        dto.setCarNum(this.carCount);
        return dto;
    }


    public String getType() {
        return type;
    }



}
