/*
 * Wraps the key-value result map returned by a payment SDK, copying the resultStatus, result and
 * memo entries into fields. getPayInfo turns the status code into a short user message, and
 * getPayResult turns it into an int code for callers.
 */
package com.ralrarix.motorfans.common.base;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class AliPayResult {
    /**返回状态码*/
    @SerializedName("resultStatus")
    private String resultStatus;
    /**返回结果通知*/
    @SerializedName("result")
    private String result;

    /**错误原因*/
    @SerializedName("memo")
    private String memo;

    /**
     * A null map leaves every field null, which both getPayInfo and getPayResult treat as failure.
     * Keys other than the three known ones are ignored.
     */
    public AliPayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }


        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    public String getPayInfo(){

        // Only 9000 (success) and 6001 (cancelled) get their own messages; any other code, null
        // included, reads as failure.
        if(TextUtils.equals("9000", resultStatus)){
            return "支付成功";
        }else{
            if(TextUtils.equals("6001",resultStatus)){
                return "支付取消";
            }else{
                return "支付失败";
            }
        }
    }

    /**
     * Returns 0 for 9000, -2 for the 6001 cancel and -1 for every other code, including null.
     * Pending or unknown results therefore count as failure.
     */
    public int getPayResult(){
        if(TextUtils.equals("8000", resultStatus)){
            //"正在处理中"
            return -1;
        }
        else if(TextUtils.equals("4000", resultStatus)){
            //"订单支付失败"
            return -1;
        }
        else if(TextUtils.equals("5000", resultStatus)){
            //"重复请求"
            return -1;
        }
        else if(TextUtils.equals("6001", resultStatus)){
            //"用户中途取消"
            return -2;
        }
        else if(TextUtils.equals("6002", resultStatus)){
            //"网络连接出错"
            return -1;
        }
        else if(TextUtils.equals("6004", resultStatus)){
            //"支付结果未知"
            return -1;
        }
        else if(TextUtils.equals("9000", resultStatus)){
            //支付成功
            return 0;
        }
        else{
            //其他失败
            return -1;
        }
    }

    public String getMemo() {
        return memo;
    }

    public String getResult(){
        return result;
    }

    public String getResultStatus(){
        return resultStatus;
    }

    @Override
    public String toString() {
        // Produces, for example, resultStatus={9000};memo={null};result={...}, with null fields
        // printed as "null".
        StringBuilder sb = new StringBuilder();
        sb.append("resultStatus={").append(resultStatus).append("};");
        sb.append("memo={").append(memo).append("};");
        sb.append("result={").append(result).append("}");
        return sb.toString();
    }

}
