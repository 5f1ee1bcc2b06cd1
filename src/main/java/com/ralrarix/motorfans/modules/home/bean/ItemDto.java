/*
 * Holds one feed item as Gson fills it from JSON, with public fields bound by @SerializedName and
 * a few read through IntegerTypeAdapter. Its helpers derive what views need from those fields: a
 * title, a type label, a view and reply hint, a CTR type, share links, parsed coordinates and
 * status flags. getDyMiniMomentVoImpl and getVodInfo convert the item into short-video models.
 * While doing so they write to CommentForbiddenCache and KouBeiInfoCache, so calling them has side
 * effects beyond the returned object. getTypeStr needs a non-null type, and so does getShareUrl
 * whenever its type switch is reached.
 */
package com.ralrarix.motorfans.modules.home.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenderen.android.http.api.AppApi;
import com.zenderen.android.log.L;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.api.coins.dto.RedPacketRecordEntity;
import com.ralrarix.motorfans.api.feed.bean.FeedMotorScoreBean;
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorEntity;
import com.ralrarix.motorfans.entity.MotionEntity_ReplyContent;
import com.ralrarix.motorfans.entity.base.AuthorEntity;
import com.ralrarix.motorfans.entity.base.BannerDtoEntity;
import com.ralrarix.motorfans.entity.base.ImageInfo;
import com.ralrarix.motorfans.entity.base.ItemEntity;
import com.ralrarix.motorfans.entity.base.Link;
import com.ralrarix.motorfans.entity.base.PraiseState;
import com.ralrarix.motorfans.entity.base.TopicEntity;
import com.ralrarix.motorfans.entity.base.VideoCategory;
import com.ralrarix.motorfans.entity.base.VodInfoEntity;
import com.ralrarix.motorfans.modules.at.core.HighlightPositionVO;
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.BrandInfo;
import com.ralrarix.motorfans.modules.detail.CommentForbiddenCache;
import com.ralrarix.motorfans.modules.detail.KouBeiInfoCache;
import com.ralrarix.motorfans.modules.detail.annotation.EssayStatus;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;
import com.ralrarix.motorfans.modules.detail.bean.LabelOrCircleEntity;
import com.ralrarix.motorfans.modules.global.IntegerTypeAdapter;
import com.ralrarix.motorfans.modules.global.vh.feedflow.Digest;
import com.ralrarix.motorfans.modules.video.list2.vh.DyMiniMomentVoImpl;
import com.ralrarix.motorfans.modules.zone.ZoneUserType;
import com.ralrarix.motorfans.modules.zone.detail.ZoneState;
import com.ralrarix.motorfans.util.Transformation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Keep
public class ItemDto implements Serializable {
    private static final long serialVersionUID = 1L;

    public int ctrLocation = 0;

    @SerializedName("type")
    public String type;
    @SerializedName("vodInfo")
    public List<VodInfoEntity> vodInfo;
    @SerializedName("link")
    @Nullable
    public List<Link> link;

    @Digest.DigestType
    @SerializedName("digest")
    public int digest;

    /**
     * Either JSON key fills this field. getDyMiniMomentVoImpl dereferences it without a null
     * check.
     */
    @SerializedName(value = "userInfo", alternate = {"motorUserVO"})
    public AuthorEntity userInfo;
    @ZoneState.RecommendStatus
    @SerializedName("recommendStatus")
    public String recommendStatus;
    /**
     * Boxed, so a missing key leaves null rather than 0.
     */
    @ZoneUserType
    @SerializedName("currentUserType")
    public Integer currentUserType;

    @SerializedName("context")
    public String context;

    @SerializedName("circleList")
    @Nullable
    public List<TopicEntity> circleList;

    @SerializedName(value = "imageInfo")
    @Nullable
    public List<ImageInfo> imageInfoList;


    @SerializedName(value = "subject")
    public String subject;


    @SerializedName(value = "content")
    public String content;


    @SerializedName(value = "praise")
    @PraiseState
    public int praise;

    @SerializedName(value = "praisecnt")
    public int praisecnt;

    @SerializedName(value = "replycnt")
    public int replycnt;

    @SerializedName(value = "bigOrSmall")
    public String bigOrSmall;

    @SerializedName(value = "location")
    public String location;


    /**
     * Turned into a decimal string for cache keys and share links.
     */
    @SerializedName(value = "id")
    public int id;

    /**
     * Held as a long but narrowed to int when building the mini-moment model.
     */
    @SerializedName(value = "dateline")
    public long dateline;

    @SerializedName("replyContentList")
    @Nullable
    public List<MotionEntity_ReplyContent> replycontents;


    @SerializedName(value = "favcnt")
    public int favcnt;

    @SerializedName("relatedid")
    public String relatedid;

    @SerializedName("relatedType")
    public String relatedType;

    @SerializedName("image")
    public String image;
    @SerializedName(value = "imageCount")
    public String imageCount;

    @VideoCategory
    @SerializedName(value = "videoCategory")
    public int videoCategory;


    @SerializedName(value = "vodType")
    public String vodType;

    @SerializedName("vodScreen")
    public String vodScreen;

    @SerializedName("vodSize")
    public String vodSize;//视频文件大小


    /**
     * The jumpLink key lands in this field, and getVodInfo copies it into the VodInfoEntity link.
     */
    @SerializedName(value = "jumpLink")
    public String jumpType;//app跳转链接

    @SerializedName(value = "lastScore")
    public String lastScore;//最后一条评论的分数

    @SerializedName("score")
    @Nullable
    public String score; //相关车型的评分

    @SerializedName("duration")
    public String duration;

    //收藏/粉絲状态

    @SerializedName(value = "favoriteStatus")
    @AppApi.CollectState
    public int collectStatus;

    @SerializedName(value = "latitude")
    public String latitude;
    @SerializedName(value = "longitude")
    public String longitude;
    @SerializedName(value = "operateStatus")
    public String operateStatus;
    @SerializedName(value = "stickStatus")
    public int stickStatus;

    @SerializedName(value = "browser")
    public String browser;

    @SerializedName("carInfo")
    public CarInfoEntity carInfo;


    @Nullable
    @SerializedName("redPacket")
    public RedPacketRecordEntity redPacket;

    @SerializedName("essenceStatus")//精华
    public int essenceStatus;

    /*
     * 一些车型的信息
     */
    @SerializedName("certCarId")
    public String certCarId;//认证车型id
    @SerializedName("levelId")
    public String levelId;
    @SerializedName("reputeContent")
    public String reputeContent;//来自车友口碑 的说明文字
    @SerializedName("brands")
    public List<BrandInfo> brands;
    //-------------车评结束-----------------------//

    /*
     * 永久置顶状态
     */
    @SerializedName("topEssayStatus")
    public int topEssayStatus;

    //-------------车有信息-----------------------//
    @SerializedName("carVO")
    public UsedMotorEntity carVO;

    @SerializedName("nakedPrice")
    @Nullable
    public String nakedPrice;

    @SerializedName("invoiceUrl")
    @Nullable
    public String invoiceUrl;

    //内容状态-----start------
    @EssayStatus.Status
    @SerializedName("status")
    public int status;

    @SerializedName("trialRun")
    public boolean trialRun;

    //内容状态-----------------
    @Nullable
    @SerializedName("hoopName")
    public String hoopName;
    @Nullable
    @SerializedName("hoopId")
    public String hoopId;
    /**
     * Read through IntegerTypeAdapter rather than Gson's default int handling, like
     * forbidCommentStatus and viewcnt.
     */
    @JsonAdapter(IntegerTypeAdapter.class)
    @SerializedName("ifHoopOwner")
    public int ifHoopOwner;

    //话题
    @SerializedName("topicUGCType")
    public String topicUGCType;
    @SerializedName("topicUrl")
    public String topicUrl;

    //车有分
    @SerializedName("userCarScoreData")
    @Nullable
    public FeedMotorScoreBean userCarScoreData;

    @SerializedName("complainData")
    @Nullable
    public FeedComplaintBean complainData;

    /**
     * Boxed like currentUserType, so an absent key stays null.
     */
    @SerializedName("authStatus")
    @Nullable
    public Integer authStatus;

    @SerializedName("publishTiming")
    @Nullable
    public String publishTiming;

    @SerializedName("reason")
    @Nullable
    public String reason;

    //车有模块的总数量
    @SerializedName("carCount")
    public int carCount;
    //车有模块
    public List<ModuleEntity> moduleEntityList;


    @SerializedName("bannerDTO")
    public BannerDtoEntity bannerDtoEntity;

    //车价


    @SerializedName("carPrice")
    @Nullable
    public String carPrice;

    @SerializedName("distance")
    public String distance;

    /**
     * In getDyMiniMomentVoImpl, only the value 1 writes true to CommentForbiddenCache; any other
     * value writes false.
     */
    @SerializedName("forbidCommentStatus")
    @JsonAdapter(IntegerTypeAdapter.class)
    public int forbidCommentStatus;

    public DyMiniMomentVoImpl getDyMiniMomentVoImpl(){

        try {
            // Runs before the builder and records the comment-forbidden state under newEssayKey of
            // the id as a decimal string. A cache failure is logged and the conversion continues.
            CommentForbiddenCache.INSTANCE.update(CommentForbiddenCache.newEssayKey(id + ""),forbidCommentStatus ==1);
        }catch (Exception e){
            L.e(e);
        }

        // userInfo must be non-null. The int cast keeps only the low 32 bits of dateline, so
        // values beyond Integer.MAX_VALUE wrap. followType and gender become strings through
        // concatenation. vodInfo is a one-element list from getVodInfo, which may also mark
        // KouBeiInfoCache. getLink supplies a fresh list, empty when link is null.
        DyMiniMomentVoImpl vo = new DyMiniMomentVoImpl.Builder()
                .auther(userInfo.auther)
                .autherid(userInfo.autherid)
                .autherimg(userInfo.autherimg)
                .category(null)
                .content(content)
                .dateline((int)dateline)
                .followType(userInfo.followType+"")
                .gender(userInfo.gender+"")
                .hot(null)
                .id(id)
                .image(imageInfoList)
                .link(getLink())
                .location(location)
                .praise(praise)
                .praisecnt(praisecnt)
                .replycnt(replycnt)
                .replyContentList(replycontents)
                .score(lastScore)
                .title(subject)
                .vodInfo(Arrays.asList(getVodInfo()))
                .type(type)
                .cycleList2(circleList)
                .highlighted(highlightPositionList)
                .build();

        return vo;
    }

    public CharSequence getTitle(){
        // Subject wins over content. TextUtils.isEmpty treats null and empty alike, so an item
        // with neither returns an empty string, never null.
        if(!TextUtils.isEmpty(subject)){
            return subject;
        }else if(!TextUtils.isEmpty(content)){
            return content;
        }else{
            return "";
        }
    }
    public String getTypeStr(){
        // type must be non-null, because a String switch on null throws NullPointerException.
        // Unknown types give an empty label.
        switch (type){
            case "video_detail":
                return "视频";
            case "moment_detail":
                return "动态";
            case "essay_detail":
                return "文章";
            default:
                return "";
        }
    }

    public boolean isVideo(){
        // Reads only the numeric videoFlag; isVideoType checks the type string instead.
        return 1==videoFlag;
    }

    public CharSequence getHintInfo(){
        if("topic_detail".equals(type)){
            // Topic items label the reply count as answers, and every other type as comments. Both
            // counts pass through Transformation.getViewCount before the fixed labels are joined.
            return Transformation.getViewCount(viewcnt) + "浏览 · " + Transformation.getViewCount(replycnt)+"回答";
        }
        return Transformation.getViewCount(viewcnt) + "浏览 · " + Transformation.getViewCount(replycnt)+"评论";
    }
    //阅读量
    @JsonAdapter(IntegerTypeAdapter.class)
    @SerializedName("viewcnt")
    public int viewcnt;
    // 标签
    @SerializedName("tags")
    @Nullable
    public List<LabelOrCircleEntity> tags;
    //是否视频
    @SerializedName("videoFlag")
    public int videoFlag;


    // 是否原创
    @ItemEntity.OriginalType
    @SerializedName("original")
    public String isOriginal;

    private List<ContentBean>  getLink(){
        List<ContentBean> ret = new ArrayList<>();
        // Always returns a new list typed as ContentBean, so changing the result leaves link
        // untouched. A null link gives an empty list.
        if(null==link) return ret;

        ret.addAll(link);

        return ret;
    }

    public boolean isTopEssay(){
        // Each of these flags matches one exact int, so any other value is false, including the 0
        // left by a missing key.
        return topEssayStatus == 1;
    }

    public boolean isExamining(){
        return status == 2;
    }

    public boolean isEssence(){
        return essenceStatus == 1;
    }

    public String getCtrType(){
        // For activity items, bigOrSmall "1" gives max_special and any other value, null included,
        // gives min_special. Every other type, null included, is returned unchanged.
        if (TextUtils.equals(type,"activity")){

            if (TextUtils.equals("1",bigOrSmall)){
                return "max_special";
            }else{
                return "min_special";
            }

        }else{
            return type;
        }
    }

    @NonNull
    public VodInfoEntity getVodInfo(){

        // Side effect: an item with car score data is marked in KouBeiInfoCache under its id on
        // every call, including calls made from getDyMiniMomentVoImpl.
        if(null!=userCarScoreData)
            KouBeiInfoCache.setKouBei(id+"");

        // A new entity on each call, so changing it does not touch this item. The image list
        // reference is shared, not copied.
        VodInfoEntity vodInfoEntity = new VodInfoEntity();
        vodInfoEntity.content = this.content;
        vodInfoEntity.duration = this.duration;
        vodInfoEntity.images = this.imageInfoList;
        // Both id and fileId take relatedid; rotation is fixed at 0 and type at the constant "6".
        vodInfoEntity.id = this.relatedid;
        vodInfoEntity.fileId = this.relatedid;
        vodInfoEntity.vodSize = this.vodSize;
        vodInfoEntity.vodType = this.vodType;
        vodInfoEntity.link = this.jumpType;
        vodInfoEntity.rotation = 0;
        vodInfoEntity.relationType = this.relatedType;
        vodInfoEntity.type = "6";

        return vodInfoEntity;
    }

    public boolean isOriginal() {
        // Only the exact string "1" counts; null or any other text is false.
        return TextUtils.equals(isOriginal,"1");
    }

    /**
     * 是否是投诉的类型
     */
    public Boolean isComplainType(){
        // A boxed Boolean that is never null.
        return complainData !=null;
    }


    public double doubleLat(){
        try {
            // latitude must be non-null. Only NumberFormatException is caught, and
            // Double.parseDouble throws NullPointerException for null. Non-numeric text returns 0
            // after logging.
            return Double.parseDouble(latitude);
        }catch (NumberFormatException e){
            L.e(e);
            return 0;
        }
    }

    public double doubleLon(){
        try {
            // Same parsing and fallback as doubleLat.
            return Double.parseDouble(longitude);
        }catch (NumberFormatException e){
            L.e(e);
            return 0;
        }
    }
    /**
     * 清除圈子信息
     */
    public void clearHoopInfo() {
        // ifHoopOwner is left as it was.
        this.hoopId = null;
        this.hoopName = null;
    }

    /**
     * 清除精华内容状态
     */
    public void clearEssence(){
        this.essenceStatus = 0;
    }

    /**
     * Passed to the mini-moment model as its highlighted list.
     */
    @SerializedName("highlightPositionList")
    @Nullable
    public List<HighlightPositionVO> highlightPositionList;


    /**
     * 判断是否是视频类型的投稿
     */
    public boolean isVideoType(){
        return TextUtils.equals(type,"video_detail");
    }

    public String koubeiURL(){

        // Built from the numeric id plus a share query flag. getShareUrl returns it for items
        // carrying car score data.
        return "https://m.share-site.example/garage/praise/detail/" + id+"?share=1";
    }

    public String getShareUrl(){
        // Order matters: complaint items win, then items with car score data, and only then the
        // type switch. The type may therefore be null only when one of the first two cases
        // applies. Unknown types return an empty string.
        if(isComplainType()){
            return "https://m.share-site.example/garage/praise/"+id+"?share=1";
        }

        if(null != userCarScoreData){
            return koubeiURL();
        }
        switch (type){
            case "moment_detail": // 动态
            case "video_detail": // 视频
            case "essay_detail": // 文章
                return "https://m.share-site.example/news/"+id+"?share=1";
            default:
                return "";

        }
    }

    @Nullable
    public String getFirstImageUrl(){
        // Returns null for a null or empty list; otherwise returns getImgUrl of the first
        // ImageInfo.
        if(null==this.imageInfoList || this.imageInfoList.isEmpty())
            return null;

        return this.imageInfoList.get(0).getImgUrl();
    }

}
