/*
 * Holds one feed item, filled by Gson from the `@SerializedName` keys, and adds approval,
 * question, reprint, advertising and local-read state on top of `ItemDto`. The `get...ItemVo`
 * methods each check the `type` string and wrap this object in the view object that one screen
 * needs. Collection types and "banner_detail" go to the two private whole-VO builders. Local-read
 * tracking is opt-in: `recordLocalRead` and `setLocalReadListener` do nothing until
 * `confirmLocalRead` has been called. Ad info is held transiently; its id is copied into a field
 * that is serialized, and `ignoreCtr` is driven by the ad info.
 */
package com.ralrarix.motorfans.entity.base;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenderen.android.log.L;
import com.zenderen.android.util.CommonUtil;
import com.zenderen.android.util.GsonUtil;
import com.google.gson.annotations.SerializedName;
import com.fenrovio.libdataanalysis.ctr.CtrBuilder;
import com.fenrovio.libdataanalysis.ctr.CtrConvertIgnore;
import com.fenrovio.libdataanalysis.ctr.CtrDataHandlers;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.common.base.BooleanProvider;
import com.ralrarix.motorfans.modules.detail.annotation.EssayStatus;
import com.ralrarix.motorfans.modules.feed.widget.DiscoveryFeedMomentVO2;
import com.ralrarix.motorfans.modules.feed.widget.FeedEssayVO2;
import com.ralrarix.motorfans.modules.feed.widget.FeedItemConfig;
import com.ralrarix.motorfans.modules.global.widget.rc.FeedRcVO2;
import com.ralrarix.motorfans.modules.home.bean.ItemDto;
import com.ralrarix.motorfans.modules.home.recommend.CollectionHelper;
import com.ralrarix.motorfans.modules.home.vo.IndexAdvertisingVoImpl;
import com.ralrarix.motorfans.modules.home.vo.IndexCollectionVoImpl;
import com.ralrarix.motorfans.modules.index.vh.special.SpecialActivitySmallVO2;
import com.ralrarix.motorfans.modules.mine.collect.vo.CollectionAbnormalVO2;
import com.ralrarix.motorfans.modules.zone.detail.preview.widget.ZonePreviewFeedMomentVoImpl;
import com.ralrarix.motorfans.modules.zone.detail.real.widget.ZoneFeedMomentVoImpl;
import com.ralrarix.motorfans.modules.zone.manage.vovh.UserZoneTopManaFeedMomentVO2Impl;
import com.ralrarix.motorfans.modules.zone.recommend.widget.ZoneRecommendMomentVoImpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.rv.DataSet;

@Keep
public class IndexDTO extends ItemDto implements Serializable, CtrConvertIgnore {
    private static final long serialVersionUID = 1L;

    @SerializedName("carName")
    public String carName;


    /**
     * Kept as a string; only the exact value "1" counts as approved in `isApprove()`.
     */
    @Nullable
    @SerializedName("isApprove")
    public String isApprove;

    @SerializedName("momentId")
    public int momentId;
    @SerializedName("originalEssayId")
    @Nullable
    public String originalEssayId;

    @SerializedName("carScoreFollowVO")
    public CarScoreFollowVO carScoreFollowVO;
    @SerializedName("satisfaction")
    public String satisfaction;          //用户满意程度
    @SerializedName("questionStatus")
    public String questionStatus;       //是否是问答文章

    @SerializedName("questionFlagStatus")
    public String questionFlagStatus;       //问答文章处理进度

    /**
     * Nested item read from the JSON key "feedListNest"; it may be null, so check before use.
     */
    @Nullable
    @SerializedName("feedListNest")
    public IndexDTO reprintedDto;

    @Nullable
    public String searchSTag;


    /**
     * Transient, so Java serialization leaves it out, and so does Gson by default. A `cloneByGson`
     * copy therefore loses it while keeping `adId`.
     */
    @Nullable
    private transient AdInfoBean adInfoBean;

    /**
     * Copy of the ad id that is not transient, so it survives serialization and Gson cloning even
     * though `adInfoBean` does not.
     */
    @Nullable
    private String adId;

    @SerializedName("linkType")
    public String linkType;

    /**
     * True for any non-empty `linkType`, "modify_goods" included; false for null or "".
     */
    public boolean isRefit() {
        if (!TextUtils.isEmpty(linkType)) {
            return true;
        }
        return false;
    }

    /**
     * True only when `linkType` is exactly "modify_goods"; null and every other value give false.
     */
    public boolean isExternalRefit() {
        return !TextUtils.isEmpty(linkType) && "modify_goods".equals(linkType);
    }

    public boolean isApprove() {
        return "1".equals(isApprove);
    }

    /**
     * Null gives false; otherwise only the exact string "1" counts.
     */
    public boolean isQuestionStatus() {
        if (questionStatus != null) {
            return TextUtils.equals("1", questionStatus);
        }
        return false;
    }

    /**
     * `TextUtils.equals` accepts null, so a missing `questionFlagStatus` gives false instead of
     * throwing.
     */
    public boolean isQuestionType() {
        return TextUtils.equals(questionFlagStatus, "1");
    }

    /**
     * 复制副本
     */
    public static IndexDTO cloneByGson(@NonNull IndexDTO source) {
        // Deep copy by a round trip through JSON. Transient state is not carried over (ad bean,
        // local-read flags and listener, cached counts, `needEllipsis`), so the copy starts with
        // its defaults.
        String json = GsonUtil.toJson(source);
        return GsonUtil.fromJson(json, IndexDTO.class);
    }


    /**
     * Builds the advertising view object from the shared base fields; the numeric id is passed as
     * a string.
     */
    private IndexAdvertisingVoImpl getAdWholeVo() {

        return IndexAdvertisingVoImpl.newBuilder()
                .authorEntity(userInfo)
                .bannerDtoEntity(bannerDtoEntity)
                .digest(digest)
                .hintInfo(getHintInfo())
                .type(type)
                .links(link).id(String.valueOf(id))
                .img(imageInfoList)
                .build();
    }

    private IndexCollectionVoImpl getCollectionWholeVo() {
        IndexCollectionVoImpl vo = IndexCollectionVoImpl.newBuilder()
                .authorEntity(userInfo)
                .digest(digest)
                .type(type)
                .hintInfo(getHintInfo())
                .links(link)
                .subject(subject)
                .id(String.valueOf(id))
                .isOriginal(TextUtils.equals(isOriginal, "1"))
                .moduleList(moduleEntityList)
                .imgCnt(imageCount)
                .build();
        // Attaches this item itself to the built view object, in addition to the fields copied
        // through the builder.
        vo.setOriginalDto(this);
        return vo;
    }


    /**
     * 去掉关联的活动/车型链接，并移除与指定圈子匹配（或为空）的圈子条目
     *
     * @param zone 圈子 id
     * @param link 圈子类型
     */
    public void clearLinkAndZone(String zone, String link) {
        if (null != this.link && !this.link.isEmpty()) {
            // Failures here are logged and swallowed, so the zone clean-up below still runs.
            try{
                // Only the first link's `relationType` is checked. If it is "activity" or
                // "car_detail", the whole list is replaced with an empty one, not just that entry.
                String linkType = this.link.get(0).relationType;
                if ("activity".equals(linkType) || "car_detail".equals(linkType)) {
                    this.link = new ArrayList<>();
                }
            }catch (Exception e) {
                L.e(e);
                e.printStackTrace();
            }
        }

        // A null zone skips circle removal. A null `link` is allowed: `TextUtils.equals(null,
        // null)` is true, so it matches circles whose short type is also null.
        if (null != zone && null != circleList) {
            for (int index = 0; index < circleList.size(); index++) {
                TopicEntity topicEntity = circleList.get(index);
                if (topicEntity == null) {
                    // `index--` steps back after removal so the element shifted into this slot is
                    // checked too. For [null, A]: index 0 is removed, index becomes -1, the loop
                    // moves it to 0, and A is checked.
                    circleList.remove(index--);
                } else if (TextUtils.equals(topicEntity.shortTopicId, zone) && TextUtils.equals(topicEntity.getShortType(), link)) {
                    circleList.remove(index--);
                }
            }
        }
    }

    /**
     * 是否启用本地已读标记，由 {@link #confirmLocalRead(boolean)} 开启
     */
    private transient boolean enableLocalRead = false;
    /**
     * 本地已读状态
     */
    private transient boolean localRead = false;

    /**
     * Returns the stored flag even when tracking was never enabled; the default is false.
     */
    public boolean reachLocalRead() {
        return localRead;
    }

    /**
     * 启用本地已读时标记为已读，并通知监听
     */
    public void recordLocalRead() {
        // Does nothing unless `confirmLocalRead` ran first. The listener's `Integer` result is
        // ignored.
        if (enableLocalRead) {
            localRead = true;
            if (null != localListener) {
                localListener.invoke();
            }
        }
    }
    @Nullable
    private transient Function0<Integer> localListener;
    public void setLocalReadListener(Function0<Integer> listener) {
        // A listener passed before `confirmLocalRead` is dropped, not kept for later, so enable
        // tracking first.
        if (enableLocalRead) {
            localListener = listener;
        }
    }

    @Override
    public void convert(@NotNull CtrDataHandlers ctrDataHandlers) {
        // Any exception from the statistics handler is logged and swallowed, so a statistics
        // failure never reaches the caller.
        try {
            ctrDataHandlers.handle(IndexDTO.class, this);
        } catch (Exception e) {
            L.e("CtrDataHandlers","ctr parse exception",e);
        }
    }

    @NotNull
    @Override
    public CtrBuilder convertCtr() {
        // Fills the statistics record from base fields: string id, type, display name, level id,
        // context and location.
        return new CtrBuilder()
                .setRealityId(String.valueOf(id))
                .setRealityType(getCtrType())
                .setRealityName(getCtrName())
                .setLevelId(levelId)
                .setContext(context)
                .setLocation(ctrLocation);
    }

    @NonNull
    public String getCtrName() {
        // Prefers the subject, falls back to the content, and returns "" rather than null when
        // both are empty.
        if (!TextUtils.isEmpty(subject)) return subject;
        if (!TextUtils.isEmpty(content)) return content;
        return "";
    }

    public void confirmLocalRead(boolean localRead) {
        // Turns tracking on for good and sets the state. A later call resets `localRead` to the
        // given value and keeps any listener.
        enableLocalRead = true;
        this.localRead = localRead;
    }

    /**
     * 广告条目不参与点击率统计
     */
    @Override
    public boolean ignoreCtr(){
        // Depends on the transient bean, so a Gson clone of an ad item reports false even though
        // its `adId` was copied.
        return null != adInfoBean;
    }

    public void setAdInfoBean(@Nullable AdInfoBean adInfoBean) {
        this.adInfoBean = adInfoBean;
        // Passing null clears the bean but leaves a previously copied `adId` in place.
        if (null != adInfoBean) {
            this.adId = adInfoBean.id;
        }
    }

    public @Nullable AdInfoBean getAdInfoBean() {
        return adInfoBean;
    }

    public @Nullable String getAdId() {
        return adId;
    }

    private transient Integer intImageCount = null;

    public int intImageCount() {
        if (intImageCount == null) {
            // Parsed once and cached with a fallback of 0. Later changes to `imageCount` are not
            // reflected.
            intImageCount = CommonUtil.toInt(imageCount, 0);
        }
        return intImageCount;
    }

    private transient Boolean isBig = null;

    public boolean isBig() {
        if (isBig == null) {
            // Cached on first call; only "1" means big. Later changes to `bigOrSmall` are not
            // seen.
            isBig = TextUtils.equals("1", bigOrSmall);
        }
        return isBig;
    }

    /**
     * 内容状态是否异常
     */
    public boolean isCollectAbnormal() {
        return EssayStatus.INSTANCE.isAbnormal(status);
    }

    /**
     * Set to true by the nearby and zone builders before they create the view object. Nothing in
     * this class resets it to false.
     */
    public transient boolean needEllipsis = false;

    /**
     * Returns null for items with no ad bean. `nearby` is unboxed, so it must not be null.
     */
    public @Nullable DataSet.Data getAdItemVo(Boolean nearby) {
        if (adInfoBean == null) return null;
        //动态
        if (TextUtils.equals(type, "moment_detail")) {
            if (nearby) return new DiscoveryFeedMomentVO2.NearbyImpl(this);
            return new DiscoveryFeedMomentVO2.Impl(this);
        }
        if (nearby) {
            // Only the nearby essay path sets `needEllipsis`; nearby moments leave it unchanged.
            needEllipsis = true;
            return new FeedEssayVO2.NearbyImpl(this, new FeedItemConfig());
        }
        return new FeedEssayVO2.Impl(this);
    }

    public @Nullable DataSet.Data getHomeNearItemVo(boolean needSubject) {
        // Set before the type checks, so it becomes true even when a collection or banner view
        // object is returned.
        needEllipsis = true;

        //公用数据条目
        if (CollectionHelper.isCollectionType(type)) return getCollectionWholeVo();
        //广告条目
        if (TextUtils.equals(type, "banner_detail")) return getAdWholeVo();
        //动态
        if (TextUtils.equals(type, "moment_detail")) return new DiscoveryFeedMomentVO2.NearbyImpl(this);

        FeedItemConfig config = new FeedItemConfig();
        config.setShowSubject(needSubject);
        return new FeedEssayVO2.NearbyImpl(this, config);
    }

    /**
     * Same dispatch as the overload above, but it leaves `needEllipsis` alone and uses a default
     * config.
     */
    public @Nullable DataSet.Data getHomeNearItemVo() {
        //公用数据条目
        if (CollectionHelper.isCollectionType(type)) return getCollectionWholeVo();
        //广告条目
        if (TextUtils.equals(type, "banner_detail")) return getAdWholeVo();
        //动态
        if (TextUtils.equals(type, "moment_detail")) return new DiscoveryFeedMomentVO2.NearbyImpl(this);
        return new FeedEssayVO2.NearbyImpl(this, new FeedItemConfig());
    }

    public @Nullable DataSet.Data getZoneContentItemVo(@NonNull Function0<String> changeProvider) {
        needEllipsis = true;
        //动态
        if (TextUtils.equals(type, "moment_detail")) return new ZoneFeedMomentVoImpl(this, changeProvider);
        //二次处理config报文
        FeedItemConfig config = new FeedItemConfig();
        config.setShowZone(false);
        // Within the zone feed, subjects are shown only for "essay_detail" items.
        config.setShowSubject(TextUtils.equals(type, "essay_detail"));
        return new FeedEssayVO2.NearbyZoneImpl(this, config);
    }

    public DataSet.Data getIndexItemVoRule2() {
        //公用数据条目
        if (CollectionHelper.isCollectionType(type)) {
            // "short_topic_block" is a collection type whose view object is built without this
            // item. It must be tested inside the collection branch, before `getCollectionWholeVo`.
            if("short_topic_block".equals(type)){
                return new FeedRcVO2.InFeedImpl();
            }
            return getCollectionWholeVo();
        }

        //广告条目
        if (TextUtils.equals(type, "banner_detail")) return getAdWholeVo();
        //动态
        if (TextUtils.equals(type, "moment_detail")) return new DiscoveryFeedMomentVO2.Impl(this);
        //活动
        if (TextUtils.equals(type, "activity")) return new SpecialActivitySmallVO2.Impl(this);
        return new FeedEssayVO2.Impl(this);
    }

    /**
     * 关注页条目
     */
    public DataSet.Data getIndexFollowItemVoRule(){
        //公用数据条目
        if (CollectionHelper.isCollectionType(type)) {
            if("short_topic_block".equals(type)){
                return new FeedRcVO2.InFeedImpl();
            }
            return getCollectionWholeVo();
        }
        //广告条目
        if (TextUtils.equals(type, "banner_detail")) return getAdWholeVo();
        //动态
        if (TextUtils.equals(type, "moment_detail")) return new DiscoveryFeedMomentVO2.Impl(this, false);
        //活动
        if (TextUtils.equals(type, "activity")) return new SpecialActivitySmallVO2.Impl(this);

        //二次处理config报文
        FeedItemConfig config = new FeedItemConfig();
        // The follow page hides the close control on essay items.
        config.setShowClose(false);
        return new FeedEssayVO2.Impl(this, config);
    }

    public DataSet.Data getAgencyDynamicImpl() {
        // Builds the agency view object whatever the `type` is.
        return new DiscoveryFeedMomentVO2.AgencyDynamicImpl(this);
    }

    public @Nullable DataSet.Data getZoneRecommendItemVo() {
        // Only moments have a zone-recommend view; callers get null for any other type and must
        // skip it.
        if (TextUtils.equals(type, "moment_detail")) return new ZoneRecommendMomentVoImpl(this);
        return null;
    }

    public @Nullable DataSet.Data getZoneTopManagerItemVo(@NonNull Function0<String> changeProvider,
                                                          BooleanProvider booleanProvider) {
        FeedItemConfig config = new FeedItemConfig();
        // This config is used only by the essay fallback at the end; collection, banner and moment
        // items never see it.
        config.setShowZone(false);
        //公用数据条目
        if (CollectionHelper.isCollectionType(type)) return getCollectionWholeVo();
        //广告条目
        if (TextUtils.equals(type, "banner_detail")) return getAdWholeVo();
        //动态
        if (TextUtils.equals(type, "moment_detail")) return new UserZoneTopManaFeedMomentVO2Impl(this, changeProvider, booleanProvider);
        return new FeedEssayVO2.ZoneTopManagerEssayImpl(this, changeProvider, booleanProvider, config);
    }

    public @Nullable DataSet.Data getZonePreviewItemVo(@NonNull Function0<String> changeProvider) {
        //动态
        if (TextUtils.equals(type, "moment_detail")) return new ZonePreviewFeedMomentVoImpl(this, changeProvider);
        return null;
    }

    public @Nullable DataSet.Data getCollectItemVo() {
        //公用数据条目
        if (CollectionHelper.isCollectionType(type)) return null;
        if (CollectionHelper.isCollectionType(type)) return null;
        //状态异常的条目
        if (isCollectAbnormal()) return new CollectionAbnormalVO2.Impl(this);
        //广告条目
        if (TextUtils.equals(type, "banner_detail")) return null;
        //动态
        if (TextUtils.equals(type, "moment_detail")) return new DiscoveryFeedMomentVO2.CollectImpl(this, true);
        return new FeedEssayVO2.CollectImpl(this, false);
    }

    public @Nullable DataSet.Data getPublishItemVo() {
        // Side effect: resets the essence status on this object before any type check, so even
        // items that return null are changed.
        essenceStatus = 0;
        //公用数据条目
        if (CollectionHelper.isCollectionType(type)) return null;
        if (CollectionHelper.isCollectionType(type)) return null;
        //广告条目
        if (TextUtils.equals(type, "banner_detail")) return null;
        //动态
        if (TextUtils.equals(type, "moment_detail")) return new DiscoveryFeedMomentVO2.CPImpl(this, false);
        return new FeedEssayVO2.CPImpl(this, false);
    }
}
