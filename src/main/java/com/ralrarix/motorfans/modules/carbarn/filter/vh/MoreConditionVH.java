/*
 * Shows one chosen filter condition as a chip and passes a tap on its close button to the owner's
 * ItemInteract, with the chip's adapter position and its condition. The holder changes no data
 * itself; the owner does any removal. Creator and Creator2 inflate the same layout and pass the
 * same callback, so either one yields an identical holder.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.ConditionVO;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

/**
 * A chip for one chosen filter condition; its close button asks the owner to remove it.
 * Creator and Creator2 build the same chip for the filter pages and the rental list.
 */
public class MoreConditionVH extends AbsViewHolder2<ConditionVO> {
    public TextView contentView;
    public ImageView closeView;
    /**
     * May be null, in which case the close button does nothing.
     */
    public final ItemInteract itemInteract;
    /**
     * Null until the first setData; the click guard skips the callback until then.
     */
    public ConditionVO condition;

    public MoreConditionVH(View itemView, ItemInteract itemInteract) {
        super(itemView);
        this.itemInteract = itemInteract;
    }

    @Override
    public void bindViews() {
        super.bindViews();
        contentView = itemView.findViewById(R.id.tv_content);
        closeView = itemView.findViewById(R.id.id_close);
    }

    @Override
    public void setData(ConditionVO data) {
        this.condition = data;
        // Endurance-group conditions get a fixed prefix before their text; every other group shows
        // getDisplayText() as it is.
        if (data.getGroupIndex() == BaseCondition.GroupIndex.ENDURANCE) {
            contentView.setText("续航" + data.getDisplayText());
        } else {
            contentView.setText(data.getDisplayText());
        }
        // Reads condition and the position at click time, so it acts on the latest bound item.
        closeView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (null == itemInteract || null == condition) {
                    return;
                }
                // The position is whatever RecyclerView reports at tap time and is passed on
                // unchecked, so the owner must cope with NO_POSITION (-1) for a chip that is
                // already being removed.
                itemInteract.deleteCondition(getAdapterPosition(), condition);
            }
        });
    }

    public interface ItemInteract {
        /**
         * Called on each close tap once a condition is bound, with the chip's adapter position and
         * its bound condition.
         */
        void deleteCondition(int adapterPosition, ConditionVO data);
    }

    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract itemInteract;

        public Creator(ItemInteract itemInteract) {
            this.itemInteract = itemInteract;
        }

        @Override
        public AbsViewHolder2<ConditionVO> createViewHolder(ViewGroup parent) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.app_vh_condition, parent, false);
            return new MoreConditionVH(itemView, itemInteract);
        }
    }

    public static final class Creator2 extends ViewHolderCreator {
        public final ItemInteract itemInteract;

        public Creator2(ItemInteract itemInteract) {
            this.itemInteract = itemInteract;
        }

        @Override
        public AbsViewHolder2<ConditionVO> createViewHolder(ViewGroup parent) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.app_vh_condition, parent, false);
            return new MoreConditionVH(itemView, itemInteract);
        }
    }
}
