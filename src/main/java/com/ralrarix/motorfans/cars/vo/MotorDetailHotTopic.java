/*
 * Gson-mapped hot topic shown on a motorcycle detail page, with a list of hot chat entries.
 * getViewAndFanStr builds a single display line from the chat and fan counts. It returns an empty
 * string when both counts are zero or when formatting throws, so the view can hide the line.
 */
package com.ralrarix.motorfans.cars.vo;

import com.zenderen.android.log.L;
import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.util.Transformation;

import java.util.List;

public class MotorDetailHotTopic {

    @SerializedName("brandName")
    public String brandName;
    @SerializedName("chatCount")
    public int chatCount;
    @SerializedName("content")
    public String content;
    @SerializedName("fans")
    public int fans;
    @SerializedName("hotChatList")
    public List<HotChatList> hotChatList;
    @SerializedName("id")
    public String id;
    @SerializedName("shortType")
    public String shortType;
    @SerializedName("title")
    public String title;

    public final int getChatCount(){
        try {
            return Integer.valueOf(chatCount);
        }catch (Exception e){
            L.e(e);
            return 0;
        }
    }

    public final int getFans(){
        try {
            return Integer.valueOf(fans);
        }catch (Exception e){
            L.e(e);
            return 0;
        }
    }

    /**
     * Both counts are passed to Transformation.getThousandCount as strings and joined as "<chat>围观
     * · <fans>关注". Any exception is logged and turned into "".
     */
    public String getViewAndFanStr() {
        if (getChatCount() == 0 && getFans() == 0) return "";

        try {
            String viewCount = Transformation.getThousandCount(chatCount + "");
            String fansCount = Transformation.getThousandCount(fans + "");
            return viewCount + "围观 · " + fansCount + "关注";
        }catch (Exception e){
            L.e(e);
            e.printStackTrace();
            return "";
        }
    }

    /**
     * One chat entry inside hotChatList, mapped field by field from the JSON keys shown.
     */
    public static class HotChatList {
        @SerializedName("auther")
        public String auther;
        @SerializedName("autherImg")
        public String autherImg;
        @SerializedName("autherid")
        public int autherid;
        @SerializedName("content")
        public String content;
        @SerializedName("gender")
        public int gender;
        @SerializedName("id")
        public int id;
    }
}
