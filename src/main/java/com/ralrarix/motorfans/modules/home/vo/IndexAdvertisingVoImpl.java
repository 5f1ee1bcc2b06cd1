/*
 * Represents one advertising entry in the home feed, created only through its Builder because the
 * constructor is private. The constructor copies the builder's values into fields inherited from
 * IFeedNotMomentVo plus the image list and banner, and the IndexAdvertisingVO2 getters hand them
 * to the view holder bound in setToViewHolder. The builder sets neither paradigm nor tags, so
 * those getters return whatever the inherited fields hold.
 */
package com.ralrarix.motorfans.modules.home.vo;

import androidx.annotation.Nullable;

import com.ralrarix.motorfans.entity.base.AuthorEntity;
import com.ralrarix.motorfans.entity.base.BannerDtoEntity;
import com.ralrarix.motorfans.entity.base.ImageInfo;
import com.ralrarix.motorfans.entity.base.Link;
import com.ralrarix.motorfans.modules.detail.bean.LabelOrCircleEntity;
import com.ralrarix.motorfans.modules.index.vh.ad.IndexAdvertisingVO2;
import com.ralrarix.motorfans.util.Check;

import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public class IndexAdvertisingVoImpl extends IFeedNotMomentVo implements IndexAdvertisingVO2 {
    public List<ImageInfo> imageList;
    public BannerDtoEntity bannerDtoEntity;


    /**
     * Values are read once at build time; the lists are assigned rather than copied, so the object
     * shares them with the builder and caller.
     */
    private IndexAdvertisingVoImpl(Builder builder) {
        id = builder.id;
        type = builder.type;
        title = builder.title;
        userInfo = builder.authorEntity;
        digest = builder.digest;
        hintInfo = builder.hintInfo;
        original = builder.original;
        links = builder.links;
        imageList = builder.imgList;
        bannerDtoEntity = builder.bannerDto;
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {

        holder.setData(this);
    }

    @Override
    public String getAdvertisingUrl() {
        // Only the first image is used; a null or empty list gives "".
        return Check.isListNullOrEmpty(imageList) ? "" : imageList.get(0).getImgUrl();
    }

    @Override
    public BannerDtoEntity getBannerDtoEntity() {
        return bannerDtoEntity;
    }

    @Override
    public CharSequence getHintInfo() {
        return hintInfo;
    }

    @Override
    @Nullable
    public AuthorEntity getUserInfo() {
        return userInfo;
    }

    @Override
    public CharSequence getTitle() {
        return title;
    }

    @Override
    @Nullable
    public List<Link> getLink() {
        return links;
    }

    @Override
    public boolean isOriginal() {
        return original;
    }


    @Override
    public String getCtrType() {
        return type;
    }

    @Override
    public int getDigest(){
        return digest;
    }


    /**
     * Not set by the builder, so this reflects only the inherited field.
     */
    @Override
    public boolean paradigm() {
        return paradigm;
    }

    /**
     * Same as paradigm: the builder never fills the inherited tags field.
     */
    @Override
    public List<LabelOrCircleEntity> getTags(){
        return tags;
    }



    public static Builder newBuilder() {
        return new Builder();
    }


    /**
     * Each setter stores one value and returns the same builder for chaining; fields left unset
     * reach the object as null, false or 0.
     */
    public static final class Builder {
        private String id;
        private String type;
        private String title;
        //发布者用户信息
        private AuthorEntity authorEntity;
        private int digest;
        private CharSequence hintInfo;
        private boolean original;
        //跳转链接
        private List<Link> links;
        private List<ImageInfo> imgList;
        private BannerDtoEntity bannerDto;

        private Builder() {
        }

        public IndexAdvertisingVoImpl.Builder id(String val) {
            id = val;
            return this;
        }

        public IndexAdvertisingVoImpl.Builder type(String val) {
            type = val;
            return this;
        }

        public IndexAdvertisingVoImpl.Builder title(String val) {
            title = val;
            return this;
        }

        public IndexAdvertisingVoImpl.Builder authorEntity(AuthorEntity val) {
            authorEntity = val;
            return this;
        }

        public IndexAdvertisingVoImpl.Builder digest(int val) {
            digest = val;
            return this;
        }

        public IndexAdvertisingVoImpl.Builder hintInfo(CharSequence val) {
            hintInfo = val;
            return this;
        }

        /**
         * Fills the field read by isOriginal.
         */
        public IndexAdvertisingVoImpl.Builder isOriginal(boolean val) {
            original = val;
            return this;
        }

        public IndexAdvertisingVoImpl.Builder links(List<Link> val) {
            links = val;
            return this;
        }

        /**
         * Supplies the list that getAdvertisingUrl reads its first image from.
         */
        public IndexAdvertisingVoImpl.Builder img(List<ImageInfo> val){
            imgList = val ;
            return this ;
        }

        public IndexAdvertisingVoImpl.Builder bannerDtoEntity(BannerDtoEntity val) {
            bannerDto = val;
            return this;
        }

        /**
         * Each call makes a new object from the builder's current values, so several builds share
         * the same list instances.
         */
        public IndexAdvertisingVoImpl build() {
            return new IndexAdvertisingVoImpl(this);
        }
    }
}
