/*
 * Holds a model's rating strings from JSON and can be passed as a Parcelable. It also implements
 * StringFieldHolder, so any field can be looked up by its JSON key. The lookup first turns the
 * object into a Gson tree, then into a key-to-element map. That map is built once and cached in a
 * transient field, so Gson serialization and the parcel both leave it out. Empty-score detection
 * drives the two display strings, "0.0" and "--".
 */
package com.ralrarix.motorfans.cars.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenderen.android.log.L;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.entity.base.CarScoreTag;
import com.ralrarix.motorfans.modules.global.StringFieldHolder;
import com.ralrarix.motorfans.util.JsonUtils;

import java.util.List;
import java.util.Map;

public class MotorScore implements Parcelable ,StringFieldHolder{

    @SerializedName("totalScore")
    public String totalScore;       //	车款评分
    @SerializedName("driveScore")
    public String driveScore;       //	操控评分
    @SerializedName("oilScore")
    public String oilScore;         //	油耗评分
    @SerializedName("qualityScore")
    public String qualityScore;     //	性价比评分
    @SerializedName("showScore")
    public String showScore;        //	外观评分
    @SerializedName("comfortScore")
    public String comfortScore;     //	舒适性评分
    @SerializedName("momentNums")
    public String momentNums;       //	车友圈动态数
    @SerializedName("goodsRatio")
    public String goodsRatio;       //	车友推荐率
    @SerializedName("handlingScore")
    public String handlingScore;    //	操控设计评分
    @SerializedName("totalNums")
    public String totalNums;
    @SerializedName("tagList")
    public List<CarScoreTag> tagList;
    /**
     * Filled lazily by toJsonObject(). Fields changed after the first call are not reflected in
     * it.
     */
    public transient Map<String, JsonElement> jsonObjectCache;

    /**
     * Any parse failure, including a null totalScore, is logged and yields 0.0.
     */
    public float floatTotalScore() {
        float score = 0.0F;

        try {
            score = Float.parseFloat(totalScore);
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }

        return score;
    }

    /**
     * Primitive elements give their plain string, so a JSON number 8.5 returns "8.5". Other
     * elements are stringified, then one leading and one trailing double quote are removed. A
     * missing key returns def.
     */
    @Override
    public String getStringFieldValue(String jsonKey, String def) {
        Map<String, JsonElement> _map = toJsonObject();
        String value = def;
        JsonElement element = _map.get(jsonKey);
        if (null != element) {
            if (element.isJsonPrimitive()) {
                value = element.getAsJsonPrimitive().getAsString();
            } else {
                value = String.valueOf(element);
                if (value.startsWith("\"")) {
                    value = value.substring(1);
                }
                if (value.endsWith("\"")) {
                    value = value.substring(0, value.length() - 1);
                }
            }
        }
        return value;
    }

    /**
     * Only the exact pair totalScore "8.0" with totalNums "0" counts as empty. "8" or "8.00" does
     * not.
     */
    public boolean isScoreEmpty() {
        boolean isEmpty = true;
        try {
            isEmpty = "8.0".equals(totalScore) && "0".equals(totalNums);
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }

        return isEmpty;
    }

    public String strScore() {
        return isScoreEmpty() ? "0.0" : totalScore;
    }

    /**
     * Serializes this object to a Gson tree once. If the root is a JSON object, JsonUtils flattens
     * it into the cached map. Otherwise the cache stays null and null is returned.
     */
    public Map<String, JsonElement> toJsonObject() {
        if (null == jsonObjectCache) {
            JsonElement element = new Gson().toJsonTree(this);
            if (null != element) {
                if (element.isJsonObject()) {
                    jsonObjectCache = JsonUtils.toJsonElementMapEscapeNested(element.getAsJsonObject());
                }
            }
        }
        return jsonObjectCache;
    }

    public String totalScoreStr() {
        return isScoreEmpty() ? "--" : totalScore;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the ten strings in a fixed order that MotorScore(Parcel) must read back identically.
     * tagList and the cache are not written, so they are null after unparceling.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.totalScore);
        dest.writeString(this.driveScore);
        dest.writeString(this.oilScore);
        dest.writeString(this.qualityScore);
        dest.writeString(this.showScore);
        dest.writeString(this.comfortScore);
        dest.writeString(this.momentNums);
        dest.writeString(this.goodsRatio);
        dest.writeString(this.handlingScore);
        dest.writeString(this.totalNums);
    }

    public MotorScore() {
    }

    public MotorScore(Parcel in) {
        this.totalScore = in.readString();
        this.driveScore = in.readString();
        this.oilScore = in.readString();
        this.qualityScore = in.readString();
        this.showScore = in.readString();
        this.comfortScore = in.readString();
        this.momentNums = in.readString();
        this.goodsRatio = in.readString();
        this.handlingScore = in.readString();
        this.totalNums = in.readString();
    }

    public static final Parcelable.Creator<MotorScore> CREATOR = new Parcelable.Creator<MotorScore>() {
        @Override
        public MotorScore createFromParcel(Parcel source) {
            return new MotorScore(source);
        }

        @Override
        public MotorScore[] newArray(int size) {
            return new MotorScore[size];
        }
    };
}
