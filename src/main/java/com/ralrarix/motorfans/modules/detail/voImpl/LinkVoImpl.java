/*
 * Link card block built from a parcel, from an existing content bean, or from a model entity, with
 * type always set to "5". Getters expose the inherited ContentBean fields directly. getType
 * derives a display name from relationType, not from type. The image URL prefers a non-empty URL
 * on the first imageInfo entry over img.
 */
package com.ralrarix.motorfans.modules.detail.voImpl;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.zenderen.android.util.CommonUtil;
import com.ralrarix.motorfans.entity.base.ImageInfo;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;
import com.ralrarix.motorfans.modules.global.vh.detailSet2.LinkVO2;
import com.ralrarix.motorfans.util.Check;

import java.io.Serializable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public class LinkVoImpl extends ContentBean implements LinkVO2, Serializable {
    public LinkVoImpl(Parcel in) {
        super(in);
    }

    /**
     * Lets the platform rebuild instances from a Parcel through the Parcel constructor, which
     * delegates reading to ContentBean.
     */
    public static final Parcelable.Creator<LinkVoImpl> CREATOR = new Parcelable.Creator<LinkVoImpl>() {
        @Override
        public LinkVoImpl createFromParcel(Parcel in) {
            return new LinkVoImpl(in);
        }

        @Override
        public LinkVoImpl[] newArray(int size) {
            return new LinkVoImpl[size];
        }
    };

    private static final long serialVersionUID = -5589550214775888379L;

    @Deprecated
    public LinkVoImpl() {
        super();
        this.type = "5";
    }

    public LinkVoImpl(ContentBean contentBean) {
        super(contentBean);
        this.type = "5";
    }

    /**
     * Marks the card as "car_detail" and copies price, discount, score and grade count straight
     * across. The title text joins the brand and good names with a space, so brand "A" and good
     * "B" give "A B", and the numeric good id becomes a string.
     */
    public LinkVoImpl(MotorModelEntity motorModelEntity) {
        relationType = "car_detail";
        this.type = "5";
        img = motorModelEntity.getFirstPic();
        content = motorModelEntity.getBrandName() + " " + motorModelEntity.getGoodName();
        minPrice = motorModelEntity.minPrice;
        maxPrice = motorModelEntity.maxPrice;
        discount = motorModelEntity.discount;
        score = motorModelEntity.totalScore;
        id = String.valueOf(motorModelEntity.getGoodId());
        gradeCount = motorModelEntity.gradeCount;
    }

    @Override
    public ContentBean getContentBean() {
        return this;
    }

    @Override
    public String getContentDesc() {
        return contentDesc;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getImageUrl() {
        if (Check.isListNullOrEmpty(imageInfo)) {
            return img;
        } else {
            ImageInfo _img =  imageInfo.get(0);
            // An empty URL on the first entry falls back to img, so a blank imageInfo entry does
            // not hide the plain image.
            return TextUtils.isEmpty(_img.getImgUrl()) ? img : _img.getImgUrl();
        }
    }

    @Override
    public String getLink() {
        return link;
    }

    @Override
    public String getRelationType() {
        return relationType;
    }

    @Override
    public String getTitle() {
        return CommonUtil.isNull(content);
    }

    @Override
    public String getType() {
        // Derived from relationType through the inherited getLinkTypeName; the type field itself
        // is always "5" here.
        return getLinkTypeName(relationType);
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> iViewHolder) {
        iViewHolder.setData(this);
    }
}
