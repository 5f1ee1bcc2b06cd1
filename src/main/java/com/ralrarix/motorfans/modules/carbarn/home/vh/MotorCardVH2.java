/*
 * Draws the same image and name card as MotorCardVH, but on the AbsViewHolder2 and pandora
 * ViewHolderCreator base, with no badge. A click starts no screen itself. It forwards the card's
 * goodId and the bound VO to onClickRecomendItem, so the caller decides what happens. The
 * ItemInteract passed through Creator has to be non-null for clicks to be handled.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zenderen.android.util.CommonUtil;
import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.config.GlideUrlFactory;
import com.ralrarix.motorfans.spdao.DayNightDao;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class MotorCardVH2 extends AbsViewHolder2<MotorCardVO> {

    public ImageView image;
    public TextView nameView;
    public MotorCardVO card;

    /**
     * Not final, unlike in MotorCardVH, and it is called with no null check.
     */
    public ItemInteract interact;

    public MotorCardVH2(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;
    }

    @Override
    public void bindViews() {
        super.bindViews();
        image = itemView.findViewById(R.id.img);
        nameView = itemView.findViewById(R.id.tv_name);
    }

    @Override
    public void setData(MotorCardVO data) {
        card = data;

        ImageLoader.Factory.with(getContext())
                .custom(image)
                .load(GlideUrlFactory.webp(card.goodPic))
                .error(DayNightDao.getLoadFailedImageId())
                .transforms(
                        new CenterCrop(),
                        new RoundedCorners(6)
                )
                .into(image);

        nameView.setText(CommonUtil.isNull(card.getMotorName()));
        itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View view) {
                // goodId comes from the card field, and data is the VO captured from this bind.
                // Both refer to the same object at bind time.
                interact.onClickRecomendItem(card.goodId,data);
            }
        });
    }

    public final static class Creator extends ViewHolderCreator {

        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<MotorCardVO> createViewHolder(ViewGroup parent) {
            // This uses a different card layout from MotorCardVH's creator.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_carport_motor_card, null);
            return new MotorCardVH2(itemView, interact);
        }
    }

    public interface ItemInteract {
        /**
         * 点击推荐Item
         */
        void onClickRecomendItem(int goodId, Object info);
    }
}
