/*
 * Shows one brand as a list row with name and logo and reports taps through ItemInteract, with
 * Creator sharing one listener across all holders. It differs from the grid cell in its layout, in
 * hiding the logo for one fixed brand name, and in reading getBindingAdapterPosition.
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
 * 列表样式的品牌条目，"不限品牌" 项不显示logo
 */
public class LineBrandVH extends AbsViewHolder2<BrandVO> {


    public ImageView logoView;
    public TextView nameView;
    public BrandVO brand;

    public final ItemInteract interact;

    public LineBrandVH(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;
    }

    @Override
    public void bindViews() {
        logoView= itemView.findViewById(R.id.img);
        nameView = itemView.findViewById(R.id.tv_name);
    }

    @Override
    public void setData(BrandVO data) {
        brand=data;

        nameView.setText(brand.getBrandName());
        // Visibility is set in both branches because holders are reused; without the else a
        // recycled row could keep the logo hidden after showing the fixed escaped name. The logo
        // is still loaded either way.
        if ("\u4e0d\u9650\u54c1\u724c".equals(brand.getBrandName())){
            logoView.setVisibility(View.GONE);
        } else {
            logoView.setVisibility(View.VISIBLE);
        }
        ImageLoader.Factory.with(getContext())
                .foobar(logoView, brand.getBrandLogo() ,3);

        itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View widget) {
                if (interact!=null) {
                    // getBindingAdapterPosition gives the position within the adapter that bound
                    // this holder, which differs from the overall position when adapters are
                    // concatenated.
                    interact.onSelect(getBindingAdapterPosition(), brand);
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
            return new LineBrandVH(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.app_vh_carport_brand_card,parent,false),interact);
        }

    }
}
