/*
 * Shows one IdCondition cell as an icon and a name, with an arrow beside the name when the
 * condition has child conditions. The icon comes from one of two CarFilterTypeHelper maps keyed by
 * the condition id: the selected map or the normal map, picked by the selected flag. Tapping the
 * container reports the adapter position and the toggled state to ItemInteract. The holder redraws
 * only when setData is called again.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.vh;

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
import com.ralrarix.motorfans.modules.carbarn.pick.vo.IdConditionVo;
import com.ralrarix.motorfans.util.Check;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class MoreTypeItemVH extends AbsViewHolder2<IdConditionVo> {

    public interface ItemInteract {
        void onSelectedChanged(int position, boolean selected);
    }

    public ItemInteract interact;

    public MoreTypeItemVH(@NonNull View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;

        container.setOnClickListener(v -> {
            if (null != this.interact) {
                // Uses getAbsoluteAdapterPosition, the position in the whole adapter, and negates
                // the last bound selected flag. conditionVo must be set by setData before a tap.
                this.interact.onSelectedChanged(getAbsoluteAdapterPosition(), !conditionVo.hasSelected());
            }
        });

    }

    @Override
    public void setData(IdConditionVo data) {
        this.conditionVo = data;
        nameView.setText(data.getDisplayText());

        if (data.hasSelected()) {
            // When the map has no entry for the id, the image view is left untouched and keeps the
            // drawable it last had.
            Integer integer = CarFilterTypeHelper.INSTANCE.getSelectMap().get(data.getId());
            if (null != integer)
                iconView.setImageResource(integer);
        } else {
            Integer integer1 = CarFilterTypeHelper.INSTANCE.getNormalMap().get(data.getId());
            if (null != integer1)
                iconView.setImageResource(integer1);
        }

        // A null child list and an empty one both count as having no children, and both clear
        // every compound drawable. Otherwise only the right-side arrow is set.
        boolean hasSon = !Check.isListNullOrEmpty(data.sonList());
        if (!hasSon) {
            nameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            nameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.carport_filter_more_black, 0);
        }
    }

    /**
     * The last bound item; the click listener reads its selected flag.
     */
    public IdConditionVo conditionVo;

    public TextView nameView;
    public RelativeLayout container;
    public ImageView iconView;

    @Override
    public void bindViews() {
        super.bindViews();
        // All three ids must exist in app_vh_more_filter_type_item, because the constructor uses
        // container right after super.
        container = itemView.findViewById(R.id.item_filter_type_container);
        nameView = itemView.findViewById(R.id.type_item_name);
        iconView = itemView.findViewById(R.id.item_filter_type_iv);

    }

    public static final class Creator extends ViewHolderCreator {
        public ItemInteract interact;

        @Override
        public AbsViewHolder2<IdConditionVo> createViewHolder(ViewGroup parent) {
            // Inflated with no parent, so the layout's root params are not applied here.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_more_filter_type_item, null);
            return new MoreTypeItemVH(itemView, interact);
        }

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }
    }
}
