/*
 * Binds a recommended car card: a logo image, brand and model names, a tinted tag area and an
 * optional badge. The Creator inflates the card and passes its ItemInteract to the holder. A click
 * anywhere on the card sends the last bound CarRecommendItemVO2 to navigate2Detail.
 */
package com.ralrarix.motorfans.cars.vovh;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.ui.HaloMotorRecNameTextView;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.config.GlideUrlFactory;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.ralrarix.motorfans.spdao.DayNightDao;

import java.util.Collections;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class CarRecommendItemVH2 extends AbsViewHolder2<CarRecommendItemVO2> {


    public static final class Creator extends ViewHolderCreator{

        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<CarRecommendItemVO2> createViewHolder(ViewGroup parent) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_motor_recommend,parent,false);
            return new CarRecommendItemVH2(v,interact);
        }
    }
    public interface ItemInteract{
        void navigate2Detail(CarRecommendItemVO2 itemData);
    }
    public ImageView logoView;
    public HaloMotorRecNameTextView brandNameView;
    public View tagView;
    public TextView badgeView;

    public CarRecommendItemVO2 itemData;

    public final ItemInteract interact;

    public CarRecommendItemVH2(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;

        // itemData is read when the click fires, not when the listener is made, so it is the item
        // from the latest setData; before any bind it is null.
        itemView.setOnClickListener(view -> {
            if (null!=this.interact)this.interact.navigate2Detail(itemData);
        });
    }

    @Override
    public void bindViews() {
        super.bindViews();
        logoView = (ImageView) itemView.findViewById(R.id.vh_recommend_brand_img_logo);
        brandNameView = (HaloMotorRecNameTextView) itemView.findViewById(R.id.vh_recommend_brand_tv_name);
        tagView = itemView.findViewById(R.id.ll_tag);
        badgeView = (TextView) itemView.findViewById(R.id.vAdNewIV);
    }

    @Override
    public void setData(CarRecommendItemVO2 data) {
        this.itemData = data;
        // The goodPic URL goes through GlideUrlFactory.webp and is drawn with a rounded centre
        // crop. The day-night placeholder is used alike for loading, a null URL and a load error.
        ImageLoader.Factory
                .with(getContext())
                .custom(logoView)
                .load(GlideUrlFactory.webp(data.getGoodPic()))
                .apply(ImageLoader.newDefaultCenterCropRoundConner())
                .placeholder(DayNightDao.getPlaceHolderId())
                .fallback(DayNightDao.getPlaceHolderId())
                .error(DayNightDao.getPlaceHolderId())
                .into(logoView);

        // Brand and model names are handed to the custom name view together rather than set as
        // plain text.
        brandNameView.setBrandCarInfo(data.getBrandName(),data.getGoodName());

        UiViewBindingKt.setSimpleColoredShapeBackground(tagView, com.zennerel.emotofine.R.color.tc_33409eff, Collections.singletonList(3),false);
        // An empty or null badge hides the view with GONE, so it takes no space; otherwise the
        // badge is shown with its text, which also restores visibility on a recycled view.
        if (TextUtils.isEmpty(this.itemData.getBadge())){
            badgeView.setVisibility(View.GONE);
        }else {
            badgeView.setVisibility(View.VISIBLE);
            badgeView.setText(this.itemData.getBadge());
        }
    }
}
