/*
 * Binds one linked-content block in the publish editor. A riding-record link shows parsed distance
 * and hour, minute and second fields; any other link is drawn by MotorLinkView. moveMode is fixed
 * when the holder is built and picks between the delete icon and the right arrow. The bound
 * LinkVO2 is cast to ContentBean throughout, so the item must be one. Tapping the riding card
 * opens it through IntentUtil, and delete goes to interact.
 */
package com.ralrarix.motorfans.edit.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.MotorLinkView;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;
import com.ralrarix.motorfans.modules.global.vh.detailSet2.LinkVO2;
import com.ralrarix.motorfans.util.IntentUtil;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class PublishLinkVH extends AbsViewHolder2<LinkVO2> {
    public LinkVO2 data;
    public final ItemInteract interact;
    /**
     * Final, so changing Creator.moveMode affects only holders created afterwards.
     */
    public final boolean moveMode;

    public MotorLinkView linkView;
    public LinearLayout normalLayout;
    public RelativeLayout ridingLayout;
    public TextView kmText;
    public TextView hourText;
    public TextView minuteText;
    public TextView secondText;
    public ImageView deleteIcon;
    public ImageView rightIcon;
    public LinearLayout allLayout;

    public PublishLinkVH(View itemView, ItemInteract interact, boolean moveMode) {
        super(itemView);
        this.linkView = itemView.findViewById(R.id.view_motor_link);
        this.normalLayout = itemView.findViewById(R.id.llNormal);
        this.ridingLayout = itemView.findViewById(R.id.rlRiding);
        this.kmText = itemView.findViewById(R.id.tvKm);
        this.hourText = itemView.findViewById(R.id.tvHour);
        this.minuteText = itemView.findViewById(R.id.tvMinute);
        this.secondText = itemView.findViewById(R.id.tvSecond);
        this.deleteIcon = itemView.findViewById(R.id.iv_delete);
        this.rightIcon = itemView.findViewById(R.id.iv_right);
        this.allLayout = itemView.findViewById(R.id.llAll);
        this.moveMode = moveMode;
        bindClickListeners(itemView);
        this.interact = interact;
    }

    /**
     * Reads ridingLayout, so it must run after the fields are looked up, as the constructor does.
     * The riding click checks data for null because it can fire before the first bind.
     */
    public final void bindClickListeners(View itemView) {
        itemView.findViewById(R.id.iv_delete).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (null != interact) interact.onDeleteClick(getAdapterPosition());
            }
        });
        ridingLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (null != data) {
                    IntentUtil.toIntent(getContext(), (ContentBean) data);
                }
            }
        });
    }

    @Override
    public void setData(LinkVO2 o) {
        this.data = o;
        // Only type "5" with relationType "riding_detail" takes the riding layout.
        if ("5".equals(((ContentBean) data).type)
                && "riding_detail".equals(((ContentBean) data).relationType)) {
            // riding records carry distance and duration inside the content text
            String info = ((ContentBean) data).content;
            // The distance is the text between the three-character marker "，骑行" and "km". For
            // "今天，骑行12.5km，耗时01:02:03", the marker is at index 2, so the substring runs from index
            // 5 to index 9 and gives "12.5".
            String detailUrl = info.substring(info.indexOf("，骑行") + 3, info.indexOf("km"));
            // Takes the 8 characters after "耗时". In the same example this is "01:02:03", which
            // splits into three parts.
            String detailTime = info.substring(info.indexOf("耗时") + 2, info.indexOf("耗时") + 10);
            String[] times = detailTime.split(":");
            normalLayout.setVisibility(View.GONE);
            ridingLayout.setVisibility(View.VISIBLE);
            kmText.setText(detailUrl);
            // When the split does not give exactly three parts, the time fields keep whatever text
            // they had before.
            if (times.length == 3) {
                hourText.setText(times[0]);
                minuteText.setText(times[1]);
                secondText.setText(times[2]);
            }
        } else {
            linkView.setLinkData((ContentBean) data);
            normalLayout.setVisibility(View.VISIBLE);
            ridingLayout.setVisibility(View.GONE);
        }
        if (moveMode) {
            deleteIcon.setVisibility(View.GONE);
            rightIcon.setVisibility(View.VISIBLE);
        } else {
            deleteIcon.setVisibility(View.VISIBLE);
            rightIcon.setVisibility(View.GONE);
        }
    }

    public static class Creator extends ViewHolderCreator {
        public final ItemInteract interact;
        public boolean moveMode;

        public Creator(ItemInteract interact, boolean moveMode) {
            this.interact = interact;
            this.moveMode = moveMode;
        }

        @Override
        public AbsViewHolder2<LinkVO2> createViewHolder(ViewGroup parent) {
            return new PublishLinkVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_relation_rich_publish, parent, false), interact, moveMode);
        }
    }

    public interface ItemInteract extends BasePublishItemInteract {
    }
}
