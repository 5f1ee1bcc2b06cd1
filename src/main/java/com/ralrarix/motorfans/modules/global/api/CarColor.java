/*
 * Holds one car color as read by Gson and stored through LitePal: a color string, an id, a name
 * and two UI selection flags. getColorInt turns the color string into an ARGB int on first use and
 * caches it in a transient field. getImgList splits a comma-separated color string into PieData
 * slices. Equality and hashing use only id, name and color, so the selection flags and the cached
 * int never affect them.
 */
package com.ralrarix.motorfans.modules.global.api;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.zenderen.android.log.L;
import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.modules.carbarn.color.PieData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

import org.litepal.crud.LitePalSupport;

/**
 * 颜色
 */
@Keep
public class CarColor extends LitePalSupport implements Serializable {
    /**
     * Gson fills this field from either the "color" key or the "image" key.
     */
    @SerializedName(value = "color", alternate = "image")
    private String color;
    @SerializedName("id")
    private int colorId;

    /**
     * Gson and Java serialization both skip this transient field. It stays null until getColorInt
     * parses the color successfully.
     */
    public transient Integer colorInt;

    @SerializedName("name")
    private String name;
    public boolean selectEnable;
    public boolean selected;

    public CarColor() {
    }

    /**
     * The copy gets id, name, color and the parsed int, but selectEnable and selected stay at
     * their false defaults.
     */
    public CarColor cloneInfo() {
        CarColor color = new CarColor();
        color.setColor(this.getColor());
        color.setColorId(this.getColorId());
        // This goes through getColorInt, so a color that has not been parsed yet is parsed here
        // and cached on both objects.
        color.colorInt = this.getColorInt();
        color.setName(this.getName());
        return color;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CarColor carColor = (CarColor) o;
        return colorId == carColor.colorId &&
                Objects.equals(name, carColor.name) &&
                Objects.equals(color, carColor.color);
    }

    public String getColor() {
        return this.color;
    }

    public int getColorId() {
        return this.colorId;
    }

    @Nullable
    public Integer getColorInt() {
        // The color is parsed only once; after a failed parse the field stays null, so the next
        // call tries again.
        if (colorInt == null) {
            try {
                // The string may come with or without a leading '#'. For example, "FF0000" becomes
                // "#FF0000", which parses to 0xFFFF0000. A null or empty color throws inside the
                // try and is logged, and the method returns null.
                if (color.charAt(0) == '#') {
                    colorInt = Color.parseColor(color);
                } else {
                    colorInt = Color.parseColor("#" + color);
                }
            } catch (Exception e) {
                L.e(e);
                e.printStackTrace();
            }
        }
        return colorInt;
    }

    public ArrayList<PieData> getImgList() {
        ArrayList<PieData> dataList = new ArrayList<>();
        if (!TextUtils.isEmpty(color)) {
            // Each comma-separated piece goes to parseColor unchanged, so each piece needs its own
            // '#'. For example, "#FF0000,#0000FF" yields two slices, and a null or empty string
            // yields an empty list.
            for (String data : color.split(",")) {
                dataList.add(new PieData(Color.parseColor(data)));
            }
        }
        return dataList;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        return Objects.hash(colorId, name, color);
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "CarColor{" +
                "colorId=" + colorId +
                ", name='" + name + '\'' +
                ", color='" + color + '\'' +
                ", colorInt=" + colorInt +
                ", selectEnable=" + selectEnable +
                ", selected=" + selected +
                '}';
    }
}
