/*
 * Shows the appearance column: the group name, five size values drawn onto a custom logo view, and
 * a lazily loaded vehicle image. Creator inflates the appearance layout and passes along a
 * callback interface that declares no methods.
 */
package com.ralrarix.motorfans.modules.carbarn.config.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.ui.widget.MotorFuckTextImageView;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class AppearanceVH2 extends AbsViewHolder2<AppearanceVO2> {

    public TextView nameView;
    public MotorFuckTextImageView logoView;

    public final ItemInteract interact;

    public AppearanceVH2(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;
    }

    @Override
    public void bindViews() {
        super.bindViews();
        nameView = itemView.findViewById(R.id.vh_name);
        logoView = itemView.findViewById(R.id.vh_logo);
    }

    public AppearanceVO2 data;

    @Override
    public void setData(AppearanceVO2 data) {
        this.data = data;
        nameView.setText(data.getGroupName());

        // Arguments go in the order seat height, length, height, width, ground clearance; each is
        // an empty string when its attribute is missing.
        logoView.setValue(this.data.getSeatHeight(),
                this.data.getMotorLength(),
                this.data.getMotorHeight(),
                this.data.getMotorWidth(),
                this.data.getGroundSpacing());

        // The URL is an empty string when the column has no usable image data.
        ImageLoader.Factory.with(logoView).lazy( logoView, this.data.getNetImage());
    }


    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<AppearanceVO2> createViewHolder(ViewGroup parent) {
            // The inflated layout must hold the vh_name and vh_logo ids that bindViews looks up.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_appearance, parent, false);
            return new AppearanceVH2(view, interact);
        }
    }

    public interface ItemInteract{

    }
}
