/*
 * Holds an account's balances as JSON-mapped strings and converts them on demand into doubles or
 * two-decimal display text, falling back to 0 or "0" when a value is missing or not numeric. The
 * type field marks the account kind: setCreator copies a creator withdrawal record's figures in
 * and sets it to "2", which isCreator then reports.
 */
package com.ralrarix.motorfans.entity.mall;

import com.zenderen.android.log.L;
import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.common.utils.Utility;

import java.io.Serializable;

public class MallAccountInfoEntity implements Serializable {

    /**
     * Starts as "1" and only setCreator changes it; isCreator checks for exactly "2", so any other
     * value counts as the first kind.
     */
    public String      type="1"; // 1：商品账户， 2：达人号账户

    //可用金额
    @SerializedName("availAmount")
    public String availAmount;

    //所有金额
    @SerializedName("amount")
    public String amount;

    //冻结金额
    @SerializedName("frozenAmount")
    public String frozenAmount;

    //用户ID
    @SerializedName("userId")
    public String userId;

    public String sumIncomeAmount;

    // 转换达人号
    public void setCreator(CreatorWithdrawEntity dto){
        // The withdrawable amount becomes the available balance and the income total becomes the
        // overall amount; frozenAmount and userId keep whatever they held before.
        this.availAmount = dto.withdrawAmount;
        this.amount = dto.sumIncomeAmount;

        //设置标识
        this.type = "2";
    }


    /**
     * 可用金额获取
     */
    public double doubleAvailAmount(){
        double result = 0;
        try{
            // A null or non-numeric value throws here; the catch logs it and the method returns
            // the initial 0.
            result = Double.parseDouble(availAmount);
        }catch (Exception e){
            L.e(e);
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 所有金额获取
     */
    public double doubleAllAmount(){
        double result = 0;
        try{
            result = Double.parseDouble(amount);
        }catch (Exception e){
            L.e(e);
            e.printStackTrace();
        }
        return result;
    }


    /**
     * 可用金额
     */
    public String strAvailAmount(){
        String result = "0";
        try{
            double intAvailAmount = Double.parseDouble(availAmount);
            // Parsing before formatting means text such as "abc" leaves the default "0" rather
            // than being shown as-is.
            result = Utility.formatDouble(intAvailAmount, 2);
        }catch (Exception e){
            L.e(e);
            e.printStackTrace();
        }
        return result;
    }


    /**
     * 冻结金额
     */
    public String strFreezeAmount(){
        String result = "0";
        try{
            double intAvailAmount = Double.parseDouble(frozenAmount);
            result = Utility.formatDouble(intAvailAmount, 2);
        }catch (Exception e){
            L.e(e);
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 所有金额
     */
    public String strAmount(){
        String result = "0";
        try{
            double intAvailAmount = Double.parseDouble(amount);
            result = Utility.formatDouble(intAvailAmount, 2);
        }catch (Exception e){
            L.e(e);
            e.printStackTrace();
        }
        return result;
    }

    public boolean isCreator(){
        return type.equals("2");
    }
}
