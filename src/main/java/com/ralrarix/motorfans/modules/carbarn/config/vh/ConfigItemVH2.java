/*
 * Binds one name/value configuration row to two text views. Creator and Creator2 build the same
 * holder from two different layouts, so both layouts need the tv_name and tv_value ids. setData
 * turns escaped line breaks in the value into real ones.
 */
package com.ralrarix.motorfans.modules.carbarn.config.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class ConfigItemVH2 extends AbsViewHolder2<ConfigItemVO2> {
    /**
     * Stored, though the callback interface declares no methods.
     */
    public final ItemInteract interact;

    public ConfigItemVH2(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;
    }

    public TextView nameView;
    public TextView valueView;
    public ConfigItemVO2 data;

    @Override
    public void bindViews() {
        super.bindViews();
        nameView = itemView.findViewById(R.id.tv_name);
        valueView = itemView.findViewById(R.id.tv_value);
    }

    @Override
    public void setData(ConfigItemVO2 data) {
        this.data = data;
        nameView.setText(data.getName());
        // getValue already maps a value of 0 to a dash.
        String value = data.getValue();
        // Turns the two-character sequence backslash-n into a newline, so a value like ABS\nCBS
        // shows on two lines.
        value = value.replace("\\n", "\n");
        valueView.setText(value);
    }

    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<ConfigItemVO2> createViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_config_item, parent, false);
            return new ConfigItemVH2(view, interact);
        }
    }

    public static final class Creator2 extends ViewHolderCreator {
        public final ItemInteract interact;

        public Creator2(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<ConfigItemVO2> createViewHolder(ViewGroup parent) {
            // Only the layout differs from Creator; the callback and the binding are the same.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_config_item2, parent, false);
            return new ConfigItemVH2(view, interact);
        }
    }

    public interface ItemInteract {

    }

}
