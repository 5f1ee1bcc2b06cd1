/*
 * Holds one list item as parsed by Gson. It combines the fields inherited from IndexDTO with the
 * store location, score, store types, activity lists and car-model ranking values declared here. A
 * copy constructor clones the inherited fields by reference. equals and hashCode define identity
 * over the inherited fields plus searchKey, so two items that differ only in the other fields
 * declared here still compare equal. The class is marked deprecated, and @Keep keeps it from being
 * removed or renamed by code shrinking.
 */
package com.ralrarix.motorfans.entity.base;

import androidx.annotation.Keep;

import com.zenderen.android.util.CommonUtil;
import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.cars.vo.CarportActivityItem;
import com.ralrarix.motorfans.cars.vo.StoreScoreVO;
import com.ralrarix.motorfans.map.vo.StoreType;

import java.io.Serializable;
import java.util.List;

@Deprecated
@Keep
public class ItemEntityDTO extends IndexDTO implements Serializable {

    @SerializedName(value = "province")
    public String province;
    @SerializedName(value = "city")
    public String city;
    @SerializedName(value = "district")
    public String district;
    /**
     * The JSON key is shopScoreVO while the field is named storeScoreVO; the field can be renamed
     * freely, but the annotation value must stay as the server sends it.
     */
    @SerializedName(value = "shopScoreVO")
    public StoreScoreVO storeScoreVO;

    @SerializedName(value = "functions")
    public String functions;

    @SerializedName(value = "types")
    public List<StoreType> types;

    /**
     * Gson leaves this list null when the key is absent from the JSON, so check it before
     * iterating; the same holds for types, onGoingActivityList and the object fields here.
     */
    @SerializedName(value = "activityList")
    public List<CarportActivityItem> activityList;

    @SerializedName(value = "onGoingActivityList")
    public List<CarportActivityItem> onGoingActivityList;

    @SerializedName(value = "merchantWechat")
    public String merchantWechat;

    @SerializedName(value = "wechatClueMargin")
    public String wechatClueMargin;

    /**
     * 是否显示二手车商家专区
     */
    @SerializedName(value = "secondHandCarMember")
    public String secondHandCarMember;

    @SerializedName(value = "memberType")
    public String memberType;

    /**
     * 车型周排名
     */
    @SerializedName(value = "weekRank")
    public String weekRank;

    /**
     * 商品在售状态
     */
    @SerializedName(value = "goodsSaleStatus")
    public String goodsSaleStatus;

    /**
     * 车型名称简称,列如:XSR900
     */
    @SerializedName(value = "goodsShortName")
    public String goodsShortName;

    public String searchKey;

    public ItemEntityDTO() {
    }

    /**
     * other must be non-null. The inherited fields are copied one by one, and list and object
     * values such as imageInfoList and userInfo are shared with the source rather than cloned. The
     * fields declared in this class are not copied, and neither are bigOrSmall, lastScore, link
     * and the other inherited values that equals compares, so a copy compares equal to its source
     * only when those values also match.
     */
    public ItemEntityDTO(ItemEntityDTO other){
        this.content = other.content;
        this.dateline = other.dateline;
        this.digest = other.digest;
        this.favcnt = other.favcnt;
        this.id = other.id;
        this.jumpType = other.jumpType;
        this.latitude = other.latitude;
        this.location = other.location;
        this.longitude = other.longitude;
        this.praise = other.praise;
        this.praisecnt = other.praisecnt;
        this.relatedid = other.relatedid;
        this.replycnt = other.replycnt;
        this.subject = other.subject;
        this.type = other.type;
        this.videoFlag = other.videoFlag;
        this.viewcnt = other.viewcnt;
        this.imageInfoList = other.imageInfoList;
        this.userInfo = other.userInfo;
        this.duration = other.duration;
        this.imageCount = other.imageCount;
        this.status = other.status;
        this.highlightPositionList = other.highlightPositionList;
        this.levelId = other.levelId;
        this.context = other.context;
        this.location = other.location;
    }

    /**
     * Exposes the inherited content as a CharSequence. equals and hashCode read content and
     * subject through these getters rather than the fields, so a subclass that overrides them
     * changes how items compare.
     */
    public CharSequence getContent() {
        return content;
    }

    public CharSequence getSubject() {
        return subject;
    }

    public CharSequence getSubjectOrContent() {
        return null;
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a plain
     * ItemEntityDTO. Fields such as dateline, digest, id and the counters are compared with ==,
     * and the rest through CommonUtil.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ItemEntityDTO thatObj = (ItemEntityDTO) o;
        return CommonUtil.equals(this.getContent(), thatObj.getContent())
                && dateline == thatObj.dateline
                && digest == thatObj.digest
                && CommonUtil.equals(duration, thatObj.duration)
                && favcnt == thatObj.favcnt
                && id == thatObj.id
                && CommonUtil.equals(jumpType, thatObj.jumpType)
                && CommonUtil.equals(latitude, thatObj.latitude)
                && CommonUtil.equals(location, thatObj.location)
                && CommonUtil.equals(longitude, thatObj.longitude)
                && praise == thatObj.praise
                && praisecnt == thatObj.praisecnt
                && CommonUtil.equals(relatedid, thatObj.relatedid)
                && replycnt == thatObj.replycnt
                && CommonUtil.equals(this.getSubject(), thatObj.getSubject())
                && CommonUtil.equals(type, thatObj.type)
                && videoFlag == thatObj.videoFlag
                && viewcnt == thatObj.viewcnt
                && CommonUtil.equals(imageInfoList, thatObj.imageInfoList)
                && CommonUtil.equals(imageCount, thatObj.imageCount)
                && CommonUtil.equals(userInfo, thatObj.userInfo)
                && CommonUtil.equals(bigOrSmall, thatObj.bigOrSmall)
                && CommonUtil.equals(lastScore, thatObj.lastScore)
                && CommonUtil.equals(vodType, thatObj.vodType)
                && CommonUtil.equals(bannerDtoEntity, thatObj.bannerDtoEntity)
                && CommonUtil.equals(link, thatObj.link)
                && CommonUtil.equals(searchKey, thatObj.searchKey)
                && CommonUtil.equals(videoCategory, thatObj.videoCategory)
                && CommonUtil.equals(trialRun, thatObj.trialRun)
                && CommonUtil.equals(carCount, thatObj.carCount)
                && CommonUtil.equals(status, thatObj.status)
                && CommonUtil.equals(levelId, thatObj.levelId);
    }

    /**
     * Hashes exactly the fields that equals compares, reading content and subject through the same
     * getters. A field added to or removed from equals must change here too, or equal items can
     * produce different hashes.
     */
    @Override
    public int hashCode() {
        return CommonUtil.hash(
                this.getContent()
                , dateline
                , digest
                , duration
                , favcnt
                , id
                , jumpType
                , latitude
                , location
                , longitude
                , praise
                , praisecnt
                , relatedid
                , replycnt
                , this.getSubject()
                , type
                , videoFlag
                , viewcnt
                , imageInfoList
                , imageCount
                , userInfo
                , bigOrSmall
                , lastScore
                , vodType
                , bannerDtoEntity
                , link
                , searchKey
                , videoCategory
                , trialRun
                , carCount
                , status
                , levelId
        );
    }
}
