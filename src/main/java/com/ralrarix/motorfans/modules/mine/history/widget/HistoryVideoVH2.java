/*
 * Renders one video history entry: a rounded cover image, a title, a duration and an optional
 * selection checkbox, with the same tap rules as the text entry. Views are looked up in bindViews;
 * the constructor uses checkBox right after super(...), so it relies on those lookups having
 * already run by then. setData stores the item and fills the views. Taps read the stored item and
 * either ask ItemInteract to navigate or flip the item's selected flag, mirroring it on the
 * checkbox and reporting it to the callback.
 */
package com.ralrarix.motorfans.modules.mine.history.widget;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.config.GlideUrlFactory;
import com.ralrarix.motorfans.databinding.AppVhHistoryVideoBinding;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.ralrarix.motorfans.modules.global.vh.timeline.TimeLineDecor;
import com.ralrarix.mtvideo.R;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

/*
 * 历史记录里的“视频”类型的条目
 */
public class HistoryVideoVH2 extends HistoryItemVH2 {

    @NonNull
    public final TimeLineDecor decor;
    @NonNull
    public final HistoryItemVH2.ItemInteract interact;

    public ViewGroup checkContainer;
    public CheckBox checkBox;
    public ImageView coverView;
    public TextView titleView;
    public View container;
    public TextView durationView;

    /**
     * Last bound item; null until setData runs, so the click handlers ignore taps before the first
     * bind.
     */
    public @Nullable
    HistoryItemVO2 item;

    @Override
    public void setData(HistoryItemVO2 item) {
        this.item = item;
        // The cover URL goes through GlideUrlFactory.webp before loading. The same colour resource
        // fills the view while loading, when the model is null and on failure. CenterCrop runs
        // before RoundedCorners, so the corners are cut from the cropped image, with 6 dp
        // converted to pixels.
        ImageLoader.Factory.with(coverView).custom(coverView).load(GlideUrlFactory.webp(item.firstVideoCoverUrl()))
                .placeholder(R.color.c333333)
                .fallback(R.color.c333333)
                .error(R.color.c333333)
                .transforms(new CenterCrop(), new RoundedCorners(UiViewBindingKt.getDp(6)))
                .into(coverView);

        // An empty or null title is shown as "...".
        titleView.setText(TextUtils.isEmpty(item.title()) ? "..." : item.title());

        // The duration is shown exactly as the item returns it; this holder does no formatting.
        durationView.setText(item.getDuration());

        if (item.isOnSelectMode()) {
            checkBox.setVisibility(View.VISIBLE);
            checkContainer.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
            checkContainer.setVisibility(View.GONE);
        }
        // Set on every bind, even while hidden, so a recycled holder never keeps the previous
        // entry's check.
        checkBox.setChecked(item.hasSelected());
    }

    /**
     * Factory the list framework calls to build holders; every holder it creates shares this
     * callback and decor.
     */
    public static final class Creator extends ViewHolderCreator {

        @NonNull
        public final ItemInteract interact;

        @NonNull
        public final TimeLineDecor decor;

        public Creator(@NonNull ItemInteract interact, @NonNull TimeLineDecor decor) {
            this.interact = interact;
            this.decor = decor;
        }

        @Override
        public AbsViewHolder2<HistoryItemVO2> createViewHolder(ViewGroup parent) {
            // The layout and ids are named as com.ralrarix.motorfans.R in full, because the imported R
            // in this file is com.ralrarix.mtvideo.R, which supplies only the cover colour.
            AppVhHistoryVideoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), com.ralrarix.motorfans.R.layout.app_vh_history_video, parent, false);
            return new HistoryVideoVH2(binding.getRoot(), interact, decor);
        }
    }

    /**
     * checkBox is used right after super(...), so it must already have been found by then through
     * bindViews.
     */
    public HistoryVideoVH2(View itemView, @NonNull ItemInteract interact, TimeLineDecor decor) {
        super(itemView, interact);
        this.interact = interact;
        this.decor = decor;

        // The checkbox and a row tap in select mode share toggleSelection, which keeps the item
        // flag, the box and the callback in step.
        checkBox.setOnClickListener(v -> toggleSelection());

        itemView.setOnClickListener(this::onItemClick);
    }

    /**
     * 响应item点击事件
     */
    private void onItemClick(View view) {
        if (item == null) return;

        // In select mode a tap only toggles selection and never navigates.
        if (item.isOnSelectMode()) {
            toggleSelection();
            return;
        }

        // 非选择模式下点击跳转到目标页
        if (interact != null) {
            interact.navigate2Target(item);
        }
    }

    private void toggleSelection() {
        if (item == null) return;

        // e.g. an unselected item becomes selected, its box is checked and it is passed to
        // addSelected; a selected one goes the reverse way to removeSelected.
        if (item.hasSelected()) {
            item.setSelected(false);
            checkBox.setChecked(false);

            if (interact != null && item != null)
                interact.removeSelected(item);

        } else {
            item.setSelected(true);
            checkBox.setChecked(true);

            if (interact != null && item != null)
                interact.addSelected(item);
        }
    }

    /**
     * Looks up every item view by ids from com.ralrarix.motorfans.R, because the R imported in
     * this file is a different package.
     */
    @Override
    public void bindViews() {
        // The superclass lookups run first, then this class's own views are found.
        super.bindViews();

        checkContainer = itemView.findViewById(com.ralrarix.motorfans.R.id.vh_cb_fl);
        checkBox = itemView.findViewById(com.ralrarix.motorfans.R.id.vh_history_cb);
        coverView = itemView.findViewById(com.ralrarix.motorfans.R.id.vh_record_video_item_pic);
        titleView = itemView.findViewById(com.ralrarix.motorfans.R.id.vh_record_video_item_tv_title);
        container = itemView.findViewById(com.ralrarix.motorfans.R.id.vh_record_video_item_container);
        durationView = itemView.findViewById(com.ralrarix.motorfans.R.id.vh_record_video_item_duration);
    }
}
