/*
 * Holds one comment as Gson parses it from the forum comment API, mapping JSON keys to fields
 * through @SerializedName, plus a few flags that are set only on the device. Most status fields
 * arrive as strings, and the helper methods compare them with TextUtils.equals, so a null value
 * counts as no match instead of throwing. clearServerZoneInfo switches off the zone display, after
 * which getRedName and isShowHoopMaster report nothing to show. clone and cloneFromJson copy a
 * comment by writing it to JSON and parsing it back.
 */
package com.ralrarix.motorfans.api.forum.bean;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import com.zenderen.android.util.GsonUtil;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity;
import com.ralrarix.motorfans.entity.base.ImageInfo;
import com.ralrarix.motorfans.entity.base.PraiseState;
import com.ralrarix.motorfans.modules.at.core.HighlightPositionVO;
import com.ralrarix.motorfans.modules.global.IntegerTypeAdapter;
import com.zennerel.emotofine.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * 评论接口的 bean 类
 */


public class CommentBean {
    /**
     * These are the string codes allowed in status and realityStatus. Note that REALITY_PERSON_DEL
     * is "-1", not the next number after "3".
     */
    public static final String REALITY_NORMAL = "0";
    public static final String REALITY_WAITING = "1";
    public static final String REALITY_SYSTEM_DEL = "2";
    public static final String REALITY_AUTHOR_BLOCK = "3";
    public static final String REALITY_PERSON_DEL = "-1";

    public static final String PRAISE_OP_DO = "collect";
    public static final String PRAISE_OP_CANCEL = "cancel";

    @SerializedName("id")
    public int id;

    public @interface OpCode {}

    /**
     * SOURCE retention means only lint checks these values, and Gson can still store any string
     * the server sends.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({
            REALITY_NORMAL,
            REALITY_WAITING,
            REALITY_PERSON_DEL,
            REALITY_SYSTEM_DEL,
            REALITY_AUTHOR_BLOCK
    })
    public @interface RealityStatus{}

    @SerializedName("autherid")
    public int autherid;
    @SerializedName("status")
    @RealityStatus
    public String status;
    @SerializedName("realityStatus")
    @RealityStatus
    public String realityStatus;
    @SerializedName("dateline")
    public long dateline;
    @SerializedName("imageInfo")
    public ImageInfo imageInfo;
    @SerializedName("sourceid")
    public String sourceId;
    @SerializedName("repostid")
    public String repostid;
    @SerializedName("auther")
    public String auther;
    @SerializedName("autherimg")
    public String autherimg;
    @SerializedName("content")
    public String content;
    @SerializedName("gender")
    public int gender;
    @SerializedName("commentNum")
    public String commentNum;
    @SerializedName("favcnt")
    public int favcnt;
    @SerializedName("praisecnt")
    public int praisecnt;
    @SerializedName("praise")
    @PraiseState
    public int praise;
    @SerializedName("activationLevel")
    public String activationLevel;//0-无标签
    /**
     * 红名等级，决定红名标签
     */
    public String activationRank;
    @SerializedName("hoopId")
    public String hoopId;
    /**
     * The field is boxed, so a missing key stays null. isShowHoopMaster checks for null before
     * unboxing.
     */
    @SerializedName("hoopMaster")
    public Boolean hoopMaster;

    @SerializedName("spaceUid")
    public String spaceUid;

    @SerializedName("localAuthorId")
    public String localAuthorId;

    /**
     * 0:非本地车友 1:本地车友
     */
    @SerializedName("ifLocalAuther")
    @JsonAdapter(IntegerTypeAdapter.class)
    public int ifLocalAuther;
    @SerializedName("cityName")
    public String cityName;

    @SerializedName("topStatus")
    public String topStatus;//是否置顶为1已置顶，为0没有置顶

    /**
     * 1:已采纳 0:未采纳 -1:无问题
     */
    @SerializedName("answerStatus")
    public String answerStatus;

    /**
     * 作者是否赞过 1:是
     */
    @SerializedName("authorPraise")
    public String authorPraise;

    /**
     * 作者认证
     **/
    @SerializedName("certifyList")
    public List<AuthorCertifyEntity> certifyList;

    /**
     * Field defaults such as this one survive only for keys absent from the JSON. Gson builds the
     * object through its no-argument constructor and then overwrites every field it finds.
     */
    public Boolean showZoneIcon = true;    //默认显示

    public Boolean isChildComment = false; // 方便本地判断

    public boolean zoneInfoVisible = true;    //默认显示

    @SerializedName("replyUserId")
    @JsonAdapter(IntegerTypeAdapter.class)
    public int replyUserId;

    @SerializedName("replyUserName")
    @Nullable
    public String replyUserName;

    @SerializedName("highlightPositionList")
    @Nullable
    public List<HighlightPositionVO> highlightPositionList;

    @SerializedName("titleHighlightPositionList")
    @Nullable
    public List<HighlightPositionVO> titleHighlightPositionList;

    @SerializedName("secondReplyVOList")
    @Nullable
    public ArrayList<NotRootCommentBean> secondReplyList;

    /**
     * 回复红包
     */
    @SerializedName("redPacket")
    public CommentRedPacketBean commentRedPacketBean;

    /**
     * 禁止评论功能，为1表示禁止
     */

    @SerializedName("forbidCommentStatus")
    public int forbidCommentStatus=0;

    /**
     * [回答]标题
     */
    @SerializedName("title")
    public String title;

    public boolean isAnswerAdopt() {
        return answerStatus != null && TextUtils.equals(answerStatus, "1");
    }

    public boolean isAuthorPraise() {
        if (TextUtils.equals(authorPraise, "1")) {
            return true;
        } else {

            return false;
        }
    }

    public boolean isNoQuestion() {
        return answerStatus != null && TextUtils.equals(answerStatus, "-1");
    }

    public boolean isAnswerNoAdopt() {
        return answerStatus != null && TextUtils.equals(answerStatus, "0");
    }

    public boolean isTop() {
        return TextUtils.equals(topStatus, "1");
    }

    /**
     * Flips between "1" and "0": "1" becomes "0", while "0", null or any other value becomes "1".
     */
    public void changeTopState() {
        if (TextUtils.equals(topStatus, "1")) {
            topStatus = "0";
        } else {
            topStatus = "1";
        }
    }

    public void setAnswerAdopt()//回答被采纳
    {
        answerStatus = "1";
    }

    /**
     * Sets "-1", the no-question code, so afterwards isNoQuestion() returns true and both
     * isAnswerAdopt() and isAnswerNoAdopt() return false.
     */
    public void setNoAnswerAdopt()
    {
        answerStatus = "-1";

    }

    public boolean isForbid(){
        //0 未禁 1 禁评
        return  forbidCommentStatus==1;
    }

    /**
     * Maps the red-name rank to a tag drawable, for example "2" to zone_red_name_tag_02. A null
     * rank, or any value outside "1" to "3", gives -1 instead of a drawable.
     */
    public int getRedName() {
        if (activationRank == null) {
            return -1;
        }
        switch (activationRank) {
            case "1":
                return R.drawable.zone_red_name_tag_01;
            case "2":
                return R.drawable.zone_red_name_tag_02;
            case "3":
                return R.drawable.zone_red_name_tag_03;
            default:
                return -1;
        }
    }

    /**
     * 清空服务端字段里的Zone信息
     */
    public void clearServerZoneInfo() {
        // Clearing activationRank makes getRedName() return -1. Setting zoneInfoVisible to false
        // makes isShowHoopMaster() return false whatever hoopMaster holds.
        activationRank = null;
        activationLevel = "0";
        showZoneIcon = false;
        zoneInfoVisible = false;
    }

    /**
     * 房主标识
     *
     * @return true:房主
     */
    public boolean isShowHoopMaster() {
        // The null check guards the unboxing of hoopMaster. A comment is marked as the hoop
        // master's only while zone info is visible.
        return hoopMaster != null && hoopMaster && zoneInfoVisible;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Copies by a JSON round trip instead of Object.clone, so the class needs no Cloneable.
        // The copy's lists and nested beans are new objects, not shared with this one.
        return cloneFromJson(toJsonString());
    }

    public static CommentBean cloneFromJson(String tarJson) {
        return GsonUtil.fromJson(tarJson, CommentBean.class);
    }

    public String toJsonString() {
        return GsonUtil.toJson(this);
    }
}
