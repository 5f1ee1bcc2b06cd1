/*
 * Shows one video item in the rich post editor list: a cover image, an optional duration label,
 * and delete and drag handles. setData stores the VideoVO2 and draws it. Cover clicks, delete
 * clicks and long presses on the move icon go to the ItemInteract with the adapter position read
 * when the event fires. Move mode shrinks the cover box and hides the delete icon; it is applied
 * on bind and again, through IReactiveViewHolder, whenever the bound data reports a property
 * change. Creator inflates the item layout and gives every holder it makes the same ItemInteract.
 */
package com.ralrarix.motorfans.edit.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.modules.global.vh.detailSet2.VideoVO2;

import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;
import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class PublishVideoVH extends AbsViewHolder2<VideoVO2> implements IReactiveViewHolder<VideoVO2> {
    /**
     * Null is allowed; each callback checks it before calling.
     */
    public final ItemInteract itemInteract;
    public ImageView coverImage;
    public ImageView moveIcon;
    public ImageView deleteIcon;
    public RelativeLayout imageContainer;
    /**
     * Last item bound by setData, reported on cover clicks and returned by getReactiveDataIfExist;
     * it is null until the first bind.
     */
    public VideoVO2 video;
    public TextView durationText;

    public PublishVideoVH(View itemView, ItemInteract itemInteract) {
        super(itemView);
        this.itemInteract = itemInteract;
        this.coverImage = (ImageView) itemView.findViewById(R.id.iv_image);
        this.moveIcon = (ImageView) itemView.findViewById(R.id.iv_move);
        this.deleteIcon = (ImageView) itemView.findViewById(R.id.iv_delete);
        this.imageContainer = (RelativeLayout) itemView.findViewById(R.id.rl_image);
        this.durationText = (TextView) itemView.findViewById(R.id.tv_video_duration);
        // Must run after the view lookups above, because it attaches a listener directly to
        // coverImage.
        this.bindListeners(itemView, this);
    }

    /**
     * Reports the cover tap with the current adapter position and the item last bound by setData.
     */
    private void onVideoClick(View view) {
        if (this.itemInteract != null) {
            this.itemInteract.publishVideoClick(this.getAdapterPosition(), video);
        }
    }


    /**
     * Lets the base class handle the visitor first, then offers this holder to the same visitor.
     */
    @Override
    public void accept(@NonNull IViewHolder.Visitor visitor) {
        super.accept(visitor);
        visitor.visit(this);
    }

    /**
     * The delete and move icons are looked up again from contentView, and the holder argument is
     * passed unchanged to onMoveMode.
     */
    public final void bindListeners(View contentView, final RecyclerView.ViewHolder holder) {
        contentView.findViewById(R.id.iv_delete).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (itemInteract != null) {
                    itemInteract.onDeleteClick(getAdapterPosition());
                }
            }
        });

        contentView.findViewById(R.id.iv_move).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (itemInteract != null) {
                    itemInteract.onMoveMode(getAdapterPosition(), true, holder);
                }
                // Returning true consumes the long press, whether or not a listener is set.
                return true;
            }
        });

        coverImage.setOnClickListener(view -> onVideoClick(view));
    }


    /**
     * The container's parent must be a LinearLayout, since its layout params are cast to that
     * type. The width always fills the parent. Move mode gives a 63dp strip with no delete icon;
     * normal mode gives a 225dp box with the icon shown.
     */
    public final void applyMoveMode(boolean isInMoveMode) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageContainer.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        if (isInMoveMode) {
            deleteIcon.setVisibility(View.GONE);
            layoutParams.height = Utility.dip2px(63.0F);
        } else {
            deleteIcon.setVisibility(View.VISIBLE);
            layoutParams.height = Utility.dip2px(225.0F);
        }
        imageContainer.setLayoutParams(layoutParams);
    }

    /**
     * Property id 1 turns move mode on; any other id turns it off.
     */
    @Override
    public void onPropertyChanged(Observable sender, VideoVO2 data, int propertyId) {
        if (propertyId == 1) {
            applyMoveMode(true);
        } else {
            applyMoveMode(false);
        }
    }


    @Override
    public void setData(VideoVO2 data) {
        this.video = data;
        // TextUtils.isEmpty treats null and "" alike, so either one hides the duration label.
        if (!TextUtils.isEmpty(data.getDuration())) {
            durationText.setVisibility(View.VISIBLE);
            durationText.setText(data.getDuration());
        } else {
            durationText.setVisibility(View.GONE);
        }
        applyMoveMode(data.isMoveMode());
        if (!TextUtils.isEmpty(data.getCoverUrl())) {
            // A URL starting with "http" goes to the remote loader with an argument of 6. Any
            // other non-empty value loads as a local image. An empty or null URL starts no load.
            if (data.getCoverUrl().startsWith("http")) {
                ImageLoader.Factory.with(coverImage).foobar(coverImage, data.getCoverUrl(), 6);

            } else {
                ImageLoader.Factory.with(coverImage).loadLocalImageWithCacheConner(coverImage, data.getCoverUrl());
            }
        }
    }

    @Override
    public ReactiveData getReactiveDataIfExist() {
        return video;
    }


    public interface ItemInteract extends BasePublishItemInteract {

        void onMoveMode(int position, boolean isMoreMode, RecyclerView.ViewHolder holder);

        void publishVideoClick(int adapterPosition, VideoVO2 video2);

    }

    /**
     * Keeps one ItemInteract and passes it to each holder it creates.
     */
    public static class Creator extends ViewHolderCreator {
        public final ItemInteract itemInteract;

        public Creator(ItemInteract interact) {
            this.itemInteract = interact;
        }

        @Override
        public AbsViewHolder2<VideoVO2> createViewHolder(ViewGroup parent) {
            // attachToRoot is false, so the RecyclerView attaches the row itself while parent
            // still supplies the layout params.
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_video_desc_rich_publish, parent, false);
            return new PublishVideoVH(itemView, this.itemInteract);
        }
    }
}
