/*
 * Gson-mapped feed post: SerializedName ties each field to its JSON key, and @Keep stops shrinking
 * from renaming the fields Gson reads by reflection. It carries content, author, media, circle,
 * reply and counter data. Fields without SerializedName are still mapped by Gson under their Java
 * names. Implementing GenderTag puts the gender constants in scope.
 */
package com.ralrarix.motorfans.entity;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity;
import com.ralrarix.motorfans.entity.base.ImageInfo;
import com.ralrarix.motorfans.entity.base.ItemEntity;
import com.ralrarix.motorfans.entity.base.TopicEntity;
import com.ralrarix.motorfans.entity.base.VodInfoEntity;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;
import com.ralrarix.motorfans.util.Check;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Keep
public class MotionEntity implements Serializable, GenderTag {

    @SerializedName("circleList")
    public List<TopicEntity> circleList;

    @SerializedName("vodInfo")
    public List<VodInfoEntity> vodInfo;

    /**
     * A null list yields a new empty ArrayList on each call, so items added to that result are not
     * stored in circleList.
     */
    public List<TopicEntity> getCircleList() {
        return circleList == null ? new ArrayList<>() : circleList;
    }

    /**
     * The first circle in the list, or null when the list is null or empty.
     */
    public TopicEntity getCircleFrom() {
        return Check.isListNullOrEmpty(circleList) ? null : circleList.get(0);
    }

    @SerializedName("content")
    public String content;
    @SerializedName("category")
    public String category;

    @SerializedName("id")
    public int id;

    /**
     * The JSON key imageInfo fills the field named image, which getImage returns.
     */
    @SerializedName("imageInfo")
    public List<ImageInfo> image;
    @SerializedName("type")
    public String type;

    @SerializedName("autherid")
    public int autherid;
    @SerializedName("link")
    public List<ContentBean> link;
    @SerializedName("auther")
    public String auther;
    @SerializedName("title")
    public String title;
    @SerializedName("original")
    @ItemEntity.OriginalType
    public String original;
    @SerializedName("autherImg")
    public String autherimg;
    @SerializedName("location")
    public String location;
    @SerializedName("score")
    public String score;
    /**
     * These have no SerializedName, so Gson uses the field names latitude and longitude as keys.
     */
    public double latitude;
    public double longitude;
    @SerializedName("praise")
    public int praise;
    @SerializedName("hot")
    public int hot;
    public boolean isPlay;


    /**
     * Several JSON keys differ from their field names: replyCount fills replycnt, and
     * replyContentList, praiseCount, relatedId and autherImg likewise fill lower-cased fields.
     */
    @SerializedName("replyCount")
    public int replycnt;

    @SerializedName("replyContentList")
    public List<MotionEntity_ReplyContent> replycontents;

    @SerializedName("gender")
    public String gender;

    @SerializedName("praiseCount")
    public int praisecnt;
    @SerializedName("dateline")
    public int dateline;
    @SerializedName("replyTime")
    public long replyTime;
    @SerializedName("relatedId")
    public int relatedid;
    @SerializedName("followType")
    public int followType;
    @SerializedName("certifyList")
    public List<AuthorCertifyEntity> certifyList;

    public int mid;

    public boolean showFollowViewTemp;
    public boolean showFollow;
    /**
     * Gson uses the implicit no-arg constructor, so these initializers run and the flags stay true
     * unless the payload or a caller sets them false.
     */
    public boolean canJumpTopic = true;
    public boolean isNeedCirclerFrom = true;

    public int timeWeek;

    public int timeMonth;
    public int timeYear;

    public int timeType;
    public String imgOriginal;
    public int imgIndex;

    public List<ImageInfo> getImage() {
        return image;
    }
}
