/*
 * Renders one topic card with a title, a strip of cover pictures and a view-count hint, all inside
 * a fixed-size container that opens the topic when tapped. The comma-separated cover string is
 * split into picture entries and fed to an inner Pandora adapter whose items are drawn by
 * IndexTopicPicItemVH2. Touches on the picture strip are passed to the container, so tapping a
 * picture acts like tapping the card instead of being swallowed by the nested list.
 */
package com.ralrarix.motorfans.modules.index.topic;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.util.OnSingleClickListener;
import com.zenderen.android.util.ScreenUtil;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.util.Transformation;

import java.util.ArrayList;
import java.util.List;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;
import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class IndexTopicItemVH2 extends AbsViewHolder2<IndexTopicItemVO2> {

    public TextView titleView;
    public RecyclerView picRecycler;
    public RelativeLayout container;
    public TextView hintView;

    public IndexTopicItemVO2 topicData;

    public final ItemInteract interact;

    public PandoraRealRvDataSet<TopicPicEntity> dataSet;
    public RvAdapter2<PandoraRealRvDataSet<TopicPicEntity>> adapter;


    /**
     * 容器高固定135dp，宽按高的1.8倍计算
     */
    @SuppressLint("ClickableViewAccessibility")
    public IndexTopicItemVH2(View itemView, ItemInteract interact) {
        // container and picRecycler are used right after super(itemView), so by this point they
        // have to have been looked up through bindViews.
        super(itemView);
        this.interact = interact;

        int screenWidth = ScreenUtil.getScreenWidth(getContext());
        int padding = Utility.dip2px(84);

        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        // For example, if dip2px(135) gives 405 px, the width becomes (int) (405 * 1.8) = 729 px,
        // with the cast dropping any fraction.
        layoutParams.height = Utility.dip2px(135);
        layoutParams.width = (int) (layoutParams.height * 1.8);
        container.setLayoutParams(layoutParams);


        dataSet = new PandoraRealRvDataSet<>(Pandora.real());
        // The pictures need no callbacks, so an ItemInteract with no methods is passed.
        dataSet.registerDVRelation(TopicPicEntity.class, new IndexTopicPicItemVH2.Creator(new IndexTopicPicItemVH2.ItemInteract() {
        }));
        adapter = new RvAdapter2<PandoraRealRvDataSet<TopicPicEntity>>(dataSet);
        Pandora.bind2RecyclerViewAdapter(dataSet.getRealDataSet(), adapter);

        // The strip is frozen and its touches are sent to the container below, so it behaves as
        // part of the card rather than as its own list.
        picRecycler.setLayoutFrozen(true);
        picRecycler.setNestedScrollingEnabled(false);
        picRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        picRecycler.setAdapter(adapter);

        // The listener returns the container's result, so the strip reports a touch as consumed
        // exactly when the container handles it.
        picRecycler.setOnTouchListener((view, motionEvent) -> onPicTouch(view, motionEvent));

        container.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                // topicData is read at tap time, so the callback receives the item that was bound
                // last.
                if (null != interact) {
                    interact.navigate2Detail(topicData);
                }
            }
        });
    }

    @Override
    public void bindViews() {
        super.bindViews();
        titleView = itemView.findViewById(R.id.index_topic_title);
        picRecycler = itemView.findViewById(R.id.index_topic_pic);
        container = itemView.findViewById(R.id.index_collection_topic_container);
        hintView = itemView.findViewById(R.id.index_topic_hint);
    }

    /**
     * Returns null for null or empty input, so callers must treat null as "no covers". A string
     * with a comma is split on it. For example, "a,b" gives two entries, "a,,b" gives three with
     * an empty middle one, and trailing commas add nothing because String.split drops trailing
     * empty strings. A string without a comma becomes one entry.
     */
    public final List<TopicPicEntity> splitCovers(String originalCover) {
        if (TextUtils.isEmpty(originalCover)) {
            return null;
        }
        List<TopicPicEntity> result = new ArrayList<>();

        if (originalCover.contains(",")) {
            String[] covers = originalCover.split(",");

            for (String c : covers
                    ) {
                result.add(new TopicPicEntity(c));
            }
        } else {
            result.add(new TopicPicEntity(originalCover));
        }

        return result;
    }

    @Override
    public void setData(IndexTopicItemVO2 data) {
        this.topicData = data;

        titleView.setText(topicData.getContent());
        List<TopicPicEntity> covers = splitCovers(topicData.getCover());
        // The strip is emptied when there is no cover.
        if (!Check.isListNullOrEmpty(covers)) {
            dataSet.setData(covers);
        } else {
            dataSet.setData(new ArrayList<>());
        }

        // The hint is the formatted view count followed by a fixed suffix.
        hintView.setText(Transformation.getViewCount(topicData.getViewCnt()) + "人围观");

    }


    public static final class Creator extends ViewHolderCreator {

        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<IndexTopicItemVO2> createViewHolder(ViewGroup viewGroup) {
            View itemView = LayoutInflater
                    .from(viewGroup.getContext())
                    .inflate(R.layout.app_index_topic_sub, viewGroup, false);
            return new IndexTopicItemVH2(itemView, interact);
        }
    }

    public interface ItemInteract {
        void navigate2Detail(IndexTopicItemVO2 data);
    }

    private boolean onPicTouch(View view, MotionEvent event) {
        // Feeds the raw event to the container's own handler, so pressing and clicking work for
        // touches that start on the pictures.
        return container.onTouchEvent(event);
    }

}
