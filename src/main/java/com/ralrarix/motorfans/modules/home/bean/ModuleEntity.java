/*
 * Carries one item of a home collection block and serves it to each kind of row through the
 * interfaces it implements, so one class backs the video, zone, car, user, topic and search rows.
 * The fields are private, and only setType, setSmallVideoDetailBean and of() write them from code.
 * of() builds an item from a feed small video bean. convertCtr hands the CTR library the item's id
 * and type, and setToViewHolder binds the item itself to a row holder.
 */
package com.ralrarix.motorfans.modules.home.bean;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrovio.libdataanalysis.ctr.CtrBuilder;
import com.fenrovio.libdataanalysis.ctr.CtrConvert;
import com.ralrarix.motorfans.entity.base.AuthorEntity;
import com.ralrarix.motorfans.entity.base.VodInfoEntity;
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailBean;
import com.ralrarix.motorfans.modules.index.minivideo.IndexMiniVideoSubVO2;
import com.ralrarix.motorfans.modules.index.motor.IndexMotorSectionVO2;
import com.ralrarix.motorfans.modules.index.motor.IndexMotorSubVO2;
import com.ralrarix.motorfans.modules.index.motor.IndexRecommendZoneItemVO2;
import com.ralrarix.motorfans.modules.index.topic.IndexTopicItemVO2;
import com.ralrarix.motorfans.modules.index.user.IndexUserItemVO2;
import com.ralrarix.motorfans.modules.index.vh.recommend.IndexSearchItemVO2;
import com.zenderen.android.util.CommonUtil;

import java.io.Serializable;
import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * One item of a home feed collection block. Its type picks how it shows: a small video
 * ("video_detail"), a zone ("hoop_block"), a car ("car_detail_block", "follow_car",
 * "recommend_car"), a user ("user_block"), a topic ("short_topic_block"), a hot search
 * ("search_block") or the "see all cars" entry. lastPartId is the paging cursor of the block.
 */
@Keep
public class ModuleEntity implements Serializable, CtrConvert, IndexMiniVideoSubVO2, IndexRecommendZoneItemVO2,
        IndexMotorSubVO2, IndexMotorSectionVO2, IndexUserItemVO2, IndexTopicItemVO2, IndexSearchItemVO2 {
    /**
     * A fixed serialVersionUID keeps stored instances readable after fields are added to the
     * class.
     */
    private static final long serialVersionUID = 1L;

    private int id;
    private int momentId;
    private String type;
    private String title;
    private String content;
    private String cover;
    private int viewCnt;
    private String jumpUrl;
    private String brief;
    private String category;
    private AuthorEntity userInfo;
    private VodInfoEntity vodInfo;
    private String motorId;
    private String motorName;
    private String motorCover;
    private String badge;
    private List<String> labelList;
    private String minPrice;
    private String maxPrice;
    private String zoneName;
    private String zoneImage;
    private String zoneUsers;
    private String lastPartId;
    /**
     * Marked transient, so Java serialization drops it: a deserialized copy returns null from
     * getSmallVideoBean.
     */
    @Nullable
    private transient SmallVideoDetailBean smallVideoDetailBean;

    /**
     * A small video of the home feed as a module of the small video block.
     */
    public static ModuleEntity of(SmallVideoDetailBean bean) {
        ModuleEntity entity = new ModuleEntity();
        entity.id = CommonUtil.toInt(bean.getId());
        // A feed bean carries only one id, so momentId mirrors id.
        entity.momentId = entity.id;
        entity.type = bean.getType();
        entity.title = bean.getTitle();
        entity.content = bean.getContent();
        // Cover and vodInfo are set only when the bean has video info. Without it, both stay null.
        if (bean.getVideoInfo() != null) {
            entity.cover = bean.getVideoInfo().getCover();
            entity.vodInfo = VodInfoEntity.of(bean.getVideoInfo());
        }
        // viewCnt is filled from the bean's praise count, so a converted video shows its praises
        // where other modules show views.
        entity.viewCnt = CommonUtil.toInt(bean.getPraiseCnt());
        return entity;
    }

    public int getId() {
        return id;
    }

    @Override
    public int getMomentId() {
        return momentId;
    }

    @Override
    public String getType() {
        return type;
    }

    /**
     * Changing type also changes how the item shows and the realityType that convertCtr reports.
     */
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public String getCover() {
        return cover;
    }

    @Override
    public int getViewCnt() {
        return viewCnt;
    }

    @Override
    public String getJumpUrl() {
        return jumpUrl;
    }

    @Override
    public String getBrief() {
        return brief;
    }

    @Override
    public String getCategory() {
        return category;
    }

    /**
     * The interfaces call the author getAuthor, while the field is named userInfo.
     */
    @Override
    public AuthorEntity getAuthor() {
        return userInfo;
    }

    @Override
    public VodInfoEntity getVideoBeanInfo() {
        return vodInfo;
    }

    @Override
    @Nullable
    public SmallVideoDetailBean getSmallVideoBean() {
        return smallVideoDetailBean;
    }

    /**
     * of() does not set this bean, so getSmallVideoBean returns null until this setter is called.
     */
    public void setSmallVideoDetailBean(@Nullable SmallVideoDetailBean smallVideoDetailBean) {
        this.smallVideoDetailBean = smallVideoDetailBean;
    }

    @Override
    public String getMotorId() {
        return motorId;
    }

    @Override
    public String getMotorName() {
        return motorName;
    }

    @Override
    public String getMotorCover() {
        return motorCover;
    }

    @Override
    public int intMinPrice() {
        return CommonUtil.toDoubleThenInt(minPrice);
    }

    @Override
    public int intMaxPrice() {
        return CommonUtil.toDoubleThenInt(maxPrice);
    }

    public String getBadge() {
        return badge;
    }

    @Override
    public List<String> getLabelList() {
        return labelList;
    }

    /**
     * A zone has no id field of its own, so zoneId returns id as text: id 42 gives "42".
     */
    @Override
    public String zoneId() {
        return String.valueOf(id);
    }

    @Override
    public String zoneName() {
        return zoneName;
    }

    @Override
    public String zoneImage() {
        return zoneImage;
    }

    @Override
    public String zoneUsers() {
        return zoneUsers;
    }

    public String getLastPartId() {
        return lastPartId;
    }

    @NonNull
    @Override
    public CtrBuilder convertCtr() {
        // The CTR record names the item by id as text and by type. For example, id 7 with type
        // "video_detail" gives realityId "7" and realityType "video_detail".
        return new CtrBuilder()
                .setRealityId(String.valueOf(id))
                .setRealityType(type);
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> viewHolder) {
        // A null holder is skipped, so nothing is bound.
        if (viewHolder != null) {
            viewHolder.setData(this);
        }
    }
}
