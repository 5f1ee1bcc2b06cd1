/*
 * Holds one activity list item, filled either by Gson from the JSON fields below or by copying a
 * CollectedActivityDTO, and hands itself to a recycler view holder in setToViewHolder. The time
 * getters turn the raw beginTime and endTime strings into display text: a 10-character value is
 * read as seconds and multiplied by 1000, and any other length is read as milliseconds.
 * getShowLabel joins the short begin date and the class name into labels. getGeneratedInfo builds
 * its text once through AgencyActivity2VO2.Impl and keeps it in transient fields that neither Gson
 * nor Java serialization stores.
 */
package com.ralrarix.motorfans.modules.home.vo;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenderen.android.util.CommonUtil;
import com.zenderen.android.util.TimeUtil;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.entity.base.CollectedActivityDTO;
import com.ralrarix.motorfans.modules.global.IntegerTypeAdapter;
import com.ralrarix.motorfans.modules.home.vh.AgencyActivity2VO2;
import com.ralrarix.motorfans.util.Check;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public class AgencyActivityVO2Impl implements DataSet.Data, Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("shopId")
    private String shopId;
    @SerializedName("shopName")
    private String shopName;
    @SerializedName("shopLogo")
    private String shopLogo;
    //活动名称
    @SerializedName("name")
    private String name;
    @SerializedName("status")
    private int status;
    @SerializedName("address")
    private String address;
    @SerializedName("cover")
    private String cover;
    @SerializedName("link")
    private String link;
    @SerializedName("activityClassName")
    public String activityClassName;
    @SerializedName("activityClass")
    @ActivityClass
    public String activityClass;
    @SerializedName("activeBusinessType")
    public String activeBusinessType;
    @Nullable
    @SerializedName("beginTime")
    private String beginTime;
    @SerializedName("endTime")
    private String endTime;
    @SerializedName("authorId")
    private String authorId;
    @SerializedName("distance")
    public String distance;
    @Nullable
    @SerializedName("viewCnt")
    public Integer viewCnt;
    /**
     * Parsed through IntegerTypeAdapter rather than Gson's default number handling.
     */
    @JsonAdapter(IntegerTypeAdapter.class)
    @SerializedName("top")
    public Integer top;

    /**
     * Cache for getGeneratedInfo; being transient, both reset after deserialization, so the text
     * is built again on first use.
     */
    private transient boolean generated = false;
    private transient CharSequence info;

    /**
     * Copies only some DTO fields, so shopId, shopName, shopLogo, activityClass,
     * activeBusinessType, authorId and top stay null. link takes the DTO's jumpType, and cover
     * becomes "" when the image list is null or empty, otherwise the first image URL.
     */
    public AgencyActivityVO2Impl(CollectedActivityDTO collectedActivityDTO) {
        this.id = collectedActivityDTO.relatedid;
        this.name = collectedActivityDTO.subject;
        this.status = collectedActivityDTO.status;
        this.address = collectedActivityDTO.location;
        this.link = collectedActivityDTO.jumpType;
        this.activityClassName = collectedActivityDTO.content;
        this.beginTime = collectedActivityDTO.getBeginTime();
        this.endTime = collectedActivityDTO.getEndTime();
        this.distance = collectedActivityDTO.distance;
        this.cover = Check.isListNullOrEmpty(collectedActivityDTO.imageInfoList) ? "" : collectedActivityDTO.getFirstImageUrl();
        this.viewCnt = collectedActivityDTO.viewcnt;
    }

    public @interface FromWhere {
        String FROM_NORMAL = "0";
        String FROM_AGENCY_SUB_LIST = "1";
        // 我的收藏进入时
        String FROM_MY_COLLECT_FRAGMENT = "2";
        String FROM_HOME_CITY_AGENCY = "3";     // 首页"我的城市"模块跳入的
    }

    /**
     * Maps "1", "2" and "3" to their labels; null, empty or any other code returns "".
     */
    public String getActiveBusinessTypeString() {
        String result = "";
        if (!TextUtils.isEmpty(activeBusinessType)) {
            switch (activeBusinessType) {
                case "1":
                    return "新车活动";
                case "2":
                    return "二手车活动";
                case "3":
                    return "驾校活动";
                default:
                    break;

            }
        }

        return result;
    }

    /**
     * Example: "1700000000" has 10 characters, so it becomes 1700000000000 ms; "1700000000000" is
     * used as milliseconds as it is. Text that fails to parse falls back to 0 and so shows the
     * same not-started text as an empty value. A new formatter is built on each call from the
     * caller's pattern and the device locale.
     */
    public String getBeginTime(String timeFormat) {
        long begin = 0;
        if (TextUtils.isEmpty(beginTime)) return "尚未开始";
        else if (beginTime.length()==10) begin = CommonUtil.toLong(beginTime,0L)*1000L;
        else begin =CommonUtil.toLong(beginTime,0L);
        if (begin == 0)
            return "尚未开始";
        return TimeUtil.getTime(begin, new SimpleDateFormat(timeFormat, Locale.getDefault()));
    }

    /**
     * Unlike getBeginTime(String), this returns null instead of placeholder text, so getShowLabel
     * can leave the date out, and it always uses the fixed month-day pattern.
     */
    @Nullable
    public String getBeginTimeString() {
        if (TextUtils.isEmpty(beginTime))
            return null;
        long begin = beginTime.length() == 10 ? CommonUtil.toLong(beginTime)*1000L : CommonUtil.toLong(beginTime);
        // Zero or negative timestamps are treated as missing.
        if (begin <= 0) {
            return null;
        }
        return TimeUtil.getTime(begin, new SimpleDateFormat("M月d日", Locale.getDefault()));
    }

    /**
     * Same seconds-or-milliseconds rule as getBeginTime, with its own placeholder for an empty,
     * zero or unparsable end time.
     */
    public String getEndTime(String timeFormat) {
        long end = 0;
        if (TextUtils.isEmpty(endTime)) return "尚未结束";
        else if(endTime.length()==10)end = CommonUtil.toLong(endTime,0L)*1000L;
        else end = CommonUtil.toLong(endTime,0L);
        if (end == 0) return "尚未结束";
        return TimeUtil.getTime(end, new SimpleDateFormat(timeFormat, Locale.getDefault()));
    }

    public CharSequence getGeneratedInfo() {
        // The separate flag means a null result is also cached and not rebuilt.
        if (generated) {
            return info;
        }

        CharSequence info = AgencyActivity2VO2.Impl.Companion.generateInfo(this, 0, "0");

        this.info = info;
        generated = true;
        return info;
    }

    @NonNull
    public List<String> getShowLabel() {
        List<String> result = new ArrayList<>();

        // 当开始时间存在时，优先展示开始时间
        String showTime = getBeginTimeString();
        if (!TextUtils.isEmpty(showTime))
            result.add(showTime);

        if (!TextUtils.isEmpty(this.activityClassName))
            result.add(this.activityClassName);

        return result;
    }

    public String getAddress() {
        return address;
    }

    public String getCover() {
        return cover;
    }

    /**
     * Never returns null; a missing id becomes "".
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public String getShopId() {
        return shopId;
    }

    public int getStatus() {
        return status;
    }

    /**
     * True for every status except 1 and 2, including 0 when the field was absent from the JSON.
     */
    public boolean isOver() {
        return status != 1 && status != 2;
    }


    public void setAddress(String address) {
        this.address = address;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }

    /**
     * String codes for the activityClass field, which carries this annotation; the compiler does
     * not limit the field to these values.
     */
    public @interface ActivityClass {
        String ACT_RIDING = "1";
        String ACT_TRACK = "2";
        String ACT_PART = "3";
        String ACT_EXHIBITION = "4";
        String ACT_TRIAL = "5";
        String ACT_OTHER = "6";
        String ACT_SUBSIDY = "7";   //补贴活动
    }
}
