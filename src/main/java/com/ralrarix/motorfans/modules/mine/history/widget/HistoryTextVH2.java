/*
 * Renders one text-only history entry in a recycler list and turns taps into either navigation or
 * a selection change. The constructor looks up the views and wires both click listeners once.
 * setData stores the item, shows its title and shows or hides the checkbox area by the item's
 * select mode. Taps read the stored item, so a tap before the first setData does nothing.
 * Selection state lives on the item itself; it is mirrored on the checkbox and reported to the
 * ItemInteract callbacks.
 */
package com.ralrarix.motorfans.modules.mine.history.widget;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.databinding.AppVhHistoryTextBinding;
import com.ralrarix.motorfans.modules.global.vh.timeline.TimeLineDecor;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class HistoryTextVH2 extends HistoryItemVH2 {

    /**
     * Callback that receives navigation requests and selection additions or removals; the same
     * object is also passed to the superclass.
     */
    @NonNull public final HistoryItemVH2.ItemInteract interact;

    public TextView titleView;
    public ViewGroup checkContainer;
    public CheckBox checkBox;

    /**
     * Last bound item; it stays null until setData runs, which is why both click handlers check it
     * first.
     */
    public @Nullable
    HistoryItemVO2 item;

    @Override
    public void setData(HistoryItemVO2 item) {
        this.item = item;

        // TextUtils.isEmpty treats null as empty, so both a null and an empty title are shown as
        // "...".
        titleView.setText(TextUtils.isEmpty(item.title()) ? "..." : item.title());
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
            // attachToRoot is false so the RecyclerView adds the inflated view itself.
            AppVhHistoryTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.app_vh_history_text, parent, false);
            return new HistoryTextVH2(binding.getRoot(), interact, decor);
        }
    }

    public HistoryTextVH2(View itemView, @NonNull ItemInteract interact, TimeLineDecor decor) {
        super(itemView, interact);
        this.interact = interact;

        titleView = itemView.findViewById(R.id.vh_record_text_item_tv_title);
        checkContainer = itemView.findViewById(R.id.vh_cb_fl);
        checkBox = itemView.findViewById(R.id.vh_history_cb);

        // The checkbox uses the same toggle as a row tap in select mode, so the item flag, the box
        // and the callbacks stay in step.
        checkBox.setOnClickListener(v -> toggleSelection());

        itemView.setOnClickListener(this::onItemClick);
    }

    /**
     * 响应item点击事件
     */
    private void onItemClick(View view) {
        if (item == null) return;

        // In select mode a row tap only toggles selection and never navigates.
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

        // The item flag flips first, then the box, then the callback is told; e.g. a selected item
        // becomes unselected, its box is unchecked and it goes to removeSelected.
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
}
