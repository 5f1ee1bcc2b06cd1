/*
 * Binds one video entry in a media picker grid. The entry's cover is loaded with Glide, and its
 * duration is shown as hh:mm:ss. A mask covers the entry unless the host allows selection and the
 * clip fits the editing limit. Clicks go to the shared ItemInteract. Creator inflates the item
 * layout and gives every holder it builds the same interact. bindViews must run before setData,
 * because setData writes into the views it finds.
 */
package com.ralrarix.motorfans.common.ui.selectimg;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralrarix.motorfans.common.MediaSelectorConfig;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.mediaselector.R;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

/**
 * @description 选择视频
 */
public class SelectVideoVH extends AbsViewHolder2<ISelectMediaVO> {
    public ImageView ivCover;// 视频预览图
    public TextView timeText;// 视频时长
    public View folderView;//文件夹蒙版
    public SelectVideoVO video;

    /**
     * Host callbacks. isVideoSelectedEnable is asked again on every bind, so a change takes effect
     * only when the item is rebound.
     */
    public interface ItemInteract {
        boolean isVideoSelectedEnable();

        void onVideoClick(ISelectMediaVO videoVO);
    }

    public ItemInteract interact;

    public SelectVideoVH(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;
    }

    @Override
    public void bindViews() {
        super.bindViews();
        ivCover = (ImageView) itemView.findViewById(R.id.iv_cover);
        timeText = (TextView) itemView.findViewById(R.id.tv_time);
        folderView = itemView.findViewById(R.id.view_folder);
    }

    @Override
    public void setData(ISelectMediaVO data) {
        // The cast assumes every item routed to this holder is a SelectVideoVO; any other
        // ISelectMediaVO throws ClassCastException here.
        video = (SelectVideoVO) data;

        Glide.with(getContext())
                .load(video.getPath())
                .placeholder(R.drawable.colorCommentBg)
                .fallback(R.drawable.colorCommentBg)
                .error(R.drawable.colorCommentBg)
                .into(ivCover);

        // Durations are in milliseconds and are floored to whole seconds, but anything at or below
        // 1000 ms shows as one second. For example, 800 ms gives "00:00:01" and 90500 ms gives 90
        // s, shown as "00:01:30".
        int seconds = 1;
        if (data.getVideoTime() > 1000) {
            seconds = (int) (data.getVideoTime() / 1000);
        }

        timeText.setText(TimeUtils.secToTime(seconds));

        // With no interact the mask's visibility is not set at all, so it keeps whatever state the
        // view already had.
        if (null != interact) {
            //可选且视频时长不超过编辑上限时隐藏蒙版
            if (interact.isVideoSelectedEnable() && data.getVideoTime() <= MediaSelectorConfig.Companion.getEditVideoMaxTime()) {
                folderView.setVisibility(View.GONE);
            } else {
                folderView.setVisibility(View.VISIBLE);
            }
        }

        // The listener reads the video field when the click happens, so it always reports the item
        // bound most recently.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != interact) {
                    interact.onVideoClick(video);
                }
            }
        });
    }

    public static class Creator extends ViewHolderCreator {
        public ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<ISelectMediaVO> createViewHolder(ViewGroup viewGroup) {
            // attachToRoot is false because the RecyclerView attaches the item view itself; the
            // parent is passed only so the layout params resolve.
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_media_select_video, viewGroup, false);
            return new SelectVideoVH(itemView, interact);
        }
    }
}
