/*
 * Binds a section subtitle row with an optional switch and reports switch changes to an
 * ItemInteract. Whether the switch area can appear is fixed per Creator through displaySwitch, and
 * each bound SubSectionVO decides whether it does. setData detaches the change listener while
 * restoring the switch state.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;

import osp.leobert.android.pandora.rv.ViewHolderCreator;
import osp.leobert.android.vh.reporter.ViewHolder;

@ViewHolder(
        alias = "副标题"
        ,usage = "CarBarn_Index *车库-主页*"
        ,version = 2
)
public class SubSectionVH extends AbsViewHolder2<SubSectionVO> {
    private SubSectionVO data;
    private final ItemInteract interact;
    private final boolean displaySwitch;

    @Override
    public void setData(SubSectionVO data) {
        this.data = data;
        // Title text comes from the VO's alpha field.
        titleView.setText(data.alpha);
        titleView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {

            }
        });
        // The operation area is visible only when both the Creator's displaySwitch and the VO's
        // isDisplaySwitchCheck are true; with displaySwitch false it is hidden for every row.
        rightOperationLayout.setVisibility(this.displaySwitch && this.data.isDisplaySwitchCheck ? View.VISIBLE : View.GONE);
        // setChecked fires the listener set in the constructor whenever the state changes, so the
        // listener is detached while a row is bound.
        switchView.setOnCheckedChangeListener(null);
        switchView.setChecked(data.isSwitchCheck);
        switchView.setOnCheckedChangeListener((buttonView, checked) -> notifySwitchCheck(interact, buttonView, checked));
    }

    public SubSectionVH(View itemView, ItemInteract interact, boolean displaySwitch) {
        super(itemView);
        this.interact = interact;
        this.displaySwitch = displaySwitch;
        // switchView is used right after super(itemView), so bindViews must already have set it
        // during the superclass constructor.
        switchView.setOnCheckedChangeListener((buttonView, checked) -> notifySwitchCheck(interact, buttonView, checked));
    }

    @Override
    public void bindViews() {
        super.bindViews();
        titleView = itemView.findViewById(R.id.tv_section);
        rightOperationLayout = itemView.findViewById(R.id.rl_right_operation);
        switchView = itemView.findViewById(R.id.vStickHeaderSwitch);
    }

    /**
     * Shared by the listeners from the constructor and from setData. A null interact makes switch
     * changes silent.
     */
    public static void notifySwitchCheck(ItemInteract interact, CompoundButton buttonView, boolean checked) {
        if(null != interact) interact.onSwitchCheck(checked);
    }

    public interface ItemInteract {
        void onSwitchCheck(boolean check);
    }

    public static final class Creator extends ViewHolderCreator {
        private final ItemInteract interact;
        private final boolean displaySwitch;

        /**
         * The same displaySwitch value goes to every holder this Creator builds.
         */
        public Creator(ItemInteract interact, boolean displaySwitch) {
            this.interact = interact;
            this.displaySwitch = displaySwitch;
        }

        @Override
        public AbsViewHolder2<SubSectionVO> createViewHolder(ViewGroup parent) {
            View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_carpot_sub_section, parent, false);
            return new SubSectionVH(rootView, interact, displaySwitch);
        }
    }

    /**
     * Set in bindViews. None of these fields has an initializer, so values assigned during the
     * superclass constructor are not reset afterwards.
     */
    private TextView titleView;
    private RelativeLayout rightOperationLayout;
    private SwitchCompat switchView;
}
