/*
 * Wraps label or circle entities as one recycler view item that binds itself to its view holder
 * and offers two views of the labels. getData returns the data collection, while
 * asFeedMomentCircleVO2Impl2s builds and caches feed items. setSpecial replaces the data with
 * special activity labels. Call setSpecial before the first feed item request, because the cached
 * feed items are never rebuilt.
 */
package com.ralrarix.motorfans.modules.detail.voImpl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenderen.android.util.CommonUtil;
import com.ralrarix.motorfans.entity.base.TopicEntity;
import com.ralrarix.motorfans.modules.detail.bean.LabelOrCircleEntity;
import com.ralrarix.motorfans.modules.detail.bean.SpecialActivitySimple;
import com.ralrarix.motorfans.modules.global.vh.detailSet2.RecyclerViewVO2;
import com.ralrarix.motorfans.modules.global.widget.AnyLabelVO2;
import com.ralrarix.motorfans.modules.global.widget.FeedMomentZoneVO2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public class ZoneOrTagsOrTopicsVoImpl implements RecyclerViewVO2 {

    public List<AnyLabelVO2.ImplQuestionVO> questionVo2 = new ArrayList<>();
    public @Nullable List<AnyLabelVO2.ImplSpecial> specialLabels;
    public @Nullable List<FeedMomentZoneVO2.Impl> zoneVO2 = new ArrayList<>();
    public @Nullable List<AnyLabelVO2.ImplUGCActivityVO> ugcActivityVO = new ArrayList<>();

    public Collection<DataSet.Data> data;
    public List<TopicEntity> topicEntities;
    public Collection<DataSet.Data> feedItems;

    public ZoneOrTagsOrTopicsVoImpl(List<LabelOrCircleEntity> entities) {
        // Copies the entities into a new list, so later changes to data leave the caller's list
        // alone.
        data = new ArrayList<>(CommonUtil.nonnullList(entities));
        topicEntities = LabelOrCircleEntity.applyToTopicEntity(entities);


    }

    public Collection<DataSet.Data> asFeedMomentCircleVO2Impl2s() {
        // Built only on the first call; later calls return the same collection even if
        // specialLabels has changed since.
        if (feedItems == null) {
            feedItems = new ArrayList<>();
            // With three special labels, only the first becomes a feed item and the topic entities
            // are ignored; with none, each topic entity becomes one TopicLabel.
            if (null != specialLabels && specialLabels.size() > 0) {
                feedItems.add(specialLabels.get(0));
            } else {
                for (TopicEntity topicEntity : topicEntities) {
                    feedItems.add(new AnyLabelVO2.TopicLabel(topicEntity));
                }
            }
        }
        return feedItems;
    }

    public void setSpecial(@NonNull List<SpecialActivitySimple> list) {


        specialLabels = new ArrayList<>();
        AnyLabelVO2.ImplSpecial implSpecial;

        for (SpecialActivitySimple specialActivity : list) {
            TopicEntity topicEntity = new TopicEntity();
            topicEntity.setName(specialActivity.getSpecialActName());
            topicEntity.setId(specialActivity.getSpecialActId());
            // The activity URL is carried in the topic's type field.
            topicEntity.setType(specialActivity.getSpecialActUrl());
            implSpecial = new AnyLabelVO2.ImplSpecial(topicEntity);
            specialLabels.add(implSpecial);
        }
        // Replaces the constructor's entity data; an empty list leaves data empty.
        data = new ArrayList<>();
        if (specialLabels.size() > 0) {
            data.add(specialLabels.get(0));
        }
    }

    public ZoneOrTagsOrTopicsVoImpl() {
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> viewHolder) {
        // Hands this item itself, not its data collection, to the holder.
        viewHolder.setData(this);
    }

    @Override
    public Collection<DataSet.Data> getData() {
        return data;
    }

    public void setActivity(ArrayList<AnyLabelVO2.ImplUGCActivityVO> ugcActivityVOList) {
        // Keeps the given list itself, replacing the default empty one.
        this.ugcActivityVO = ugcActivityVOList;
    }

}
