/*
 * Binds one ColorConditionVO2 to a color tile in a RecyclerView list: its name, a background and
 * text color chosen from its editable, selected and dark-style flags, and either a fixed
 * all-colors image or a pie of its colors. Clicking an editable tile marks the item selected, sets
 * the selected background at once and passes the item to the ItemInteract given through one of two
 * creators, which differ only in the layout they inflate.
 */
package com.ralrarix.motorfans.modules.carbarn.color;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;

import java.util.ArrayList;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class ColorConditionVH2 extends AbsViewHolder2<ColorConditionVO2> {

    public MotorColorPieView pieView;

    public TextView nameText;

    public View container;

    public ImageView colorImage;

    public final ItemInteract interact;
    /**
     * The item last passed to setData; the click listener reads it, so each rebind must replace
     * it.
     */
    public ColorConditionVO2 currentData;

    public ColorConditionVH2(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;
        // Relies on container having been found by bindViews before this line runs, since it is
        // dereferenced right after super.
        container.setOnClickListener(v -> {
            // Clicks before the first setData have no item to act on.
            if (null == currentData) {
                return;
            }

            // Non-editable tiles ignore clicks, matching the grey look setData gives them.
            if (!currentData.canEdit()) {
                return;
            }

            container.setBackgroundResource(R.drawable.bg_ecfff8_stroke_1px_4cf0b6_radius_4dp);
            // This click only sets this item's flag; it does not clear the selected flag of any
            // other item.
            currentData.setSelected(true);
            if (null != interact) {
                interact.select(currentData);
            }
        });
    }

    @Override
    public void bindViews() {
        super.bindViews();
        colorImage = itemView.findViewById(R.id.vh_color_condition_img);
        nameText = itemView.findViewById(R.id.vh_color_condition_name);
        container = itemView.findViewById(R.id.vh_color_container);
        pieView = itemView.findViewById(R.id.vh_color_condition_pieview);
    }

    @Override
    public void setData(ColorConditionVO2 data) {
        currentData = data;
        // Editable items get one of four styles from the selected and dark-style flags;
        // non-editable items get a single grey style whatever their other flags.
        if (data.canEdit()) {
            if (data.isSelected()) {
                if (data.isDakStyle()) {
                    nameText.setTextColor(getContext().getResources().getColor(com.zennerel.emotofine.R.color.cffffff));
                    container.setBackgroundResource(R.drawable.bg_fff3f0_stroke_1px_ff5924_radius_4dp_dark);
                } else {
                    nameText.setTextColor(getContext().getResources().getColor(com.zennerel.emotofine.R.color.c111111_C7C9D0));
                    container.setBackgroundResource(R.drawable.bg_ecfff8_stroke_1px_4cf0b6_radius_4dp);
                }
            } else {
                if (data.isDakStyle()) {
                    nameText.setTextColor(getContext().getResources().getColor(com.zennerel.emotofine.R.color.cffffff));
                    container.setBackgroundResource(R.drawable.bg_f8f9fb_radius_4_dark);
                } else {
                    nameText.setTextColor(getContext().getResources().getColor(com.zennerel.emotofine.R.color.c111111_C7C9D0));
                    container.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_f8f9fb_radius_4);
                }

            }
        } else {
            container.setBackgroundResource(R.drawable.bg_fbfcfd_radius_4);
            nameText.setTextColor(Color.parseColor("#B4B4B5"));
        }
        nameText.setText(data.name());
        // The all-colors entry shows a fixed image instead of a pie.
        if (data.isAll()) {
            colorImage.setVisibility(View.VISIBLE);
            pieView.setVisibility(View.GONE);
            colorImage.setImageResource(com.zennerel.emotofine.R.drawable.aii_color);
        } else {
            // getImgList supplies the slices, and the pie view gives the first three of them equal
            // shares of the circle.
            ArrayList<PieData> pieData = data.content().getImgList();
            ColorDrawable colorDrawable = new ColorDrawable(data.color());
            colorImage.setVisibility(View.GONE);
            pieView.setVisibility(View.VISIBLE);
            colorImage.setImageDrawable(colorDrawable);
            pieView.setData(pieData);
        }
    }

    /**
     * Receives the item after its selected flag has been set to true.
     */
    public interface ItemInteract {
        void select(ColorConditionVO2 data);
    }

    /**
     * Creator and Creator2 build the same holder with the shared interact and differ only in the
     * inflated layout.
     */
    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2 createViewHolder(ViewGroup parent) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.app_vh_color_condition, parent, false);
            return new ColorConditionVH2(itemView, interact);
        }
    }

    public static final class Creator2 extends ViewHolderCreator {
        public final ItemInteract interact;

        public Creator2(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2 createViewHolder(ViewGroup parent) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.app_vh_color_condition_60, parent, false);
            return new ColorConditionVH2(itemView, interact);
        }
    }
}
