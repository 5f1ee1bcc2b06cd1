/*
 * Draws one brand cell for the column-per-brand grid. setData loads the logo as a center-cropped,
 * round-cornered image, sets the name text, and makes a click on the whole cell report the bound
 * BrandEntity to the ItemInteract given at construction. Creator inflates the second cell layout
 * and passes that listener on; HotBrandGridVH2 supplies a listener that forwards each click to its
 * own ItemInteract through dispatchClick.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zenderen.android.util.CommonUtil;
import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.common.utils.UiUtil;
import com.ralrarix.motorfans.config.GlideUrlFactory;
import com.ralrarix.motorfans.entity.base.BrandEntity;
import com.ralrarix.motorfans.spdao.DayNightDao;

import osp.leobert.android.pandora.rv.ViewHolderCreator;
import osp.leobert.android.vh.reporter.ViewHolder;

@ViewHolder(
        alias = "热门品牌-item",
        pic = "https://i.loli.net/2019/04/10/5cad55f86a30e.jpg",
        usage = "CarBarn_Index *车库-主页*",
        version = 2
)
public class HotBrandItemVH2 extends AbsViewHolder2<BrandEntity> {

    public final ItemInteract interact;

    public HotBrandItemVH2(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;
    }

    public ImageView logoView;

    public TextView nameView;

    @Override
    public void bindViews() {
        // The base bindViews runs first, and only then are the two views that setData depends on
        // looked up.
        super.bindViews();
        logoView = UiUtil.bindView(itemView, R.id.img);
        nameView = UiUtil.bindView(itemView, R.id.tv_name);
    }

    public BrandEntity data;

    @Override
    public void setData(BrandEntity entity) {
        this.data = entity;
        // The logo URL goes through GlideUrlFactory.webp, and a failed load shows the image id
        // from DayNightDao.getLoadFailedImageId. Cropping happens before the 6-pixel corner
        // rounding, so the rounded shape matches the final cropped picture.
        ImageLoader.Factory.with(getContext()).custom(logoView).load(GlideUrlFactory.webp(data.brandLogo))
                .error(DayNightDao.getLoadFailedImageId())
                .transforms(new CenterCrop(), new RoundedCorners(6))
                .into(logoView);
        nameView.setText(CommonUtil.isNull(data.brandName));
        // Setting a listener on each bind replaces the old one. Because it reads the data field
        // when clicked, the entity reported is always the one from the most recent bind, even
        // after the holder is reused.
        itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (null != interact) {
                    interact.onItemClick(data);
                }
            }
        });
    }

    public interface ItemInteract {
        void onItemClick(BrandEntity entity);
    }

    public final static class Creator extends ViewHolderCreator {
        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<BrandEntity> createViewHolder(ViewGroup parent) {
            // Inflated against the parent for its layout params but not attached, since the
            // RecyclerView adds the view itself.
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.app_item_carport_hot_brand2, parent, false);
            return new HotBrandItemVH2(itemView, interact);
        }
    }
}
