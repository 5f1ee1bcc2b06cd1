/*
 * Shows one followed motor as a card with the brand and model name and a rounded, center-cropped
 * picture loaded as webp. If the picture fails to load, the error image from DayNightDao is shown
 * instead. Tapping the card passes the product id and the bound bean to the ItemInteract from
 * Creator.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.ui.HaloMotorRecNameTextView;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.config.GlideUrlFactory;
import com.ralrarix.motorfans.modules.carbarn.bean.CollectedMotorBean;
import com.ralrarix.motorfans.spdao.DayNightDao;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class CollectedMotorVH extends AbsViewHolder2<CollectedMotorBean> {
    private CollectedMotorBean motorBean;
    private ImageView imageView;
    private HaloMotorRecNameTextView nameView;

    private final ItemInteract interact;

    public CollectedMotorVH(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;
    }

    @Override
    public void bindViews() {
        super.bindViews();

        imageView = itemView.findViewById(R.id.img);
        nameView = itemView.findViewById(R.id.tv_name);
    }

    @Override
    public void setData(CollectedMotorBean bean) {
        this.motorBean = bean;

        // Glide applies transforms in the listed order, so the picture is first cropped to the
        // view and the corners are rounded on the cropped result.
        ImageLoader.Factory
                .with(getContext())
                .custom(imageView)
                .load(GlideUrlFactory.webp(motorBean.getGoodPic()))
                .error(DayNightDao.getLoadFailedImageId())
                .transforms(new CenterCrop(), new RoundedCorners(6))
                .into(imageView);

        nameView.setBrandCarInfo(motorBean.getBrandName(),motorBean.getGoodName());

        this.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                // Reads the id from the stored field but passes the bean captured at this bind;
                // both are the same bean, because the listener is replaced on every bind.
                interact.onClickCollectedItem(CollectedMotorVH.this.motorBean.getGoodId(), bean);
            }
        });
    }

    public static interface ItemInteract {
        /**
         * productId is the good id of the tapped bean, and data is the bean itself, typed as
         * Object.
         */
        void onClickCollectedItem(int productId, Object data);
    }

    public final static class Creator extends ViewHolderCreator {
        private final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<CollectedMotorBean> createViewHolder(ViewGroup parent) {
            return new CollectedMotorVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_carport_motor_card, parent, false), interact);
        }
    }
}
