package com.ralrarix.motorfans.entity.base;

import androidx.annotation.DrawableRes;

import com.zennerel.emotofine.R;

import java.io.Serializable;
import java.util.List;

/**
 * One certification of a user. type: 1 official, 2 creator, 3 motor owner, 5 brand account,
 * 8 female rider; status 1 means the certification is granted.
 */
public class AuthorCertifyEntity implements Serializable {

    public static final int TYPE_OFFICIAL = 1;
    public static final int TYPE_CREATOR = 2;
    public static final int TYPE_MOTOR = 3;
    public static final int TYPE_BRAND = 5;
    public static final int TYPE_FEMALE = 8;

    public int type;
    public int status;
    public String certifyName;
    public String certId;
    public String brandId;
    public String brandName;
    public String goodsName;
    public String carName;
    public String carId;
    public String imgUrl;
    public int count;

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getCertifyName() {
        return certifyName;
    }

    public String getBrandId() {
        return brandId;
    }

    public int getCount() {
        return count;
    }

    /**
     * The badge of this certification (official, creator or brand, female rider), or -1.
     */
    public int getDrawableIdV3() {
        switch (type) {
            case TYPE_OFFICIAL:
                return R.drawable.agency_halo_author;
            case TYPE_CREATOR:
            case TYPE_BRAND:
                return R.drawable.icon_certification;
            case TYPE_FEMALE:
                return R.drawable.icon_certification_female;
            default:
                return -1;
        }
    }

    private static AuthorCertifyEntity find(List<AuthorCertifyEntity> list, int type) {
        if (list == null) return null;
        for (AuthorCertifyEntity e : list) {
            if (e != null && e.type == type) return e;
        }
        return null;
    }

    private static boolean has(List<AuthorCertifyEntity> list, int type) {
        return find(list, type) != null;
    }

    /**
     * The certified motor of the user, or null.
     */
    public static AuthorCertifyEntity findBrandCertify(List<AuthorCertifyEntity> list) {
        return find(list, TYPE_MOTOR);
    }

    public static boolean isHaloOfficeAuthor(List<AuthorCertifyEntity> list) {
        return has(list, TYPE_OFFICIAL);
    }

    public static boolean isTypeFemale(List<AuthorCertifyEntity> list) {
        return has(list, TYPE_FEMALE);
    }

    /**
     * Whether a badge returned by {@link #getCertifyDrawableRes(List)} (or the variant without the
     * official badge) is the female-rider badge; callers then hide the gender icon.
     */
    public static boolean isTypeFemale(@DrawableRes int certifyRes) {
        return certifyRes != 0 && certifyRes == R.drawable.icon_certification_female;
    }

    /**
     * The badge of a certified user (official, creator, brand or female rider), or 0.
     */
    @DrawableRes
    public static int getCertifyDrawableRes(List<AuthorCertifyEntity> list) {
        if (isHaloOfficeAuthor(list)) return R.drawable.agency_halo_author;
        return getCertifyDrawableResWithoutHaloOfficial(list);
    }

    /**
     * As {@link #getCertifyDrawableRes(List)}, leaving the official badge out.
     */
    @DrawableRes
    public static int getCertifyDrawableResWithoutHaloOfficial(List<AuthorCertifyEntity> list) {
        if (has(list, TYPE_CREATOR) || has(list, TYPE_BRAND)) {
            return R.drawable.icon_certification;
        }
        if (has(list, TYPE_FEMALE)) {
            return R.drawable.icon_certification_female;
        }
        return 0;
    }

    /**
     * The badge of a brand account, or 0.
     */
    @DrawableRes
    public static int getCertifyBrandDrawableRes(List<AuthorCertifyEntity> list) {
        return has(list, TYPE_BRAND) ? R.drawable.icon_certification : 0;
    }
}
