package com.ralrarix.motorfans.modules.home.center.bean;

import androidx.annotation.DrawableRes;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.business.bean.AdInfoBean;

import java.io.Serializable;

/**
 * A banner: the home floating banner, a hint popup, an index banner item or an advert shown on a
 * detail page. A banner built from an ad keeps the ad in adInfoBean.
 */
@Keep
public class BannerEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    /** Type of the default floating banner, shown with a local picture. */
    public static final String TYPE_MY_ENERGY = "my_energy";

    public int id;
    public int bannerId;
    public String pic;
    public String link;
    public String type;
    public String shortType;
    public String relatedType;
    public String subject;
    public String subHeading;
    /** 1 when the banner is on. */
    public int status;
    /** "2" for a car banner. */
    public String adType;
    @Nullable
    public AdInfoBean adInfoBean;
    /** A local picture, shown instead of pic when set. */
    @Nullable
    @DrawableRes
    public transient Integer imgRes;

    public BannerEntity() {
    }

    public BannerEntity(AdInfoBean adInfoBean) {
        this.adInfoBean = adInfoBean;
        this.pic = adInfoBean.getImage(0);
    }

    /**
     * The floating banner shown when the server gives none that is on.
     */
    public static BannerEntity defaultBanner20() {
        BannerEntity entity = new BannerEntity();
        entity.type = TYPE_MY_ENERGY;
        entity.status = 1;
        return entity;
    }

    public int getId() {
        return id;
    }

    public String getPic() {
        return pic;
    }

    public String getLink() {
        return link;
    }

    public String getType() {
        return type;
    }

    public String getShortType() {
        return shortType;
    }

    public String getRelatedType() {
        return relatedType;
    }

    public int getStatus() {
        return status;
    }
}
