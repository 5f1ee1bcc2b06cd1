/*
 * Renders a brand row in search results. setData loads the logo lazily and shows the brand name,
 * with its highlight markup converted by SearchUtil.parasEmLable2FontLable and Html.fromHtml. A
 * click on the container passes the bound brand's id and name to the ItemInteract given to the
 * Creator.
 */
package com.ralrarix.motorfans.search.vh;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.search.SearchUtil;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

/**
 * 品牌搜索VH
 */
public class CarBrandSearchItemVH2 extends AbsViewHolder2<CarBrandSearchItemVO2> {
    private CarBrandSearchItemVO2 item;

    private ImageView logoView;
    private TextView titleView;
    private View container;

    private final ItemInteract interact;

    public interface ItemInteract {
        void navigate2Detail(int brandId, String brandName);
    }

    public static final class Creator extends ViewHolderCreator {

        private final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<CarBrandSearchItemVO2> createViewHolder(ViewGroup parent) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.app_vh_car_brand_item, parent, false);
            return new CarBrandSearchItemVH2(itemView, interact);
        }
    }

    public CarBrandSearchItemVH2(View itemView, ItemInteract itemInteract) {
        super(itemView);
        interact = itemInteract;
        // container must be bound by the time super(itemView) returns, since bindViews is its only
        // assignment. The listener reads item at click time, so it reports the brand last passed
        // to setData.
        container.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (interact != null) {
                    // The brand id is passed through Integer.valueOf and unboxed into the int
                    // parameter of navigate2Detail.
                    interact.navigate2Detail(Integer.valueOf(item.getBrandId()), item.getBrandName());
                }
            }
        });
    }

    @Override
    public void bindViews() {
        logoView = itemView.findViewById(R.id.iv_brand);
        titleView = itemView.findViewById(R.id.tv_title);
        container = itemView.findViewById(R.id.item_brand_container);
    }

    @Override
    public void setData(CarBrandSearchItemVO2 item) {
        this.item = item;
        // The logo is requested again on each bind, with logoView serving as both the loader's
        // scope and its target.
        ImageLoader.Factory.with(logoView).lazy(logoView, item.getBrandLogo());
        titleView.setText(Html.fromHtml(SearchUtil.parasEmLable2FontLable(item.getBrandName())));
    }
}
