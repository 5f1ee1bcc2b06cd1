/*
 * A list item for a user's own posts that also serves as an analytics source. Its data fields come
 * from ItemEntityDTO. getVoType turns the raw server type string into one of the RecordType codes,
 * and that code decides the fallback title in getTitle and the stats line in getInfo.
 * setToViewHolder hands the bean to a list view holder, and convertCtr builds the click-tracking
 * record. The start of the posting day is computed on first request and then kept in a cache.
 */
package com.ralrarix.motorfans.modules.mine.record.bean;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zenderen.android.util.TimeUtil;
import com.fenrovio.libdataanalysis.ctr.CtrBuilder;
import com.fenrovio.libdataanalysis.ctr.CtrConvert;
import com.ralrarix.motorfans.entity.base.AuthorEntity;
import com.ralrarix.motorfans.entity.base.ImageInfo;
import com.ralrarix.motorfans.entity.base.ItemEntityDTO;
import com.ralrarix.motorfans.util.Transformation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public class PostRecordItemBean extends ItemEntityDTO implements DataSet.Data, CtrConvert {

    /**
     * Cache for getDayStartMilliSecondTs; null means it has not been computed yet.
     */
    private Long dayStartMilliSecondTs;

    public PostRecordItemBean() {
    }

    /**
     * Copies fields through ItemEntityDTO's copy constructor; the day-start cache is not copied
     * here, so the copy computes its own on first use.
     */
    public PostRecordItemBean(PostRecordItemBean bean) {
        super(bean);
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public String getSubject() {
        return subject;
    }

    @NonNull
    @Override
    public CtrBuilder convertCtr() {
        // Uses the raw type string rather than getVoType, the numeric id as text, and the subject
        // as the display name; levelId and context come from the superclass.
        return new CtrBuilder()
                .setRealityId(String.valueOf(id))
                .setRealityType(getType())
                .setRealityName(getSubject())
                .setLevelId(levelId)
                .setContext(context);
    }

    /**
     * SOURCE retention keeps this annotation out of the compiled class, so only the string
     * constants matter at runtime; getVoType only ever yields "1", "2", "3" or an empty string.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RecordType {
        String TYPE_MOTION = "1";
        String TYPE_STORY = "2";
        String TYPE_QUESTION = "3";
        String TYPE_OPINION = "4";
        String TYPE_PGC = "6";
        String TYPE_USED_MOTOR = "7";
        String TYPE_CONTENT = "8";
        String TYPE_REFIT = "9";
    }

    public long getDateline() {
        return dateline;
    }

    public Long getDayStartMilliSecondTs() {
        if (dayStartMilliSecondTs == null) {
            // The code treats dateline as seconds and scales it to milliseconds for
            // TimeUtil.getDayBeginning, for example 1700000000 becomes 1700000000000.
            dayStartMilliSecondTs = TimeUtil.getDayBeginning(getDateline() * 1000L);
        }
        return dayStartMilliSecondTs;
    }

    public int getDigest() {
        return digest;
    }

    public int getFavcnt() {
        return favcnt;
    }

    public int getId() {
        return id;
    }

    public List<ImageInfo> getImg() {
        return imageInfoList;
    }

    public CharSequence getInfo() {
        // Question posts ("3") show views and a reply count labelled as answers, with no like
        // count; every other type shows views, likes and replies, followed by getReplyDisplayStr.
        if ("3".equals(getVoType())) {
            return Transformation.getViewCount(getViewcnt())
                    + " 浏览 · " + Transformation.getViewCount(getReplycnt()) + "回答";
        } else {
            return Transformation.getViewCount(getViewcnt())
                    + " 浏览 · "
                    + Transformation.getViewCount(getPraisecnt())
                    + " 赞 · "
                    + Transformation.getViewCount(getReplycnt())
                    + getReplyDisplayStr();
        }
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLocation() {
        return location;
    }

    public String getLongitude() {
        return longitude;
    }

    public int getPraise() {
        return praise;
    }

    public int getPraisecnt() {
        return praisecnt;
    }

    public String getRelatedid() {
        return relatedid;
    }

    /**
     * Not final, so a subclass can replace the reply label that getInfo appends.
     */
    public String getReplyDisplayStr() {
        return " 回复";
    }

    public int getReplycnt() {
        return replycnt;
    }

    @Override
    public CharSequence getTitle() {
        // Falls back from subject to content; if both are empty, it uses a per-type placeholder.
        // With voType "2" and empty text the title is "文章"; with an unmapped type it is "".
        String title = TextUtils.isEmpty(getSubject()) ? getContent() : getSubject();
        if (TextUtils.isEmpty(title)) {
            title = "1".equals(getVoType()) ? "..." : "";
            title = "2".equals(getVoType()) ? "文章" : title;
            title = "3".equals(getVoType()) ? "提问" : title;
            title = "4".equals(getVoType()) ? "..." : title;
        }
        return title;
    }

    public String getType() {
        return type;
    }

    public AuthorEntity getUserInfo() {
        return userInfo;
    }

    public int getVideoFlag() {
        return videoFlag;
    }

    public int getViewcnt() {
        return viewcnt;
    }

    public String getVoType() {
        // Unknown types and a null type both map to "", because the equals calls are made on the
        // literals.
        return "moment_detail".equals(type) ? RecordType.TYPE_MOTION :
                "essay_detail".equals(type) ? RecordType.TYPE_STORY :
                        "topic_detail".equals(type) ? RecordType.TYPE_QUESTION : "";
    }

    public boolean needDivider() {
        return true;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDateline(long dateline) {
        this.dateline = dateline;
    }

    public void setDigest(int digest) {
        this.digest = digest;
    }

    public void setFavcnt(int favcnt) {
        this.favcnt = favcnt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPraise(int praise) {
        this.praise = praise;
    }

    public void setPraisecnt(int praisecnt) {
        this.praisecnt = praisecnt;
    }

    public void setRelatedid(String relatedid) {
        this.relatedid = relatedid;
    }

    public void setReplycnt(int replycnt) {
        this.replycnt = replycnt;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        // Binds by passing this bean itself as the holder's data.
        holder.setData(this);
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserInfo(AuthorEntity userInfo) {
        this.userInfo = userInfo;
    }

    public void setVideoFlag(int videoFlag) {
        this.videoFlag = videoFlag;
    }

    public void setViewcnt(int viewcnt) {
        this.viewcnt = viewcnt;
    }
}
