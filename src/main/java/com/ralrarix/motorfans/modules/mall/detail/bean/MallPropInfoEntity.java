/*
 * Serializable product property record mapped by Gson from previewImageList, propValueSize,
 * propName, propId and propDataPreview. Its one piece of logic turns the preview image URLs into
 * at most four image item view objects.
 */
package com.ralrarix.motorfans.modules.mall.detail.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuSelectImageItemVO2;
import com.ralrarix.motorfans.util.Check;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Keep
public class MallPropInfoEntity implements Serializable{
    @SerializedName("previewImageList")
    public ArrayList<String> previewImageList;
    @SerializedName("propValueSize")
    public String propValueSize;
    @SerializedName("propName")
    public String propName;
    @SerializedName("propId")
    public String propId;
    @SerializedName("propDataPreview")
    public String propDataPreview;

    /**
     * Gson uses this no-argument constructor when it builds an instance from JSON.
     */
    public MallPropInfoEntity() {
    }

    public MallPropInfoEntity(ArrayList<String> previewImageList, String propValueSize, String propName, String propId, String propDataPreview) {
        this.previewImageList = previewImageList;
        this.propValueSize = propValueSize;
        this.propName = propName;
        this.propId = propId;
        this.propDataPreview = propDataPreview;
    }

    /**
     * 最多显示4个图
     */
    public List<MallDetailSkuSelectImageItemVO2.Impl> listPreviewImage() {
        // A new list is returned on every call, so callers can change it without touching this
        // entity.
        List<MallDetailSkuSelectImageItemVO2.Impl> list = new ArrayList<>();
        // A null or empty previewImageList yields an empty list, never null.
        if (Check.isListNullOrEmpty(previewImageList)) {
            return list;
        }
        // subList is taken from this copy rather than from the field itself.
        List<String> arrayList = new ArrayList<>(previewImageList);
        // With 6 URLs, entries 0 to 3 are used; with 3 URLs, all three are used. Null strings
        // inside the list are passed on to Impl as they are.
        List<String> strings = previewImageList.size() > 4 ? arrayList.subList(0, 4) : arrayList;
        for (String s : strings) {
            list.add(new MallDetailSkuSelectImageItemVO2.Impl(s));
        }

        return list;
    }
}
