/*
 * Describes a topic as sent by the server, with every value held as a string, counts included. It
 * serves as an ICircleEntity by reporting shortTopicId, shortType and name as the circle id, type
 * and name. Most getters turn a null field into an empty string. getId, the three circle getters
 * and the getters for topicUGCType and topicUrl return the field unchanged, null included.
 */
package com.ralrarix.motorfans.entity.base;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class TopicEntity implements ICircleEntity, Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Counts such as fansNum and viewcnt are kept as strings, so any numeric use needs parsing
     * first.
     */
    @SerializedName("fansNum")
    public String fansNum;

    @SerializedName("id")
    public String id;

    @SerializedName("img")
    public String img;

    @SerializedName("name")
    public String name;

    @SerializedName("shortTopicId")
    public String shortTopicId;

    @SerializedName("shortType")
    public String shortType;

    @SerializedName("sortId")
    public String sortId;

    @SerializedName("type")
    public String type;

    @SerializedName("viewcnt")
    public String viewcnt;

    /**
     * Kind of a user-created topic and its page url, as on the other topic beans
     * (LabelOrCircleEntity, SmallVideoDetailBean). Null when the server sends none.
     */
    public String topicUGCType;

    public String topicUrl;

    /**
     * The circle id is shortTopicId, not id, so code that handles topics as circles sees the short
     * topic identity.
     */
    @Override
    public String getCircleId() {
        return shortTopicId;
    }

    @Override
    public String getCircleType() {
        return shortType;
    }

    /**
     * Returns name unchanged, possibly null, whereas getName substitutes an empty string.
     */
    @Override
    public String getCircleName() {
        return name;
    }

    /**
     * An absent fansNum reads as an empty string, not as zero.
     */
    public String getFansNum() {
        return fansNum==null?"":fansNum;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img==null?"":img;
    }

    public String getName() {
        return name==null?"":name;
    }

    public String getShortTopicId() {
        return shortTopicId==null?"":shortTopicId;
    }

    public String getShortType() {
        return shortType==null?"":shortType;
    }

    public String getSortId() {
        return sortId==null?"":sortId;
    }

    public String getType() {
        return type==null?"":type;
    }

    public String getViewcnt() {
        return viewcnt==null?"":viewcnt;
    }

    public void setFansNum(String fansNum) {
        this.fansNum = fansNum;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShortTopicId(String shortTopicId) {
        this.shortTopicId = shortTopicId;
    }

    public void setShortType(String shortType) {
        this.shortType = shortType;
    }

    public void setSortId(String sortId) {
        this.sortId = sortId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setViewcnt(String viewcnt) {
        this.viewcnt = viewcnt;
    }

    public String getTopicUGCType() {
        return topicUGCType;
    }

    public void setTopicUGCType(String topicUGCType) {
        this.topicUGCType = topicUGCType;
    }

    public String getTopicUrl() {
        return topicUrl;
    }

    public void setTopicUrl(String topicUrl) {
        this.topicUrl = topicUrl;
    }
}
