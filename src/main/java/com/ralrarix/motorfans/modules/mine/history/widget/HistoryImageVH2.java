/*
 * Shows one image entry of the history list and handles its selection. Creator inflates the image
 * row layout and wraps its root; bindViews looks up the views, and setData fills the first image,
 * title, image-count badge and select-mode checkbox from the bound item. A checkbox click always
 * toggles selection, while a row click toggles it in select mode and otherwise asks ItemInteract
 * to open the item. Selection lives on the item, is mirrored to the checkbox and reported through
 * addSelected or removeSelected.
 */
package com.ralrarix.motorfans.modules.mine.history.widget;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.config.GlideUrlFactory;
import com.ralrarix.motorfans.databinding.AppVhHistoryImageBinding;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.ralrarix.motorfans.modules.global.vh.timeline.TimeLineDecor;
import com.zennerel.emotofine.R;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class HistoryImageVH2 extends HistoryItemVH2 {

    private final ItemInteract interact;
    /**
     * Assigned only by setData, so it is null before the first bind; the click handlers return
     * early in that case.
     */
    private HistoryItemVO2 item;

    private final TimeLineDecor timeLineDecor;

    public HistoryImageVH2(View itemView, ItemInteract interact, TimeLineDecor timeLineDecor) {
        super(itemView, interact);
        this.interact = interact;
        this.timeLineDecor = timeLineDecor;

        // checkBox has no field initializer, so it keeps what bindViews assigned during the
        // superclass constructor; it must be bound by then for this line to work.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSelected();
            }
        });
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == item) return;
                if (item.isOnSelectMode()) {    // 选中模式
                    toggleSelected();
                    return;
                }
                if (null != HistoryImageVH2.this.interact) {
                    HistoryImageVH2.this.interact.navigate2Target(item);
                }
            }
        });
    }

    /**
     * Flips the item's own flag, mirrors it to the checkbox and reports it, e.g. an unselected
     * item becomes selected, checked and passed to addSelected.
     */
    private void toggleSelected() {
        if (null == item) return;
        if (item.hasSelected()) {  // 已经选中
            item.setSelected(false);
            checkBox.setChecked(false);
            if (null != HistoryImageVH2.this.interact) {
                if (null != item)
                    HistoryImageVH2.this.interact.removeSelected(item);
            }
        } else {
            item.setSelected(true);
            checkBox.setChecked(true);
            if (null != HistoryImageVH2.this.interact) {
                if (null != item)
                    HistoryImageVH2.this.interact.addSelected(item);
            }
        }
    }

    ImageView picture;
    TextView titleView;

    ViewGroup countLayout;
    TextView countView;

    ViewGroup checkLayout;
    CheckBox checkBox;

    @Override
    public void bindViews() {
        super.bindViews();
        picture = (ImageView) itemView.findViewById(com.ralrarix.motorfans.R.id.vh_record_image_item_pic);
        titleView = (TextView) itemView.findViewById(com.ralrarix.motorfans.R.id.vh_record_image_item_tv_title);

        countLayout = (ViewGroup) itemView.findViewById(com.ralrarix.motorfans.R.id.vh_pic_sub_item_ll);
        countView = (TextView) itemView.findViewById(com.ralrarix.motorfans.R.id.vo_pic_sub_item_num);
        checkLayout = (ViewGroup) itemView.findViewById(com.ralrarix.motorfans.R.id.vh_cb_fl);
        checkBox = (CheckBox) itemView.findViewById(com.ralrarix.motorfans.R.id.vh_history_cb);
    }

    @Override
    public void setData(HistoryItemVO2 item) {
        this.item = item;

        // The first image URL goes through the webp helper and is center-cropped with 6 dp rounded
        // corners; one drawable serves as placeholder, fallback and error image.
        ImageLoader.Factory.with(picture)
                .custom(picture)
                .load(GlideUrlFactory.webp(item.firstImageUrl()))
                .placeholder(R.drawable.colorCommentBg)
                .fallback(R.drawable.colorCommentBg)
                .error(R.drawable.colorCommentBg)
                .transforms(new CenterCrop(), new RoundedCorners(UiViewBindingKt.getDp(6)))
                .into(picture);

        String s = item.title();
        // TextUtils.isEmpty also covers null, so a missing or empty title shows three dots.
        if (TextUtils.isEmpty(s)) s = "...";

        titleView.setText(s);

        // 子item数量
        int cnt = item.imageCount();
        // Only counts above one show the badge, e.g. 3 shows the text 3 while 1 or 0 hides it;
        // bringToFront raises the badge above its siblings.
        if (cnt > 1) {
            countLayout.setVisibility(View.VISIBLE);
            countView.setText(String.valueOf(cnt));
            countLayout.bringToFront();
        } else {
            countLayout.setVisibility(View.GONE);
        }

        // checkbox
        if (item.isOnSelectMode()) {
            checkBox.setVisibility(View.VISIBLE);
            checkLayout.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
            checkLayout.setVisibility(View.GONE);
        }
        // Set on every bind because holders are reused for other items; setChecked does not fire
        // the click listener, so this never toggles selection.
        checkBox.setChecked(item.hasSelected());
    }

    /**
     * Holds the interact and decor handed to each holder it creates.
     */
    public static final class Creator extends ViewHolderCreator {
        private final ItemInteract interact;
        private final TimeLineDecor timeLineDecor;

        public Creator(ItemInteract interact, TimeLineDecor timeLineDecor) {
            this.interact = interact;
            this.timeLineDecor = timeLineDecor;
        }

        @Override
        public AbsViewHolder2<HistoryItemVO2> createViewHolder(ViewGroup parent) {
            // attachToParent is false because the list attaches the row itself; only the binding
            // root is kept, and views are found by id in bindViews.
            AppVhHistoryImageBinding selfBinding =
                    DataBindingUtil.inflate(
                            LayoutInflater.from(parent.getContext()),
                            com.ralrarix.motorfans.R.layout.app_vh_history_image,
                            parent,
                            false
                    );
            return new HistoryImageVH2(selfBinding.getRoot(), interact, timeLineDecor);
        }
    }
}
