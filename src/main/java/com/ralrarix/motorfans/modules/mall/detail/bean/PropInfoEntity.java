/*
 * Product property mapped by Gson (name, pid and values) that lazily builds one SKU item view
 * object per value and caches the result. Each item is tagged with this property's pid and name.
 * Value holds one option's name, id, optional image, sort id, and its selection and edit flags.
 */
package com.ralrarix.motorfans.modules.mall.detail.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuItemVO2;
import com.ralrarix.motorfans.util.Check;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Keep
public class PropInfoEntity implements Serializable {

    public static String COLOR_ID = "100";

    public static String SIZE_ID = "101";

    @SerializedName("name")
    public String name;
    @SerializedName("pid")
    public String pid;
    @SerializedName("values")
    public List<Value> values;

    /**
     * Built on the first getSkuItemList call and reused while it is non-empty.
     */
    private List<MallDetailSkuItemVO2.Impl> skuItemList;

    public List<MallDetailSkuItemVO2.Impl> getSkuItemList() {
        // The list is rebuilt whenever it is null or empty, so a property with no values makes a
        // new empty list on every call. values must not be null, or the loop throws
        // NullPointerException.
        if (Check.isListNullOrEmpty(skuItemList)) {
            skuItemList = new ArrayList<>();
            for (Value skuInfoEntity : values) {
                // Each item carries this property's pid and name along with its value.
                MallDetailSkuItemVO2.Impl item = new MallDetailSkuItemVO2.Impl(skuInfoEntity, pid, name);
                skuItemList.add(item);
            }
        }
        return skuItemList;
    }

    public static class Value {

        /**
         * Gson calls this constructor, so parsed values start with canEdit true. The
         * three-argument constructor leaves canEdit and isSelect false and sortId 0.
         */
        public Value() {
            this.canEdit = true;
        }

        public Value(String name, String vid, @Nullable String image) {
            this.name = name;
            this.vid = vid;
            this.image = image;
        }

        public String name;
        public String vid;

        @Nullable
        public String image;

        public boolean isSelect;
        public int sortId;
        public boolean canEdit;

        /**
         * Compares name, vid, image and sortId. TextUtils.equals treats two nulls as equal.
         * isSelect and canEdit are ignored, so a selected copy and an unselected copy count as the
         * same. another must be non-null.
         */
        public boolean isSame(Value another) {
            return TextUtils.equals(name, another.name)
                    && TextUtils.equals(vid, another.vid)
                    && TextUtils.equals(image, another.image)
                    && sortId == another.sortId;
        }
    }
}
