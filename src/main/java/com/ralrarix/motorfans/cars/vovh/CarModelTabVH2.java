/*
 * Draws one selectable tab label in the car model tab strip and reports taps by adapter position
 * through ItemInteract. setData styles the label from its checked flag: a checked tab gets a
 * coloured stroke and bold text, an unchecked one a filled background and normal text.
 */
package com.ralrarix.motorfans.cars.vovh;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;

import java.util.Collections;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class CarModelTabVH2 extends AbsViewHolder2<CarModelTabVO2> {

    public TextView titleView;
    public final ItemInteract interact;
    public CarModelTabVO2 tabData;
    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<CarModelTabVO2> createViewHolder(ViewGroup parent) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_car_model_tab, parent, false);
            return new CarModelTabVH2(v, interact);
        }
    }
    public interface ItemInteract {
        void onClickTab(int position);
    }


    public CarModelTabVH2(View itemView, ItemInteract itemInteract) {
        super(itemView);
        this.interact = itemInteract;
        // titleView is used here, so bindViews must have assigned it before the constructor body
        // runs.
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = getAdapterPosition();
                // getAdapterPosition returns a negative value (RecyclerView.NO_POSITION) while the
                // holder is not tied to an adapter row, so such taps are dropped.
                if (position < 0) return;
                if(null != interact) interact.onClickTab(position);
            }
        });
    }

    @Override
    public void bindViews() {
        super.bindViews();
        titleView = (TextView) itemView.findViewById(R.id.tv_tab_title);
    }

    @Override
    public void setData(CarModelTabVO2 data) {
        this.tabData = data;
        titleView.setText(data.getName());
        if (data.getChecked()) {
            // Checked style: a 0.7dp stroke converted to pixels by Utility.dip2px, plus the same
            // one-element list 3 that the unchecked branch also passes.
            UiViewBindingKt.setSimpleColoredShapeStroke(titleView, com.zennerel.emotofine.R.color.c111111_C7C9D0, Utility.dip2px(0.7f), Collections.singletonList(3));
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            UiViewBindingKt.setSimpleColoredShapeBackground(titleView, com.zennerel.emotofine.R.color.cF8F9FB_292A30, Collections.singletonList(3), false);
            titleView.setTypeface(Typeface.DEFAULT);
        }
    }
}
