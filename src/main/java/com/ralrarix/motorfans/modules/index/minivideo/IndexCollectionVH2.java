/*
 * Binds one feed card that shows a title, an optional "more" link and a nested RecyclerView of
 * ModuleEntity items. The constructor builds the nested list through initRecycler. That method
 * maps each item's type string to a child view holder creator and turns child clicks into screen
 * launches plus reports through the shared ItemInteract. setData registers this holder as the card
 * data's position provider, then refreshes the more button, the title and the nested data set. On
 * every nested scroll, and when providerPos is asked, findVisibleRange finds the children that are
 * at least about a third on screen; the scroll path then hands those items to notifyCacheCtrData.
 */
package com.ralrarix.motorfans.modules.index.minivideo;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.util.CenterToast;
import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.MotorDetailActivity2;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.ViewExtKt;
import com.ralrarix.motorfans.group.BeanUtil;
import com.ralrarix.motorfans.group.GroupEvent;
import com.ralrarix.motorfans.modules.detail.video.SmallVideoDetailActivity;
import com.ralrarix.motorfans.modules.home.bean.ModuleEntity;
import com.ralrarix.motorfans.modules.home.vo.IndexCollectionVoImpl;
import com.ralrarix.motorfans.modules.index.motor.IndexMotorSectionVH2;
import com.ralrarix.motorfans.modules.index.motor.IndexMotorSubVH2;
import com.ralrarix.motorfans.modules.index.motor.IndexRecommendZoneItemVHCreator;
import com.ralrarix.motorfans.modules.index.motor.IndexRecommendZoneItemVO2;
import com.ralrarix.motorfans.modules.index.topic.IndexTopicItemVH2;
import com.ralrarix.motorfans.modules.index.topic.IndexTopicItemVO2;
import com.ralrarix.motorfans.modules.index.user.IndexUserItemVH2;
import com.ralrarix.motorfans.modules.index.user.IndexUserItemVO2;
import com.ralrarix.motorfans.modules.index.vh.recommend.IndexSearchItemVH2;
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity;
import com.ralrarix.motorfans.search.SearchMainActivity;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.util.IntentUtil;

import java.util.ArrayList;
import java.util.List;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.DataVhMappingPool;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;
import osp.leobert.android.pandora.rv.ViewHolderCreator;
import osp.leobert.android.vh.reporter.ViewHolder;

/**
 * Implements FeedSubPosProvider so the bound card data can ask this holder which nested positions
 * are currently visible.
 */
@ViewHolder(alias = "首页-推荐集合", usage = "Index *首页*", version = 2)
public class IndexCollectionVH2 extends AbsViewHolder2<IndexMiniVideoVO2>
        implements FeedSubPosProvider {

    /**
     * May be null; most paths check it before calling.
     */
    public final ItemInteract interact;
    public TextView titleView;
    public RecyclerView recyclerView;
    public TextView moreView;

    /**
     * Created once in initRecycler and refilled on each setData.
     */
    public PandoraRealRvDataSet<ModuleEntity> dataSet;

    /**
     * Fixed per creator; even when true, setData still hides the more button for search_block and
     * micro_video_block cards.
     */
    public final boolean showMoreButton;
    /**
     * Card currently bound; null until the first setData, and read later by the click listeners.
     */
    @Nullable
    public IndexMiniVideoVO2 data;

    /**
     * 0 selects a horizontal linear list; any other value selects a two-column grid.
     */
    @LayoutType
    public final int layoutType;

    /**
     * initRecycler and the more listener read recyclerView, titleView and moreView, so they need
     * bindViews to have filled those fields by this point.
     */
    public IndexCollectionVH2(View itemView, ItemInteract interact, @LayoutType int layoutType, boolean showMoreButton) {
        super(itemView);
        this.interact = interact;
        this.layoutType = layoutType;
        this.showMoreButton = showMoreButton;
        initRecycler();
        moreView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View view) {
                if (interact != null) {
                    // Reads whichever card is bound at click time and passes its id, type and
                    // subject as a string.
                    interact.navigate2CollectionMore(data.getId(), data.getType(), data.getSubject().toString());
                }
            }
        });
    }

    @Override
    public void bindViews() {
        super.bindViews();
        titleView = itemView.findViewById(R.id.mini_video_title);
        recyclerView = itemView.findViewById(R.id.mini_video_recycler);
        moreView = itemView.findViewById(R.id.tv_collection_more);
    }


    /**
     * Returns the inclusive positions of children that are at least a third on screen, or (-1,-1)
     * when there is no LinearLayoutManager or no child qualifies. GridLayoutManager extends
     * LinearLayoutManager, so grid mode is measured too. The left edge is scanned forward child by
     * child. The right edge is tested once and pulled back by one if it fails; children in between
     * are not tested. Example: first=2, last=5, child 2 at 10%, child 3 at 80%, child 5 at 20%
     * gives (3,4).
     */
    public final Pair<Integer, Integer> findVisibleRange(RecyclerView recyclerView) {
        Pair<Integer, Integer> r = Pair.create(-1, -1);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return r;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;

        int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
        int l = firstVisibleItemPosition;
        int r01 = lastVisibleItemPosition;

        // On an empty list both ends are -1; one pass finds no view at -1, l becomes 0, and the
        // check below returns (-1,-1).
        while (l <= lastVisibleItemPosition) {
            View child = layoutManager.findViewByPosition(l);
            if (child != null && ViewExtKt.inScreen(child, 0.33F)) {
                break;
            }
            l++;
        }

        // No child between first and last passed the one-third threshold.
        if (l > r01) {
            return r;
        }
        // The only qualifying child is the last visible one, and it has just passed the test.
        if (l == r01) {
            return Pair.create(l, l);
        }
        //至少才有左边是可见的

        //检查右边
        View child = layoutManager.findViewByPosition(r01);
        // The last child failed the threshold, so the range ends at its neighbour, which is still
        // at or after l.
        if (child == null || !ViewExtKt.inScreen(child, 0.33F)) {
            r01 = r01 - 1;
        }

        return Pair.create(l, r01);
    }

    /**
     * Filters the (-1,-1) result and any reversed pair before positions are used for lookups.
     */
    public final boolean isInvalidRange(Pair<Integer, Integer> range) {
        return range.first == -1 ||
                range.second == -1 ||
                range.first > range.second;
    }

    /**
     * Builds the nested data set and its type-to-creator mapping, attaches an adapter, chooses the
     * layout manager by layoutType and adds the scroll listener that reports visible items.
     */
    public final void initRecycler() {

        dataSet = new PandoraRealRvDataSet<>(Pandora.real());
        // Each ModuleEntity is routed by its getType() string, returned by subTypeToken, to a
        // creator chosen in getVhCreator.
        dataSet.registerDVRelation(new DataVhMappingPool.DVRelation<ModuleEntity>() {
            @Override
            public ViewHolderCreator getVhCreator(@NonNull String subToken) {
                if (TextUtils.equals(subToken, "hoop_block")) {  //小组
                    return new IndexRecommendZoneItemVHCreator(vo -> {
                        openZone(vo);
                    });
                } else if (TextUtils.equals(subToken, "car_detail_block")) {  //车辆列表
                    // Same creator class as the follow_car branch, but this one reports with the
                    // child's own type, while openCarDetail always reports "car_detail".
                    return new IndexMotorSubVH2.Creator((s, s1) -> openMotorDetail(s, s1));
                } else if (TextUtils.equals(subToken, "video_detail")) {  //视频
                    return new IndexMiniVideoSubVH2.Creator(new IndexMiniVideoSubVH2.ItemInteract() {
                        @Override
                        public void navigate2Detail(IndexMiniVideoSubVO2 vo) {
                            // A null VO ends the click with no navigation or report.
                            if (vo == null) {
                                return;
                            }
                            IndexMiniVideoSubVO2 data = vo;
                            // A toast is shown when the VO can't be converted to a moment VO.
                            // Otherwise the detail screen opens only if a small video bean is
                            // present. The reports below run in both cases.
                            if (BeanUtil.revertIndexSubMiniVideo2DyMiniMomentVoImpl(data) == null) {
                                CenterToast.showToast("缺少视频数据信息");
                            } else {
                                if (vo.getSmallVideoBean() != null){
                                    SmallVideoDetailActivity.Companion.newInstance(getContext(),vo.getSmallVideoBean(),"");
                                }
                            }
                            if (interact != null){
                                interact.notifyUpdateCtrData(vo);
                                interact.notifyUpdateItemEvent(vo.getMomentId() + "", vo.getType());//体验埋点

                                // For an IndexCollectionVoImpl card, the first composed CTR
                                // builder of the parent card is reported as well as the child's
                                // data.
                                if (IndexCollectionVH2.this.data instanceof IndexCollectionVoImpl) {
                                    com.fenrovio.libdataanalysis.ctr.CtrBuilder ctrBuilder = ((IndexCollectionVoImpl) IndexCollectionVH2.this.data).convertCtr();
                                    List<com.fenrovio.libdataanalysis.ctr.CtrBuilder> composeds = ctrBuilder.getComposed();
                                    if (composeds != null && !composeds.isEmpty()) {
                                        interact.notifyUpdateCtrData(composeds.get(0));

                                    }
                                }
                            }

                        }

                        @Override
                        public void disLikeClick(View view, IndexMiniVideoSubVO2 data) {
                            // Passes the tapped child together with the parent card so the host
                            // can act on both.
                            interact.onDislikeClicked(view, data, IndexCollectionVH2.this.data);
                        }
                    });
                } else if (TextUtils.equals(subToken, "user_block")) {
                    // Besides returning the creator, this branch restyles the outer card: it puts
                    // the icon at its intrinsic size at the start of the title, sets the fixed
                    // title text and hides the more button.
                    Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.content_coffee);
                    if (drawable != null)
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    titleView.setCompoundDrawables(drawable, null, null, null);
                    titleView.setText("内容大咖");
                    moreView.setVisibility(View.GONE);
                    return new IndexUserItemVH2.Creator(new IndexUserItemVH2.ItemInteract() {
                        @Override
                        public void onFollowClickEvent(String s) {
                        }

                        @Override
                        public void navigate2Detail(IndexUserItemVO2 vo) {
                            if (interact != null) {
                                // The author id is turned into a string by concatenation, and the
                                // report is sent before navigating to the user detail screen.
                                interact.notifyUpdateItemEvent(vo.getAuthor().autherid + "", vo.getType());
                            }
                            IntentUtil.toIntent(getContext(), "" + vo.getAuthor().autherid, "user_detail");


                        }
                    }, interact != null ? interact.delegateFollowEvent() : null);
                } else if (TextUtils.equals(subToken, "short_topic_block")) {
                    // Topic taps report and navigate with the VO's getMotorId value as the id.
                    return new IndexTopicItemVH2.Creator(vo -> {
                        openTopicDetail(vo);
                    });
                } else if (TextUtils.equals(subToken, "search_block")) {
                    return new IndexSearchItemVH2.Creator((position, s, type) -> {
                        openSearch(position, s, type);
                    });
                } else if (TextUtils.equals(subToken, "follow_car") ||
                        TextUtils.equals(subToken, "recommend_car")
                ) {
                    return new IndexMotorSubVH2.Creator((s, s1) -> openCarDetail(s, s1));
                } else if (TextUtils.equals(subToken, "follow_car_more_section") ||
                        TextUtils.equals(subToken, "car_more_section")
                ) {
                    // The sub token is passed on so the host can tell which more-section was
                    // tapped.
                    return new IndexMotorSectionVH2.Creator(() -> { //车系列表-查看全部
                        openMoreCar(subToken);
                    });
                }

                return null;
            }

            @Override
            public Class<ModuleEntity> getDataClz() {
                return ModuleEntity.class;
            }

            @Override
            public String subTypeToken(@NonNull ModuleEntity data) {
                return data.getType();
            }

            @Override
            public int one2N() {
                return 7;
            }

            // Reports the zone click first (if interact is set), then opens the zone screen.
            private void openZone(IndexRecommendZoneItemVO2 vo) {
                if (interact != null) {
                    interact.notifyUpdateItemEvent(vo.zoneId(), vo.getType());
                }
                ZoneDetailActivity.Companion.launch(getContext(), vo.zoneId());
            }

            // Opens the motor detail screen first, then reports with the caller-supplied type.
            private void openMotorDetail(String motorId, String type) {
                MotorDetailActivity2.Starter.start(getContext(), motorId);
                if (interact != null) {
                    interact.notifyUpdateItemEvent(motorId, type);
                }
            }

            // Reports with the topic's id and type, then navigates with the "short_topic" route.
            private void openTopicDetail(IndexTopicItemVO2 vo) {
                if (interact != null) {
                    interact.notifyUpdateItemEvent(vo.getMotorId(), vo.getType());
                }
                IntentUtil.toIntent(getContext(), vo.getMotorId(), "short_topic");
            }

            // Reports the keyword with the item's type, then opens search prefilled with that
            // keyword.
            private void openSearch(int position, String keyword, String type) {
                if (interact != null) {
                    interact.notifyUpdateItemEvent(keyword, type);
                }
                SearchMainActivity.actionStart(getContext(), keyword, 0);
            }

            private void openCarDetail(String motorId, String type) {
                MotorDetailActivity2.Starter.start(getContext(), motorId);
                if (interact != null) {
                    interact.notifyUpdateItemEvent(motorId, "car_detail");
                }
            }

            // Only forwards to the host; nothing happens when interact is null.
            private void openMoreCar(String moreType) {
                if (interact != null) {
                    interact.navigate2MoreCar(moreType);
                }
            }
        });

        // Binding through Pandora lets later data set changes reach this adapter.
        RvAdapter2 adapter = new RvAdapter2<>(dataSet);
        Pandora.bind2RecyclerViewAdapter(dataSet.getDataSet(), adapter);

        recyclerView.suppressLayout(true);
        // Keeps the nested list from passing its scrolling up to the outer feed's nested-scrolling
        // parent.
        recyclerView.setNestedScrollingEnabled(false);
        // Horizontal strip for type 0; any other value gives two columns.
        if (layoutType == 0) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        }

        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Recomputed on every scroll callback, so the same items may be reported many
                // times.
                Pair<Integer, Integer> range = findVisibleRange(recyclerView);
                if (isInvalidRange(range)) {
                    return;
                }
                List<ModuleEntity> items = new ArrayList<>();
                ModuleEntity singleItem;

                for (int m = range.first; m <= range.second; m++) {
                    // Guards positions outside the current data count, for example after the data
                    // set was replaced.
                    if (m < 0 || m >= dataSet.getCount()) {
                        continue;
                    }
                    singleItem = dataSet.getDataByIndex(m);
                    if (singleItem != null) {
                        items.add(singleItem);
                    }
                }

                // An empty visible set is not reported.
                if (!Check.isListNullOrEmpty(items)) {
                    interact.notifyCacheCtrData(items);
                }


            }
        });
    }

    @Nullable
    @Override
    public Pair<Integer, Integer> providerPos() {
        if (recyclerView == null) {
            return null;  //没在recyclerView里的vh，不提供位置信息，调用者可以忽略这次调用，因为本身就不在可视范围内
        }

        return findVisibleRange(recyclerView);
    }

    @Override
    public void setData(IndexMiniVideoVO2 data) {

        boolean changed = false;

        if (this.data != data) {
            changed = true;
        }


        if (changed) {

            // The previous card stops pointing at this holder, so a card that was recycled away
            // does not query a view now showing other data.
            if (this.data != null) {
                this.data.clearPosProvider();
            }

            // A null data argument is dereferenced here and below.
            data.setPosProvider(this);
        }
        this.data = data;

        // Overwritten below. The final rule is: visible only when showMoreButton is true and the
        // type is neither search_block nor micro_video_block.
        moreView.setVisibility(showMoreButton ? View.VISIBLE : View.GONE);
        if (showMoreButton) {
            if (TextUtils.equals(data.getType(), "search_block") ||
                    TextUtils.equals(data.getType(), "micro_video_block")
            ) {
                moreView.setVisibility(View.GONE);
            } else {
                moreView.setVisibility(View.VISIBLE);
            }
        } else {
            moreView.setVisibility(View.GONE);
        }


        // The icon is set here too, since a reused nested list may not request its creator again.
        if ("user_block".equals(data.getType())) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.content_coffee);
            if (drawable != null)
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            titleView.setCompoundDrawables(drawable, null, null, null);
        } else {
            titleView.setCompoundDrawables(null, null, null, null);
        }

        // An empty subject leaves whatever title text the recycled view had. A user_block card
        // always gets the fixed title instead of its subject.
        if (!TextUtils.isEmpty(data.getSubject())) {
            if ("user_block".equals(data.getType())) {
                titleView.setText("内容大咖");
            } else {
                titleView.setText(data.getSubject());
            }

        }


        // A null or empty list hides the nested view but leaves its old data in the data set.
        if (Check.isListNullOrEmpty(data.getDataList())) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            // micro_video_block cards hide the title and clear the data set before refilling it.
            if (TextUtils.equals("micro_video_block", data.getType())) {
                titleView.setVisibility(View.GONE);
                dataSet.clearAllData();
            } else {
                titleView.setVisibility(View.VISIBLE);
            }
            dataSet.setData(data.getDataList());
            dataSet.notifyChanged();
            // Jumps to the start only for a newly bound card, so rebinding the same object keeps
            // its scroll position.
            if (changed && recyclerView.getVisibility() == View.VISIBLE) {
                recyclerView.scrollToPosition(0);
            }
        }

    }

    /**
     * Host callbacks shared by this card and every nested child creator built in initRecycler.
     */
    public interface ItemInteract {
        void navigate2CollectionMore(String id, String type, String subjectJson);

        void navigate2MoreCar(String type);

        void notifyUpdateItemEvent(String id, String type);

        //缓存视频信息 给到上层
        void notifyCacheCtrData(List<ModuleEntity> items);

        /**
         * Overloaded with the next method: this one takes a ready CTR builder, the next takes the
         * tapped video child.
         */
        void notifyUpdateCtrData(@NonNull com.fenrovio.libdataanalysis.ctr.CtrBuilder ctrBuilder);

        //体验埋点
        void notifyUpdateCtrData(IndexMiniVideoSubVO2 data);

        /**
         * Receives both the tapped child and the parent card.
         */
        void onDislikeClicked(View view, IndexMiniVideoSubVO2 data, IndexMiniVideoVO2 parent);

        @Nullable
        GroupEvent delegateFollowEvent();
    }

    /**
     * The one-argument constructor keeps layoutType 0 and showMoreButton false; the three-argument
     * one sets both.
     */
    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract interact;
        public int layoutType;
        public boolean showMoreButton;

        public Creator(ItemInteract interact) {
            this.layoutType = 0;
            this.interact = interact;
        }

        public Creator(ItemInteract interact, @LayoutType int layoutType, boolean showMoreButton) {
            this.interact = interact;
            this.layoutType = layoutType;
            this.showMoreButton = showMoreButton;
        }

        @Override
        public AbsViewHolder2<IndexMiniVideoVO2> createViewHolder(ViewGroup parent) {
            // Inflated against the parent for layout params but not attached; the RecyclerView
            // attaches it.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.app_vh_index_mini_video, parent, false);
            return new IndexCollectionVH2(view, interact, layoutType, showMoreButton);
        }
    }

}
