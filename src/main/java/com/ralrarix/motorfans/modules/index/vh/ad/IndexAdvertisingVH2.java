/*
 * Shows one advertising image in an index list and reports taps on it, together with the bound
 * item, to a callback. The constructor sizes the image once to the screen width minus 28dp with a
 * 2.67:1 ratio. setData stores the item and loads its URL into the image. The Creator inflates
 * app_index_item_ad and passes the callback to each holder.
 */
package com.ralrarix.motorfans.modules.index.vh.ad;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zenderen.android.util.OnSingleClickListener;
import com.zenderen.android.util.ScreenUtil;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.spdao.DayNightDao;

import osp.leobert.android.pandora.rv.ViewHolderCreator;
import osp.leobert.android.vh.reporter.ViewHolder;

@ViewHolder(usage = "Index *首页*")
public class IndexAdvertisingVH2 extends AbsViewHolder2<IndexAdvertisingVO2> {
    private ImageView adImage;
    private final ItemInteract interact;
    private IndexAdvertisingVO2 item;

    public IndexAdvertisingVH2(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;
        // adImage must already be bound, and its parent must give it FrameLayout params; for a
        // 1080px-wide screen where 28dp is 84px, the width is 996 and the height is (int)(996 /
        // 2.67) = 373.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) adImage.getLayoutParams();
        params.width = ScreenUtil.getScreenWidth(getContext()) - Utility.dip2px(28);
        params.height = (int) (params.width / 2.67);
        adImage.setLayoutParams(params);
        // The click reads item at tap time, so it reports the most recently bound ad, and is a
        // no-op without an interact callback.
        adImage.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (null != interact) {
                    interact.navigate2Detail(item);
                }
            }
        });
    }

    @Override
    public void bindViews() {
        super.bindViews();
        adImage = (ImageView) itemView.findViewById(R.id.id_vh_ad);
    }

    @Override
    public void setData(IndexAdvertisingVO2 data) {
        this.item = data;
        // Loads the ad URL center-cropped with rounded corners, showing the day/night placeholder
        // from DayNightDao until the image arrives.
        ImageLoader.Factory.with(adImage).custom(adImage,ImageLoader.newDefaultCenterCropRoundConner()).loadImg(adImage, data.getAdvertisingUrl(), DayNightDao.getPlaceHolderDrawableId());
    }

    public interface ItemInteract {
        void navigate2Detail(IndexAdvertisingVO2 item);
    }

    public static final class Creator extends ViewHolderCreator {
        private final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<IndexAdvertisingVO2> createViewHolder(ViewGroup parent) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.app_index_item_ad, parent, false);
            return new IndexAdvertisingVH2(itemView, interact);
        }
    }
}
