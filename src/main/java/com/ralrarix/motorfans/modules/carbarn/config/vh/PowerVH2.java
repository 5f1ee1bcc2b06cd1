/*
 * Power column holder that reuses the column card and inflates the app_vh_wheel layout, so that
 * layout must contain the column name, image and details ids the base class binds.
 */
package com.ralrarix.motorfans.modules.carbarn.config.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class PowerVH2 extends AbsColumnVH2<PowerVO2> {
    /**
     * Holds the same callback as the base field, typed as the power-specific interface.
     */
    public final ItemInteract interact2;

    public PowerVH2(View itemView, ItemInteract interact) {
        super(itemView, interact);
        this.interact2 = interact;
    }

    public PowerVO2 powerVO;

    @Override
    public void setData(PowerVO2 data) {
        // The typed copy is stored before the base setData loads the image and rows.
        this.powerVO = data;
        super.setData(data);
    }

    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<PowerVO2> createViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_wheel, parent, false);
            return new PowerVH2(view, interact);
        }
    }

    public interface ItemInteract extends AbsColumnVH2.ItemInteract {
    }
}
