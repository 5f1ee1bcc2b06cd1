/*
 * Groups vehicle images under one category name and type string, as Gson reads them from the
 * imgList JSON array or as built empty by the constructor. The type is compared with the Type
 * codes and with ID_ALL, which marks the combined all-images group. Callers can get deep copies of
 * the images, find the first on-sale image, or make an empty copy that keeps only name and type.
 * startTotalIndex is not read from JSON. It is set from outside through its setter.
 */
package com.ralrarix.motorfans.cars.vo;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.cars.vovh.BigImageVO2Impl;
import com.ralrarix.motorfans.util.Check;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Keep
public class ImageList implements Serializable {

    /**
     * Type value that isAll() matches. It marks the synthetic group that gathers every image.
     */
    public static final String ID_ALL = "-100";
    public static final String NAME_ALL = "全部图片";

    @SerializedName("name")
    private String name;
    @SerializedName("type")
    private String type;
    @SerializedName("imgList")
    private List<BigImageVO2Impl> imgList;

    //该项为计算得到，并非接口返回数据
    private int startTotalIndex;

    /**
     * Starts with an empty, mutable list, so callers can add images without a null check.
     */
    public ImageList(String name, String type) {
        this.name = name;
        this.type = type;
        imgList = new ArrayList<>();
    }

    /**
     * Clones each image into a new list, so edits to the copies never reach this group's own
     * items. A CloneNotSupportedException is rethrown unchecked.
     */
    public List<BigImageVO2Impl> getCloneImgList() {
        ArrayList<BigImageVO2Impl> rst = new ArrayList<>();
        try {
            for (BigImageVO2Impl bigImageVO2 : imgList) {
                BigImageVO2Impl clone = bigImageVO2.clone();
                rst.add(clone);
            }
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }

        return rst;
    }

    /**
     * Scans in list order and returns the first image whose saleStatus is 1. Returns null for a
     * null or empty list, or when no image matches.
     */
    @Nullable
    public BigImageVO2Impl getOnSaleImageVoImpl() {
        BigImageVO2Impl rst = null;
        if (!Check.isListNullOrEmpty(imgList)) {
            for (BigImageVO2Impl bigImageVO2 : imgList) {
                if (1 == bigImageVO2.saleStatus) {
                    rst = bigImageVO2;
                    break;
                }
            }
        }

        return rst;
    }

    /**
     * Keeps name and type but starts a fresh empty list, for regrouping images under the same
     * category.
     */
    public ImageList copyWithoutList() {
        return new ImageList(name, type);
    }

    public List<BigImageVO2Impl> getImgList() {
        return imgList;
    }

    public String getName() {
        return name;
    }

    public int getStartTotalIndex() {
        return startTotalIndex;
    }

    public String getType() {
        return type;
    }

    public boolean isAll() {
        return TextUtils.equals(ID_ALL, type);
    }

    public void setStartTotalIndex(int startTotalIndex) {
        this.startTotalIndex = startTotalIndex;
    }

    @Override
    public String toString() {
        return "ImageList{" +
                "name='" + name + '\'' +
                ", type='" + type + '\'' +
                ", imgList=" + imgList +
                ", startTotalIndex=" + startTotalIndex +
                '}';
    }

    /**
     * Restricts String parameters annotated with Type to the six category codes below. Some codes
     * are negative, so they cannot clash with the positive codes.
     */
    @StringDef({
            Type.TYPE_JS,
            Type.TYPE_QZ,
            Type.TYPE_VIDEO,
            Type.TYPE_ROTATE,
            Type.TYPE_IMG_LIVE_SHOOT,
            Type.TYPE_VIDEO_BOOK}
            )
    public @interface Type {
        String TYPE_JS = "30";// 机车介绍
        String TYPE_QZ = "18"; //门店提车
        String TYPE_VIDEO = "-1";// 机车视频
        String TYPE_VIDEO_BOOK = "22";// 机车视讯手册
        String TYPE_ROTATE = "36";// 360全景
        String TYPE_IMG_LIVE_SHOOT = "-2";// 机车实拍图片
    }
}
