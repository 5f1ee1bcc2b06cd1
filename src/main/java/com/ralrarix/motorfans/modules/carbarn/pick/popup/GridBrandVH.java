/*
 * Shows one brand as a grid cell with its name and logo and reports taps. Creator inflates the
 * cell layout and hands the same ItemInteract to every holder it builds; setData stores the brand,
 * fills the views and installs a click listener that passes the position and brand to that
 * listener when one is set.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.popup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.ImageLoader;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

/**
 * 网格样式的品牌条目，点击后通过 {@link ItemInteract} 回调选中的品牌
 */
public class GridBrandVH extends AbsViewHolder2<BrandVO> {


    public ImageView logoView;
    public TextView nameView;
    /**
     * Last bound brand; the click listener reads this field at tap time, so a recycled holder
     * reports its current item.
     */
    public BrandVO brand;

    public final ItemInteract interact;

    public GridBrandVH(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;
    }

    @Override
    public void bindViews() {
        logoView= itemView.findViewById(R.id.id_avatar);
        nameView = itemView.findViewById(R.id.id_text);
    }

    @Override
    public void setData(BrandVO data) {
        brand=data;

        nameView.setText(brand.getBrandName());

        ImageLoader.Factory.with(getContext())
                .foobar(logoView, brand.getBrandLogo() , 3);

        // A new listener replaces the old one on every bind. getAdapterPosition is read at tap
        // time and can be RecyclerView.NO_POSITION if the holder has no position then.
        itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View widget) {
                if (interact!=null) {
                    interact.onSelect(getAdapterPosition(), brand);
                }
            }
        });

    }

    public interface ItemInteract{
        void onSelect(int position, BrandVO data);
    }

    public final static class Creator extends ViewHolderCreator {

        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2 createViewHolder(ViewGroup parent) {
            return new GridBrandVH(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.app_vh_recommend_brand_item,parent,false),interact);
        }

    }
}
