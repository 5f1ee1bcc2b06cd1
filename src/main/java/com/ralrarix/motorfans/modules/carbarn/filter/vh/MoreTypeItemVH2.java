/*
 * Shows an icon-and-name cell for IdConditionVO2 items. It works like MoreTypeItemVH but has no
 * child arrow and passes a third callback argument. The icon comes from CarFilterTypeHelper's
 * selected or normal map by condition id. A tap on the container passes the adapter position, the
 * toggled selected state and conditionVo.getRealData() to ItemInteract, so the listener receives
 * the underlying popup item. Creator and Creator2 differ only in the layout they inflate.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.vh;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.modules.carbarn.helper.CarFilterTypeHelper;
import com.ralrarix.motorfans.modules.carbarn.pick.popup.PopupFilterRbItemVO;
import com.ralrarix.motorfans.modules.carbarn.pick.vo.IdConditionVO2;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class MoreTypeItemVH2 extends AbsViewHolder2<IdConditionVO2> {

    public interface ItemInteract {
        /**
         * data is the item behind the tapped cell, as returned by getRealData, so a listener need
         * not look it up by position.
         */
        void onSelectedChanged(int position, boolean selected, PopupFilterRbItemVO data);
    }

    public ItemInteract interact;

    public MoreTypeItemVH2(@NonNull View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;

        container.setOnClickListener(v -> {
            // Taps that come before the first setData are dropped.
            if (null == conditionVo) {
                return;
            }

            if (null != this.interact) {
                // getAdapterPosition returns -1 for a holder that is no longer bound to the
                // adapter.
                this.interact.onSelectedChanged(getAdapterPosition(), !conditionVo.hasSelected(), conditionVo.getRealData());
            }
        });

    }

    @Override
    public void setData(IdConditionVO2 data) {
        // Logs every bind at error level with the display text and the selected flag.
        Log.e("xxxx", "popup item:" + data.getDisplayText() + ";  sel" + data.hasSelected());
        this.conditionVo = data;
        nameView.setText(data.getDisplayText());

        if (data.hasSelected()) {
            // Without a map entry for the id, the icon is left as it was, from an earlier bind or
            // from the layout.
            Integer integer = CarFilterTypeHelper.INSTANCE.getSelectMap().get(data.getId());
            if (null != integer)
                iconView.setImageResource(integer);
        } else {
            Integer integer1 = CarFilterTypeHelper.INSTANCE.getNormalMap().get(data.getId());
            if (null != integer1)
                iconView.setImageResource(integer1);
        }
    }

    /**
     * The last bound item; the click listener reads its selected flag and its real data.
     */
    public IdConditionVO2 conditionVo;

    public TextView nameView;
    public RelativeLayout container;
    public ImageView iconView;

    @Override
    public void bindViews() {
        super.bindViews();
        // Both layouts used by the creators must contain these three ids, because the constructor
        // uses container right after super.
        container = itemView.findViewById(R.id.item_filter_type_container);
        nameView = itemView.findViewById(R.id.type_item_name);
        iconView = itemView.findViewById(R.id.item_filter_type_iv);

    }

    public static final class Creator extends ViewHolderCreator {
        public ItemInteract interact;

        @Override
        public AbsViewHolder2<IdConditionVO2> createViewHolder(ViewGroup parent) {
            // Inflated against the parent without attaching, so the layout's root params apply.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_more_filter_type_item, parent, false);
            return new MoreTypeItemVH2(itemView, interact);
        }

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }
    }


    /**
     * Builds the same holder from app_vh_more_filter_type_item2, which must hold the same three
     * view ids that bindViews looks up.
     */
    public static final class Creator2 extends ViewHolderCreator {
        public ItemInteract interact;

        @Override
        public AbsViewHolder2<IdConditionVO2> createViewHolder(ViewGroup parent) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_more_filter_type_item2, parent, false);
            return new MoreTypeItemVH2(itemView, interact);
        }

        public Creator2(ItemInteract interact) {
            this.interact = interact;
        }
    }
}
