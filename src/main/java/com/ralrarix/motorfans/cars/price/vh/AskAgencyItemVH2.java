/*
 * Shows one agency row in a RecyclerView. The constructor looks up the child views once and
 * installs a single click listener. setData fills the views from the bound AskAgencyItemVO2 and
 * stores it in agencyItem, which the listener reads when a click happens. When the item is in
 * selectable mode (isDisplay), a click reports the toggled check state by adapter position;
 * otherwise it reports a plain item click. The nested Creator inflates the row layout and passes
 * its interact and multiSelect into every holder it makes.
 */
package com.ralrarix.motorfans.cars.price.vh;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenderen.android.log.L;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.ui.StringUtil;
import com.ralrarix.motorfans.modules.agency.AgencyHelper;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.ralrarix.motorfans.search.SearchUtil;

import java.util.Collections;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class AskAgencyItemVH2 extends AbsViewHolder2<AskAgencyItemVO2> {
    public LinearLayout containerLayout;
    public ImageView selectIcon;
    public TextView nameView;
    public TextView addressView;
    public ImageView brandAuthIcon;
    public TextView noCarView;
    public TextView distanceView;

    /**
     * May be null. The listener checks it before each call, so a null interact makes clicks do
     * nothing.
     */
    public final ItemInteract itemInteract;

    /**
     * Set by setData and dereferenced by the click listener, so setData must have run before the
     * row can be clicked.
     */
    public AskAgencyItemVO2 agencyItem;

    /**
     * Comes from the Creator and is read only when setData picks the select icon.
     */
    public boolean multiSelect = false;

    public AskAgencyItemVH2(View itemView, ItemInteract itemInteract, boolean multiSelect) {
        super(itemView);
        containerLayout = itemView.findViewById(R.id.ll_container);
        selectIcon = itemView.findViewById(R.id.iv_select);
        nameView = itemView.findViewById(R.id.tv_name);
        addressView = itemView.findViewById(R.id.tv_addr);
        brandAuthIcon = itemView.findViewById(R.id.tv_4s);
        noCarView = itemView.findViewById(R.id.tv_no_car);
        distanceView = itemView.findViewById(R.id.distance);

        this.itemInteract = itemInteract;
        this.multiSelect = multiSelect;
        // Installed once per holder. It reads agencyItem and getAdapterPosition at click time, so
        // rebinding to another item or position needs no new listener.
        containerLayout.setOnClickListener(v -> {
            if (agencyItem.isDisplay()){
                if (this.itemInteract != null){
                    // Sends the inverse of the current isCheck. The holder itself neither flips
                    // isCheck nor redraws the icon here.
                    this.itemInteract.onCheckedChangedListener(getAdapterPosition(), !agencyItem.isCheck());
                }
            }else {
                if (this.itemInteract != null){
                    this.itemInteract.onItemClickListener(getAdapterPosition());
                }
            }
        });

        // Set once at construction because this background does not depend on the bound item.
        UiViewBindingKt.setSimpleColoredShapeBackground(noCarView, com.zennerel.emotofine.R.color.cffffff_c333333, Collections.singletonList(3), Boolean.FALSE);
    }

    @Override
    public void setData(AskAgencyItemVO2 data) {
        this.agencyItem = data;
        nameView.setText(agencyItem.getNameWith4sFlag(getContext()));
        String addr = agencyItem.getCompleteAddress();
        // The address, with null turned into empty first, goes through SearchUtil's conversion and
        // Html.fromHtml. toString then keeps only the plain text and drops any styling spans.
        try {
            CharSequence fontCharset = Html.fromHtml(SearchUtil.parasEmLable2FontLable(StringUtil.null2Empty(addr)));
            addressView.setText(fontCharset.toString());
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
            addressView.setText(addr);
        }
        // Shows text only when a distance exists and AgencyHelper allows it; for example, "3.2" is
        // shown as "3.2km". Otherwise the text is set to empty and the view stays visible.
        distanceView.setText(agencyItem.getDistance() != null && AgencyHelper.INSTANCE.isDisplayAgencyDistance(getContext())? agencyItem.getDistance() + "km": "");
        this.brandAuthIcon.setVisibility(agencyItem.isBrandAuth() ? View.VISIBLE : View.GONE);

        // The select icon shows only in selectable mode; gougou_xuan is used when the item is
        // checked and gougou_icon when it is not.
        if (data.isDisplay()) {
            selectIcon.setVisibility(View.VISIBLE);
            if (multiSelect) {
                selectIcon.setImageResource(agencyItem.isCheck() ? com.zennerel.emotofine.R.drawable.gougou_xuan : com.zennerel.emotofine.R.drawable.gougou_icon);
            } else {
                selectIcon.setImageResource(agencyItem.isCheck() ? com.zennerel.emotofine.R.drawable.gougou_xuan : com.zennerel.emotofine.R.drawable.gougou_icon);
            }
        }else {
            selectIcon.setVisibility(View.GONE);
        }

        // The out-of-stock label is shown only when the item reports isOutOfStock and is hidden
        // otherwise.
        noCarView.setVisibility((data.isOutOfStock() ) ?View.VISIBLE : View.GONE );
    }

    public interface ItemInteract {
        void onCheckedChangedListener(int position, boolean checked);

        void onItemClickListener(int position);
    }


    /**
     * Creates AskAgencyItemVH2 holders that all share this creator's interact and multiSelect.
     */
    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract interact;
        public final boolean multiSelect;

        /**
         * Defaults multiSelect to false.
         */
        public Creator(ItemInteract itemInteract) {
            this(itemInteract, false);
        }

        public Creator(ItemInteract itemInteract, boolean multiSelect) {
            this.interact = itemInteract;
            this.multiSelect = multiSelect;
        }

        @Override
        public AbsViewHolder2<AskAgencyItemVO2> createViewHolder(ViewGroup viewGroup) {
            // Passes attachToRoot as false because the RecyclerView attaches the row view itself.
            View v = LayoutInflater
                    .from(viewGroup.getContext())
                    .inflate(R.layout.app_vh_ask_agency_item, viewGroup, false);
            return new AskAgencyItemVH2(v, this.interact, multiSelect);
        }
    }

}
