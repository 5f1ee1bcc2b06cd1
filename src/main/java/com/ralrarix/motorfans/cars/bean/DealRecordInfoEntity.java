/*
 * Gson-mapped record of one user's purchase deal. Its helpers turn second-based timestamps into
 * date text, build a "time 发表于 city" hint, and format the price strings to two decimals. Each
 * helper catches parsing errors and logs them, returning an empty string or 0 instead of throwing.
 */
package com.ralrarix.motorfans.cars.bean;

import androidx.annotation.Keep;

import com.zenderen.android.log.L;
import com.zenderen.android.util.TimeUtil;
import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.entity.base.AuthorEntity;

import java.util.Date;

@Keep
public class DealRecordInfoEntity {

    @SerializedName("uid")
    public String uid;
    @SerializedName("carId")
    public String carId;
    @SerializedName("realPrice")
    public String realPrice;
    @SerializedName("provinceName")
    public String provinceName;
    @SerializedName("buyDate")
    public String buyDate;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("cityName")
    public String cityName;
    @SerializedName("id")
    public String id;
    @SerializedName("userInfo")
    public AuthorEntity userInfo;
    @SerializedName("sourceType")
    public String sourceType;
    @SerializedName("goodsId")
    public String goodsId;
    @SerializedName("carPrice")
    public String carPrice;
    @SerializedName("remark")
    public String remark;

    public String formatBuyDate(){
        try{
            long time = Long.parseLong(buyDate);
            // buyDate holds seconds, so it is multiplied by 1000 to get the milliseconds Date
            // expects, then printed as yyyy.MM.dd.
            return TimeUtil.formatDate(new Date(time*1000),"yyyy.MM.dd");
        }catch (Exception e){
            L.e(e);
            e.printStackTrace();
        }
        return "";
    }

    public String formatCreateTime(){
        try{
            // createTime also holds seconds and is scaled to milliseconds before formatting.
            return TimeUtil.formatTimeStyle2(Long.parseLong(createTime)*1000);
        }catch (Exception e){
            L.e(e);
            e.printStackTrace();
        }
        return "";
    }

    public String strPublishHintInfo(){
        try{
            StringBuilder builder = new StringBuilder();
            builder.append(formatCreateTime()).append("发表于");
            // Every "市" is removed first, then names longer than five characters are cut to five
            // plus "...". A null cityName throws inside the try, so the whole hint becomes ""
            // rather than only the city part.
            String city = cityName.replace("市","");
            if (city.length() > 5){
                builder.append(city.substring(0,5)).append("...");
            }else {
                builder.append(city);
            }
            return builder.toString();
        }catch (Exception e){
            L.e(e);
        }
        return "";
    }

    private double doubleCarPrice(){
        try {
            return Double.parseDouble(carPrice);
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
        // There is no placeholder here: an unparsable price is formatted as 0.
        return Utility.formatDouble(doubleCarPrice(),2);
    }

    public String strRealPrice(){
        return Utility.formatDouble(doubleRealPrice(),2);
    }


}
