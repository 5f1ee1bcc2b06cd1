/*
 * Portrait variant of the mini-video list view holder. It looks up the cover and start-button
 * images in its own layout, stores them in fields inherited from AbsMiniVideoVH2, and leaves data
 * binding to the parent's setData. Its Creator inflates the portrait layout and passes the shared
 * ItemInteract to each holder.
 */
package com.ralrarix.motorfans.modules.global.vh.video;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;

public class MiniVideoPortraitVH2 extends AbsMiniVideoVH2 {

    public MiniVideoPortraitVH2(View itemView, ItemInteract itemInteract) {
        super(itemView, itemInteract);

        imgCover = (ImageView) itemView.findViewById(R.id.vh_mini_vp_cover);
        imgStart = (ImageView) itemView.findViewById(R.id.vh_mini_vp_start);

        // Both image fields are assigned first, so they are already set when init() runs.
        init();
    }

    @Override
    public void setData(MiniVideoVO data) {
        super.setData(data);
    }

    public static final class Creator extends AbsMiniVideoVH2.Creator {

        public Creator(ItemInteract itemInteract) {
            super(itemInteract);
        }

        @Override
        public AbsViewHolder2<MiniVideoVO> createViewHolder(ViewGroup parent) {
            // With attachToRoot false, the view gets the parent's layout params but is not added
            // to the parent.
            return new MiniVideoPortraitVH2(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.app_vh_mini_video_portrait, parent, false), itemInteract);
        }
    }
}
