/*
 * Shows one hot car as a rounded thumbnail with a brand and model label, and sends taps on the
 * container to ItemInteract.navigate2Detail with the bound item. The click listener is set once in
 * the constructor and reads the item field, which setData refreshes on each bind. The view fields
 * come from bindViews, run during super(itemView).
 */
package com.ralrarix.motorfans.search.main.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.config.GlideUrlFactory;
import com.ralrarix.motorfans.spdao.DayNightDao;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class SearchHotCarItemVH2 extends AbsViewHolder2<SearchHotCarItemVO2> {
    public final ItemInteract interact;

    public ImageView avatarView;
    public TextView textView;
    public LinearLayout container;

    public SearchHotCarItemVO2 item;

    public SearchHotCarItemVH2(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;

        // The lambda reads item when tapped, not when it is created, so the tap always follows the
        // latest setData.
        container.setOnClickListener(v -> {
            if (interact != null) {
                interact.navigate2Detail(item);
            }
        });
    }

    @Override
    public void bindViews() {
        super.bindViews();
        avatarView = itemView.findViewById(R.id.id_avatar);
        textView = itemView.findViewById(R.id.id_text);
        container = itemView.findViewById(R.id.container);
    }

    @Override
    public void setData(SearchHotCarItemVO2 data) {
        item = data;

        // The picture URL goes through GlideUrlFactory.webp before loading, and the same day/night
        // placeholder shows both while loading and on error. CenterCrop runs before
        // RoundedCorners(6), so the image is first cropped to the view's box and then its corners
        // are rounded by 6 pixels.
        ImageLoader
                .Factory
                .with(getContext())
                .custom(avatarView)
                .load(GlideUrlFactory.webp(item.getGoodPic()))
                .placeholder(DayNightDao.getPlaceHolderId())
                .error(DayNightDao.getPlaceHolderId())
                .transforms(new CenterCrop(), new RoundedCorners(6))
                .into(avatarView);

        // Brand and model are joined by one space; for example, "BrandA" and "ModelX" give "BrandA
        // ModelX", and a null part appears as the text "null".
        textView.setText(data.getBrandName() + " " + data.getGoodName());
    }

    public interface ItemInteract {
        void navigate2Detail(SearchHotCarItemVO2 item);
    }

    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        /**
         * Inflated without attaching to the parent; every holder shares the creator's interact.
         */
        @Override
        public AbsViewHolder2<SearchHotCarItemVO2> createViewHolder(ViewGroup vg) {
            View contentView = LayoutInflater
                    .from(vg.getContext())
                    .inflate(R.layout.app_search_home_hot_car_item, vg, false);
            return new SearchHotCarItemVH2(contentView, interact);
        }
    }
}
