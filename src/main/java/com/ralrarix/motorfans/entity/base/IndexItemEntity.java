/*
 * Represents a general feed item and implements the advertising, mini-video and motor view
 * contracts, plus the statistics conversion. Most accessors read `ItemEntityDTO` fields directly;
 * several contract methods return null or do nothing. Video duration, resolution and orientation
 * come from `duration`, `vodType` and `rotation`. Equality extends the supertype's with the module
 * list, where null and empty count as equal.
 */
package com.ralrarix.motorfans.entity.base;

import android.graphics.Point;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenderen.android.log.L;
import com.zenderen.android.util.CommonUtil;
import com.google.gson.annotations.SerializedName;
import com.fenrovio.libdataanalysis.ctr.CtrBuilder;
import com.fenrovio.libdataanalysis.ctr.CtrConvert;
import com.ralrarix.motorfans.config.MotorTypeConfig;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;
import com.ralrarix.motorfans.modules.detail.bean.LabelOrCircleEntity;
import com.ralrarix.motorfans.modules.home.bean.ModuleEntity;
import com.ralrarix.motorfans.modules.index.minivideo.FeedSubPosProvider;
import com.ralrarix.motorfans.modules.index.minivideo.IndexMiniVideoVO2;
import com.ralrarix.motorfans.modules.index.motor.IndexMotorVO2;
import com.ralrarix.motorfans.modules.index.vh.ad.IndexAdvertisingVO2;
import com.ralrarix.motorfans.modules.video.VideoPriority;
import com.ralrarix.motorfans.modules.video.VideoResolutionHelper;
import com.ralrarix.motorfans.util.Transformation;

import java.util.ArrayList;
import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public class IndexItemEntity extends ItemEntityDTO implements IndexAdvertisingVO2,IndexMiniVideoVO2, IndexMotorVO2, CtrConvert {

    /**
     * Volatile, so a priority written on one thread is visible to threads reading it later.
     */
    @VideoPriority
    public volatile int priority = 0;

    /**
     * 视频可播放
     */
    public transient boolean playTarget;

    public boolean isPlayTarget() {
        return playTarget;
    }

    public void setPlayTarget(boolean playTarget) {
        this.playTarget = playTarget;
    }


    public void setPriority(@VideoPriority int priority) {
        this.priority = priority;
    }

    public int getPriority() {
        return priority;
    }

    public String getRelatedid() {
        return relatedid;
    }

    public int getReplycnt() {
        return replycnt;
    }

    public int getPraise() {
        return praise;
    }

    public int getPraisecnt() {
        return praisecnt;
    }

    @Override
    public String getId() {
        // Converts the numeric supertype id to the string the view contracts expect.
        return String.valueOf(super.id);
    }


    @Override
    public CharSequence getTitle() {
        // Subject first, then content, then "", so callers such as `convertCtr` can call
        // `toString()` without a null check.
        if(!TextUtils.isEmpty(subject)){
            return getSubject();
        }
        if(!TextUtils.isEmpty(content)){
            return getContent();
        }
        return "";
    }


    @Override
    public CharSequence getHintInfo() {
        // Topic items read "<views>浏览 · <replies>回答"; every other type shows the like count
        // instead of replies.
        if("topic_detail".equals(getType())){
            return Transformation.getViewCount(viewcnt) + "浏览 · " + Transformation.getViewCount(replycnt) + "回答";
        }else {
            return Transformation.getViewCount(viewcnt) + "浏览 · " + Transformation.getViewCount(praisecnt) + "赞";
        }
    }

    @Override
    public String getAdvertisingUrl() {
        return getCoverUrl();
    }

    public String getCoverUrl() {
        String imgUrl = getFirstImageUrl();
        // Maps a missing first image to "", so the advertising URL is never null.
        return imgUrl == null ? "" : imgUrl;
    }

    @Override
    public BannerDtoEntity getBannerDtoEntity() {
        return bannerDtoEntity;
    }

    @Override
    public int getDigest() {
        return digest;
    }

    public List<TopicEntity> circleList() {
        return null;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public List<LabelOrCircleEntity> getTags() {
        return null;
    }

    @Nullable
    @Override
    public List<Link> getLink() {
        return link;
    }

    public @Nullable IndexDTO getIndexDto() {
        return null;
    }

    @Override
    public List<ModuleEntity> getDataList() {
        return moduleEntityList;
    }

    @Override
    public void setPosProvider(FeedSubPosProvider provider) {

    }

    @Override
    public void clearPosProvider() {

    }

    @Nullable
    @Override
    public AuthorEntity getUserInfo() {
        return userInfo;
    }

    @Override
    public boolean paradigm() {
        return false;
    }

    public ContentBean getCarTipContentBean() {
        return null;
    }

    public String getDuration() {
        // Null or empty gives "". Any other value must be numeric, because `Long.parseLong` here
        // is not guarded.
        return TextUtils.isEmpty(duration) ? "" : CommonUtil.parseDuration(Long.parseLong(duration));
    }

    public int getVideoDuration() {
        // Returns 0 after logging when `duration` is null, empty, not numeric or outside the `int`
        // range.
        try {
            return Integer.parseInt(duration);
        } catch (Exception e) {
            L.e(e);
        }
        return 0;
    }

    public String getVodType() {
        return vodType;
    }

    public String getVideoUrl() {
        return jumpType;
    }

    public String getImageCount() {
        return imageCount;
    }

    private transient Boolean mWideVideoInPortrait = null;

    public boolean isWideVideoInPortrait() {
        // The result is cached after the first call; later changes to `vodType` or `rotation` are
        // not picked up.
        if (null != mWideVideoInPortrait) return mWideVideoInPortrait;

        Point pointXY = parseResolution();
        // Width at least height counts as wide, squares included. 1920×1080 gives true and
        // 720×1280 gives false.
        mWideVideoInPortrait = pointXY.x >= pointXY.y;
        return mWideVideoInPortrait;
    }


    public Point parseResolution() {
        return VideoResolutionHelper.parseResolution(vodType, rotation);
    }

    /**
     * Passed with `vodType` to the resolution parser, which uses it for the orientation check
     * above.
     */
    @SerializedName("rotation")
    public int rotation = 0;

    public List<ModuleEntity> getModuleEntityList() {
        // A null field yields a new empty list that is not stored, so items added to it are lost.
        return moduleEntityList == null ? new ArrayList<>() : moduleEntityList;
    }

    @Override
    public boolean isOriginal() {
        return TextUtils.equals(isOriginal, "1");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match, so a subclass instance never equals an `IndexItemEntity`.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        IndexItemEntity that = (IndexItemEntity) o;

        // Goes through `getModuleEntityList`, so a null list and an empty list compare as equal.
        return CommonUtil.equals(getModuleEntityList(), that.getModuleEntityList());
    }

    @Override
    public int hashCode() {
        // Uses the same null-to-empty normalization as `equals`, which keeps equal objects' hash
        // codes equal.
        return CommonUtil.hash(super.hashCode(), getModuleEntityList());
    }

    @NonNull
    @Override
    public CtrBuilder convertCtr() {
        // Maps the raw type through `MotorTypeConfig` before reporting. Unlike `IndexDTO`, it sets
        // no level id or location.
        return new CtrBuilder()
                .setRealityId(String.valueOf(id))
                .setRealityType(MotorTypeConfig.getClassifyType(type))
                .setRealityName(getTitle().toString())
                .setContext(context);
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        // Hands this entity itself to the holder as its data.
        holder.setData(this);
    }
}
