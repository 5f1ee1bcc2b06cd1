/*
 * Renders one ConfigItemVO2 as two text views, a name and a value, inflated from
 * app_vh_summary_sub. Creator builds these holders and passes the same interact to each one.
 */
package com.ralrarix.motorfans.modules.carbarn.config.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class SummarySubVH2 extends AbsViewHolder2<ConfigItemVO2> {
    public TextView nameView;
    public TextView valueView;
    public ConfigItemVO2 item;
    public final ItemInteract interact;

    public interface ItemInteract {
    }

    @Override
    public void bindViews() {
        super.bindViews();
        // setData writes to both views with no check, so bindViews must find them before any
        // binding happens.
        nameView = itemView.findViewById(R.id.vh_name);
        valueView = itemView.findViewById(R.id.vh_value);
    }

    public SummarySubVH2(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;
    }

    @Override
    public void setData(ConfigItemVO2 instance) {
        // The item is kept on the holder, so the last bound instance stays reachable after
        // binding.
        this.item = instance;
        nameView.setText(item.getName());
        // Both texts come straight from the item, so a rebind replaces what the previous item
        // showed.
        valueView.setText(this.item.getValue());
    }

    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }


        @Override
        public AbsViewHolder2<ConfigItemVO2> createViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.app_vh_summary_sub, parent, false);
            // Every holder from one creator shares its interact, and that interact is null when
            // SummaryVH2 builds the creator.
            return new SummarySubVH2(view, this.interact);
        }
    }
}
