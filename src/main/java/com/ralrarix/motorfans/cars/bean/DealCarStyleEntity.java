/*
 * Gson-mapped car style offer whose prices arrive as strings. Each price has a private parser that
 * falls back to 0, and a public formatter. The formatter turns 0 into the placeholder "暂无" and
 * otherwise shows two decimals followed by the 万 unit. strNameInfo joins the goods car name and
 * the car name with a space.
 */
package com.ralrarix.motorfans.cars.bean;

import com.zenderen.android.log.L;
import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.common.utils.Utility;

import java.io.Serializable;

public class DealCarStyleEntity implements Serializable {

    @SerializedName("goodsPrice")
    public String goodsPrice;
    @SerializedName("goodsCarName")
    public String goodsCarName;
    @SerializedName("carName")
    public String carName;
    @SerializedName("originPrice")
    public String originPrice;
    @SerializedName("submitCount")
    public int submitCount;
    @SerializedName("priceCount")
    public String priceCount;
    @SerializedName("carPrice")
    public String carPrice;
    @SerializedName("goodsName")
    public String goodsName;
    @SerializedName("realPrice")
    public String realPrice;
    @SerializedName("carId")
    public String carId;

    /**
     * Double.parseDouble throws NullPointerException on null and NumberFormatException on
     * malformed text. Both are caught and logged, then mapped to 0, and the three sibling parsers
     * below follow the same rule.
     */
    private double doubleCarPrice(){
        try {
            return Double.parseDouble(carPrice);
        }catch (Exception e){
            L.e(e);
            e.printStackTrace();
        }
        return 0;
    }
    private double doubleGoodsPrice(){
        try {
            return Double.parseDouble(goodsPrice);
        }catch (Exception e){
            L.e(e);
            e.printStackTrace();
        }
        return 0;
    }
    private double doubleOriginPrice(){
        try {
            return Double.parseDouble(originPrice);
        }catch (Exception e){
            L.e(e);
            e.printStackTrace();
        }
        return 0;
    }
    private double doubleRealPrice(){
        try {
            return Double.parseDouble(realPrice);
        }catch (Exception e){
            L.e(e);
            e.printStackTrace();
        }
        return 0;
    }

    public String strCarPrice(){
        double price = doubleCarPrice();
        // A real price of 0 cannot be told apart from an unparsable one, so both display as 暂无.
        // For example, carPrice "12.5" is passed to Utility.formatDouble with 2 places and then
        // gets 万 appended.
        if (price == 0){
            return "暂无";
        }
        return Utility.formatDouble(price,2)+"万";
    }

    public String strGoodsPrice(){
        double price = doubleGoodsPrice();
        if (price == 0){
            return "暂无";
        }
        return Utility.formatDouble(price,2)+"万";
    }

    public String strOriginPrice(){
        double price = doubleOriginPrice();
        if (price == 0){
            return "暂无";
        }
        return Utility.formatDouble(price,2)+"万";
    }

    public String strRealPrice(){
        double price = doubleRealPrice();
        if (price == 0){
            return "暂无";
        }
        return Utility.formatDouble(price,2)+"万";
    }

    public String strNameInfo(){
        // A null field is concatenated as the text "null".
        return goodsCarName+" "+carName;
    }

}
