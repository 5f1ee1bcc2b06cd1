/*
 * Binds one timeline row in the new-motorcycle list, showing its month-day label and a connector
 * line above it. The two creators inflate different layouts into the same holder class. Because
 * the second layout may lack the connector view, setData treats it as optional. setData needs
 * bindViews to have run first, because it uses timeView.
 */
package com.ralrarix.motorfans.modules.carbarn.neo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;

import osp.leobert.android.pandora.rv.ViewHolderCreator;
import osp.leobert.android.vh.reporter.ViewHolder;

@ViewHolder(alias = "新车-时间轴", pic = {}, usage = "CarBarn_Neo_Motor *新车*",version = 2)
public class NeoMotorTimeLineVH2 extends AbsViewHolder2<NeoMotorTimeLineVO2> {

    private TextView timeView;

    private final ItemInteract interact;

    // Can be null because findViewById returns null when the inflated layout lacks vTopLineView.
    @Nullable
    private View topLineView;

    private NeoMotorTimeLineVO2 timeLineVO;

    public NeoMotorTimeLineVH2(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;
    }

    @Override
    public void bindViews() {
        super.bindViews();
        timeView = itemView.findViewById(R.id.vh_timeline_tv_time);
        topLineView = itemView.findViewById(R.id.vTopLineView);
    }

    @Override
    public void setData(NeoMotorTimeLineVO2 data) {
        timeLineVO = data;
        timeView.setText(data.getMonthDay());

        // Skipped when the layout has no connector, so both layouts work with one holder.
        if (null != topLineView) {
            // Hides the connector on the first row so nothing hangs above it: index 0 gives GONE,
            // and index 3 gives VISIBLE.
            topLineView.setVisibility(data.getIndex() == 0 ? View.GONE : View.VISIBLE);
        }
    }

      public interface ItemInteract {
    }

    public static final class Creator extends ViewHolderCreator{

        private final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<NeoMotorTimeLineVO2> createViewHolder(ViewGroup parent) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_neo_motor_timeline, parent, false);
            return new NeoMotorTimeLineVH2(itemView, interact);
        }
    }

    // Same as Creator except for the layout it inflates.
    public static final class Creator2 extends ViewHolderCreator{

        private final ItemInteract interact;

        public Creator2(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<NeoMotorTimeLineVO2> createViewHolder(ViewGroup parent) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_neo_motor_timeline2, parent, false);
            return new NeoMotorTimeLineVH2(itemView, interact);
        }
    }
}
