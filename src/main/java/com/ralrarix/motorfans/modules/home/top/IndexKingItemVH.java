/*
 * Binds one home top grid entry, a HomeGridVO, to a row with an icon, a name, an optional badge
 * and a right-side hint image. setData stores the item and fills the views. The click listener set
 * up in the constructor reads that stored item, so a click reports whatever was bound last. Clicks
 * and hint binding go through ItemInteract. Creator inflates the row layout and gives one shared
 * ItemInteract to every holder it builds.
 */
package com.ralrarix.motorfans.modules.home.top;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.common.utils.UiUtil;
import com.ralrarix.motorfans.config.GlideUrlFactory;
import com.ralrarix.motorfans.modules.global.IConfigsHolder;
import com.ralrarix.motorfans.modules.home.top.entity.HomeTopItem;
import com.ralrarix.motorfans.spdao.DayNightDao;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class IndexKingItemVH extends AbsViewHolder2<HomeGridVO> {

    public ImageView icon;
    public TextView name;
    public TextView badge;
    public View container;
    public ImageView rightArrow;
    /**
     * Last item passed to setData; the click listener reads this field when the click happens
     * instead of capturing an item.
     */
    public HomeGridVO data;

    public IndexKingItemVH(View itemView, final ItemInteract itemInteract) {
        super(itemView);
        icon = UiUtil.bindView(itemView, R.id.item_top_icon);
        name = UiUtil.bindView(itemView, R.id.item_top_name);
        badge = UiUtil.bindView(itemView, R.id.vAdBageTV);
        container = UiUtil.bindView(itemView, R.id.item_top_container);
        rightArrow = UiUtil.bindView(itemView, R.id.iv_right);
        this.itemInteract = itemInteract;
        container.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (itemInteract != null) {
                    // Both callbacks fire on each click: the deprecated four-argument form first,
                    // then the position form.
                    itemInteract.onItemClicked(data.getType(), data.getTypeName(), data.getId(), data.getLinkUrl());
                    itemInteract.onItemClicked(getAdapterPosition(), data);
                }
            }


        });

}

   public final ItemInteract itemInteract;

    /**
     * 条目交互回调接口
     */
    public interface ItemInteract {

        @Deprecated
        void onItemClicked(@HomeTopItem.TopType String type,String title,String id,String url);

        /**
         * @param section 第几栏目
         * @param data    当前栏目绑定的数据
         */
        void onItemClicked(int section, HomeGridVO data);

        /**
         * 设置角标
         *
         * @param hintImage 角标view
         * @param hintData  角标显示的内容
         */
        void onBindHint(ImageView hintImage, HomeGridVO hintData);
    }

    @Override
    public void setData(HomeGridVO data) {
        this.data = data;
        if (!TextUtils.isEmpty(data.getUrlIcon())) {
            // A non-empty URL is loaded as webp, center-cropped and then given 6 px rounded
            // corners, with the DayNightDao failure image on error; otherwise the item's local
            // icon resource is used.
            ImageLoader.Factory.with(getContext()).custom(icon)
                    .load(GlideUrlFactory.webp(data.getUrlIcon()))
                    .error((DayNightDao.getLoadFailedImageId()))
                    .transforms(new CenterCrop(), new RoundedCorners(6)).into(icon);
        } else {
            icon.setImageResource(data.getTypeIcon());
        }
        name.setText(data.getTypeName());
        // When a callback exists, it alone decides the hint image. The arrow is hidden here only
        // when there is no callback, so a recycled row keeps its earlier visibility unless
        // onBindHint sets it.
        if (itemInteract != null) {
            itemInteract.onBindHint(rightArrow, this.data);
        } else {
            rightArrow.setVisibility(View.GONE);
        }
        // 角标
        if (TextUtils.isEmpty(data.getBadge())) {
            // Reached only when the item has no badge of its own. The configured tip shows just on
            // the item whose type name equals the literal below: with tip "x" that item shows "x",
            // and any other item hides the badge. Every branch sets visibility, which recycled
            // rows need.
            String cashLoanTipStr = IConfigsHolder.sConfigs.getConf().cashLoanTipStr;
            if (!TextUtils.isEmpty(cashLoanTipStr) && data.getTypeName().equals("低息借钱")) {
                badge.setVisibility(View.VISIBLE);
                badge.setText(cashLoanTipStr);
            } else {
                badge.setVisibility(View.GONE);
            }
        } else {
            // An item's own badge always takes priority over the configured tip.
            badge.setVisibility(View.VISIBLE);
            badge.setText(data.getBadge());
        }

    }

    public static final class Creator extends ViewHolderCreator {

        /**
         * One ItemInteract shared by every holder this creator builds; it may be null, in which
         * case holders hide the arrow and ignore clicks.
         */
        public final IndexKingItemVH.ItemInteract itemInteract;

        public Creator(IndexKingItemVH.ItemInteract itemInteract) {
            this.itemInteract = itemInteract;
        }

        @Override
        public AbsViewHolder2<HomeGridVO> createViewHolder(ViewGroup parent) {
            // attachToRoot is false because the list adds the row itself; the parent is still
            // passed so the layout params apply.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_home_item_top, parent, false);
            return new IndexKingItemVH(itemView, itemInteract);
        }
    }
}
