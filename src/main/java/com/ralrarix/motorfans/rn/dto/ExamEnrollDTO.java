package com.ralrarix.motorfans.rn.dto;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.modules.agency.AgencyHelper;

import java.io.Serializable;
import java.util.List;

/**
 * 驾校（报名点）：店铺信息、位置、图片、服务标签与可报名的班型。
 */
@Keep
public class ExamEnrollDTO implements Serializable {
    public String shopId;
    public String shopName;
    public String logo;
    public String mobile;
    public String province;
    public String city;
    public String district;
    public String addr;
    public String lat;
    public String lon;
    /** Distance from the user in km. */
    public String distance;
    /** "1" when the shop owns every licence subject. */
    public String ownerAll;
    /** 1 for a member shop, shown with classes, prices and contact buttons. */
    public int vipStyle;
    public int supportWechat;
    public boolean isDisplayShopTagImage;
    @Nullable
    public List<String> imgUrls;
    @Nullable
    public List<ExamEnrollType> types;
    @Nullable
    public List<DrivingServiceTypeVo> drivingServiceTypeVO;

    public String getShopName() {
        return shopName;
    }

    /** Province, city, district and address as one line. */
    public String strAddress() {
        return AgencyHelper.INSTANCE.contractAgencyLocation(province, city, district, addr);
    }

    public boolean isOwnerAll() {
        return "1".equals(ownerAll);
    }

    public boolean isVipStyle() {
        return vipStyle == 1;
    }

    public boolean supportWechat() {
        return supportWechat == 1;
    }

    /** The service tags' titles joined, "" when there are none. */
    public String strServiceType() {
        StringBuilder sb = new StringBuilder();
        if (drivingServiceTypeVO != null) {
            for (DrivingServiceTypeVo vo : drivingServiceTypeVO) {
                if (vo == null || vo.getTitle() == null || vo.getTitle().isEmpty()) continue;
                if (sb.length() > 0) sb.append("、");
                sb.append(vo.getTitle());
            }
        }
        return sb.toString();
    }
}
