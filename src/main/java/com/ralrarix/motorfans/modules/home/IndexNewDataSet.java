/*
 * Backs the home list as one wrapped data set built from four sub sets: top king, banner, motor ad
 * and feed. Network results enter through the setter methods and through checkAndDisplayDropData /
 * appendMoreDates. The drop and append methods scan the incoming items for collection request
 * parameters and pass them to OnDataSetListener. Later collection replies come back through
 * setCollectionDates, which fills or removes the matching collection items. The removal and sync
 * methods edit items that are already in the feed after user actions. Feed changes are wrapped in
 * startTransaction/endTransaction pairs, and most public mutators then call notifyChanged.
 */
package com.ralrarix.motorfans.modules.home;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.zenderen.android.log.L;
import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVO2;
import com.ralrarix.motorfans.business.ad.vh.AdFeedMotorVO2;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.entity.base.AuthorEntity;
import com.ralrarix.motorfans.entity.base.IndexDTO;
import com.ralrarix.motorfans.modules.feed.widget.DiscoveryFeedMomentVO2;
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO;
import com.ralrarix.motorfans.modules.feed.widget.FeedEssayVO2;
import com.ralrarix.motorfans.modules.global.widget.BaseFeedMomentVO2;
import com.ralrarix.motorfans.modules.global.widget.rc.FeedRcVO2;
import com.ralrarix.motorfans.modules.home.bean.ModuleListEntity;
import com.ralrarix.motorfans.modules.home.bean.ModuleRequestEntity;
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity;
import com.ralrarix.motorfans.modules.home.recommend.CollectionHelper;
import com.ralrarix.motorfans.modules.home.recommend.IHomeDataDispose;
import com.ralrarix.motorfans.modules.home.top.HomeTopKingViewPagerVO2;
import com.ralrarix.motorfans.modules.home.vo.IndexCollectionVoImpl;
import com.ralrarix.motorfans.modules.home.vo.IndexTopicKingVoImpl;
import com.ralrarix.motorfans.modules.moment.voImpl.BaseItemVo;
import com.ralrarix.motorfans.util.Check;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.RealDataSet;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet;

public class IndexNewDataSet extends PandoraWrapperRvDataSet<DataSet.Data> implements IHomeDataDispose {
    public final String tag = "IndexDataSet";

    /**
     * Works out from each feed item whether it needs a follow-up collection request, and matches
     * the replies back to items.
     */
    public final CollectionHelper collectionHelper = new CollectionHelper();
    // 顶部Home Top King
    public final RealDataSet<DataSet.Data> topKingDataSet = Pandora.real();
    // banner
    public final RealDataSet<DataSet.Data> bannerDataSet = Pandora.real();
    // 摩托车广的
    public final RealDataSet<DataSet.Data> motorAdDataSet = Pandora.real();
    // 列表数据
    public final RealDataSet<DataSet.Data> feedDataSet = Pandora.real();
    // 合集请求回调
    public OnDataSetListener collectionRequestListener;

    /**
     * Registers the four sub sets under this wrapper, so one data set spans top king, banner,
     * motor ad and feed entries.
     */
    public IndexNewDataSet() {
        super(Pandora.wrapper());
        addSub(topKingDataSet);
        addSub(bannerDataSet);
        addSub(motorAdDataSet);
        addSub(feedDataSet);
    }

    /**
     * Only one listener is kept; a second call replaces the first.
     */
    public void addOnCollectionRequestListener(OnDataSetListener listener){
        this.collectionRequestListener = listener;
    }

    /**
     * Appended items keep their order. Any collection parameters found are reported with source 2,
     * which tells load-more apart from a refresh (source 1).
     */
    @Override
    public void appendMoreDates(List<DataSet.Data> datas) {
        startTransaction();
        feedDataSet.addAll(collectRequestParams(2, datas));
        endTransaction();
    }

    /**
     * 有数据下发时，则移除之前的数据。
     */
    @Override
    public boolean checkAndDisplayDropData(List<DataSet.Data> dataList) {
        // Empty input leaves the current feed untouched. It returns true only when the feed is
        // also empty (nothing, or just a state view), so the caller can show an empty state.
        if (Check.isListNullOrEmpty(dataList)) {
            if (isFeedEmpty()) {
                return true;
            }
            return false;
        }
        // Collection requests are gathered before the feed is replaced, so they cover exactly the
        // new items.
        List<ModuleRequestEntity> requestEntityList = new ArrayList<>();

        for (DataSet.Data vo : dataList) {
            // 收集请求参数
            ModuleRequestEntity requestParams = collectionHelper.getRequestParams(vo);
            if (requestParams != null) {
                requestEntityList.add(requestParams);
            }

            if (vo instanceof BaseItemVo) {
                BaseItemVo item = (BaseItemVo) vo;
                item.getDigest();
            } else if (vo instanceof BaseFeedMomentVO2) {
            } else if (vo instanceof FeedRcVO2) {
            } else if (vo instanceof FeedEssayVO2) {
            } else if (vo instanceof DiscoveryFeedMomentVO2) {
            }
        }

        // A refresh replaces the whole feed rather than merging with it.
        startTransaction();
        feedDataSet.clearAllData();
        Pandora.setData(feedDataSet, dataList);
        endTransaction();

        // The listener hears the new item count first, then gets any collection request tagged
        // with source 1.
        if (this.collectionRequestListener != null) {
            this.collectionRequestListener.onDisplayDropCntResult(dataList.size());
        }
        if (!Check.isListNullOrEmpty(requestEntityList)) {
            if (collectionRequestListener != null) {
                collectionRequestListener.onCollectionRequest(1, requestEntityList);
            }
        }

        // After non-empty data the method always returns false.
        return false;
    }

    /**
     * The error view is shown only when there is nothing real to keep. Existing feed content is
     * left in place and false is returned.
     */
    @Override
    public boolean checkAndDisplayDropError(OnSingleClickListener clickListener) {
        // 若先前没有数据，则添加error视图
        if (isFeedEmpty()) {
            // Builds a retry state view whose third argument is 450 dp converted to pixels; it
            // becomes the feed's only item.
            StateViewVO2.Impl impl = new StateViewVO2.Impl(
                    1,
                    -1,
                    Utility.dip2px(450.0F)
            );
            impl.setOnRetryClickListener(clickListener);
            feedDataSet.setData(Collections.singletonList(impl));
            notifyChanged();
            return true;
        }
        return false;
    }

    @Nullable
    public IndexTopicKingVoImpl getIndexTopicKingVoImpl() {
        return null;
    }

    /**
     * Finds paging anchors by scanning backward for the last real item. For a feed of [essay id 5
     * with score "9", collection] it skips the collection and returns {"5", "9"}. An empty feed
     * yields {"-1", "-1"}.
     */
    public String[] getLastPartIdAndLastScore() {
        String[] collParams = new String[2];
        if (feedDataSet.getDataCount() == 0) {
            collParams[0] = "-1";
            collParams[1] = "-1";
        } else {
            for (int i = feedDataSet.getDataCount() - 1; i >= 0; i--) {
                DataSet.Data data = feedDataSet.getDataByIndex(i);
                if (data instanceof BaseItemVo) {
                    BaseItemVo vo = (BaseItemVo) data;
                    // Collection and banner_detail entries carry no usable paging anchor, so the
                    // scan moves to the previous item.
                    if(CollectionHelper.isCollectionType(vo.type)||"banner_detail".equals(vo.type)){
                        continue;
                    }
                    return new String[]{vo.id, vo.lastScore};
                } else if (data instanceof BaseFeedMomentVO2) {
                    BaseFeedMomentVO2 vo = (BaseFeedMomentVO2) data;
                    return new String[]{vo.getMomentId(), vo.getLastScore()};
                }
            }
        }
        // Reached only when the feed is empty or when no item qualified; in the second case both
        // entries are still null.
        return collParams;
    }

    /**
     * Counts a feed that holds only the error or state view as empty, so a retry can replace it.
     */
    public boolean isFeedEmpty() {
        return feedDataSet.getDataCount() == 0 || isOnlyStateView();
    }

    private boolean isOnlyStateView() {

        if (feedDataSet.getDataCount() == 1) {
            if (feedDataSet.getDataByIndex(0) instanceof StateViewVO2) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes every feed item whose author id matches. Ids are compared as strings, so the int
     * autherid is turned into text first.
     */
    @Override
    public void removeAuthor(final String authorId) {
        if (feedDataSet.getDataCount() == 0) {
            return;
        }

        // Both the loop and the visitor remove through this one iterator, so a match inside a
        // chunk removes the whole chunk.
        Iterator<DataSet.Data> iterator = feedDataSet.iterator();
        // When several DTOs in one chunk match, the Iterator contract makes the repeated remove
        // throw. The catch logs it and the loop goes on.
        FeedChunkVO.InternalDataVisitor visitor = new FeedChunkVO.InternalDataVisitor() {

            @Override
            public void visit(@NotNull IndexDTO indexDTO) {
                super.visit(indexDTO);
                if (indexDTO.userInfo != null
                        && TextUtils.equals(indexDTO.userInfo.autherid + "", authorId)) {
                    try {
                        iterator.remove();
                    } catch (Exception e) {
                        L.e(tag, "remove feed error", e);
                    }
                }
            }
        };

        while (iterator.hasNext()) {
            DataSet.Data next = iterator.next();
            // The item kinds are checked in order: recommend items by getAuthor(), plain items by
            // originalDto.userInfo, and chunks through the visitor.
            if (next instanceof RecommendItemVO2.Impl) {
                if (TextUtils.equals(String.valueOf(((RecommendItemVO2.Impl) next).getAuthor().autherid), authorId)) {
                    iterator.remove();
                }
            } else if (next instanceof BaseItemVo) {
                BaseItemVo item = (BaseItemVo) next;
                AuthorEntity userInfo = item.originalDto != null ? item.originalDto.userInfo : null;
                if (userInfo != null && TextUtils.equals(userInfo.autherid + "", authorId)) {
                    iterator.remove();
                }
            } else if (next instanceof FeedChunkVO) {
                FeedChunkVO chunkVO = ((FeedChunkVO) next);
                chunkVO.accept(visitor);
            }
        }

        notifyChanged();

    }

    /**
     * An item is removed only when both its id and its type match, since the same id can appear
     * under different content types.
     */
    @Override
    public void removeDisLikeItemData(final String essayId, final String type) {
        if (feedDataSet.getDataCount() == 0) {
            return;
        }


        Iterator<DataSet.Data> iterator = feedDataSet.iterator();
        // The visitor removes the enclosing chunk through the shared iterator when any DTO inside
        // it matches both id and type.
        FeedChunkVO.InternalDataVisitor visitor = new FeedChunkVO.InternalDataVisitor() {

            @Override
            public void visit(@NotNull IndexDTO indexDTO) {
                super.visit(indexDTO);
                if ((String.valueOf(indexDTO.id)
                        .equals(essayId))
                        && (TextUtils.equals(indexDTO.type, type))) {
                    try {
                        iterator.remove();
                    } catch (Exception e) {
                        L.e(tag, "remove feed error", e);
                    }
                }
            }
        };

        while (iterator.hasNext()) {
            DataSet.Data next = iterator.next();
            if (next instanceof RecommendItemVO2.Impl) {
                IndexDTO item = ((RecommendItemVO2.Impl) next).getDto();
                if ((TextUtils.equals(item.type, type))
                        && (TextUtils.equals(String.valueOf(item.id), essayId))) {
                    iterator.remove();
                }
                // Recommend items are fully handled here and skip the checks below.
                continue;
            }
            if (next instanceof BaseItemVo) {
                BaseItemVo item = (BaseItemVo) next;
                // Plain items compare getCtrType() with type; a match removes the item and moves
                // to the next one.
                if (item.getCtrType().equals(type) && item.getId().equals(essayId)) {
                    iterator.remove();
                    continue;
                }
            }
            if (next instanceof FeedChunkVO) {
                FeedChunkVO chunkVO = ((FeedChunkVO) next);
                chunkVO.accept(visitor);
            }
        }

        notifyChanged();

    }


    /**
     * The beans are stored in the shared HomeTopKingData bean list, which is cleared on every
     * call. The sub set gets a single pager item only when the list is non-empty.
     */
    public void setTopicKingData(ArrayList<AdInfoBean> topicKingList) {
        topKingDataSet.clearAllData();
        topKingDataSet.startTransaction();
        HomeTopKingData.INSTANCE.getBeanList().clear();
        if(topicKingList != null && !topicKingList.isEmpty()) {
            HomeTopKingData.INSTANCE.getBeanList().addAll(topicKingList);
            topKingDataSet.add(new HomeTopKingViewPagerVO2.Impl());
        }
        topKingDataSet.endTransaction();
        notifyChanged();
    }

    /**
     * All banners go into one AdBannerListVO2 item, not one item each; null or empty input just
     * clears the banner section.
     */
    @Override
    public void setBannerDates(List<AdInfoBean> banners) {
        bannerDataSet.startTransaction();
        if (Check.isListNullOrEmpty(banners)) {
            bannerDataSet.clearAllData();
        } else {
            bannerDataSet.clearAllData();
            AdBannerListVO2.Impl impl = new AdBannerListVO2.Impl(banners);
            bannerDataSet.add(impl);

            // Each banner passed in is recorded with saveAdShowCache as soon as it is placed.
            for (AdInfoBean bean:banners){
                bean.saveAdShowCache();
            }
        }
        bannerDataSet.endTransaction();
        notifyChanged();
    }



    /**
     * Matches each collection reply to the collection items in the feed. A matched reply with
     * modules fills that item, and a matched reply with no modules removes it. Empty replies
     * change nothing.
     */
    @Override
    public void setCollectionDates(List<ModuleListEntity> collList) {
        if (Check.isListNullOrEmpty(collList)) {
            return;
        }
        startTransaction();
        // The count is read again on each pass, since removals shrink the feed during the loop.
        for (int i = 0; i < feedDataSet.getDataCount(); i++) {
            Data data = feedDataSet.getDataByIndex(i);
            if (data instanceof IndexCollectionVoImpl) {
                IndexCollectionVoImpl collection = (IndexCollectionVoImpl) data;
                if (CollectionHelper.isCollectionType(collection.getCtrType())) {
                    for (ModuleListEntity listEntity : collList) {
                        // 根据vo的params里面的参数，判断是否是取的当前合集
                        if (CollectionHelper.isCorrectPosition(collection, listEntity)) {
                            // An empty module list for a matched collection means there is nothing
                            // to show, so the item is dropped.
                            if (Check.isListNullOrEmpty(listEntity.getModuleEntityList())) {
                                feedDataSet.remove(data);
                                // Steps the index back so the next item, now shifted into this
                                // slot, is not skipped. The break stops matching other replies
                                // against the removed item.
                                i--;
                                break;
                            } else {
                                collection.setModuleList(listEntity.getModuleEntityList());
                            }
                        }
                    }
                }
            }
        }
        endTransaction();
        notifyChanged();
    }

    /**
     * The old motor ad is always cleared. A new one is added, and its show recorded, only when
     * both the bean and the location are present.
     */
    public void setMotorAd(@Nullable AdInfoBean bean, @Nullable LatAndLonEntity locationInfo) {
        motorAdDataSet.startTransaction();
        motorAdDataSet.clearAllData();
        if (bean != null && locationInfo != null) {
            bean.saveAdShowCache();
            AdFeedMotorVO2.Impl impl = new AdFeedMotorVO2.Impl(bean, locationInfo);
            motorAdDataSet.add(impl);
        }
        motorAdDataSet.endTransaction();
    }

    /**
     * Returns the items unchanged and in order, into a new list. Along the way it reports any
     * collection parameters to the listener with the given source.
     */
    private List<DataSet.Data> collectRequestParams(int source, List<DataSet.Data> dataList) {
        List<Data> rlt = new ArrayList<>();
        List<ModuleRequestEntity> entities = new ArrayList<>();
        for (DataSet.Data data : dataList) {
            ModuleRequestEntity requestParams = collectionHelper.getRequestParams(data);
            if (requestParams != null) {
                entities.add(requestParams);
            }
            rlt.add(data);
        }
        if (!Check.isListNullOrEmpty(entities)) {
            if (collectionRequestListener != null) {
                collectionRequestListener.onCollectionRequest(source, entities);
            }
        }
        return rlt;
    }

    /**
     * Passes a follow-state change to every moment item in the feed; other item types are ignored.
     */
    public void syncUserFollowState(int followTargetUserId, int targetState) {
        try {
            for (Data data : feedDataSet) {
                if (data instanceof BaseFeedMomentVO2) {
                    // The inner catch keeps one failing item from stopping the rest. The outer
                    // catch covers failures in iterating the feed.
                    try {
                        ((BaseFeedMomentVO2) data).syncUserFollowState(followTargetUserId, targetState);
                    } catch (Exception e) {
                        L.e(e);
                    }
                }
            }
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * Same pattern as syncUserFollowState, applied to the praise state of the given moment id.
     */
    public void syncEssayPraise(int momentId, int targetState) {

        try {
            for (Data data : feedDataSet) {
                if (data instanceof BaseFeedMomentVO2) {
                    try {
                        ((BaseFeedMomentVO2) data).syncEssayPraise(momentId, targetState);
                    } catch (Exception e) {
                        L.e(e);
                    }
                }
            }
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * Same pattern again, for the collect state keyed by collectionId.
     */
    public void syncCollectState(int collectionId, int targetState) {
        try {
            for (Data data : feedDataSet) {
                if (data instanceof BaseFeedMomentVO2) {
                    try {
                        ((BaseFeedMomentVO2) data).syncMomentCollectState(collectionId, targetState);
                    } catch (Exception e) {
                        L.e(e);
                    }
                }
            }
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * Source is 1 for a refresh and 2 for load-more. onDisplayDropCntResult receives the size of
     * the refreshed list.
     */
    public interface OnDataSetListener {
        void onCollectionRequest(int source, List<ModuleRequestEntity> entities);

        void onDisplayDropCntResult(int count);
    }
}
