/*
 * Renders a topic search row in one of three layouts. A "hoop_detail" item shows its good picture
 * and a member count in the zone hint. Any other item with zero view and fav counts shows only the
 * cover and name. The rest show the view and follow counts in the main hint. The click listener
 * set in the constructor forwards the adapter position and the last bound item.
 */
package com.ralrarix.motorfans.search.vh;

import android.annotation.SuppressLint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.DisplayUtils;
import com.ralrarix.motorfans.modules.home.moment.topic.widget.TopicIconView;
import com.ralrarix.motorfans.search.SearchUtil;
import com.ralrarix.motorfans.util.Transformation;

import osp.leobert.android.pandora.rv.ViewHolderCreator;
import osp.leobert.android.vh.reporter.ViewHolder;

/**
 * The annotation records an alias, usage labels and version 2 for this holder.
 */
@ViewHolder(alias = "搜索-话题", usage = {"Search *搜索通用*", "Search_Topic *搜索话题结果*"}, version = 2)
public class TopicSearchItemVH2 extends AbsViewHolder2<TopicSearchItemVO2> {
    private TopicSearchItemVO2 item;

    private TopicIconView coverView;
    private TextView nameView;
    private TextView hintView;
    private TextView zoneHintView;
    private int iconRadius;

    private final ItemInteract interact;

    public interface ItemInteract {
        void navigate2Detail(int position, @NonNull TopicSearchItemVO2 data);
    }

    public static final class Creator extends ViewHolderCreator {

        private final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @NonNull
        @Override
        public AbsViewHolder2<TopicSearchItemVO2> createViewHolder(@NonNull ViewGroup parent) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.app_vh_topic_search_item, parent, false);
            return new TopicSearchItemVH2(itemView, interact);
        }
    }

    public TopicSearchItemVH2(View itemView, ItemInteract itemInteract) {
        super(itemView);
        interact = itemInteract;
        itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                // Clicks before the first setData, or without a callback, are dropped, so
                // navigate2Detail never receives a null item.
                if (interact == null || item == null) {
                    return;
                }
                interact.navigate2Detail(getAdapterPosition(), item);
            }
        });

        // iconRadius holds 2dp converted to pixels.
        iconRadius = DisplayUtils.convertDpToPx(getContext(), 2.0F);
    }

    @Override
    public void bindViews() {
        coverView = itemView.findViewById(R.id.vh_item_topic_search_img_cover);
        nameView = itemView.findViewById(R.id.vh_item_topic_search_tv_name);
        hintView = itemView.findViewById(R.id.vh_item_topic_search_tv_hint);
        zoneHintView = itemView.findViewById(R.id.vh_item_zone_tv_hint);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setData(TopicSearchItemVO2 item) {
        this.item = item;

        nameView.setText(Html.fromHtml(SearchUtil.parasEmLable2FontLable(item.getSubject().toString())));
        // getType must not be null, since equals is called on it here and again in the else
        // branch.
        if (item.getType().equals("hoop_detail")) {
            zoneHintView.setVisibility(View.VISIBLE);
            hintView.setVisibility(View.GONE);
            coverView.setData(item.getGoodPic(), item.getSubject().toString(), item.getType());
            // The member count comes from getViewcnt, a separate getter from the getViewCnt used
            // for the regular hint.
            zoneHintView.setText(Transformation.getViewCount(item.getViewcnt()) + "成员 ");
        } else {
            // Each branch sets both hint views explicitly because a recycled holder keeps the
            // visibility from its previous item. Here both hints are hidden when the view and fav
            // counts are both 0.
            if (item.getFavCnt() == 0 && item.getViewCnt() == 0 && (!item.getType().equals("hoop_detail"))) {
                hintView.setVisibility(View.GONE);
                zoneHintView.setVisibility(View.GONE);
                coverView.setData(item.getTopicIconUrl(), item.getSubject().toString(), item.getType());
            } else {
                coverView.setData(item.getTopicIconUrl(), item.getSubject().toString(), item.getType());
                zoneHintView.setVisibility(View.GONE);
                hintView.setVisibility(View.VISIBLE);
                // Example: a topic with nonzero counts shows the formatted view count followed by
                // "围观 · ", then the formatted fav count followed by "关注".
                hintView.setText(Transformation.getViewCount(item.getViewCnt()) + "围观 · " + Transformation.getViewCount(item.getFavCnt()) + "关注");
            }
        }

    }
}
