/*
 * Row view holder for the action sheet: binds a SheetActionVO2 to a button showing its label and
 * colour, and reports button taps with the row position and the bound action to an ItemInteract.
 * Creator inflates the row layout for the adapter.
 */
package com.ralrarix.motorfans.ui.actionsheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.ui.R;
import com.ralrarix.motorfans.ui.databinding.AppVhSheetActionBinding;

import osp.leobert.android.pandora.rv.ViewHolderCreator;
import osp.leobert.android.tracker.LayoutInflaterWrapper;

public class SheetActionVH2 extends DataBindingViewHolder<SheetActionVO2, AppVhSheetActionBinding> {
    private SheetActionVO2 currentAction;
    private final ItemInteract interact;

    public SheetActionVH2(AppVhSheetActionBinding viewDataBinding, ItemInteract interact) {
        super(viewDataBinding);
        this.interact = interact;

        this.viewDataBinding.vhSheetActionBtn.setOnClickListener(this::onActionClick);
    }

    /**
     * getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the holder is being removed,
     * and currentAction is null until setData runs; both are passed on unchanged.
     */
    private void onActionClick(View view) {
        if (null != interact)
            interact.onActionTriggered(getAdapterPosition(), currentAction);
    }

    @Override
    public void setData(SheetActionVO2 data) {
        this.currentAction = data;
        viewDataBinding.vhSheetActionBtn.setText(data.getAction());
        // textColor() is a colour resource id, resolved against the holder's context.
        viewDataBinding.vhSheetActionBtn.setTextColor(getContext().getResources().getColor(this.currentAction.textColor()));
    }

    public interface ItemInteract {
        void onActionTriggered(int index, SheetActionVO2 action);
    }

    public final static class Creator extends ViewHolderCreator {
        private final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<SheetActionVO2> createViewHolder(ViewGroup parent) {
            // Inflated with the parent for layout params but not attached; RecyclerView attaches
            // the row itself.
            AppVhSheetActionBinding binding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.getContext()), R.layout.app_vh_sheet_action, parent, false);
            return new SheetActionVH2(binding, interact);
        }
    }
}
