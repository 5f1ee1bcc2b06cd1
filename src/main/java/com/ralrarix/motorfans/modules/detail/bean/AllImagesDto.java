/*
 * Turns three source models (a motion entity, a feed index item and an article detail bean) into
 * one image-detail object that a list view holder binds. From that object it derives a share
 * configuration and a floating interaction bar bean. Each toDto overload copies author fields into
 * a fresh AuthorEntity and fills a Builder. The index and article overloads also update the
 * comment-forbidden and KouBei caches as a side effect. A private moment sub-type, set by asKouBei
 * or asComplaint after building, drives isKouBei and isComplaint. getShareConfig rebuilds the
 * share config on every call, and createFloatingViewBean calls it.
 */
package com.ralrarix.motorfans.modules.detail.bean;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenderen.android.http.api.AppApi;
import com.zenderen.android.log.L;
import com.zenderen.android.util.CommonUtil;
import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.common.ui.share.More;
import com.ralrarix.motorfans.common.utils.ConstantUtil;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.config.MotorTypeConfig;
import com.ralrarix.motorfans.entity.MotionEntity;
import com.ralrarix.motorfans.entity.base.AuthorEntity;
import com.ralrarix.motorfans.entity.base.ImageInfo;
import com.ralrarix.motorfans.entity.base.IndexDTO;
import com.ralrarix.motorfans.entity.base.TopicEntity;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.at.core.HighlightPositionVO;
import com.ralrarix.motorfans.modules.detail.CommentForbiddenCache;
import com.ralrarix.motorfans.modules.detail.KouBeiInfoCache;
import com.ralrarix.motorfans.modules.detail.vh.ImgRecommendItemVO2;
import com.ralrarix.motorfans.view.medialist.InteractiveFloatBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public class AllImagesDto implements Serializable, ImgRecommendItemVO2 {
    /**
     * Fixed serialization id; changing it makes earlier serialized copies of this class
     * unreadable.
     */
    private static final long serialVersionUID = -644048109724263595L;
    @SerializedName("followType")
    public int followType;
    @SerializedName("id")
    public int id;
    @SerializedName("imgCount")
    public int imgCount;// 图片总数
    @SerializedName("info")
    public String info;
    @SerializedName("latitude")
    public String latitude;
    @SerializedName("location")
    public String location;
    @SerializedName("longitude")
    public String longitude;
    @SerializedName("praise")
    public int praise;
    @SerializedName("praisecnt")
    public int praisecnt;
    @SerializedName("replycnt")
    public int replycnt;
    @SerializedName("type")
    @MotorTypeConfig.EssayDetailType
    public String type;
    public String source;//来源

    @SerializedName("userInfo")
    public AuthorEntity userInfo;

    @SerializedName("imageInfo")
    public List<ImageInfo> images;//原图列表

    public String context;

    public String webViewShareUrl;
    public String webViewShareImageUrl;

    public String title;
    public String rel;

    /**
     * Transient, so it is not serialized; it only holds the result of the latest getShareConfig
     * call.
     */
    private transient More.ShareConfig shareConfig;
    
    public Boolean isRefit = false;
    
    public Boolean showPoster = false;
    public String relatedid = "";
    public int updateNum = 0;
    public String linkType = "";
    
    /**
     * Null means the collect state is unknown; both the motion and the index conversions set it to
     * null explicitly.
     */
    @Nullable
    @AppApi.CollectState
    public Integer collectState;//收藏状态

    @SerializedName("circleList")
    public List<TopicEntity> circleList;

    /**
     * Sub-type code: "0" for a plain moment, "1" after asComplaint, "2" after asKouBei. The
     * Builder never sets it, so every built object starts at "0".
     */
    @MomentSubType
    private String momentType = "0";

    /**
     * 高亮的人
     */
    @SerializedName("highlightPositionList")
    @Nullable
    public List<HighlightPositionVO> highlightPositionList;

    /**
     * Returns null for null input; otherwise it copies the author into a new AuthorEntity and
     * fills the Builder. imgCount, source and context are left at their defaults.
     */
    @Nullable
    public static AllImagesDto toDto(MotionEntity motionEntity) {
        if (null == motionEntity) {
            return null;
        }

        AuthorEntity author = new AuthorEntity();
        author.autherid = motionEntity.autherid;
        author.auther = motionEntity.auther;
        // The motion entity's gender is converted with CommonUtil.toInt, while the other two
        // conversions copy gender as is.
        author.gender = CommonUtil.toInt(motionEntity.gender);
        author.autherimg = motionEntity.autherimg;

        return AllImagesDto.newBuilder()
                .followType(motionEntity.followType)
                .replycnt(motionEntity.replycnt)
                .id(motionEntity.id)
                .title(motionEntity.title)
                .info(motionEntity.content)
                .latitude(motionEntity.latitude + "")
                .location(motionEntity.location)
                .longitude(motionEntity.longitude + "")
                .praise(motionEntity.praise)
                .praisecnt(motionEntity.praisecnt)
                .type(motionEntity.type)
                .userInfo(author)
                .images(motionEntity.image)
                .collectState(null)
                .circleList(motionEntity.getCircleList())
                .build();
    }


    /**
     * Copies each Builder field except momentType and shareConfig, so both keep their field
     * defaults until asKouBei, asComplaint or getShareConfig run.
     */
    private AllImagesDto(Builder builder) {
        followType = builder.followType;
        id = builder.id;
        imgCount = builder.imgCount;
        info = builder.info;
        latitude = builder.latitude;
        location = builder.location;
        longitude = builder.longitude;
        praise = builder.praise;
        praisecnt = builder.praisecnt;
        replycnt = builder.replycnt;
        type = builder.type;
        source = builder.source;
        userInfo = builder.userInfo;
        images = builder.images;
        context = builder.context;
        webViewShareUrl = builder.webViewShareUrl;
        webViewShareImageUrl = builder.webViewShareImageUrl;
        title = builder.title;
        isRefit = builder.isRefit;
        showPoster = builder.showPoster;
        relatedid = builder.relatedid;
        updateNum = builder.updateNum;
        linkType = builder.linkType;
        collectState = builder.collectState;
        circleList = builder.circleList;
        highlightPositionList = builder.highlightPositionList;
    }

    /**
     * Reads indexDTO.userInfo with no null check, so the index item must carry an author. Title
     * comes from subject, and momentType stays "0" even when the item is recorded as KouBei.
     */
    public static AllImagesDto toDto(@NonNull IndexDTO indexDTO) {
        // Cache update is wrapped so that a failure there is only logged and the conversion still
        // runs; forbidCommentStatus equal to 1 stores the forbidden flag as true.
        try {
            CommentForbiddenCache.INSTANCE.update(CommentForbiddenCache.newEssayKey("" + indexDTO.id), indexDTO.forbidCommentStatus == 1);
        } catch (Exception e) {
            L.e(e);
        }
        // A non-null score block only records the id in KouBeiInfoCache. It does not call
        // asKouBei, so isKouBei() on the result still returns false.
        if (null != indexDTO.userCarScoreData) {//需要缓存开始添加口碑
            KouBeiInfoCache.setKouBei(indexDTO.id + "");
        }

        AuthorEntity author = new AuthorEntity();
        AuthorEntity indexAuthor = indexDTO.userInfo;
        author.autherid = indexAuthor.autherid;
        author.auther = indexAuthor.auther;
        author.gender = indexAuthor.gender;
        author.autherimg = indexAuthor.autherimg;

        return AllImagesDto.newBuilder()
                .context(indexDTO.context)
                .followType(indexDTO.userInfo.followType)
                .replycnt(indexDTO.replycnt)
                .id(indexDTO.id)
                .title(indexDTO.subject)
                .info(indexDTO.content)
                .latitude(indexDTO.latitude + "")
                .location(indexDTO.location)
                .longitude(indexDTO.longitude + "")
                .praise(indexDTO.praise)
                .praisecnt(indexDTO.praisecnt)
                .type(indexDTO.type)
                .userInfo(author)
                .images(indexDTO.imageInfoList)
                .collectState(null)
                .highlight(indexDTO.highlightPositionList)
                .circleList(indexDTO.circleList)
                .isRefit(indexDTO.isRefit())
                .setRelatedid(indexDTO.relatedid)
                .build();
    }

    /**
     * The bean's id is turned into an int with CommonUtil.toInt for the DTO, but the string form
     * keys both caches. Topics are mapped to TopicEntity through
     * LabelOrCircleEntity.applyToTopicEntity.
     */
    public static AllImagesDto toDto(@NonNull ArticleDetailBean articleDetailBean) {

        try {
            CommentForbiddenCache.INSTANCE.update(CommentForbiddenCache.newEssayKey("" + articleDetailBean.id), articleDetailBean.forbidCommentStatus == 1);
        } catch (Exception e) {
            L.e(e);
        }

        AuthorEntity author = new AuthorEntity();
        author.autherid = articleDetailBean.autherId;
        author.auther = articleDetailBean.auther;
        author.gender = articleDetailBean.gender;
        author.autherimg = articleDetailBean.autherImg;

        AllImagesDto ret = AllImagesDto.newBuilder()
                .followType(articleDetailBean.followType)
                .replycnt(articleDetailBean.replycnt)
                .id(CommonUtil.toInt(articleDetailBean.id))
                .title(articleDetailBean.title)
                .latitude(articleDetailBean.latitude + "")
                .location(articleDetailBean.location)
                .longitude(articleDetailBean.longitude + "")
                .praise(articleDetailBean.praise)
                .praisecnt(articleDetailBean.praisecnt)
                .type(articleDetailBean.type)
                .userInfo(author)
                .collectState(articleDetailBean.collect)
                .images(articleDetailBean.wholeImgList)
                .highlight(articleDetailBean.tmpMentionedUser)
                .isRefit(articleDetailBean.isRefit())
                .showPoster(articleDetailBean.showPoster())
                .setRelatedid(articleDetailBean.relatedid + "")
                .setUpdateNum(articleDetailBean.updateNum)
                .setLinkType(articleDetailBean.linkType)
                .circleList(LabelOrCircleEntity.applyToTopicEntity(articleDetailBean.topics))
                .info(articleDetailBean.info)
                .build();
        // The KouBei check comes first, so a bean that is both KouBei and complaint ends up with
        // momentType "2" and is also recorded in KouBeiInfoCache.
        if (articleDetailBean.isKouBeiType()) {
            KouBeiInfoCache.setKouBei(articleDetailBean.id);
            ret.asKouBei();
        } else if (articleDetailBean.isComplainType()) {
            ret.asComplaint();
        }
        return ret;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Builds the share card for the image at pos. Any exception, for example from a null images
     * list or a negative pos, is logged and the method returns null, so callers must accept a null
     * config.
     */
    private More.ShareConfig newShareConfig(int pos) {
        More.ShareConfig config = null;
        try {
            String image = null;
            // 获取第一张有效的url 当分享
            for (int i = 0; i < images.size(); i++) {
                ImageInfo imageDTO = images.get(i);
                if (imageDTO != null) {
                    image = imageDTO.getImgUrl();
                    if (TextUtils.isEmpty(image))
                        image = ConstantUtil.SHARE_LOGO_URL;
                    break;
                }
            }

            String title = this.info;
            String share_title = this.title;
            // A null type becomes "" so the switch cannot throw, and it falls to the default
            // branch.
            String type = this.type == null ? "" : this.type;
            String share_desc = title;
            String share_web_url;

            // 滑动到当前图片的时候分享
            if (pos < images.size()) {
                if (images.get(pos) != null) {
                    image = images.get(pos).getImgUrl();
                }
            }

            // 拼接分享链接
            String split = "?share=1";
            // 链接地址
            if (!TextUtils.isEmpty(webViewShareUrl)) {
                share_web_url = webViewShareUrl;
            } else {
                switch (type) {
                    // Articles get their own fallback description; every other type, including
                    // moment_detail and unknown ones, takes the default branch.
                    case "essay_detail":// 资讯详细页
                        share_web_url = "https://m.shareapp.example/news/" + id + split;
                        if (TextUtils.isEmpty(share_desc)) {
                            share_desc = "车友派——国内最大的摩托车社区，要不要围观一下！";
                        }
                        break;
                    case "moment_detail":// 动态详细页
                    default:
                        if (KouBeiInfoCache.isKouBei(id + "")) {
                            share_web_url = "https://m.shareapp.example/news/" + id + split;
                        } else {
                            share_web_url = "https://m.shareapp.example/news/" + id + split;
                        }
                        if (TextUtils.isEmpty(share_desc)) {
                            share_desc = "这是我在车友派里发现的，只分享给你哦！";
                        }

                        // 处理用户名为null的分享文案
                        String username;
                        if (Utility.checkHasLogin()) {
                            username = IUserInfoHolder.userInfo.getUsername();
                        } else {
                            username = userInfo.auther;
                        }
                        if (!TextUtils.isEmpty(username) && "null".equalsIgnoreCase(username)) {
                        }
                        break;
                }
            }
            // Passes the raw this.type, which may be null, not the normalised local type used for
            // the switch.
            config = new More.ShareConfig(share_title, share_desc, image, share_web_url, this.type, id);

            config.wechatMiniId = "YOUR_WECHAT_MINI_ID";

            // The mini-program path carries the same numeric id as the web link, so both open the
            // same item.
            config.wechatMiniPath = "/pages/news-details/news-details?id=" + id;
            config.type = 7;

        } catch (Exception e) {
            L.e(e);
        }
        return config;
    }

    /**
     * Marks this item as a KouBei post; a later asComplaint call overwrites it, since both write
     * the same field.
     */
    public void asKouBei() {
        this.momentType = "2";
    }

    public void asComplaint() {
        this.momentType = "1";
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        // The view holder receives this object itself as its data.
        holder.setData(this);
    }

    @Override
    public AllImagesDto getAllImagesDto() {
        return this;
    }

    @Override
    public List<ImageInfo> getImages() {
        // A null list yields a fresh empty list that is not stored, so items added to the returned
        // list are lost.
        return images == null ? new ArrayList<>() : images;
    }

    @Override
    public String getInfo() {
        // Never returns null, so callers can use the text directly.
        return info == null ? "" : info;
    }

    @MomentSubType
    @NonNull
    public String getMomentType() {
        return momentType;
    }

    public boolean isKouBei() {
        return "2".equals(this.momentType);
    }

    public boolean isComplaint() {
        return "1".equals(this.momentType);
    }

    /**
     * True only when linkType is exactly "modify_goods"; null and empty give false.
     */
    public boolean isExternalRefit() {
        return !TextUtils.isEmpty(linkType) && "modify_goods".equals(linkType);
    }


    /**
     * Rebuilds the config each time so that pos is taken into account, and keeps the last result
     * in the transient field; the return value may be null.
     */
    public More.ShareConfig getShareConfig(int pos) {
        this.shareConfig = newShareConfig(pos);
        return this.shareConfig;
    }

    /**
     * Autoboxes the int into the nullable field and returns this, so it can be chained.
     */
    public AllImagesDto collectState(@AppApi.CollectState int status) {
        this.collectState = status;
        return this;
    }

    /**
     * Builds the floating interaction bar state from this item. The share config is built for
     * posOfImage and may be null.
     */
    public InteractiveFloatBean createFloatingViewBean(boolean fromDetailPage, int posOfImage) {
        // Fills in an empty author so the later reads of author fields cannot throw. This mutates
        // the object, so the empty author stays after the call.
        if (null == this.userInfo) {
            this.userInfo = new AuthorEntity();
        }
        // The circle list is copied into a new ArrayList, with null treated as empty through
        // CommonUtil.nonnullList, so the bean does not hold this object's list.
        return InteractiveFloatBean.newBuilder(this.userInfo.autherid, new ArrayList<>(CommonUtil.nonnullList(this.circleList)))
                .avatar(userInfo.autherimg)
                .commentNumbers(replycnt)
                .detailId(id)
                .gender(String.valueOf(userInfo.gender))
                .canJumpDetail(!fromDetailPage)
                .type(type)
                .description(this.info)
                .followState(this.followType)
                .location(location)
                .praiseState(this.praise)
                .praiseNumbers(this.praisecnt)
                .shareConfig(this.getShareConfig(posOfImage))
                .collectState(this.collectState)
                .buryPointType("图片")
                .mentionedUsers(this.highlightPositionList)
                .build();
    }

    /**
     * Collects values for the private AllImagesDto constructor. Its defaults for isRefit,
     * showPoster, relatedid, updateNum and linkType match those of the DTO fields, so unset values
     * look the same either way.
     */
    public static final class Builder {
        public String context;
        private int followType;
        private int id;
        private int imgCount;
        private String info;
        private String latitude;
        private String location;
        private String longitude;
        private int praise;
        private int praisecnt;
        private int replycnt;
        @MotorTypeConfig.EssayDetailType
        private String type;
        public String source;
        private AuthorEntity userInfo;
        private List<ImageInfo> images;
        private String webViewShareUrl;
        private String webViewShareImageUrl;
        public String title;
        private Boolean isRefit = false;
        private Boolean showPoster = false;
        private String relatedid = "";
        private int updateNum = 0;
        private String linkType = "";
        @Nullable
        @AppApi.CollectState
        public Integer collectState;//收藏状态
        public List<TopicEntity> circleList;

        /**
         * 高亮的人
         */
        private List<HighlightPositionVO> highlightPositionList;


        /**
         * Private, so instances only come from AllImagesDto.newBuilder().
         */
        private Builder() {
        }

        public Builder followType(int val) {
            followType = val;
            return this;
        }

        public Builder id(int val) {
            id = val;
            return this;
        }

        public Builder imgCount(int val) {
            imgCount = val;
            return this;
        }

        public Builder info(String val) {
            info = val;
            return this;
        }

        public Builder latitude(String val) {
            latitude = val;
            return this;
        }

        public Builder location(String val) {
            location = val;
            return this;
        }

        public Builder longitude(String val) {
            longitude = val;
            return this;
        }

        public Builder praise(int val) {
            praise = val;
            return this;
        }

        public Builder praisecnt(int val) {
            praisecnt = val;
            return this;
        }

        public Builder replycnt(int val) {
            replycnt = val;
            return this;
        }

        public Builder type(@MotorTypeConfig.EssayDetailType String val) {
            type = val;
            return this;
        }

        public Builder source(String val) {
            source = val;
            return this;
        }

        public Builder userInfo(AuthorEntity val) {
            userInfo = val;
            return this;
        }

        public Builder images(List<ImageInfo> val) {
            images = val;
            return this;
        }

        public Builder webViewShareUrl(String val) {
            webViewShareUrl = val;
            return this;
        }

        public Builder webViewShareImageUrl(String val) {
            webViewShareImageUrl = val;
            return this;
        }

        public Builder title(String val) {
            title = val;
            return this;
        }

        public Builder isRefit(Boolean val) {
            isRefit = val;
            return this;
        }

        public Builder showPoster(Boolean val) {
            showPoster = val;
            return this;
        }

        public Builder setRelatedid(String val) {
            relatedid = val;
            return this;
        }

        public Builder setUpdateNum(int val) {
            updateNum = val;
            return this;
        }

        public Builder setLinkType(String val) {
            linkType = val;
            return this;
        }

        /**
         * Accepts null, unlike AllImagesDto.collectState(int), so conversions can mark the state
         * as unknown.
         */
        public Builder collectState(@Nullable @AppApi.CollectState Integer status) {
            this.collectState = status;
            return this;
        }

        public Builder circleList(List<TopicEntity> val) {
            circleList = val;
            return this;
        }


        public Builder highlight(List<HighlightPositionVO> val) {
            this.highlightPositionList = val;
            return this;
        }


        public Builder context(String val) {
            context = val;
            return this;
        }

        public AllImagesDto build() {
            // Each call creates a new AllImagesDto from the current values. The lists and the
            // author are passed by reference, so built objects share them with the builder's
            // sources.
            return new AllImagesDto(this);
        }

    }
}
