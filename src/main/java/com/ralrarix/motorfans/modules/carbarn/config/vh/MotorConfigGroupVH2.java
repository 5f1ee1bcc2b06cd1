/*
 * Renders a collapsible configuration group header whose name is tappable. A tap reports the
 * holder's adapter position and current data to the callback. setData shows a tinted down-arrow at
 * the end of the name only while the holder has no adapter position.
 */
package com.ralrarix.motorfans.modules.carbarn.config.vh;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IntRange;

import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.mtvideo.R;

import osp.leobert.android.pandora.rv.ViewHolderCreator;
import osp.leobert.android.vh.reporter.ViewHolder;

@ViewHolder(
        alias = "车库-车辆配置分组",
        usage = "CarBarn_Config *车辆配置*",
        version = 2
)
public class MotorConfigGroupVH2 extends AbsViewHolder2<MotorConfigGroupVO2> {
    public final ItemInteract interact;

    public MotorConfigGroupVH2(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;

        // nameView must already be bound by this point, which requires bindViews to run during
        // super(itemView).
        nameView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback the tap is ignored; the reported position can be -1 when the
                // holder has no adapter position, as the IntRange allows.
                if (null != interact)
                    interact.onColumnRequest(getAdapterPosition(),data);
            }
        });

        collapseIcon = itemView.getResources().getDrawable(com.zennerel.emotofine.R.drawable.icon_page_down_20);
        // The icon is loaded and tinted once per holder and reused on every bind.
        collapseIcon.setTint(getContext().getResources().getColor(R.color.colorTextFirst));
    }

    public MotorConfigGroupVO2 data;

    public TextView nameView;
    public Drawable collapseIcon;

    @Override
    public void bindViews() {
        super.bindViews();
        nameView = itemView.findViewById(com.ralrarix.motorfans.R.id.vh_config_group_tv_name);

    }

    @Override
    public void setData(MotorConfigGroupVO2 data) {
        this.data = data;
        nameView.setText(data.getGroupName());

        // 隐藏状态
        if (getAdapterPosition() == -1){
            nameView.setCompoundDrawablesWithIntrinsicBounds(null, null, collapseIcon, null);
        } else {
            nameView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }


    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<MotorConfigGroupVO2> createViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(com.ralrarix.motorfans.R.layout.app_vh_motor_config_group, parent, false);
            return new MotorConfigGroupVH2(view, interact);
        }
    }

    public interface ItemInteract{

        void onColumnRequest(@IntRange(from = -1L) int position,MotorConfigGroupVO2 data);
    }
}
