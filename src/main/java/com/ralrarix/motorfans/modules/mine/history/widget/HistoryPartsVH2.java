/*
 * Shows one history entry with a picture, title, price line and a count line, and handles its
 * selection. Creator inflates the row layout and wraps its root; bindViews looks up the views, and
 * setData fills them from the bound item and shows the checkbox only in select mode. A checkbox
 * click toggles selection, while a row click toggles it in select mode and otherwise passes the
 * item to ItemInteract for navigation. Selection is kept on the item, mirrored on the checkbox and
 * reported through addSelected or removeSelected.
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

import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.config.GlideUrlFactory;
import com.ralrarix.motorfans.databinding.AppVhHistoryPartsBinding;
import com.ralrarix.motorfans.modules.global.vh.timeline.TimeLineDecor;
import com.zennerel.emotofine.R;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class HistoryPartsVH2 extends HistoryItemVH2 {

    private final ItemInteract interact;
    /**
     * Set only by setData; before the first bind it is null and the click handlers and
     * toggleSelected do nothing.
     */
    private HistoryItemVO2 item;

    private final TimeLineDecor timeLineDecor;

    public HistoryPartsVH2(View itemView, ItemInteract interact, TimeLineDecor timeLineDecor) {
        super(itemView, interact);
        this.interact = interact;
        this.timeLineDecor = timeLineDecor;

        // checkBox must already be bound here; it has no field initializer, so the value bindViews
        // gave it in the superclass constructor is kept.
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
                if (null != HistoryPartsVH2.this.interact) {
                    HistoryPartsVH2.this.interact.navigate2Target(item);
                }
            }
        });
    }

    /**
     * Reverses the item's flag and reports the new state, e.g. a selected item is cleared,
     * unchecked and sent to removeSelected.
     */
    private void toggleSelected() {
        if (null == item) return;
        if (item.hasSelected()) {  // 已经选中
            item.setSelected(false);
            checkBox.setChecked(false);
            if (null != HistoryPartsVH2.this.interact) {
                if (null != item)
                    HistoryPartsVH2.this.interact.removeSelected(item);
            }
        } else {
            item.setSelected(true);
            checkBox.setChecked(true);
            if (null != HistoryPartsVH2.this.interact) {
                if (null != item)
                    HistoryPartsVH2.this.interact.addSelected(item);
            }
        }
    }

    ImageView picture;
    TextView titleView, priceView, priceStrView, conditionView;


    ViewGroup checkLayout;
    CheckBox checkBox;

    @Override
    public void bindViews() {
        super.bindViews();
        picture = (ImageView) itemView.findViewById(com.ralrarix.motorfans.R.id.vh_record_image_item_pic);
        titleView = (TextView) itemView.findViewById(com.ralrarix.motorfans.R.id.tv_title);

        priceView = (TextView) itemView.findViewById(com.ralrarix.motorfans.R.id.tv_price);
        priceStrView = (TextView) itemView.findViewById(com.ralrarix.motorfans.R.id.priceStr);
        checkLayout = (ViewGroup) itemView.findViewById(com.ralrarix.motorfans.R.id.vh_cb_fl);
        checkBox = (CheckBox) itemView.findViewById(com.ralrarix.motorfans.R.id.vh_history_cb);
        conditionView = (TextView) itemView.findViewById(com.ralrarix.motorfans.R.id.conditionStr);
    }

    @Override
    public void setData(HistoryItemVO2 item) {
        this.item = item;

        // The image is loaded as webp with no crop or rounding transforms, and one drawable covers
        // loading, missing URL and error.
        ImageLoader.Factory.with(picture)
                .custom(picture)
                .load(GlideUrlFactory.webp(item.firstImageUrl()))
                .placeholder(R.drawable.colorCommentBg)
                .fallback(R.drawable.colorCommentBg)
                .error(R.drawable.colorCommentBg)
                .into(picture);

        // getDesc supplies the price text; it is converted with toString for the check, so it must
        // not be null.
        priceView.setText(item.getDesc());
        // When the price text contains the no-quote marker the priceStr label is hidden, otherwise
        // it is shown; both branches run so a reused holder never keeps the previous item's
        // visibility.
        if(item.getDesc().toString().contains("暂无报价")){
            priceStrView.setVisibility(View.GONE);
        }else {
            priceStrView.setVisibility(View.VISIBLE);
        }

        // Wraps the child count in fixed text, e.g. a count of 12 gives 共12款符合条件.
        conditionView.setText("共"+item.getChildCnt()+"款符合条件");

        String s = item.title();
        // A null or empty title is replaced by three dots.
        if (TextUtils.isEmpty(s)) s = "...";

        titleView.setText(s);

        // checkbox
        if (item.isOnSelectMode()) {
            checkBox.setVisibility(View.VISIBLE);
            checkLayout.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
            checkLayout.setVisibility(View.GONE);
        }
        // Set on every bind for reused holders; setChecked does not call the click listener, so
        // selection is not toggled here.
        checkBox.setChecked(item.hasSelected());

    }

    public static final class Creator extends ViewHolderCreator {
        private final ItemInteract interact;
        private final TimeLineDecor timeLineDecor;

        public Creator(ItemInteract interact, TimeLineDecor timeLineDecor) {
            this.interact = interact;
            this.timeLineDecor = timeLineDecor;
        }

        @Override
        public AbsViewHolder2<HistoryItemVO2> createViewHolder(ViewGroup parent) {
            // Inflated without attaching to the parent; only the root view is passed on and the
            // views are looked up by id in bindViews.
            AppVhHistoryPartsBinding selfBinding =
                    DataBindingUtil.inflate(
                            LayoutInflater.from(parent.getContext()),
                            com.ralrarix.motorfans.R.layout.app_vh_history_parts,
                            parent,
                            false
                    );
            return new HistoryPartsVH2(selfBinding.getRoot(), interact, timeLineDecor);
        }
    }
}
