/*
 * Shows a mini video item as a cover with a start button over it. The constructor finds both views
 * before calling init() of AbsMiniVideoVH2, and the nested Creator inflates the row and gives
 * every holder it builds the same interact.
 */
package com.ralrarix.motorfans.modules.global.vh.video;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;

/**
 * The portrait (vertical) mini video of a moment detail: its cover and start
 * button; tapping it hands the video to the item interact.
 */
public class MomentMiniVideoPortraitVH2 extends AbsMiniVideoVH2 {

    public MomentMiniVideoPortraitVH2(View itemView, ItemInteract itemInteract) {
        super(itemView, itemInteract);
        imgCover = (ImageView) itemView.findViewById(R.id.vh_mini_vp_cover);
        imgStart = (ImageView) itemView.findViewById(R.id.vh_mini_vp_start);
        // CENTER_CROP fills the frame and cuts off what overflows, where the landscape holder fits
        // the whole frame instead.
        imgCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        init();
        itemView.setOnClickListener(v -> {
            // A tap before any item is bound, or on a holder made without an interact, does
            // nothing.
            if (mItemInteract != null && mData != null) {
                mItemInteract.onClick(v, getAdapterPosition(), mData);
            }
        });
    }

    public static final class Creator extends AbsMiniVideoVH2.Creator {

        public Creator(ItemInteract itemInteract) {
            super(itemInteract);
        }

        @Override
        public AbsViewHolder2<MiniVideoVO> createViewHolder(ViewGroup parent) {
            return new MomentMiniVideoPortraitVH2(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.app_vh_mini_video_portrait, parent, false), itemInteract);
        }
    }
}
