/*
 * Renders one agency activity card: the cover image, label chips, name, address, an expired
 * marker, a class badge, a line with view count and start time, and a delete button. Both creators
 * inflate the same layout. Creator rounds the cover's top corners by dip2px(6), while
 * CreatorForBanner clears the root background and passes radius 0, which selects a plain
 * center-crop. The constructor wires the row click, which reports to ItemInteract and then opens
 * the activity web page, and the delete click. Both handlers read the item that setData stores.
 * ItemInteractImpl supplies empty defaults so callers override only what they need.
 */
package com.ralrarix.motorfans.modules.home.vh;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Dimension;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexboxLayout;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.ui.widget.DynamicHeightImageView;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.home.WebActivityStarter;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.ralrarix.motorfans.modules.global.binding.ViewBindingJava;
import com.ralrarix.motorfans.modules.home.vo.AgencyActivityVO2Impl;
import com.ralrarix.motorfans.spdao.DayNightDao;
import com.ralrarix.motorfans.util.glidetransform.TopRoundedCorners;
import com.zennerel.emotofine.R;

import java.util.Collections;
import java.util.List;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

/**
 * 商家"活动"
 */
@Deprecated
public class AgencyActivityVH2 extends AbsViewHolder2<AgencyActivityVO2Impl> {
    DynamicHeightImageView coverView;
    FlexboxLayout labelLayout;
    TextView nameView;
    TextView locationView;
    TextView overView;
    LinearLayout deleteLayout;

    TextView activityClassView;
    TextView viewedTimeView;

    private final ItemInteract interact;
    /**
     * The item from the last setData. It is null until then, and while it is null a row click does
     * nothing.
     */
    private AgencyActivityVO2Impl activity;

    /**
     * Top corner radius of the cover, in pixels. A value of 0 means no rounding, and setData picks
     * the image transformation from this value.
     */
    @Dimension
    private int cornerRadius;

    public AgencyActivityVH2(View itemView, ItemInteract interact, @Dimension int cornerRadius) {
        super(itemView);
        this.interact = interact;
        this.cornerRadius = cornerRadius;
        // A row click needs both an item and an interact. The callback runs first, and then the
        // web page is opened whatever the callback did.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity != null && interact != null) {
                    /**
                     * 活动详情
                     */
                    interact.onItemClick(activity);
                    //跳H5

                    if ("7".equals(activity.activityClass)) {
                        // For activity class "7" the shop id is passed along with the activity id.
                        // Every other class opens the page by activity id alone.
                        WebActivityStarter.startAgencyActivity(getContext(), activity.getId(), activity.getShopId());
                    } else {
                        WebActivityStarter.startAgencyActivity(getContext(), activity.getId());
                    }

                }
            }
        });
        // Reads the stored item's id, so it expects setData to have bound an item before the
        // delete button can be tapped. Only the id is reported.
        deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interact != null) {
                    interact.actionDelete(activity.getId());
                }
            }
        });

        // Label chips are separated by this drawable. SHOW_DIVIDER_MIDDLE draws it only between
        // chips, never before the first or after the last.
        labelLayout.setDividerDrawable(ContextCompat
                .getDrawable(
                        getContext(),
                        R.drawable.shape_divider_item_agency));
        labelLayout.setShowDivider(FlexboxLayout.SHOW_DIVIDER_MIDDLE);
    }

    /**
     * 给广告用的创造者
     */
    public static final class CreatorForBanner extends ViewHolderCreator {
        private final ItemInteract itemInteract;

        public CreatorForBanner(ItemInteract itemInteract) {
            this.itemInteract = itemInteract;
        }

        @Override
        public AbsViewHolder2<AgencyActivityVO2Impl> createViewHolder(ViewGroup parent) {
            View itemView = inflate2(parent);
            // Color 0 is fully transparent, so the root draws no background of its own. Radius 0
            // below makes setData use center-crop without rounding.
            itemView.findViewById(com.ralrarix.motorfans.R.id.layout_root).setBackgroundColor(0);//透明
            return new AgencyActivityVH2(itemView, itemInteract, 0);
        }
    }

    public static final class Creator extends ViewHolderCreator {
        private final ItemInteract itemInteract;

        public Creator(ItemInteract itemInteract) {
            this.itemInteract = itemInteract;
        }

        @Override
        public AbsViewHolder2<AgencyActivityVO2Impl> createViewHolder(ViewGroup parent) {
            View itemView = inflate2(parent);
            // Rounds the cover's top corners by the pixel value that dip2px(6) returns.
            return new AgencyActivityVH2(itemView, itemInteract, Utility.dip2px(6));
        }
    }

    /**
     * Shared by both creators. attachToRoot is false, so the caller decides when the view is added
     * to the parent.
     */
    private static View inflate2(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext())
                .inflate(com.ralrarix.motorfans.R.layout.app_vh_agency_activity, parent, false);
    }

    @Override
    public void bindViews() {
        super.bindViews();
        coverView = itemView.findViewById(com.ralrarix.motorfans.R.id.iv_cover);
        labelLayout = itemView.findViewById(com.ralrarix.motorfans.R.id.flex_box);
        nameView = itemView.findViewById(com.ralrarix.motorfans.R.id.tv_name);
        locationView = itemView.findViewById(com.ralrarix.motorfans.R.id.tv_location);
        overView = itemView.findViewById(com.ralrarix.motorfans.R.id.tv_over);
        deleteLayout = itemView.findViewById(com.ralrarix.motorfans.R.id.ll_delete);

        activityClassView = itemView.findViewById(com.ralrarix.motorfans.R.id.vActClassNameTV);
        viewedTimeView = itemView.findViewById(com.ralrarix.motorfans.R.id.vViewedAndTimeTV);
    }

    /**
     * Rebuilds the chips from scratch on each call. It clears the old ones, then inflates one
     * TextView per non-empty label in list order, so null or empty strings leave no gap. For
     * example, the labels ["A", "", "B"] give two chips. It needs activity to be set and
     * getShowLabel to return a non-null list.
     */
    public final void renderLabels() {
        labelLayout.removeAllViews();

        List<String> showLabel = this.activity.getShowLabel();
        // An empty list exits here, after the old chips have already been cleared.
        if (showLabel.size() < 1) return;

        for (int i = 0; i < showLabel.size(); i++) {
            String tag = showLabel.get(i);
            if (!TextUtils.isEmpty(tag)) {
                TextView tv = (TextView) LayoutInflater
                        .from(getContext())
                        .inflate(com.ralrarix.motorfans.R.layout.item_agency_activity, labelLayout, false);
                tv.setText(tag);
                labelLayout.addView(tv);
            }
        }
    }

    /**
     * Stores the item for the click handlers, then fills every view. Each view whose visibility
     * changes is set on both paths, so a recycled row never keeps the previous item's state. Label
     * chips are not rebuilt here; that is done only by renderLabels.
     */
    @Override
    public void setData(AgencyActivityVO2Impl data) {
        activity = data;
        //图片加载
        if (cornerRadius == 0) {
            // Radius 0, as CreatorForBanner passes, uses center-crop alone. Placeholder and
            // failure images come from DayNightDao in both branches.
            RequestOptions requestOptions = new RequestOptions().transform(new CenterCrop());
            ImageLoader.Factory.
                    with(getContext())
                    .custom(coverView, requestOptions)
                    .loadImg(coverView,
                            activity.getCover(),
                            DayNightDao.getPlaceHolderId(),
                            DayNightDao.getLoadFailedLargeImageId());
        } else {
            // MultiTransformation applies its transforms in order, so the rounding is applied to
            // the already-cropped image.
            RequestOptions requestOptions = new RequestOptions()
                    .transform(new MultiTransformation<>(
                            new CenterCrop(),
                            new TopRoundedCorners(cornerRadius)));
            ImageLoader.Factory
                    .with(getContext())
                    .custom(coverView, requestOptions)
                    .loadImg(coverView,
                            activity.getCover(),
                            DayNightDao.getPlaceHolderId(),
                            DayNightDao.getLoadFailedLargeImageId());
        }

        // Class "7" gets a fixed label in white text on a filled colored shape. Other classes show
        // their own class name in colored text with a stroked outline of width 1, and the badge is
        // hidden when that name is null or empty.
        if ("7".equals(activity.activityClass)) {
            activityClassView.setVisibility(View.VISIBLE);
            activityClassView.setText("优惠");
            activityClassView.setTextColor(getContext().getResources().getColor(com.ralrarix.mtvideo.R.color.white));
            UiViewBindingKt.setSimpleColoredShapeBackground(activityClassView, R.color.cff7017, ViewBindingJava.asIntList(3), false);
        } else {
            activityClassView.setVisibility(TextUtils.isEmpty(activity.activityClassName) ? View.GONE : View.VISIBLE);
            activityClassView.setText(activity.activityClassName);

            activityClassView.setText(activity.activityClassName == null ? "" : activity.activityClassName);
            activityClassView.setTextColor(getContext().getResources().getColor(R.color.c0062ff));
            UiViewBindingKt.setSimpleColoredShapeStroke(activityClassView, R.color.c0062ff, 1, Collections.singletonList(3));
        }

        // A null viewCnt is shown as 0. For example, a viewCnt of 12 gives "12", then the fixed
        // view label, then the string from getBeginTimeString.
        viewedTimeView.setText(new StringBuilder()
                .append(activity.viewCnt == null ? 0 : activity.viewCnt.intValue())
                .append("浏览· ")
                .append(activity.getBeginTimeString())
                .toString());

        //活动名称
        nameView.setText(activity.getName());
        // Expired activities show the name in the hint color. isOver also controls the expired
        // marker below.
        nameView.setTextColor(ContextCompat
                .getColor(getContext(),
                        activity.isOver() ? R.color.v172_colorTextHint : com.ralrarix.mtvideo.R.color.colorTextFirst));
        //位置信息
        if (TextUtils.isEmpty(activity.getAddress())) {
            // A null or empty address hides the location line instead of leaving a blank line.
            locationView.setVisibility(View.GONE);
        } else {
            locationView.setVisibility(View.VISIBLE);
            locationView.setText(activity.getAddress());
        }
        //已过期标签
        overView.setVisibility(activity.isOver() ? View.VISIBLE : View.GONE);
        //删除按钮，状态为0时可见
        deleteLayout.setVisibility(activity.getStatus() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Row-click and delete callbacks. actionDelete receives only the item's id.
     */
    public interface ItemInteract {
        void onItemClick(AgencyActivityVO2Impl data);

        void actionDelete(String id);
    }

    /**
     * No-op base class, so an anonymous subclass can override a single callback, as the banner
     * holder does with onItemClick.
     */
    public static class ItemInteractImpl implements ItemInteract {
        @Override
        public void onItemClick(AgencyActivityVO2Impl data) {

        }

        @Override
        public void actionDelete(String id) {

        }
    }
}
