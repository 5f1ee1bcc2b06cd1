/*
 * Shows a titled card that holds an auto-looping banner of agency activities, plus a "more" link.
 * The constructor sets up the banner and wires the clicks, and it needs bindViews to have filled
 * the view fields before it runs. The banner factory builds each page with AgencyActivityVH2's
 * banner creator and forwards page clicks to this holder's ItemInteract. setData fills the title
 * and "more" text, then either hides the card or hands the activity list to the banner. Creator
 * works out the indicator's top margin from the parent's width.
 */
package com.ralrarix.motorfans.modules.home.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.modules.home.vo.AgencyActivityVO2Impl;
import com.ralrarix.motorfans.ui.widget.banner.AutoLooperBanner;
import com.ralrarix.motorfans.ui.widget.banner.BannerFactory;
import com.ralrarix.motorfans.util.Check;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class AgencyActivityBannerVH2 extends AbsViewHolder2<AgencyActivityBannerVO2Impl> {
    CardView cardView;
    AutoLooperBanner<View, AgencyActivityVO2Impl> banner;
    TextView moreView;
    TextView titleView;

    private final ItemInteract interact;

    public AgencyActivityBannerVH2(View itemView, ItemInteract interact, int indicatorMarginT) {
        super(itemView);
        this.interact = interact;
        // Top margin of the page indicator, in the pixel value that Creator computes from the
        // parent width.
        banner.setIndicatorMarginTop(indicatorMarginT);
        banner.setBannerFactory(new BannerFactory<View, AgencyActivityVO2Impl>(null) {
            @Override
            @NonNull
            public View createBannerView(int position, AgencyActivityVO2Impl data) {
                // A new creator and holder are built for every page. Its callback ignores a null
                // item or a missing interact and only forwards item clicks, because the delete
                // callback keeps the empty default. The wrapped holder also opens the activity web
                // page itself once this callback returns.
                AgencyActivityVH2.CreatorForBanner creatorForBanner = new AgencyActivityVH2.CreatorForBanner(new AgencyActivityVH2.ItemInteractImpl() {
                    @Override
                    public void onItemClick(AgencyActivityVO2Impl agencyActivityVO2) {
                        if (null != agencyActivityVO2 && null != interact) {
                            interact.onItemClick(agencyActivityVO2);
                        }
                    }
                });
                // The banner is passed as the parent so the page layout is inflated with its
                // layout params but is not attached by the inflater. Only the page's itemView is
                // returned, and the holder object is dropped.
                AbsViewHolder2<AgencyActivityVO2Impl> vh2 = creatorForBanner.createViewHolder(banner);
                vh2.setData(data);

                return vh2.itemView;
            }
        });

        moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != interact) {
                    interact.onMoreClick();
                }
            }
        });
    }

    @Override
    public void bindViews() {
        super.bindViews();
        cardView = itemView.findViewById(R.id.card_view);
        banner = itemView.findViewById(R.id.banner);
        moreView = itemView.findViewById(R.id.tv_more);
        titleView = itemView.findViewById(R.id.tv_name);
    }

    @Override
    public void setData(AgencyActivityBannerVO2Impl data) {
        titleView.setText(data.getTitle());
        moreView.setText(data.getMore());
        // A null or empty list hides the whole card. banner.setData is skipped in that case, so
        // the banner keeps the last list it was given.
        if (Check.isListNullOrEmpty(data.getDataList())) {
            cardView.setVisibility(View.GONE);
        } else {
            cardView.setVisibility(View.VISIBLE);
            banner.setData(data.getDataList());
        }
    }

    /**
     * Only defers to the base class.
     */
    @Override
    public void onViewAttachedToWindow() {
        super.onViewAttachedToWindow();
    }

    //banner 商家活动
    public static final class Creator extends ViewHolderCreator {
        private final ItemInteract itemInteract;

        public Creator(ItemInteract itemInteract) {
            this.itemInteract = itemInteract;
        }

        @Override
        public AbsViewHolder2<AgencyActivityBannerVO2Impl> createViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_agency_activity_banner, parent, false);
            // This is the parent view's current width in pixels. It is 0 if the parent has not
            // been laid out yet.
            int screenWidth = parent.getWidth();
            // Margin = (width - dip2px(28)) * 0.37, truncated to int, minus dip2px(12). For
            // example, with a 1080 px parent where dip2px(28) returns 84 and dip2px(12) returns
            // 36: (1080 - 84) * 0.37 = 368.52, which truncates to 368, and 368 - 36 = 332 px.
            return new AgencyActivityBannerVH2(view, itemInteract,
                    (int) ((screenWidth - Utility.dip2px(28)) * 0.37f) - Utility.dip2px(12));
        }
    }

    /**
     * Callbacks for a tapped banner page, which always passes a non-null item, and for the "more"
     * link.
     */
    public interface ItemInteract {
        void onItemClick(AgencyActivityVO2Impl data);

        void onMoreClick();
    }
}
