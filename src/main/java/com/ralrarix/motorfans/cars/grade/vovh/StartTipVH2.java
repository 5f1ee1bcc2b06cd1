/*
 * Binds a tip row showing the tip text and a divider below it. The divider is hidden only when the
 * item asks to ignore it. Creator inflates the row layout and passes its interact to each holder.
 * The interact interface declares no callbacks.
 */
package com.ralrarix.motorfans.cars.grade.vovh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

/**
 * <p>
 * Description:提示 item
 */
public class StartTipVH2 extends AbsViewHolder2<StartTipVO2> {
    private TextView                    tipView;
    private View                        dividerView;
    private final StartTipVH2.ItemInteract interact;
    private StartTipVO2                    data;

    public interface ItemInteract {

    }

    public StartTipVH2(View itemView, StartTipVH2.ItemInteract interact) {
        super(itemView);
        this.tipView = itemView.findViewById(R.id.tv_tip);
        this.dividerView = itemView.findViewById(R.id.view_line);

        this.interact = interact;
    }

    @Override
    public void setData(StartTipVO2 data) {
        this.data = data;
        tipView.setText(data.getTip());
        // Visibility is set on every bind, so a recycled holder never keeps the divider state of
        // the previous item. For example, a true flag hides the divider and false shows it.
        dividerView.setVisibility(data.isIgnoreDisplayDivider() ? View.GONE : View.VISIBLE);
    }

    public static final class Creator extends ViewHolderCreator {

        public boolean flag;
        private final StartTipVH2.ItemInteract interact;

        public Creator(StartTipVH2.ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<StartTipVO2> createViewHolder(ViewGroup parent) {
            // attachToRoot is false so RecyclerView can attach the inflated row itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_start_tip, parent, false);
            return new StartTipVH2(view, this.interact);
        }
    }

}
