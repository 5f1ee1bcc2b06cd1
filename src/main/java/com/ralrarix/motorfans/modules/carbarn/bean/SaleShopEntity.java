package com.ralrarix.motorfans.modules.carbarn.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A shop taking part in a sale: its offer (price, subsidy in yuan as text), location, the colours
 * it has in stock, and for a fixed-price offer the remark and which cars it covers.
 * attrTypes lists the shop's marks; 10 is the certified-dealer mark.
 * isSelect is the sale page's selection, not from the server.
 */
@Keep
public class SaleShopEntity implements Serializable {
    public String shopId;
    public String shopName;
    public String price;
    public String subsidy;
    /** km, as text */
    public String distance;
    public String province;
    public String city;
    public String district;
    public String address;
    public List<String> hasStockColorIds = new ArrayList<>();
    public List<String> attrTypes;
    /** 1 when the offer has no end date */
    public int isPermanent;
    public String remark;
    /** 1 new cars only, 2 display cars only, 3 both; anything else is not shown */
    public int carType;
    public boolean isSelect;

    public int intSubsidy() {
        if (TextUtils.isEmpty(subsidy)) return 0;
        try {
            return (int) Double.parseDouble(subsidy.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Whether the shop carries the certified-dealer mark (10). */
    public boolean hasAppointType() {
        if (attrTypes == null) return false;
        for (String s : attrTypes) {
            if ("10".equals(s == null ? null : s.trim())) return true;
        }
        return false;
    }

    /** "3.2km | " and the address when the distance is known, else the address alone. */
    public String displayAddressInfo() {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(distance)) builder.append(distance).append("km | ");
        for (String part : new String[]{province, city, district, address}) {
            if (!TextUtils.isEmpty(part)) builder.append(part);
        }
        return builder.toString();
    }

    /** The cars the offer covers, or null when not stated. */
    public String strCarType() {
        switch (carType) {
            case 1:
                return "新车";
            case 2:
                return "展车";
            case 3:
                return "新车/展车";
            default:
                return null;
        }
    }
}
