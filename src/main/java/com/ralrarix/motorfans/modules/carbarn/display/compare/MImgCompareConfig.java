/*
 * Holds fixed image-angle tag lists for the image comparison view and exposes them through one
 * eagerly created singleton. tagList holds the 9 outLookList entries followed by the 5 detailList
 * entries, 14 in all, in the same order.
 */
package com.ralrarix.motorfans.modules.carbarn.display.compare;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class MImgCompareConfig {
    public static final ArrayList<String> tagList = CollectionsKt.arrayListOf("右前","正前","左前","右侧","正后","左侧","右后","俯视","左后","大灯","仪表","尾灯","前轮","后轮");
    public static final  ArrayList<String> outLookList = CollectionsKt.arrayListOf("右前","正前","左前","右侧","正后","左侧","右后","俯视","左后");
    public static final   ArrayList<String> detailList = CollectionsKt.arrayListOf("大灯","仪表","尾灯","前轮","后轮");

    /**
     * Each getter returns the shared static list itself, not a copy, so any change made through it
     * is seen by every user.
     */
    @NotNull
    public final ArrayList<String> getTagList() {
        return tagList;
    }

    @NotNull
    public final ArrayList<String> getOutLookList() {
        return outLookList;
    }

    @NotNull
    public final ArrayList<String> getDetailList() {
        return detailList;
    }

    public static final   MImgCompareConfig INSTANCE;

    static {
        MImgCompareConfig config = new MImgCompareConfig();
        INSTANCE = config;
    }
}
