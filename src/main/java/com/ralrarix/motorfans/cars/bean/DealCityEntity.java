/*
 * City-level deal summary read from JSON. num is converted to an int by parsing it through a
 * double, and the highest drop price is read as a double.
 */
package com.ralrarix.motorfans.cars.bean;

import androidx.annotation.Keep;

import com.zenderen.android.log.L;
import com.google.gson.annotations.SerializedName;

@Keep
public class DealCityEntity {

    @SerializedName("cityName")
    public String cityName;
    @SerializedName("highestDropPrice")
    public String highestDropPrice;
    @SerializedName("minPrice")
    public String minPrice;
    @SerializedName("num")
    public String num;
    @SerializedName("provinceName")
    public String provinceName;

    public int intNum(){
        try{
           // The cast truncates, so "12.8" gives 12. Null or malformed text is logged and gives 0.
           return (int)Double.parseDouble(num);
        }catch (Exception e){
            L.e(e);
        }
        return 0;
    }

    public double doubleHighestDropPrice(){

        // There is no fallback here: null or malformed highestDropPrice makes this call throw.
        return Double.valueOf(highestDropPrice);
    }
}
