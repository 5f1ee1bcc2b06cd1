/*
 * Renders a topic search row with a follow button. setData fills the cover, highlighted name and
 * view/follow counts, then chooses between the follow button and the count hint by the item's
 * status. A row click reports the adapter position and item to the ItemInteract. A click on the
 * follow container calls actionDelete with the item's id as a string and its related type.
 */
package com.ralrarix.motorfans.search.vh;

import android.annotation.SuppressLint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.DisplayUtils;
import com.ralrarix.motorfans.modules.home.moment.topic.widget.TopicIconView;
import com.ralrarix.motorfans.search.SearchUtil;
import com.ralrarix.motorfans.util.Transformation;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class TopicFollowVH extends AbsViewHolder2<TopicSearchItemVO2> {
    private TopicSearchItemVO2 item;

    private TopicIconView coverView;
    private TextView nameView;
    private TextView hintView;
    private ConstraintLayout followContainer;
    private int iconRadius;

    private final ItemInteract interact;

    public interface ItemInteract {
        void navigate2Detail(int position, @NonNull TopicSearchItemVO2 data);

        void actionDelete(String id, String type);
    }

    public static final class Creator extends ViewHolderCreator {

        private final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<TopicSearchItemVO2> createViewHolder(ViewGroup parent) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.app_vh_topic_search_item, parent, false);
            return new TopicFollowVH(itemView, interact);
        }
    }

    public TopicFollowVH(View itemView, ItemInteract itemInteract) {
        super(itemView);
        interact = itemInteract;
        itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                // Clicks that arrive before any setData, or with no callback set, are ignored.
                if (interact == null || item == null) {
                    return;
                }
                // getAdapterPosition is read at click time and is RecyclerView.NO_POSITION (-1)
                // when the holder's position is not currently known.
                interact.navigate2Detail(getAdapterPosition(), item);
            }
        });

        // iconRadius holds 2dp converted to pixels for this device's density.
        iconRadius = DisplayUtils.convertDpToPx(getContext(), 2.0F);

        followContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interact != null) {
                    // The numeric id is converted with String.valueOf before being sent along with
                    // the related type.
                    interact.actionDelete( String.valueOf((item.getId())), item.getRelatedType());
                }
            }
        });
    }

    @Override
    public void bindViews() {
        coverView = itemView.findViewById(R.id.vh_item_topic_search_img_cover);
        nameView = itemView.findViewById(R.id.vh_item_topic_search_tv_name);
        hintView = itemView.findViewById(R.id.vh_item_topic_search_tv_hint);
        followContainer = itemView.findViewById(R.id.follw_container);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setData(TopicSearchItemVO2 item) {
        this.item = item;

        coverView.setData(item.getTopicIconUrl(), item.getSubject().toString(), item.getType());

        nameView.setText(Html.fromHtml(SearchUtil.parasEmLable2FontLable(item.getSubject().toString())));
        hintView.setVisibility(View.VISIBLE);
        // The hint is made visible and filled before the status check, so it is set even for
        // status values other than 0 or 1.
        hintView.setText(Transformation.getViewCount(item.getViewCnt()) + "围观 · " + Transformation.getViewCount(item.getFavCnt()) + "关注");
        // Only statuses 1 and 0 change the follow container. Any other value leaves its visibility
        // as the previous bind left it, while the hint stays visible.
        if (item.getStatus() == 1) { /*0关注，1已关注*/
            followContainer.setVisibility(View.GONE);
            hintView.setVisibility(View.VISIBLE);
        } else if (item.getStatus() == 0) {
            followContainer.setVisibility(View.VISIBLE);
            hintView.setVisibility(View.GONE);
        }
    }
}
