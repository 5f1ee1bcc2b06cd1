/*
 * Holds one post's detail as parsed from JSON by Gson and turns it into the objects the detail
 * page and the editor use. toVo2 builds an ArticleDetailVO2 from the fields and, on the way, calls
 * transform or transformMoment. Those two methods turn the content items into list rows and, as a
 * side effect, refill the transient image lists, momentContent and tmpMentionedUser.
 * getDyMiniMomentVoImpl and transformOriginImageList read those side-effect fields, so they give
 * empty or stale results until a transform method has run. toPublishParams works in the other
 * direction, packing the fields into a PublishParams for re-editing, while toVo2 also moves
 * activity links out of link into specialActListLocal.
 */
package com.ralrarix.motorfans.modules.detail.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenderen.android.log.L;
import com.zenderen.android.util.CommonUtil;
import com.zenderen.android.util.GsonUtil;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.ralrarix.motorfans.api.forum.bean.ComplaintBean;
import com.ralrarix.motorfans.api.forum.essay.bean.KouBeiDetailScoreBean;
import com.ralrarix.motorfans.edit.dialog.SelectPublishTimingUtils;
import com.ralrarix.motorfans.edit.po.CoverData;
import com.ralrarix.motorfans.edit.po.EssayVoteData;
import com.ralrarix.motorfans.edit.po.OptionalStatement;
import com.ralrarix.motorfans.edit.po.PublishParams;
import com.ralrarix.motorfans.edit.po.PublishStatement;
import com.ralrarix.motorfans.entity.BannerListEntity;
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity;
import com.ralrarix.motorfans.entity.base.ImageInfo;
import com.ralrarix.motorfans.entity.base.VodInfoEntity;
import com.ralrarix.motorfans.entity.mall.MallItemEntity;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.at.At;
import com.ralrarix.motorfans.modules.at.core.HighlightPositionVO;
import com.ralrarix.motorfans.modules.detail.CommentForbiddenCache;
import com.ralrarix.motorfans.modules.detail.annotation.EssayStatus;
import com.ralrarix.motorfans.modules.detail.text.EssayTextHandler;
import com.ralrarix.motorfans.modules.detail.vh.Detail2UGCMerchantInfoVO;
import com.ralrarix.motorfans.modules.detail.vh.Detail2UGCVotingPortalVO;
import com.ralrarix.motorfans.modules.detail.vh.EssayVoteVO2;
import com.ralrarix.motorfans.modules.detail.vh.LicenseVO2;
import com.ralrarix.motorfans.modules.detail.vh.UGCMerchant;
import com.ralrarix.motorfans.modules.detail.voImpl.ArticleDetailVO2;
import com.ralrarix.motorfans.modules.detail.voImpl.AuthorBarVoImpl;
import com.ralrarix.motorfans.modules.detail.voImpl.ComplaintAlsoVO2;
import com.ralrarix.motorfans.modules.detail.voImpl.ComplaintBusinessReplyVO2;
import com.ralrarix.motorfans.modules.detail.voImpl.ComplaintScheduleItemVO2;
import com.ralrarix.motorfans.modules.detail.voImpl.ComplaintScheduleVO2;
import com.ralrarix.motorfans.modules.detail.voImpl.ComplaintStatusVO2;
import com.ralrarix.motorfans.modules.detail.voImpl.CoverVoImpl;
import com.ralrarix.motorfans.modules.detail.voImpl.EssayMallCardPagerVO2;
import com.ralrarix.motorfans.modules.detail.voImpl.EssayMallCardVO2;
import com.ralrarix.motorfans.modules.detail.voImpl.EssayMotorCardPagerVO2;
import com.ralrarix.motorfans.modules.detail.voImpl.ImageVoImplFix;
import com.ralrarix.motorfans.modules.detail.voImpl.LinkVoImpl;
import com.ralrarix.motorfans.modules.detail.voImpl.LocationVoImpl;
import com.ralrarix.motorfans.modules.detail.voImpl.ParagraphVoImplFix;
import com.ralrarix.motorfans.modules.detail.voImpl.PlainTextVoImplFix;
import com.ralrarix.motorfans.modules.detail.voImpl.PublishArticleVoImplFix;
import com.ralrarix.motorfans.modules.detail.voImpl.TitleVoImpl;
import com.ralrarix.motorfans.modules.detail.voImpl.UrlVoImpl;
import com.ralrarix.motorfans.modules.detail.voImpl.ZoneOrTagsOrTopicsVoImpl;
import com.ralrarix.motorfans.modules.detail.widget.CautionTipVO2;
import com.ralrarix.motorfans.modules.detail.widget.MoreBtnVO2;
import com.ralrarix.motorfans.modules.detail.widget.QuestionEditVO2;
import com.ralrarix.motorfans.modules.global.IntegerTypeAdapter;
import com.ralrarix.motorfans.modules.global.vh.detailSet2.EssayVideoVO2;
import com.ralrarix.motorfans.modules.global.widget.AnyLabelVO2;
import com.ralrarix.motorfans.modules.global.widget.FeedMomentZoneVO2;
import com.ralrarix.motorfans.modules.global.widget.reprint.ReprintContentVO2;
import com.ralrarix.motorfans.modules.home.center.bean.BannerEntity;
import com.ralrarix.motorfans.modules.video.list2.vh.DyMiniMomentVoImpl;
import com.ralrarix.motorfans.util.Check;
import com.zennerel.emotofine.refit.PublishRefitManager;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * Fields marked transient are skipped by Java serialization. A bean restored that way has them
 * null, including the lists initialised here, until transform or transformMoment assigns new ones.
 */
public class ArticleDetailBean implements Serializable {

    /**
     * JSON key of forbidCommentStatus, public so other code can name the same property.
     */
    public static final String PROP_FORBID_COMMENT_STATUS = "forbidCommentStatus";
    /**
     * Read through IntegerTypeAdapter. getDyMiniMomentVoImpl treats the value 1 as comments
     * forbidden, and toPublishParams sends the number back as text.
     */
    @SerializedName(PROP_FORBID_COMMENT_STATUS)
    @JsonAdapter(IntegerTypeAdapter.class)
    public int forbidCommentStatus;
    @SerializedName("questionStatus")
    public String questionStatus;
    @SerializedName("questionType")
    public String questionType;//是否为问答，1：是
    @SerializedName("pcEdit")
    private String pcEdit;//是否为编辑发布，1：是
    /**
     * Copied unchanged into PublishParams.voteEdit when re-editing.
     */
    @SerializedName("voteEdit")
    @Nullable
    public String voteEdit;
    /**
     * Becomes a vote box in toVo2 only when isUseful() holds. toPublishParams sends it back
     * re-serialised as JSON text.
     */
    @SerializedName("voteInfo")
    @Nullable
    public EssayVoteData voteInfo;
    /**
     * Boxed and nullable. usePublishTiming compares it with -2, so a null status never enables the
     * scheduled publish time.
     */
    @SerializedName("status")
    @EssayStatus.Status
    @Nullable
    public Integer status;
    @SerializedName("paintCopyable")
    public int paintCopyable;
    /**
     * Filled by toVo2 from link entries whose relationType is activity. Unlike the transient
     * lists, Java serialization keeps it. Once it is non-empty, the topic row shows these
     * activities instead of topics.
     */
    public List<SpecialActivitySimple> specialActListLocal;//本地用
    /**
     * Set by transformMoment from each non-empty type 1 item, so the last such item wins. It is
     * passed to the mini moment builder as its highlighted ranges.
     */
    public transient List<HighlightPositionVO> tmpMentionedUser;
    /**
     * Transient, so Java serialization drops it. toVo2 wraps it in a BannerListEntity even when it
     * is null.
     */
    @SerializedName("advertList")
    public transient List<BannerEntity> advertList;//廣告位
    @SerializedName("tags")
    public List<LabelOrCircleEntity> tags; //文章有关标签
    @SerializedName("buyCarCity")
    public String buyCarCity = "";//购车城市
    /**
     * getCarListIds exposes only the first entry's id. toPublishParams passes the whole list on
     * when it is non-empty.
     */
    @SerializedName("carList")
    public List<HoopsBean> carList;
    /**
     * isReprint treats null, empty and "0" as none, while toVo2 requires the text to parse to a
     * positive integer.
     */
    @SerializedName("originalEssayId")
    @Nullable
    public String originalEssayId; //转载文章id 0表示没有，否则表示转载其它人的文章
    /**
     * toVo2 renders it by calling its own toVo2 recursively for the reprint card.
     */
    @SerializedName("essayDetailNest")
    @Nullable
    public ArticleDetailBean essayDetailNest; //被转载的文章
    @SerializedName("essayPicRelVOList")
    public List<EssayMediaId> essayMediaIds;
    @SerializedName("hoopId")
    public String zoneId;
    @SerializedName("hoopName")
    public String zoneName;
    /**
     * Set by both transform methods to the text of the last non-empty type 1 item.
     * getDyMiniMomentVoImpl uses it as the moment content.
     */
    public transient String momentContent;//动态文字的内容；
    /**
     * Holds, in content order, the imageInfo of image items that actually produced a row.
     * transformOriginImageList and the mini moment builder read it.
     */
    public transient List<ImageInfo> wholeImgList = new ArrayList<>(); //全量的图片
    /**
     * Also takes imageInfo from image items whose img is empty and that therefore have no row, so
     * it can hold more entries than wholeImgList. Items skipped because their local file is
     * missing add nothing here either.
     */
    public transient List<ImageInfo> reprintImgList = new ArrayList<>(); //全量的图片，含未展示的
    /**
     * Rebuilt from wholeImgList by transformOriginImageList. thumbImgList receives the same URLs.
     */
    public transient ArrayList<String> originImgList = new ArrayList<>();
    public transient ArrayList<String> thumbImgList = new ArrayList<>();  //缩略图
    public transient List<VodInfoEntity> wholeVideoList = new ArrayList<>(); //全量的视频list
    /**
     * Goes to transformMoment when type is moment_detail and to transform otherwise. Each item's
     * type string selects the kind of row it becomes.
     */
    @SerializedName("content")
    @Nullable
    public List<ContentBean> content; //文章内容
    @SerializedName("mallGoodsList")
    @Nullable
    public List<MallItemEntity> mallGoodsList;
    /**
     * toVo2 changes this list in place by removing activity entries. The car_detail entries that
     * remain become the motor card pager.
     */
    @SerializedName("link")
    @Nullable
    public List<ContentBean> link;
    @SerializedName("pgcContent")
    public List<ContentBean> pgcContent;
    @SerializedName("id")
    public String id = ""; //文章id
    /**
     * Because of this default, a bean built with new renders through transformMoment. The empty
     * bean toVo2 creates for a missing reprint is one such bean.
     */
    @SerializedName("type")
    public String type = "moment_detail";
    @SerializedName("auther")
    public String auther; //作者
    @SerializedName("autherid")
    public int autherId; //文章作者id
    @SerializedName("viewcnt")
    public int viewCnt; //浏览次数
    /**
     * usePublishTiming requires it to be positive. toPublishParams hands it to
     * SelectPublishTimingUtils to rebuild the scheduled time.
     */
    @SerializedName("dateline")
    public int dateline; //文章发表的时间
    @SerializedName("contentTag")
    public String contentTag;
    @SerializedName("contentSourceStatement")
    public String contentSourceStatement;//内容来源声明
    @SerializedName("otherContentTag")
    public String otherContentTag;//其它内容标识
    @SerializedName("original")
    public String original;//是否是原创，1：是
    @SerializedName("autherImg")
    public String autherImg; //作者头像
    @SerializedName("imgOriginal")
    public String imgOriginal; //封面
    @SerializedName("topEssayStatus")
    public int topEssayStatus; //1是置顶文章
    @SerializedName("location")
    public String location; //所在位置
    @SerializedName("cityName")
    public String cityName;//作者城市
    @SerializedName("contentSourceStatementLink")
    public String contentSourceStatementLink;
    @SerializedName("latitude")
    public String latitude; //纬度
    @SerializedName("longitude")
    public String longitude; //经度
    @SerializedName(value = "imageInfo")
    public List<ImageInfo> imagelnfo;
    /**
     * The caution tip appears only when this is 1 and no publish statement applies.
     */
    @SerializedName("dangerTips")
    @JsonAdapter(IntegerTypeAdapter.class)
    public int dangerTips;
    //文章活跃度信息
    @SerializedName("activationLevel")
    public String activationLevel;
    @SerializedName("activationRank")
    public String activationRank;
    @SerializedName("ugcRank")//我参与的活动排名
    public String ugcRank;
    @SerializedName("ugcVotesLess")
    public String ugcVotesLess;
    @SerializedName("transcodeStatus")
    public String transcodeStatus;//视频转码中，1：是
    @SerializedName("videoDownload")
    public String videoDownload;//可否允许用户下载
    @SerializedName("appealStatus")
    public int appealStatus = 0;
    @SerializedName("ugcActivityId")//参与的ugc活动Id
    public int ugcActivityId = 0;
    @SerializedName("ugcActivityName")//参与的ugc活动名称
    public String ugcActivityName;
    @SerializedName("ugcActivityType")//1：ugc活动，2：专题
    @Nullable
    public String ugcActivityType;
    @SerializedName("ugcActivityUrl")//参与的ugc活动链接
    public String ugcActivityUrl;
    @SerializedName("ugcActivityAuditStatus")//ugc的审核状态，1 时展示投票入口
    public int ugcActivityAuditStatus;
    @SerializedName("ugcType")
    public String ugcType = "";
    @SerializedName("shareFlag")
    public String shareFlag; //1：不展示海报
    //文章修改
    @SerializedName("modifyStatus")
    public int modifyStatus = 0;
    @SerializedName("modifyUpdate")
    public ModifyUpdate modifyUpdate;
    /**
     * JSON text of a ContentBean list. For refit posts, toPublishParams parses it into params.link
     * and also passes it on raw.
     */
    @SerializedName("modifyLink")
    public String modifyLink;
    @SerializedName("linkType")
    public String linkType; //不为空时为改装文章
    @SerializedName("motorUserScoreCarVO")
    @Nullable
    public KouBeiDetailScoreBean motorUserScoreCarVO; //口碑评分
    @SerializedName("replycnt")
    public int replycnt;// 评论数
    @SerializedName("collect")
    public int collect;// 收藏状态
    @SerializedName("followType")
    public int followType;//关注状态
    @SerializedName("praise")
    public int praise; //点赞状态（1：是，0:否）
    @SerializedName("praisecnt")
    public int praisecnt; // 点赞数
    @SerializedName("favCnt")
    public int favCnt; // 收藏数
    @SerializedName("circleList")
    public List<LabelOrCircleEntity> topics; //所属圈子topic
    @SerializedName("hoop")
    public List<HoopsBean> hoop; //所属大家说
    @SerializedName("actList")
    public List<HoopsBean> actList; //所属活动
    @SerializedName("gender")
    public int gender;//性别
    @SerializedName("relatedid")
    public int relatedid;
    @SerializedName("title")
    public String title;
    @SerializedName("reviewedFailMsg")
    public String reviewedFailMsg;//审核失败信息
    @SerializedName("webData")
    public String webData;
    @SerializedName("updateTime")
    public long updateTime;
    @SerializedName("updateNum")
    public int updateNum;//编辑次数
    @SerializedName("info")
    public String info;
    /**
     * JSON text that toPublishParams parses into the cover list. For refit posts it is also sent
     * unparsed as modifyCover.
     */
    @SerializedName("operateContent")
    public String operateContent;
    /**
     * A non-zero id makes toVo2 add a merchant card built from the buyCarShop fields.
     */
    @SerializedName(value = "buyCarShopId")
    public int buyCarShopId;
    @SerializedName(value = "buyCarShopName")
    public String buyCarShopName;
    @SerializedName("buyCarShopLogo")
    public String buyCarShopLogo;
    @SerializedName("buyCarShopAddress")
    public String buyCarShopAddress;
    @SerializedName("buyCarShopDistance")
    public String buyCarShopDistance;
    @SerializedName("appealAuditReason")
    public String appealAuditReason;
    @SerializedName("certifyList")
    public List<AuthorCertifyEntity> certifyList;
    /**
     * A non-null value marks a complaint post. It sets the author bar flag and drives the status,
     * business reply, "me too" and progress rows in toVo2.
     */
    @SerializedName("complainData")
    @Nullable
    public ComplaintBean complainData;
    @SerializedName("webHtmlDownloadUrl")
    @Nullable
    public String webHtmlDownloadUrl;

    /**
     * 去掉首尾多余的换行
     */
    private static void checkStartAndEnd(ContentBean contentBean, String string) {
        // Strips every leading copy of the separator. replaceFirst treats it as a regular
        // expression, which for the line-break strings passed here matches literally. The
        // separator must be non-empty or this loop never ends.
        while (contentBean.content.startsWith(string)) {
            contentBean.content = contentBean.content.replaceFirst(string, "");
        }
        // Then strips trailing copies by cutting the separator's length off the end. Content of
        // two line breaks, then "hi", then one line break, passed with a single line break, ends
        // as "hi".
        while (contentBean.content.endsWith(string)) {
            contentBean.content = contentBean.content.substring(0, contentBean.content.length() - string.length());
        }
    }

    //是否可以下载
    public boolean canDownload() {
        // A missing flag allows download. Once the flag is present, only "1" allows it.
        if (videoDownload == null) return true;
        return "1".equals(videoDownload);
    }

    public boolean pgcTranscoding() {
        return "1".equals(transcodeStatus);
    }

    //是否原创
    public boolean isOriginal() {
        return "1".equals(original);
    }

    //是否为编辑发布
    public boolean isPCEdit() {
        return "1".equals(pcEdit);
    }

    /**
     * Only the type strings video_detail and essay_detail match these two checks. Any other type,
     * including the default moment_detail, is neither.
     */
    public boolean isPgc() {
        return TextUtils.equals("video_detail", type);
    }

    public boolean isEssay() {
        return TextUtils.equals("essay_detail", type);
    }

    public boolean isCollected() {
        return collect == 1;
    }

    public boolean isPraised() {
        return praise == 1;
    }

    public boolean isTopEssay() {
        return topEssayStatus == 1;
    }

    /**
     * Null, empty and "0" all mean not a reprint. Any other text counts, even if it is not
     * numeric.
     */
    public boolean isReprint() {
        return !TextUtils.isEmpty(originalEssayId) && !"0".equals(originalEssayId);
    }

    public boolean isRefit() {
        return !TextUtils.isEmpty(linkType);
    }

    /**
     * A subset of isRefit: linkType must be exactly modify_goods. toPublishParams maps these posts
     * to refitType 2 and other refit posts to 1.
     */
    public boolean isExternalRefit() {
        return !TextUtils.isEmpty(linkType) && "modify_goods".equals(linkType);
    }

    /**
     * The score object counts only for moment posts. A post of another type with a score is not
     * treated this way.
     */
    public boolean isKouBeiType() {
        return "moment_detail".equals(type) && motorUserScoreCarVO != null;
    }

    /**
     * Both checks need a non-zero activity id, and the type string then separates "1" from "2". A
     * null type matches neither.
     */
    public boolean isUGC() {
        return ugcActivityId != 0 && "1".equals(ugcActivityType);
    }

    public boolean isTopicUGC() {
        return ugcActivityId != 0 && "2".equals(ugcActivityType);
    }

    /**
     * Returns only the first car's id, or an empty string when the list is null or empty.
     */
    public String getCarListIds() {
        if (!Check.isListNullOrEmpty(carList)) {
            return carList.get(0).id;
        }
        return "";
    }

    public String getCarefulType() {
        return this.type;
    }

    /**
     * Records this id's comment-forbidden flag in CommentForbiddenCache first. Any exception there
     * is logged and dropped so the builder below still runs.
     */
    public DyMiniMomentVoImpl getDyMiniMomentVoImpl() {
        try {
            final CommentForbiddenCache.Key key = CommentForbiddenCache.newEssayKey("" + this.id);
            CommentForbiddenCache.INSTANCE.update(key, this.forbidCommentStatus == 1);
        } catch (Exception e) {
            L.e(e);
        }

        // momentContent, wholeImgList, wholeVideoList and tmpMentionedUser are filled by transform
        // or transformMoment. Before either has run, they hold initial or older values, or null
        // after Java deserialization. The id is parsed with 0 as the fallback.
        return new DyMiniMomentVoImpl.Builder()
                .auther(this.auther)
                .autherid(this.autherId)
                .autherimg(this.autherImg)
                .category(null)
                .content(this.momentContent)
                .dateline(this.dateline)
                .followType("" + this.followType)
                .gender("" + this.gender)
                .hot(null)
                .id(CommonUtil.toInt(this.id, 0))
                .image(this.wholeImgList)
                .link(this.link)
                .location(this.location)
                .praise(this.praise)
                .praisecnt(this.praisecnt)
                .replycnt(this.replycnt)
                .title(this.title)
                .vodInfo(this.wholeVideoList)
                .type(this.type)
                .highlighted(this.tmpMentionedUser)
                .build();
    }

    /**
     * Maps praise 0 to "collect" and every other value, not only 1, to "cancel".
     */
    public String getPraiseCode() {
        return praise == 0 ? "collect" : "cancel";
    }

    /**
     * Returns the first item of type 6 or 7, so when there are several videos only the first is
     * found. Returns null when content is null or holds no such item.
     */
    public ContentBean getSingleVideo() {
        if (content == null) {
            return null;
        }
        for (int i = 0; i < content.size(); i++) {
            if ("6".equals(content.get(i).type) || "7".equals(content.get(i).type)) {
                return content.get(i);
            }
        }
        return null;
    }

    /**
     * Drops topics as soon as any content item carries a non-empty topicPosition. toVo2 then shows
     * an empty topic row unless special activities exist.
     */
    public void checkAndDeleteOldTopic() {
        if (content != null) {
            for (ContentBean contentBean : content) {
                if (!TextUtils.isEmpty(contentBean.topicPosition)) {
                    //正文带有 topicPosition 时，不再使用旧的 topics
                    topics = null;
                    return;
                }
            }
        }
    }

    /**
     * Only "1" hides the poster, so null and any other value show it. The boxed Boolean returned
     * is never null.
     */
    public Boolean showPoster() {
        return !TextUtils.equals(shareFlag, "1");
    }

    /**
     * Requires both an activity or topic UGC post and an audit status of 1.
     */
    public boolean showUGCView() {
        return (isUGC() || isTopicUGC()) && ugcActivityAuditStatus == 1;
    }

    /**
     *
     * @return 用于重新编辑的发布参数
     */
    public PublishParams toPublishParams() {
        PublishParams params = new PublishParams();
        // Assigns the same list object rather than a copy, so changes made through params.content
        // also appear in this bean.
        params.content = content;
        params.authorId = "" + autherId;
        params.title = title;
        params.id = id;
        params.type = type;
        params.link = link;
        params.relatedId = "" + relatedid;

        params.location = location;
        // String concatenation turns a null coordinate into the text "null".
        params.latitude = "" + latitude;
        params.longitude = "" + longitude;
        params.updateNum = "" + updateNum;
        params.forbidCommentStatus = String.valueOf(forbidCommentStatus);

        params.original = original;
        //大家说
        if (!Check.isListNullOrEmpty(hoop)) {
            // Joins hoop ids and names with commas, then cuts off the last comma: ids 3 and 8 give
            // "3,8". The list is known to be non-empty here, so the cut never runs on an empty
            // builder.
            StringBuilder ids = new StringBuilder();
            StringBuilder names = new StringBuilder();
            for (int i = 0; i < hoop.size(); i++) {
                ids.append(hoop.get(i).id).append(",");
                names.append(hoop.get(i).name).append(",");
            }
            params.hoopIds = ids.substring(0, ids.length() - 1);
            params.hoopIdsName = names.substring(0, names.length() - 1);
        }
        //活动
        if (!Check.isListNullOrEmpty(actList)) {
            // Keeps only the first activity. Integer.parseInt throws NumberFormatException for a
            // null or non-numeric id, and nothing here catches it.
            params.actId = Integer.parseInt(actList.get(0).id);
            params.actTitle = actList.get(0).name;
        }
        //关联选车
        if (!Check.isListNullOrEmpty(carList)) {
            params.carList = carList;
        }
        params.cover = GsonUtil.fromJson(operateContent, new TypeToken<List<CoverData>>() {
        }.getType());
        //改装文章：按 refit_new 发布，并带上外链信息
        if (isRefit()) {
            // Refit posts are published as refit_new. This runs after the shared fields are
            // copied, so it overrides type and replaces link with the list parsed from modifyLink.
            // ifModifyGoods receives the same "1" or "2" as refitType.
            params.type = "refit_new";
            params.refitType = isExternalRefit() ? "2" : "1";
            params.refitId = "" + relatedid;
            params.modifyCover = operateContent;
            params.link = GsonUtil.fromJson(modifyLink, new TypeToken<List<ContentBean>>() {
            }.getType());
            params.ifModifyGoods = params.refitType;
            params.modifyLink = modifyLink;
            // Passes params.content and content, which are the same list object here, to the refit
            // manager.
            PublishRefitManager.Companion.setContentRefitData(params.content, content);
        }
        //投票动态
        params.voteEdit = voteEdit;
        if (voteInfo != null) {
            // Sent as JSON text rather than as the object.
            params.voteInfo = GsonUtil.toJson(voteInfo);
        }
        params.contentTag = contentTag;
        params.otherContentTag = otherContentTag;
        params.contentSourceStatement = contentSourceStatement;
        // The scheduled time is filled only when usePublishTiming holds and the date conversion
        // returns a non-null date.
        if (usePublishTiming()) {
            Date date = SelectPublishTimingUtils.Companion.getNetDate(dateline);
            if (date != null) {
                params.publishTiming = SelectPublishTimingUtils.Companion.formatDateToPublishStr(date);
            }
        }
        return params;
    }

    public ArticleDetailVO2 toVo2() {
        // Builds the whole detail-page model. It also reassigns the transient lists through
        // transform, removes activity entries from link, and may recurse into the reprinted bean.
        ArticleDetailVO2 vo2 = new ArticleDetailVO2();
        //版权标识
        boolean hasPublishStatement = PublishStatement.Companion.hasStatement(this.contentTag);
        // A post counts as special when it has a publish statement or an optional statement.
        // Special posts get the statement licence and lose the caution tip.
        boolean hasSpecial = hasPublishStatement || OptionalStatement.Companion.hasStatement(this.otherContentTag);

        final ArticleDetailBean detailBean = this;

        if (hasSpecial) {
            // The licence text is computed in toString on every call, reading contentTag and
            // otherContentTag from this bean at that moment. Later changes to those fields
            // therefore show up in the text.
            vo2.licenseVO2 = new LicenseVO2.Impl(new Object() {
                @Override
                public @NonNull
                String toString() {
                    return EssayTextHandler.getPublishStatementShow(detailBean.contentTag, detailBean.otherContentTag);
                }
            });
        } else {
            //声明版权
            if (isOriginal()) {
                vo2.licenseVO2 = LicenseVO2.sOriginalLicense;
            } else {
                vo2.licenseVO2 = LicenseVO2.sUnoriginalLicense;
            }
        }

        //dangerTips
        vo2.cautionVo = hasSpecial ? null : (dangerTips == 1 ? new CautionTipVO2.Impl() : null);

        //cover
        if (!TextUtils.isEmpty(imgOriginal)) {
            CoverVoImpl cover = new CoverVoImpl();
            cover.imgUrl = imgOriginal;
            vo2.coverVo = cover;
        }
        //title
        if (!TextUtils.isEmpty(title)) {
            // This local variable shadows the field, so this.title is needed to read the text.
            TitleVoImpl title = new TitleVoImpl();
            title.contentText = this.title;

            vo2.titleVo = title;
        }
        //author bar
        AuthorBarVoImpl authorBar = new AuthorBarVoImpl();
        authorBar.isOriginal = isOriginal();
        authorBar.articleId = id;
        authorBar.id = autherId;
        authorBar.name = auther;
        authorBar.headIcon = autherImg;
        authorBar.followStatus = followType;
        authorBar.activationLevel = activationLevel;
        authorBar.activationRank = activationRank;
        authorBar.updateTime = updateTime;
        authorBar.gender = gender;
        authorBar.dateline = dateline;
        authorBar.viewCount = viewCnt;
        authorBar.certifyList = certifyList;
        authorBar.essayStatus = status;
        authorBar.isPGC = isPgc();
        authorBar.cityName = cityName;
        authorBar.isComplaint = isComplainType();

        vo2.authorBarVo = authorBar;
        //content
        if (TextUtils.equals(type, "moment_detail")) {
            // content goes through nonnullList because both transform methods iterate their list
            // directly.
            vo2.contentVo = transformMoment(CommonUtil.nonnullList(content));
        } else {
            vo2.contentVo = transform(CommonUtil.nonnullList(content));
        }
        if (showUGCView()) {
            //ugc 投票入口
            vo2.ugcVotingPortalVO = new Detail2UGCVotingPortalVO.Impl(this);
        }
        // A shop id of zero means the post has no merchant.
        if (buyCarShopId != 0) {
            //ugc 商家对象
            UGCMerchant merchant = new UGCMerchant(buyCarShopId, buyCarShopName, buyCarShopAddress, buyCarShopDistance, buyCarShopLogo);
            vo2.ugcMerchantInfoVO = new Detail2UGCMerchantInfoVO.Impl(merchant);
        }
        //更多
        if (isQuestionType()) {
            vo2.editVO2 = new QuestionEditVO2.Impl();
        }
        vo2.moreBtnVO2 = new MoreBtnVO2.Impl(type, autherId, isReprint(), isRefit());
        //投票框
        if (voteInfo != null && voteInfo.isUseful()) {
            // isUseful decides whether the vote box appears at all.
            vo2.voteVO = new EssayVoteVO2.Impl(voteInfo);
        }

        //如果是转载
        if (CommonUtil.toInt(originalEssayId, 0) > 0) {
            // Here a reprint is decided by a positive integer id, a stricter test than isReprint.
            // The nested bean's toVo2 fills that bean's own lists, not this one's.
            ArticleDetailBean nestDetail = essayDetailNest;
            if (nestDetail != null) {
                vo2.reprintContentVO2 = new ReprintContentVO2.ArticleDetailBeanWrapperImpl(nestDetail, nestDetail.toVo2());
            } else {
                // When the reprinted bean is missing, an empty bean with the default type
                // moment_detail still yields a reprint card.
                nestDetail = new ArticleDetailBean();
                vo2.reprintContentVO2 = new ReprintContentVO2.ArticleDetailBeanWrapperImpl(nestDetail, nestDetail.toVo2());
            }
        }
        // Moves every activity link into specialActListLocal. remove(i) shifts later entries left,
        // so i-- makes the next pass read the entry that moved into slot i. With [activity A, car
        // B], A is removed at index 0 and B is then checked at index 0. A second call finds no
        // activity entries left, so nothing is added twice.
        if (link != null && !link.isEmpty()) {
            for (int i = 0; i < link.size(); i++) {
                ContentBean contentBean = link.get(i);
                if (TextUtils.equals("activity", contentBean.relationType)) {
                    if (specialActListLocal == null) {
                        specialActListLocal = new ArrayList<>();
                    }
                    specialActListLocal.add(new SpecialActivitySimple(contentBean.id, contentBean.content, contentBean.link));
                    link.remove(i);
                    i--;
                }
            }
        }
        // Activities take priority: when any exist, no topics are shown.
        if (specialActListLocal != null && !specialActListLocal.isEmpty()) {
            vo2.zoneOrTopicsVo = new ZoneOrTagsOrTopicsVoImpl();
            vo2.zoneOrTopicsVo.setSpecial(specialActListLocal);
        } else {
            // Copies topics into a new list, so the view model does not hold this bean's list.
            List<LabelOrCircleEntity> tempList = new ArrayList<>(CommonUtil.nonnullList(this.topics));
            vo2.zoneOrTopicsVo = new ZoneOrTagsOrTopicsVoImpl(tempList);
        }
        //问答标签
        if (isAnswerStatus()) {
            // The waiting-for-answer label joins whichever zone object was built just above,
            // activity-based or topic-based.
            vo2.zoneOrTopicsVo.questionVo2.add(new AnyLabelVO2.ImplQuestionVO());
        }
        //大家说
        if (!Check.isListNullOrEmpty(hoop)) {
            for (int i = 0; i < hoop.size(); i++) {
                // Each hoop becomes a zone label, added only when the view model's zone list is
                // non-null.
                FeedMomentZoneVO2.Impl zoneVO = new FeedMomentZoneVO2.Impl(hoop.get(i).name, hoop.get(i).id);
                List<FeedMomentZoneVO2.Impl> partyList = vo2.zoneOrTopicsVo.zoneVO2;

                if (null != partyList) {
                    partyList.add(zoneVO);
                }

            }
        }

        if (!TextUtils.isEmpty(location)) {
            LocationVoImpl loc = new LocationVoImpl();
            loc.location = location;

            loc.type = this.type;
            loc.lat = this.latitude;
            loc.lon = this.longitude;

            vo2.locationVo = loc;

            // Attaches the last topic to the location when the location text contains that topic's
            // name. Location "River Park" with a last topic named "River" gets that topic
            // attached.
            if (!Check.isListNullOrEmpty(this.topics)) {
                LabelOrCircleEntity last = topics.get(topics.size() - 1);
                if (null != last && !TextUtils.isEmpty(location) && !TextUtils.isEmpty(last.getName()) && location.contains(last.getName())) {
                    vo2.locationVo.associatedTopic = last;
                }
            }
        }


        //广告位
        BannerListEntity banners = new BannerListEntity();
        // advertList is transient, so after Java deserialization this entity carries null banners.
        banners.banners = advertList;
        vo2.advertVo = banners;

        //展示选车
        if (!Check.isListNullOrEmpty(link)) {
            // Runs after the activity links were removed, so only the remaining car_detail links
            // become the motor card pager.
            List<ContentBean> carLinks = new ArrayList<>();
            for (ContentBean bean : link) {
                if (TextUtils.equals(bean.relationType, "car_detail")) {
                    carLinks.add(bean);
                }
            }
            if (!carLinks.isEmpty()) {
                vo2.motorCardPagerVO2 = new EssayMotorCardPagerVO2.Impl(carLinks);
            }
        }
        //商城卡片
        if (!Check.isListNullOrEmpty(mallGoodsList)) {
            vo2.cardPagerVO2 = new EssayMallCardPagerVO2.Impl(mallGoodsList);
        }
        //处理用户投诉后的情况
        if (complainData != null) {
            //1.投诉状态
            vo2.complaintStatusVO2 = new ComplaintStatusVO2.Impl(complainData);

            //是否有商家回复的内容
            if (complainData.getBusinessReplyContent() != null)
                vo2.complaintBusinessReplyVO2 = new ComplaintBusinessReplyVO2.Impl(complainData.getBusinessReplyContent(), autherId);
            //2.我也投诉
            if (autherId != IUserInfoHolder.userInfo.getUid())
                vo2.complaintAlsoVO2 = new ComplaintAlsoVO2.Impl();
            //3.投诉流程
            if (complainData.getProgressRecordList() != null) {
                // Each progress record, including those with a null type, becomes a schedule row
                // in list order. Each row is told the latest node type.
                List<ComplaintScheduleItemVO2.Impl> scheduleItemVO2List = new ArrayList<>();
                // lastNode is the largest node type found. It starts at 0 and counts a null type
                // as -1, so types 1, 3, null, 2 give 3 and an all-null list gives 0.
                int lastNode = 0;
                for (int i = 0; i < complainData.getProgressRecordList().size(); i++) {
                    Integer nodeType = complainData.getProgressRecordList().get(i).getType();
                    int value = nodeType == null ? -1 : nodeType;
                    if (value > lastNode) {
                        lastNode = value;
                    }
                }
                for (int i = 0; i < complainData.getProgressRecordList().size(); i++) {
                    ComplaintScheduleItemVO2.Impl scheduleItemVO2 = new ComplaintScheduleItemVO2.Impl(complainData.getProgressRecordList().get(i), lastNode, "" + autherId);
                    scheduleItemVO2List.add(scheduleItemVO2);
                }

                vo2.complaintScheduleVO2 = new ComplaintScheduleVO2.Impl(scheduleItemVO2List, "" + autherId);
            }
        }
        return vo2;
    }

    //把内容转换成详情页的列表数据
    public List<DataSet.Data> transform(@NonNull List<? extends ContentBean> list) {

        // Replaces the five lists with new ones, so repeated calls do not pile up entries. Any
        // object that kept a reference to an old list keeps its old contents.
        wholeImgList = new ArrayList<>();
        reprintImgList = new ArrayList<>();
        originImgList = new ArrayList<>();
        thumbImgList = new ArrayList<>();
        wholeVideoList = new ArrayList<>();

        List<DataSet.Data> data = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ContentBean contentBean = list.get(i);
            List<ImageInfo> infoList = contentBean.imageInfo;
            if (null != infoList) {
                // Copies the item's negativeWords onto each of its images when set. When it is
                // empty, each image keeps its own value.
                for (ImageInfo imageInfo : infoList) {
                    if (!TextUtils.isEmpty(contentBean.negativeWords))
                        imageInfo.setNegativeWords(contentBean.negativeWords);
                }
            }
            //处理内容
            switch (contentBean.type) {
                // The switch needs a non-null type, because switching on a null String throws
                // NullPointerException. Types with no case here produce no row.
                case "1":
                    if (!TextUtils.isEmpty(contentBean.content)) {
                        // The carriage-return plus newline pair is removed before the single
                        // characters, so it is stripped as a unit. Emptiness is checked before
                        // trimming, so an item made only of line breaks becomes an empty text row.
                        checkStartAndEnd(contentBean, "\r\n");
                        checkStartAndEnd(contentBean, "\n");
                        checkStartAndEnd(contentBean, "\r");
                        this.momentContent = contentBean.content;
                        PlainTextVoImplFix bean = new PlainTextVoImplFix();
                        bean.content = contentBean.content;
                        bean.highlightPositionVoList = contentBean.highlightPositionVoList;
                        bean.topicPosition = contentBean.topicPosition;
                        bean.shortTopicList = contentBean.shortTopicList;
                        bean.textAlign = contentBean.textAlign;
                        data.add(bean);
                    }
                    break;
                case "13":
                case "2"://图片类
                    if (!TextUtils.isEmpty(contentBean.img)) {
                        //本地图片不存在时不显示
                        if (!contentBean.img.startsWith("http")) {
                            // A local path whose file is gone ends the case early, so neither
                            // image list receives that item's images.
                            if (!new File(contentBean.img).exists()) break;
                        }
                        ImageVoImplFix bean = new ImageVoImplFix();
                        bean.img = contentBean.img;
                        data.add(bean);
                        // Images reach wholeImgList only when a row is shown. reprintImgList below
                        // receives them even when img is empty.
                        if (contentBean.imageInfo != null) {
                            bean.imageInfo = contentBean.imageInfo;
                            wholeImgList.addAll(contentBean.imageInfo);
                        }
                    }
                    if (contentBean.imageInfo != null) {
                        reprintImgList.addAll(contentBean.imageInfo);
                    }
                    break;

                case "3"://图文混排
                    if (!TextUtils.isEmpty(contentBean.img)) {
                        //本地图片不存在时不显示
                        if (!contentBean.img.startsWith("http")) {
                            if (!new File(contentBean.img).exists()) break;
                        }
                        ImageVoImplFix bean = new ImageVoImplFix();
                        bean.img = contentBean.img;
                        bean.content = contentBean.content;
                        data.add(bean);
                        if (contentBean.imageInfo != null) {
                            bean.imageInfo = contentBean.imageInfo;
                            try {
                                // Puts the item's caption on its first image. An empty imageInfo
                                // list throws IndexOutOfBoundsException, which is logged, and the
                                // (empty) list is still added.
                                contentBean.imageInfo.get(0).setContent(contentBean.content);
                            } catch (Exception e) {
                                L.e(e);
                                e.printStackTrace();
                            }
                            wholeImgList.addAll(contentBean.imageInfo);
                        }
                    }
                    if (contentBean.imageInfo != null) {
                        reprintImgList.addAll(contentBean.imageInfo);
                    }
                    break;

                case "4"://段落文本
                    if (!TextUtils.isEmpty(contentBean.content)) {
                        ParagraphVoImplFix bean = new ParagraphVoImplFix();
                        bean.content = contentBean.content;
                        data.add(bean);
                    }
                    break;
                case "5"://链接
                    if (!TextUtils.isEmpty(contentBean.content)) {
                        data.add(new LinkVoImpl(contentBean));
                    }
                    break;
                case "6"://vdo img
                    // Type 6 has no break. It adds a cover image row even when img is empty, then
                    // falls into case 7 and also adds a video row when link is set.
                    ImageVoImplFix bean = new ImageVoImplFix();
                    bean.img = contentBean.img;
                    data.add(bean);
                    if (contentBean.imageInfo != null) {
                        bean.imageInfo = contentBean.imageInfo;
                        wholeImgList.addAll(contentBean.imageInfo);
                    }
                    if (contentBean.imageInfo != null) {
                        reprintImgList.addAll(contentBean.imageInfo);
                    }
                case "7": //视频
                    if (!TextUtils.isEmpty(contentBean.link)) {
                        EssayVideoVO2.Impl video = new EssayVideoVO2.Impl(contentBean);
                        data.add(video);
                    }
                    break;

                case "8"://url
                    if (!TextUtils.isEmpty(contentBean.link)) {
                        UrlVoImpl urlVo = new UrlVoImpl();
                        urlVo.link = contentBean.link;
                        data.add(urlVo);
                    }
                    break;
                case "9"://商城卡片
                    try {
                        // The item's content holds the mall goods as JSON. A parse error is logged
                        // and the item yields no row.
                        MallItemEntity mallItemEntity = GsonUtil.fromJson(contentBean.content, MallItemEntity.class);
                        data.add(new EssayMallCardVO2.Impl(mallItemEntity, false));
                    } catch (Exception e) {
                        L.e(e);
                    }
                    break;
                case "11":
                    // Rows for type 11 require a non-null article object.
                    if (contentBean.article != null){
                        PublishArticleVoImplFix publisArticlehBean = new PublishArticleVoImplFix();
                        publisArticlehBean.article = contentBean.article;
                        data.add(publisArticlehBean);
                    }
            }
        }

        return data;
    }

    @At(desc = "@人返显看各种type是不是都覆盖了")
    public List<DataSet.Data> transformMoment(List<ContentBean> list) {

        // Same reset as in transform; this moment variant then handles a narrower set of types.
        wholeImgList = new ArrayList<>();
        reprintImgList = new ArrayList<>();
        originImgList = new ArrayList<>();
        thumbImgList = new ArrayList<>();
        wholeVideoList = new ArrayList<>();

        List<DataSet.Data> data = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ContentBean contentBean = list.get(i);
            List<ImageInfo> infoList = contentBean.imageInfo;
            if (null != infoList) {
                for (ImageInfo imageInfo : infoList) {
                    if (!TextUtils.isEmpty(contentBean.negativeWords))
                        imageInfo.setNegativeWords(contentBean.negativeWords);
                }
            }
            //处理内容
            switch (contentBean.type) {
                // Unlike transform, this variant does not trim the text, gives each text row the
                // question-icon flag, and saves the last text item's mentioned-user ranges in
                // tmpMentionedUser. Types 4, 8 and 9 have no case here and are dropped.
                case "1"://文本内容
                    if (!TextUtils.isEmpty(contentBean.content)) {
                        PlainTextVoImplFix bean = new PlainTextVoImplFix();
                        bean.content = contentBean.content;
                        bean.isQuestionIcon = isQuestionType();//是否为问答
                        this.momentContent = contentBean.content;
                        this.tmpMentionedUser = contentBean.highlightPositionVoList;
                        bean.shortTopicList = contentBean.shortTopicList;
                        bean.topicPosition = contentBean.topicPosition;
                        bean.highlightPositionVoList = contentBean.highlightPositionVoList;
                        bean.textAlign = contentBean.textAlign;
                        data.add(bean);
                    }
                    break;
                case "13":
                case "2"://图片类
                    if (!TextUtils.isEmpty(contentBean.img)) {
                        //本地图片不存在时不显示
                        if (!contentBean.img.startsWith("http")) {
                            if (!new File(contentBean.img).exists()) break;
                        }
                        ImageVoImplFix bean = new ImageVoImplFix();
                        bean.img = contentBean.img;
                        data.add(bean);
                        if (contentBean.imageInfo != null) {
                            bean.imageInfo = contentBean.imageInfo;
                            wholeImgList.addAll(contentBean.imageInfo);
                        }
                    }
                    if (contentBean.imageInfo != null) {
                        reprintImgList.addAll(contentBean.imageInfo);
                    }
                    break;
                case "3"://图文混排
                    if (!TextUtils.isEmpty(contentBean.img)) {
                        //本地图片不存在时不显示
                        if (!contentBean.img.startsWith("http")) {
                            if (!new File(contentBean.img).exists()) break;
                        }
                        ImageVoImplFix bean = new ImageVoImplFix();
                        bean.img = contentBean.img;
                        bean.content = contentBean.content;
                        data.add(bean);
                        if (contentBean.imageInfo != null) {
                            bean.imageInfo = contentBean.imageInfo;
                            try {
                                contentBean.imageInfo.get(0).setContent(contentBean.content);
                            } catch (Exception e) {
                                L.e(e);
                                e.printStackTrace();
                            }
                            wholeImgList.addAll(contentBean.imageInfo);
                        }
                    }
                    if (contentBean.imageInfo != null) {
                        reprintImgList.addAll(contentBean.imageInfo);
                    }
                    break;
                case "5"://链接
                    if (!TextUtils.isEmpty(contentBean.content)) {
                        data.add(new LinkVoImpl(contentBean));
                    }
                    break;
                // Types 6 and 7 share one branch here, so a type 6 item gets only a video row,
                // with no cover image and no image list entries.
                case "6"://vdo img
                case "7": //视频
                    if (!TextUtils.isEmpty(contentBean.link)) {
                        EssayVideoVO2.Impl video = new EssayVideoVO2.Impl(contentBean);
                        data.add(video);
                    }
                    break;
                case "11":
                    if (contentBean.article != null) {
                        PublishArticleVoImplFix publisArticlehBean = new PublishArticleVoImplFix();
                        publisArticlehBean.article = contentBean.article;
                        data.add(publisArticlehBean);
                    }
                    break;
            }
        }
        return data;
    }

    /**
     * Rebuilds both URL lists from wholeImgList with the same imgUrl in each. It returns the live
     * originImgList, which the next call clears. After Java deserialization it needs a transform
     * call first, because these lists are null until then.
     */
    public List<String> transformOriginImageList() {
        originImgList.clear();
        thumbImgList.clear();
        for (int i = 0; i < wholeImgList.size(); i++) {
            ImageInfo imageInfo = wholeImgList.get(i);
            originImgList.add(imageInfo.getImgUrl());
            thumbImgList.add(imageInfo.getImgUrl());
        }
        return originImgList;
    }

    public boolean usePublishTiming() {
        // Both conditions must hold: status equal to -2 and a positive dateline. A null status
        // short-circuits to false before unboxing.
        return status != null && status == -2
                && dateline > 0;
    }

    /**
     * For each content item that has images, sets img to the first image's URL, replacing any
     * local path. Items without images keep their img.
     */
    public void resetImg() {
        if (content != null && content.size() > 0) {
            for (ContentBean it : content) {
                List<ImageInfo> images = it.imageInfo;
                if (images != null && images.size() > 0) {
                    it.img = it.imageInfo.get(0).getImgUrl();
                }
            }
            L.d("resetImg", "content:img >> content:imageInfo");
        }
    }


    //动态是否显示‘问答’
    public boolean isQuestionType() {
        // Null and any value other than "1" give false. isAnswerStatus below applies the same rule
        // to questionStatus.
        if (questionType != null)
            return TextUtils.equals("1", questionType);
        return false;
    }

    //动态是否显示‘等待回答’
    public boolean isAnswerStatus() {
        if (questionStatus != null)
            return TextUtils.equals("1", questionStatus);
        return false;
    }

    //是不是投诉信息
    public boolean isComplainType() {
        return complainData != null;
    }

    @Keep
    public static class HoopsBean implements Serializable {
        private static final long serialVersionUID = 1L;
        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
        @SerializedName("brandId")
        public String brandId;
    }

    /**
     * Groups ModifyUpdateBack lists under the JSON keys only, eic, back and front. As a non-static
     * inner class, each instance is tied to an enclosing ArticleDetailBean.
     */
    public class ModifyUpdate implements Serializable {
        @SerializedName("only")
        public List<ModifyUpdateBack> only;
        @SerializedName("eic")
        public List<ModifyUpdateBack> eic;
        @SerializedName("back")
        public List<ModifyUpdateBack> back;
        @SerializedName("front")
        public List<ModifyUpdateBack> front;

        /**
         * One entry in a group. price is numeric while totalPrice is text, and modelId starts as
         * an empty string when the object is built with new.
         */
        public class ModifyUpdateBack implements Serializable {

            @SerializedName("id")
            public String id;
            @SerializedName("brandName")
            public String brandName;
            @SerializedName("typeName")
            public String typeName;
            @SerializedName("modelName")
            public String modelName;
            @SerializedName("price")
            public double price;
            @SerializedName("totalPrice")
            public String totalPrice;
            @SerializedName("url")
            public String url;
            @SerializedName("num")
            public int num;
            @SerializedName("isShowDetail")
            public int isShowDetail;
            @SerializedName("modelId")
            public String modelId = "";
            @SerializedName("attrMap")
            public List<Map<String, String>> attrMap;
        }

    }

}
