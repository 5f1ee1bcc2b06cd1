/*
 * Binds one joined-activity record to a list row: a center-cropped, rounded poster loaded as webp
 * through Glide, a state label from JoinedAct.getDisplayState, and a hot flag shown only for hot
 * records. Row taps go to the ItemInteract given at construction; with a null callback a tap does
 * nothing. The nested Creator inflates the row layout and passes its ItemInteract to each holder
 * it builds, so all rows share one callback.
 */
package com.ralrarix.motorfans.modules.mine.activities;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.glide.GlideApp;
import com.ralrarix.motorfans.config.GlideUrlFactory;
import com.ralrarix.motorfans.modules.mine.activities.bean.JoinedAct;
import com.ralrarix.motorfans.spdao.DayNightDao;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

/**
 * Desc: ViewHolder
 *
 */
public final class ActViewHolder extends AbsViewHolder2<JoinedAct> {

    private ImageView posterImage;
    private View hotFlag;
    private TextView stateText;
    private JoinedAct act;

    private Contact.ItemInteract itemInteract;

    public ActViewHolder(View itemView, Contact.ItemInteract itemInteract) {
        super(itemView);

        posterImage = itemView.findViewById(R.id.activity_item_img_poster);
        hotFlag = itemView.findViewById(R.id.activity_item_flag_hot);
        stateText = itemView.findViewById(R.id.activity_item_tv_state);
        this.itemInteract = itemInteract;
    }

    @Override
    public void setData(JoinedAct data) {
        // The click listener reads this field, which each setData call overwrites, so a tap on a
        // reused row reports the record bound most recently.
        act = data;
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != itemInteract) {
                    itemInteract.navigate2ActDetail(act);
                }
            }
        });

        // Transforms run in the listed order, so the image is cropped before its corners are
        // rounded by 16 pixels; ALL caches both source and transformed images on disk.
        GlideApp.with(posterImage)
                .load(GlideUrlFactory.webp(data.getImgUrl()))
                .transforms(
                        new CenterCrop(),
                        new RoundedCorners(16))
                .placeholder(DayNightDao.getPlaceHolderDrawableId())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(posterImage);
        stateText.setText(
                JoinedAct.getDisplayState(
                        data)
        );
        // Both branches set visibility because the row view is reused; GONE lets the flag's space
        // collapse.
        if (data.isIsHot()) {
            hotFlag.setVisibility(View.VISIBLE);
        } else {
            hotFlag.setVisibility(View.GONE);
        }
    }

    public final static class Creator extends ViewHolderCreator {

        private Contact.ItemInteract itemInteract;

        public Creator(Contact.ItemInteract itemInteract) {

            this.itemInteract = itemInteract;
        }

        @Override
        public AbsViewHolder2<JoinedAct> createViewHolder(ViewGroup parent) {
            // attachToRoot is false so the RecyclerView adds the row itself while the parent's
            // layout params still apply.
            View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_activity_joined, parent, false);
            return new ActViewHolder(root, itemInteract);
        }
    }
}
