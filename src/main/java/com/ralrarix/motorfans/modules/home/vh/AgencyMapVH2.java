/*
 * Shows a map row with two tappable images, one for the point and one for the agency, and each
 * image reports to its own ItemInteract callback. The constructor attaches both listeners and
 * needs bindViews to have filled both fields first. setData does nothing, so the row shows only
 * what the layout defines and the bound item is ignored.
 */
package com.ralrarix.motorfans.modules.home.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.ui.widget.DynamicHeightImageView;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class AgencyMapVH2 extends AbsViewHolder2<AgencyMapVO2> {
    DynamicHeightImageView pointView;
    DynamicHeightImageView agencyView;

    private final ItemInteract interact;

    public AgencyMapVH2(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;
        // Taps reach onClicked. With a null interact, both images ignore taps.
        pointView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View view) {
                if (interact != null) interact.onPointClick();
            }
        });
        agencyView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View view) {
                if (interact != null) interact.onAgencyClick();
            }
        });
    }

    @Override
    public void bindViews() {
        super.bindViews();
        pointView = itemView.findViewById(R.id.iv_point);
        agencyView = itemView.findViewById(R.id.iv_agency);
    }

    /**
     * Leaves every view unchanged, so a recycled row needs no reset.
     */
    @Override
    public void setData(AgencyMapVO2 data) {

    }

    /**
     * Callbacks with no arguments, one for each image.
     */
    public interface ItemInteract {
        void onPointClick();
        void onAgencyClick();
    }

    public static final class Creator extends ViewHolderCreator {
        private final ItemInteract itemInteract;

        public Creator(ItemInteract itemInteract) {
            this.itemInteract = itemInteract;
        }

        @Override
        public AbsViewHolder2<AgencyMapVO2> createViewHolder(ViewGroup parent) {
            // Inflated without being attached, so the recycler view adds it to the parent.
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.app_vh_agency_map, parent, false);
            return new AgencyMapVH2(itemView, itemInteract);
        }
    }
}
