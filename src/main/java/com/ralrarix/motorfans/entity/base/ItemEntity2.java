/*
 * Adapts a feed-item DTO to the mixed-feed view models (content, video, picture and advertising
 * cards), to the car-brand, car, topic and user search results, to click tracking and to ad
 * lookup. Most getters return inherited fields directly, but car cards read the price range from
 * vodSize and vodType, the discount from jumpType, the car count from praise and the test-ride
 * flag from praisecnt. Numeric text is parsed on demand, and failures are logged and turned into 0
 * or a default. The price text and the landscape check are cached after their first computation.
 */
package com.ralrarix.motorfans.entity.base;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenderen.android.log.L;
import com.zenderen.android.util.CommonUtil;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.fenrovio.libdataanalysis.ctr.CtrBuilder;
import com.fenrovio.libdataanalysis.ctr.CtrConvert2;
import com.fenrovio.libdataanalysis.ctr.CtrDataHandlers;
import com.ralrarix.motorfans.api.forum.dto.search.result.SrBrandDto;
import com.ralrarix.motorfans.business.ad.IAdItem;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.modules.carbarn.MotorSaleStatus;
import com.ralrarix.motorfans.modules.global.IntegerTypeAdapter;
import com.ralrarix.motorfans.modules.global.vh.feedflow.ad.AdvertisingVO2;
import com.ralrarix.motorfans.modules.global.vh.feedflow.content.ContentVO2;
import com.ralrarix.motorfans.modules.global.vh.feedflow.pic.GridPicCardVO2;
import com.ralrarix.motorfans.modules.global.vh.feedflow.pic.MainPicCardVO2;
import com.ralrarix.motorfans.modules.global.vh.feedflow.pic.SubPicCardVO2;
import com.ralrarix.motorfans.modules.global.vh.feedflow.video.VideoVo2;
import com.ralrarix.motorfans.modules.video.VideoPriority;
import com.ralrarix.motorfans.modules.video.VideoResolutionHelper;
import com.ralrarix.motorfans.modules.video.list.vh.NormalVideoVO2;
import com.ralrarix.motorfans.search.vh.CarBrandSearchItemVO2;
import com.ralrarix.motorfans.search.vh.CarSearchItemVO2;
import com.ralrarix.motorfans.search.vh.TopicSearchItemVO2;
import com.ralrarix.motorfans.search.vh.UserSearchItemVO2;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.util.Transformation;
import com.ralrarix.motorfans.util.span.MotorPriceRangeSpan;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public class ItemEntity2 extends ItemEntityDTO implements
        ContentVO2,
        VideoVo2,
        MainPicCardVO2,
        SubPicCardVO2,
        AdvertisingVO2, //综合流广告
        GridPicCardVO2,
        NormalVideoVO2,
        CarBrandSearchItemVO2,
        TopicSearchItemVO2,
        UserSearchItemVO2,
        CarSearchItemVO2,
        CtrConvert2, IAdItem
{
    public AdInfoBean adInfoBean;
    public @interface ImageType {
        /**
         * 大图
         */
        String TYPE_IMG_BIG = "1";
        /**
         * 小图(缩计图)
         */
        String TYPE_IMG_SMALL = "2";

    }

    /**
     * SOURCE retention drops the annotation at compile time, while its int constants remain
     * usable.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface VideoFlag{
        int FLAG_VIDEO = 1;
        int FLAG_NOT_VIDEO = 0;
    }

    @SerializedName("mobileShow")
    public String mobileShow;

    @SerializedName("topicView")
    public String topicView;

    @SerializedName("topicLogo")
    public String topicLogo;

    /**
     * Parsed through IntegerTypeAdapter instead of Gson's default handling; the boxed type lets
     * the field stay null when the key is absent.
     */
    @JsonAdapter(IntegerTypeAdapter.class)
    @SerializedName("shopLevel")
    public Integer shopLevel;

    /**
     * Transient playback position: Gson ignores it, so every parsed item starts at 0.
     */
    private transient int curPlayBackTime;
    /**
     * 视频的优先级{@link VideoPriority}
     */
    @VideoPriority public volatile int priority = 0;

    /**
     * 视频旋转角度
     */
    @SerializedName("rotation") public int rotation = 0;

    public transient boolean playTarget, paused;
    /**
     * Cache for isWideVideoInPortrait; null means not yet computed.
     */
    private transient Boolean mWideVideoInPortrait = null;
    public boolean isUnderLineShow;

    public String adType; //广告-业务类型

    /**
     * CtrDataHandler handle method processor
     * @param ctrDataHandlers
     */
    @Override
    public void convert(@NotNull CtrDataHandlers ctrDataHandlers) {
        // Passes this item to the handlers keyed by ItemEntity2.class; any exception is logged and
        // swallowed, so a failing handler does not reach the caller.
        try {
           ctrDataHandlers.handle(ItemEntity2.class,this);
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public CtrBuilder convertCtr() {
            // The tracking type comes from getCtrType, and the name from getTitle, which is never
            // null.
            return new CtrBuilder()
                    .setRealityId(String.valueOf(id))
                    .setRealityType(getCtrType())
                    .setRealityName(getTitle().toString())
                    .setLevelId(levelId)
                    .setContext(context)
                    .setLocation(ctrLocation);

    }

    @Override
    public String getCtrType() {
        return getType();
    }

    @Override
    public String getAvatarUrl() {
        return userInfo==null?"":userInfo.autherimg;
    }

    /**
     * Subject first, then content, then ""; e.g. a null subject with content "hi" gives "hi".
     */
    @Override
    public CharSequence getTitle() {
        if (!TextUtils.isEmpty(subject)) {
            return getSubject();
        }else if (!TextUtils.isEmpty(content)){
            return getContent();
        }else {
            return "";
        }
    }

    @Override
    public String getCoverUrl() {
        return Check.isListNullOrEmpty(imageInfoList) ? "" : imageInfoList.get(0).getImgUrl();
    }

    /**
     * Ads use the first image as their picture, so an item with no images yields "".
     */
    @Override
    public String getAdvertisingUrl() {
        return getCoverUrl();
    }

    @Override
    public AuthorEntity getUserInfo() {
        return userInfo;
    }


    public void setUserInfo(AuthorEntity userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public int getPriority() {
        return priority;
    }


    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> h) {
        h.setData(this);
    }

    @Override
    public CharSequence getViewAndReplyCountHint() {
        // Topic-detail items label replycnt as answers (回答) and every other type as comments (评论);
        // getHintInfo returns the same text.
        if ("topic_detail".equals(getType())) {
            return Transformation.getViewCount(viewcnt) + "浏览 · " + Transformation.getViewCount(replycnt) + "回答";
        }
        return Transformation.getViewCount(viewcnt) + "浏览 · " + Transformation.getViewCount(replycnt) + "评论";
    }

    @Override
    public CharSequence getHintInfo() {
        return getViewAndReplyCountHint();
    }

    @Override
    public String getCover600Url() {
        return getCoverUrl();
    }

    @Override
    public void setPriority(@VideoPriority int priority){
        this.priority = priority;
    }

    @Override
    public String getVideoFileId() {
        return relatedid;
    }

    @Override
    public String getVideoUrl() {
        return jumpType;
    }

    @Override
    public String getVideoCover() {
        // Uses the same first-image rule as getCoverUrl, giving "" when imageInfoList is null or
        // empty.
        return getCoverUrl();
    }

    @Override
    public boolean isPlayTarget() {
        return playTarget;
    }

    @Override
    public void setPlayTarget(boolean playTarget) {
        this.playTarget = playTarget;
    }

    @Override
    public int getCurPlaybackTime() {
        return curPlayBackTime;
    }

    @Override
    public void setCurPlaybackTime(int curPlaybackTime) {
        this.curPlayBackTime = curPlaybackTime;
    }

    /**
     * Seeking is never requested: this always returns false and setNeedSeek ignores its argument.
     */
    @Override
    public boolean isNeedSeek() {
        return false;
    }

    @Override
    public void setNeedSeek(boolean needSeek) {

    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    @Override
    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    @Override
    public boolean isUnderLineShow() {
        return isUnderLineShow;
    }

    @Override
    public int getPraise() {
        return praise;
    }

    @Override
    public int getPraisecnt() {
        return praisecnt;
    }

    @Override
    public void setPraisecnt(int praisecnt) {
        this.praisecnt = praisecnt;
    }

    @Override
    public void setPraise(int praise) {
        this.praise = praise;
    }

    @Override
    public int getVideoDuration() {
        try {
            // Null, empty or non-integer duration text throws inside the try; the exception is
            // logged and 0 is returned.
            return Integer.valueOf(duration);
        }catch (Exception e){
            L.e(e);
            return 0;
        }
    }

    /**
     * The first call derives the answer from parseResolution and stores it, and later calls return
     * it unchanged. Width equal to height counts as wide.
     */
    @Override
    public boolean isWideVideoInPortrait() {
        if (mWideVideoInPortrait != null) {
            return mWideVideoInPortrait;
        }

        Point point = parseResolution();

        return mWideVideoInPortrait = point.x >= point.y;
    }

    @Override
    public Point parseResolution() {
        return VideoResolutionHelper.parseResolution(vodType, rotation);
    }

    @Override
    public int getReplycnt() {
        return replycnt;
    }

    public long getDateline() {
        return dateline;
    }

    @Override
    @NonNull
    public CharSequence getSubject() {
        // A null or empty subject becomes "", which keeps the @NonNull contract; getDisplayTitle
        // and getBrandName still return the raw field.
        return TextUtils.isEmpty(subject)?"":subject;
    }

    @Override
    public CharSequence getDisplayTitle(Context context) {
        return subject;
    }

    @Override
    public CharSequence getContent() {
        return content;
    }

    @Override
    public int getViewcnt() {
        return viewcnt;
    }

    @Override
    public String getVodType() {
        return vodType;
    }

    public String getJumpLink() {
        return jumpType;
    }

    @Override
    public String getSearchKey() {
        return searchKey;
    }

    @Override
    public List<ImageInfo> getImg() {
        return imageInfoList;
    }

    @Override
    public List<Link> getLink() {
        // Returns null; this item exposes no link list.
        return null;
    }

    @Override
    public boolean hasGenderAvatar() {
        return userInfo != null;
    }

    @Override
    public String getGender() {
        return userInfo ==null?"":String.valueOf(userInfo.gender);
    }

    /**
     * No fallback: a null or non-numeric duration throws NumberFormatException to the caller.
     */
    public int getOrgDuration() {
        return Integer.valueOf(duration);
    }

    @Override
    public String getDuration() {
        return TextUtils.isEmpty(duration)?"":
                CommonUtil.parseDuration(Long.parseLong(duration));
    }

    public int getDurationInt() {
        return Integer.valueOf(duration);
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public int getDigest() {
        return digest;
    }

    @Override
    public String getAdType() {
        return adType;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getRelatedid() {
        return relatedid;
    }

    @Override
    public String getRelatedType() {
        return relatedType;
    }

    @Override
    public String getImageCount() {
        return imageCount;
    }

    @Override
    public int getStatus() {
        return status;
    }

    public String getLocation() {
        return location;
    }

    /* ----------------------------------------综合流广告字段------------------------- */
    public BannerDtoEntity getBannerDtoEntity() {
        return bannerDtoEntity;
    }

    //是否展示广告
    @SerializedName("showAdvert")
    public int showAdvert;

    //字体色值
    @SerializedName("tagFontColor")
    public String tagFontColor;
    //背景色
    @SerializedName("tagBackgroundColor")
    public String tagBackgroundColor;
    //标签文字描述
    @SerializedName("tagName")
    public String tagName;
    /* ----------------------------------------综合流广告字段(end)------------------------- */
    /* ---------------------------------综合流 秒杀车广告字段------------------------- */
    /**
     * 最大活动价
     */
    @SerializedName("maxActivityPrice")
    public String maxActivityPrice;
    @SerializedName("brandLogo")
    public String brandLogo;
    @Override
    public int intMaxActPrice() {
        try {
            // Parses the text as a decimal and truncates toward zero, e.g. "12999.9" gives 12999;
            // null or malformed text is logged and gives 0.
            return  Double.valueOf(maxActivityPrice).intValue();
        } catch (NumberFormatException | NullPointerException e) {
            L.e(e);
            e.printStackTrace();
            return 0;
        }
    }
    /**
     * 最大厂商价
     */
    @Override
    public int intMaxPrice() {
        try {
            // The maximum price is read from vodType and parsed and truncated the same way; 0
            // means no usable value.
            return  Double.valueOf(vodType).intValue();
        } catch (NumberFormatException | NullPointerException e) {
            L.e(e);
            e.printStackTrace();
            return 0;
        }
    }

    @JsonAdapter(IntegerTypeAdapter.class)
    @SerializedName("popularRank")
    public Integer popularRank;
    /**
     * The car count is read from the praise field.
     */
    @Override
    public int getCarCount() {
        return praise;
    }

    /**
     * 最小活动价
     */
    @SerializedName("minActivityPrice")
    public String minActivityPrice;
    @Override
    public int intMinActPrice() {
        try {
            return  Double.valueOf(minActivityPrice).intValue();
        } catch (NumberFormatException | NullPointerException e) {
            L.e(e);
            e.printStackTrace();
            return 0;
        }
    }
    /**
     * 最小厂商价
     */
    @Override
    public int intMinPrice() {
        try {
            // The minimum price is read from vodSize; 0 means missing or unparseable.
            return  Double.valueOf(vodSize).intValue();
        } catch (NumberFormatException | NullPointerException e) {
            L.e(e);
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 是否参与预售活动
     */
    @SerializedName("usePreSellPrice")
    public int usePreSellPrice;
    @Override
    public boolean isSupportPreSellPrice() {
        // Only the exact value 1 enables pre-sale pricing; 0 or any other number disables it.
        return 1 == usePreSellPrice;
    }

    /**
     * 折扣
     */
    private int intDiscount(){
        // The discount is parsed from jumpType and truncated; only getPriceString uses it.
        try {
            return  Double.valueOf(jumpType).intValue();
        } catch (NumberFormatException | NullPointerException e) {
            L.e(e);
            e.printStackTrace();
            return 0;
        }

    }
    /**
     * Cache for getPriceString; once set, later changes to the price fields are not reflected.
     */
    public CharSequence formattedInfo;
    /**
     * 汽车、车型价格
     */
    @Override
    public CharSequence getPriceString(){
        if (null == formattedInfo){
            int minP,manP;
            // If either price parses to 0, the text 暂无报价 (no quote) is cached and returned without
            // building a span, and intDiscount is not called.
            if ((0 == (minP=intMinPrice())) || (0 == (manP=intMaxPrice()))) return  formattedInfo= "暂无报价";
            // E.g. vodSize "8999", vodType "12000" and jumpType "9.5" give a span built from 8999,
            // 12000 and discount 9.
            MotorPriceRangeSpan dto = MotorPriceRangeSpan.newBuilder()
                    .minPrice(minP)
                    .maxPrice(manP)
                    .discount(intDiscount())
                    .build();
            formattedInfo = dto.createCharSequence();
        }
        return formattedInfo;
    }
    @Override
    @MotorSaleStatus
    public int intCarSaleStatus() {
        try {
            // Null or unparseable goodsSaleStatus is logged and falls back to status 1.
            return Integer.parseInt(goodsSaleStatus);
        } catch (Exception e) {
            L.e(e);
            return 1;
        }
    }
    /**
     * 是否接受试驾
     */
    @Override
    public boolean isTrialRun() {
        // A test ride is accepted only when praisecnt is exactly 1.
        return praisecnt == 1;
    }
    @Override
    public String getCarShotName() {
        return goodsShortName;
    }
    /* ---------------------------------综合流广告字段(end)------------------------- */

    /**
     * 动态vo2转为车品牌搜索结果dto
     */
    public SrBrandDto convertSrBrandDto() {
        // Copies id, subject and the inherited carCount; the logo comes from getBrandLogo, which
        // is the first image URL, not the brandLogo field.
        SrBrandDto srBrandDto = new SrBrandDto();
        srBrandDto.setBrandId(this.id);
        srBrandDto.setBrandName(this.subject);
        srBrandDto.setBrandLogo(this.getBrandLogo());
        srBrandDto.setCarNum(this.carCount);
        return srBrandDto;
    }

    /**
     * 品牌logo
     */
    @Override
    public String getBrandLogo() {
        // Returns the first image URL; the separate brandLogo field is exposed through
        // getBrandLogoV2.
        return this.getCoverUrl();
    }

    /**
     * 品牌logo
     */
    public String getBrandLogoV2() {
        return this.brandLogo;
    }


    /**
     * 品牌名称
     */
    @Override
    public String getBrandName() {
        return this.subject;
    }

    /**
     * 品牌名和车型名
     */
    @Override
    public String getBrandAndMotorName() {
        return this.subject;
    }

    /**
     * 用于提供车型所属品牌ID
     */
    @Override
    public String getBrandId() {
        // String concatenation, so an id of 0 becomes "0" and the result is never null.
        return this.id + "";
    }

    /**
     * 话题图标地址
     */
    @Override
    public String getTopicIconUrl() {
        // The topic icon URL is read from the content field.
        return this.content;
    }

    /**
     * 用于获取话题关注人数
     */
    @Override
    public int getFavCnt() {
        // Always 0; no follower count is supplied by this class.
        return 0;
    }

    /**
     * 用于获取话题pv数
     */
    @Override
    public int getViewCnt() {
        // Always 0, whereas getViewcnt (lowercase c) returns the viewcnt field.
        return 0;
    }

    public String getShopAuthStatus() {
        // The shop authentication status is read from vodSize, the same field intMinPrice parses.
        return this.vodSize;
    }

    @Override
    public boolean isOriginal() {
        // TextUtils.equals accepts null, so a missing isOriginal gives false; only the exact
        // string "1" gives true.
        return TextUtils.equals(isOriginal,"1");
    }

    @Override
    @Nullable
    public AdInfoBean withAdInfoBean() {
        return adInfoBean;
    }

    @Override
    public String getGoodPic() {
        // The goods picture is the first image URL, or "" when there are no images.
        return this.getCoverUrl();
    }

}
