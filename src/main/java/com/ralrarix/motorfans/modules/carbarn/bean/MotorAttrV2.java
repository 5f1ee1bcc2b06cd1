/*
 * Holds one vehicle attribute group, which is a named section with an icon and a list of
 * sub-attribute items, filled by Gson from the JSON keys named in the annotations and passed
 * between Android components as a Parcelable. Each AttrItem carries a display value plus a show
 * flag and a type tag. For color-typed items, getBusinessValue turns the value, which arrives as a
 * JSON array string, into a space-separated list of color names. Writing and reading a parcel must
 * use the same field order, and the group parcels its items through AttrItem.CREATOR.
 */
package com.ralrarix.motorfans.modules.carbarn.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.zenderen.android.log.L;
import com.zenderen.android.util.GsonUtil;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.ralrarix.motorfans.modules.global.api.CarColor;

import java.util.List;

/**
 * 车款属性
 */
public class MotorAttrV2 implements Parcelable {
    /**
     * 属性（title）名称
     */
    @SerializedName("name")
    private String name;

    /**
     * 标题的图片
     */
    @SerializedName("icon")
    private String icon;

    /**
     * 配置列表
     */
    @SerializedName(value = "list")
    private List<AttrItem> list;

    public String getIcon() {
        return icon;
    }

    public List<AttrItem> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setList(List<AttrItem> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "MotorAttrV2{" +
                "name = " + "'" + name + "'" +
                ",icon = " + "'" + icon + "'" +
                ",list = " + "'" + list + "'" +
                "}";
    }

    public MotorAttrV2() {
    }

    /**
     * Rebuilds instances through the Parcel constructor below and allocates typed arrays for
     * Android's parcel machinery.
     */
    public static final Creator<MotorAttrV2> CREATOR = new Creator<MotorAttrV2>() {
        @Override
        public MotorAttrV2 createFromParcel(Parcel in) {
            return new MotorAttrV2(in);
        }

        @Override
        public MotorAttrV2[] newArray(int size) {
            return new MotorAttrV2[size];
        }
    };

    /**
     * Reads name, then icon, then the item list, which is the order writeToParcel writes them; a
     * change to either side must be mirrored in the other.
     */
    public MotorAttrV2(Parcel in) {
        this.name = in.readString();
        this.icon = in.readString();
        // Pairs with writeTypedList in writeToParcel, so each item is rebuilt by AttrItem.CREATOR.
        this.list = in.createTypedArrayList(AttrItem.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(icon);
        // Each item is written by its own AttrItem.writeToParcel.
        dest.writeTypedList(list);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }


    /**
     * One sub-attribute row; show decides whether the row appears when it has no data, and type
     * selects how getBusinessValue formats value.
     */
    public static class AttrItem implements Parcelable {
        /**
         * 二级属性字段名称
         */
        @SerializedName("name")
        private String name;

        /**
         * 二级属性是否显示
         */
        @AttrItem.Visible
        @SerializedName("show")
        private int show;

        /**
         * 二级属性去显示的字段名称
         */
        @SerializedName("value")
        private String value;

        /**
         * 属性类型
         */
        @SerializedName(value = "attrType")
        private String attrType;

        /**
         * 文章Id
         */
        @SerializedName(value = "essayId")
        private String essayId;

        /**
         * 标签
         */
        @SerializedName(value = "tip")
        private String tip;

        /**
         * 标签说明标题
         */
        @SerializedName(value = "tipTitle")
        private String tipTitle;

        /**
         * 数据类型
         */
        @SerializedName("type")
        @AttrValueType
        private String type;

        /**
         * 颜色对象数据专门转成 color1 color2 color3 的格式
         * @return
         */
        public String getBusinessValue(){
            String ret;
            // Only the color type is reformatted; any other type, including null, returns value
            // unchanged, which may itself be null.
            if ("color_detail".equals(type)) {
                // Empty values and the "-" and "无" placeholders skip parsing and yield "-"; the
                // else further down belongs to this unbraced if, not to the try.
                if (!TextUtils.isEmpty(value) && !TextUtils.equals("-",value) && !TextUtils.equals("无",value))
                try{
                    // Parses value as a JSON array of CarColor objects; malformed JSON or any
                    // other exception thrown in this block falls to the catch and yields "-".
                    List<CarColor> list = GsonUtil.fromJson(value, new TypeToken<List<CarColor>>() {}.getType());
                    StringBuilder buf = new StringBuilder();
                    for(CarColor item : list){
                        // A space is added only once the buffer already holds text, so two colors
                        // named Red and Blue give "Red Blue" with no leading or trailing space.
                        if(!TextUtils.isEmpty(buf)) {
                            buf.append(" ");
                        }
                        buf.append(item.getName());
                    }
                    ret = buf.toString();
                }catch (Exception e){
                    ret = "-";
                    L.e(e);
                    e.printStackTrace();
                }
                else{
                    ret = "-";
                }
            } else {
                ret = value;
            }
            return ret;
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The field order here must match the AttrItem(Parcel) constructor: name, show, value,
            // attrType, type.
            dest.writeString(name);
            dest.writeInt(show);
            dest.writeString(value);
            dest.writeString(attrType);
            dest.writeString(type);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public AttrItem() {
        }

        /**
         * Reads the fields back in the same order that writeToParcel writes them.
         */
        public AttrItem(Parcel in) {
            this.name = in.readString();
            this.show = in.readInt();
            this.value = in.readString();
            this.attrType = in.readString();
            this.type = in.readString();
        }

        public static final Creator<AttrItem> CREATOR = new Creator<AttrItem>() {
            public AttrItem createFromParcel(Parcel source) {
                return new AttrItem(source);
            }

            public AttrItem[] newArray(int size) {
                return new AttrItem[size];
            }
        };

        public String getName() {
            return name;
        }

        @AttrItem.Visible
        public int getShow() {
            return show;
        }

        public String getValue() {
            return value;
        }

        public String getTip() {
            return tip;
        }

        public String getTipTitle() {
            return tipTitle;
        }

        public String getType() {
            return type;
        }

        public String getEssayId() {
            return essayId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setShow(@AttrItem.Visible int show) {
            this.show = show;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public void setTipTitle(String tipTitle) {
            this.tipTitle = tipTitle;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setEssayId(String essayId) {
            this.essayId = essayId;
        }

        public boolean displayOnEmpty() {
            // True only when show equals 1; 0 or any other number means the row stays hidden when
            // it has no data.
            return show == Visible.VISIBLE_WHEN_EMPTY;
        }

        /**
         * Annotation type used only as a holder for the allowed show values.
         */
        public @interface Visible {
            /**
             * 没数据也要显示
             */
            int VISIBLE_WHEN_EMPTY = 1;

            /**
             * 有数据则显示，没有则不显示
             */
            int INVISIBLE_WHEN_EMPTY = 0;
        }

        @Override
        public String toString() {
            return "AttrItem{" +
                    "name = " + "'" + name + "'" +
                    ",show = " + "'" + show + "'" +
                    ",value = " + "'" + value + "'" +
                    "}";
        }
    }

    /**
     * Holder of the allowed type strings; TYPE_COLOR is the value getBusinessValue checks for.
     */
    public @interface AttrValueType {
        /**
         * 颜色
         */
        String TYPE_COLOR = "color_detail";

        /**
         * 驾驶证类型
         */
        String TYPE_DRIVER_LICENSE = "driver_license";
    }
}
