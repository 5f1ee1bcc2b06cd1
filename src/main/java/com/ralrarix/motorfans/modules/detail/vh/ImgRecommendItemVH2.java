/*
 * Shows one recommended image post as a tile with a picture and a title, sized to half the screen
 * width. bindViews looks up the views, and the constructor sizes the picture and wires up the
 * click. setData stores the item, sets the title and loads only the first image. A tap passes the
 * stored item's AllImagesDto and the clicked view to the ItemInteract given through Creator.
 */
package com.ralrarix.motorfans.modules.detail.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenderen.android.util.ScreenUtil;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.entity.base.ImageInfo;
import com.ralrarix.motorfans.modules.detail.bean.AllImagesDto;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class ImgRecommendItemVH2 extends AbsViewHolder2<ImgRecommendItemVO2> {
    public final ItemInteract itemInteract;
    public ImageView imageView;
    public TextView titleView;
    public LinearLayout containerLayout;
    public ImgRecommendItemVO2 data;

    public ImgRecommendItemVH2(@NonNull View itemView, ItemInteract interact) {
        super(itemView);
        this.itemInteract = interact;
        // This constructor reads imageView and containerLayout, so bindViews must have assigned
        // them before this point. The cast requires the picture's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        // The width is half the screen minus 4dp, and the height is the width divided by 1.5,
        // giving a 3:2 tile. On a 1080px screen where 4dp is 12px, the width is 540 - 12 = 528 and
        // the height is 528 / 1.5 = 352.
        layoutParams.width = ScreenUtil.getScreenWidth(getContext()) / 2 - Utility.dip2px(4f);
        layoutParams.height = (int) (layoutParams.width / 1.5);
        imageView.setLayoutParams(layoutParams);
        // The data field is read when the click happens, so the tap refers to whichever item
        // setData bound last.
        containerLayout.setOnClickListener(v -> {
            if (itemInteract != null) itemInteract.navigate2Detail(data.getAllImagesDto(), v);
        });
    }

    @Override
    public void bindViews() {
        super.bindViews();
        imageView = itemView.findViewById(R.id.iv_recommend_item);
        titleView = itemView.findViewById(R.id.tv_recommend_item);
        containerLayout = itemView.findViewById(R.id.container);
    }

    @Override
    public void setData(ImgRecommendItemVO2 data) {
        this.data = data;
        titleView.setText(data.getInfo());
        // Only the first image is shown, so getImages must return a list with at least one entry.
        ImageLoader.Factory.with(imageView).lazy(imageView, data.getImages().get(0).getImgUrl());
    }

    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract itemInteract;

        public Creator(ItemInteract itemInteract) {
            this.itemInteract = itemInteract;
        }

        @Override
        public AbsViewHolder2<ImgRecommendItemVO2> createViewHolder(ViewGroup parent) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_image_display_recommend_item, parent, false);
            return new ImgRecommendItemVH2(v, itemInteract);
        }
    }

    public interface ItemInteract {
        void navigate2Detail(AllImagesDto data, View view);
    }
}
