/*
 * Binds one brand entry of a list: it shows the brand name and logo, hides the logo for the
 * catch-all "不限品牌" entry, and shows an ad badge when the brand carries ad info. Taps on the row
 * and on the badge go to an ItemInteract supplied through Creator, using the brand stored by the
 * latest setData call.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.AdTrack;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.entity.base.BrandEntity;

import osp.leobert.android.pandora.rv.ViewHolderCreator;
import osp.leobert.android.vh.reporter.ViewHolder;

@ViewHolder(alias = "品牌条目", usage = "CarBarn_Index *车库-主页*", version = 2)
public class BrandCardVH extends AbsViewHolder2<BrandEntity> {
    /**
     * Brand from the latest setData; the click listeners read it, so a recycled holder reports the
     * brand it currently shows.
     */
    private BrandEntity brand;
    private final ItemInteract interact;
    private ImageView logoView;
    private TextView nameView;
    private TextView tagView;

    public BrandCardVH(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;
    }

    @Override
    public void bindViews() {
        super.bindViews();
        this.logoView = (ImageView) this.itemView.findViewById(R.id.img);
        this.nameView = (TextView) this.itemView.findViewById(R.id.tv_name);
        this.tagView = (TextView) this.itemView.findViewById(R.id.vBrandTag);
    }

    @Override
    public void setData(BrandEntity entity) {
        this.brand = entity;

        this.nameView.setText(brand.brandName);

        ImageLoader.Factory
                .with(this.getContext())
                .foobar(this.logoView, brand.brandLogo, 3);

        // An entry whose name contains "不限品牌" gets its logo view removed from layout (GONE), and
        // every other brand shows it.
        logoView.setVisibility(brand.brandName.contains("不限品牌") ? View.GONE : View.VISIBLE);

        // The listener is replaced on each bind. The null checks cover a Creator built with no
        // interact and a click before any data is bound.
        this.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (null != BrandCardVH.this.interact && null != BrandCardVH.this.brand) {
                    BrandCardVH.this.interact.onItemClick(BrandCardVH.this.brand);
                }
            }
        });

        // Without ad info the badge is hidden. With it, an ad exposure is tracked on every bind,
        // and the badge text and click handler are set.
        AdInfoBean adInfoBean = entity.adInfoBean;
        if (adInfoBean == null) {
            this.tagView.setVisibility(View.GONE);
        }else {
            if(adInfoBean!=null){
                AdTrack.Companion.trackAdInfoExp(adInfoBean, null);
            }
            this.tagView.setVisibility(View.VISIBLE);

            this.tagView.setText(entity.adInfoBean.badge);
            // Badge taps go to onTAGClick, kept apart from onItemClick on the row.
            this.tagView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onClicked(View v) {
                    if (null != BrandCardVH.this.interact && null != BrandCardVH.this.brand) {
                        BrandCardVH.this.interact.onTAGClick(BrandCardVH.this.brand);
                    }
                }
            });
        }
    }

    /**
     * Callbacks for the host; onItemSaleClick is not called from this holder.
     */
    public interface ItemInteract {
        void onItemClick(BrandEntity entity);

        void onTAGClick(BrandEntity entity);

        void onItemSaleClick(String salesUrl, String mid);
    }

    public final static class Creator extends ViewHolderCreator {
        private final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<BrandEntity> createViewHolder(ViewGroup parent) {
            // Inflates without attaching to the parent, leaving RecyclerView to add the view.
            return new BrandCardVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_carport_brand_card, parent, false), interact);
        }
    }
}
