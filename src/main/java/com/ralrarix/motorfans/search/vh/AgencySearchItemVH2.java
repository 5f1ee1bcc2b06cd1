/*
 * Renders one dealer row in search results. The Creator inflates the row layout and passes the
 * click callback in, bindViews caches the child views, and setData fills name, location and brand
 * tags from an ItemEntity2. Each text goes through SearchUtil.parasEmLable2FontLable and
 * Html.fromHtml. The bound item is kept in a field, so the click listener set once in the
 * constructor forwards the row currently shown.
 */
package com.ralrarix.motorfans.search.vh;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenderen.android.util.OnSingleClickListener;
import com.google.android.flexbox.FlexboxLayout;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.entity.base.ItemEntity2;
import com.ralrarix.motorfans.search.SearchUtil;
import com.ralrarix.motorfans.search.util.HtmlTagHandler;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

/**
 * 经销商搜索VH
 */

public class AgencySearchItemVH2 extends AbsViewHolder2<ItemEntity2> {

    private TextView agencyNameView;
    private TextView fourSViewTag;
    private TextView locationView;
    private TextView extraView;
    private LinearLayout shopContainer;
    private FlexboxLayout brandTagLayout;
    private LinearLayout brandLayout;

    private View locationDivider;
    private LinearLayout locationLayout;



    private ItemEntity2 item;

    private final ItemInteract interact;

    public interface ItemInteract {

        void navigate2Detail(ItemEntity2 data);

    }

    public static final class Creator extends ViewHolderCreator {

        private final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<ItemEntity2> createViewHolder(ViewGroup parent) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.app_vh_search_item_agency, parent, false);
            return new AgencySearchItemVH2(itemView, interact);
        }
    }

    public AgencySearchItemVH2(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;
        // shopContainer is assigned only in bindViews, so it must already be bound when
        // super(itemView) returns. Giving the field an initializer would reset it to null after
        // the super call and break this line.
        shopContainer.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (interact != null) {
                    interact.navigate2Detail(item);
                }
            }
        });
    }

    @Override
    public void bindViews() {
        agencyNameView = itemView.findViewById(R.id.tv_agency_name);
        fourSViewTag = itemView.findViewById(R.id.tv_4s);
        brandTagLayout = itemView.findViewById(R.id.flexboxLayout);
        brandLayout = itemView.findViewById(R.id.layout_brand);
        locationView = itemView.findViewById(R.id.tv_location);
        extraView = itemView.findViewById(R.id.tv_name);
        shopContainer = itemView.findViewById(R.id.item_shop_container);
        locationDivider = itemView.findViewById(R.id.view_location_divider);
        locationLayout = itemView.findViewById(R.id.ll_location);
    }

    /**
     * Reads the bound item's subject, so it may only be called after setData has stored item. The
     * builder holds just that one converted string.
     */
    public String getNameWith4sFlag(){
        StringBuilder builder=new StringBuilder();
        builder.append(SearchUtil.parasEmLable2FontLable(item.subject));
        return builder.toString();
    }

    @Override
    public void setData(ItemEntity2 item) {
        this.item = item;
        // The HtmlTagHandler receives any tags in the converted subject that Html.fromHtml does
        // not handle itself.
        agencyNameView.setText(Html.fromHtml(getNameWith4sFlag(),null,new HtmlTagHandler()));
        // extraView is hidden on every bind. Each branch below sets the location views explicitly
        // because a recycled holder keeps whatever visibility the previous item left.
        extraView.setVisibility(View.GONE);
        if (TextUtils.isEmpty(item.getLocation())) {
            locationLayout.setVisibility(View.GONE);
        } else {
            locationLayout.setVisibility(View.VISIBLE);
            locationDivider.setVisibility(View.GONE);
            locationView.setText(Html.fromHtml(SearchUtil.parasEmLable2FontLable(item.getLocation())));
        }
        fillBrandTags(brandTagLayout, item.content);
    }

    private void fillBrandTags(FlexboxLayout layout, String brandTag) {
        // Tags are cleared first so a reused holder does not append to the previous item's tags.
        layout.removeAllViews();
        if (TextUtils.isEmpty(brandTag)) {
            brandLayout.setVisibility(View.GONE);
            return;
        }
        brandLayout.setVisibility(View.VISIBLE);
        // Splitting on commas keeps empty middle entries and drops trailing ones: "A,,B" yields
        // three tags with an empty second one, while "A,B," yields two.
        String[] data = brandTag.split(",");
        for (int i = 0; i < data.length; i++) {
            String brandTagStr = data[i];
            View view = View.inflate(getContext(), R.layout.app_item_brand_tag, null);
            TextView textView = (TextView) view.findViewById(R.id.tv_name);
            textView.setText(Html.fromHtml(SearchUtil.parasEmLable2FontLable(brandTagStr)));
            layout.addView(view);
        }
    }
}
