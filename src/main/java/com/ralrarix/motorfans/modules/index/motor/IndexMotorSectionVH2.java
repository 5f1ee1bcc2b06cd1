/*
 * Sizes a single tile to half the screen width less a fixed margin and turns a tap on it into a
 * more-click callback. The holder keeps the bound section data but draws nothing from it. The
 * Creator inflates the tile layout and hands its one ItemInteract to every holder it makes, so all
 * tiles from one Creator report to the same listener.
 */
package com.ralrarix.motorfans.modules.index.motor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zenderen.android.util.OnSingleClickListener;
import com.zenderen.android.util.ScreenUtil;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.Utility;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class IndexMotorSectionVH2 extends AbsViewHolder2<IndexMotorSectionVO2> {


    public FrameLayout sectionContainer;

    public IndexMotorSectionVO2 sectionData;

    public final ItemInteract itemInteract;

    /**
     * sectionContainer is read right after super(itemView), so by this point it has to have been
     * looked up through bindViews.
     */
    public IndexMotorSectionVH2(View itemView, ItemInteract itemInteract) {
        super(itemView);
        this.itemInteract = itemInteract;

        // Two tiles plus the margin fill the screen width. For example, a 1080 px screen with
        // dip2px(54f) at 162 gives (1080 - 162) / 2 = 459 px, and integer division drops any odd
        // pixel.
        int w = (ScreenUtil.getScreenWidth(getContext()) - Utility.dip2px(54f)) / 2;
        ViewGroup.LayoutParams layoutParams = sectionContainer.getLayoutParams();
        layoutParams.width = w;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        sectionContainer.setLayoutParams(layoutParams);

        sectionContainer.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                // A null listener turns the tap into a no-op rather than a crash.
                if (itemInteract != null) {
                    itemInteract.onMoreClick();
                }
            }
        });

    }

    @Override
    public void bindViews() {
        super.bindViews();
        sectionContainer = itemView.findViewById(R.id.index_collection_car_section_container);
    }

    @Override
    public void setData(IndexMotorSectionVO2 data) {
        this.sectionData = data;
    }


    public static final class Creator extends ViewHolderCreator {

        public final ItemInteract itemInteract;

        public Creator(ItemInteract itemInteract) {
            this.itemInteract = itemInteract;
        }

        @Override
        public AbsViewHolder2<IndexMotorSectionVO2> createViewHolder(ViewGroup viewGroup) {
            View itemView = LayoutInflater
                    .from(viewGroup.getContext())
                    .inflate(R.layout.app_vh_index_motor_section, viewGroup, false);
            return new IndexMotorSectionVH2(itemView, itemInteract);
        }
    }

    public interface ItemInteract {
        void onMoreClick();
    }
}
