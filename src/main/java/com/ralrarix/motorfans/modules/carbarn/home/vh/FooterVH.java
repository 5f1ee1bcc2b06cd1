/*
 * Footer of the page with two buttons that open the brand feedback and model feedback routes. Each
 * tap first reports a fixed index to ItemInteract, 0 for brand and 1 for model. It then opens the
 * matching router path when a context is available.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.sankuai.waimai.router.Router;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class FooterVH extends AbsViewHolder2<FooterVO> {
    private View brandButton;
    private View carportButton;

    private final ItemInteract interact;
    private FooterVO footerData;

    public FooterVH(View itemView, final ItemInteract interact) {
        super(itemView);
        this.interact = interact;

        // The buttons are looked up and wired once in the constructor, since their behaviour does
        // not depend on bound data.
        brandButton = itemView.findViewById(R.id.vBrandBtnLL);
        carportButton = itemView.findViewById(R.id.vCarportBtnLL);

        brandButton.setOnClickListener(v -> onBrandClick(interact, v));
        carportButton.setOnClickListener(v -> onCarportClick(interact, v));
    }

    private void onBrandClick(ItemInteract interact, View v) {
        // Reporting is skipped when no interact was given, but navigation still happens.
        if (null != interact) {
            interact.onItemPointCallBack(0);
        }
        if (null != getContext()) {
            Router.startUri(getContext(), "/feedbackBrands");
        }
    }

    private void onCarportClick(ItemInteract interact, View v) {
        if (null != interact) {
            interact.onItemPointCallBack(1);
        }
        if (null != getContext()) {
            // Starts its route through a DefaultUriRequest, where the brand button uses
            // Router.startUri.
            new DefaultUriRequest(getContext(), "/feedbackModel").start();
        }
    }

    /**
     * Only stores the data; nothing on screen depends on it.
     */
    @Override
    public void setData(FooterVO footerData) {
        this.footerData = footerData;
    }

    public interface ItemInteract {
        void onItemPointCallBack(int position);
    }

    public final static class Creator extends ViewHolderCreator {
        private final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<FooterVO> createViewHolder(ViewGroup parent) {
            return new FooterVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_carport_home_footer, parent, false), interact);
        }
    }
}
