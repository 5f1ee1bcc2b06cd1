/*
 * Shows a popup of displacement ranges as a single-selection list and reports each pick. initView
 * builds the DisplacementFilterDataSet, maps DisplacementItemVOImpl rows to PopupFilterRbItemVH,
 * and sets up the adapter, divider and layout manager. It reads recyclerView, so bindView must
 * have found the list first. A row tap comes back through notifySelected, which updates the
 * selection in dataSet and then forwards the range to the listener, if one is set.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.popup;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.framework.BasePopupWindow;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter;
import com.ralrarix.motorfans.modules.global.Divider;

public class DisplacementFilterPopupWindow extends BasePopupWindow {
    public RecyclerView recyclerView;
    public DisplacementFilterDataSet dataSet;
    public LinearLayoutManager layoutManager;
    public OnDisplacementFilterSelectedListener listener;

    public DisplacementFilterPopupWindow(Context context) {
        super(context, null, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public int setContentViewId() {
        return R.layout.app_view_motor_filter_popup;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        dataSet = new DisplacementFilterDataSet();
        // Every row's tap is routed to notifySelected. A row reports hasSelected as the opposite
        // of its current state, so tapping an already selected row clears all rows.
        dataSet.registerDVRelation(DisplacementItemVOImpl.class, new PopupFilterRbItemVH.Creator(this::notifySelected));

        recyclerView.setAdapter(new RvAdapter<>(dataSet));

        layoutManager = new LinearLayoutManager(getContext());

        recyclerView.addItemDecoration(Divider.generalRvDividerM14(getContext(), 1, DisplacementFilterPopupWindow::shouldSkipDivider));

        recyclerView.setLayoutManager(layoutManager);
    }

    private static boolean shouldSkipDivider(int position) {
        return false;
    }

    @Override
    public void bindView() {
        super.bindView();
        recyclerView = contentView.findViewById(R.id.motor_filter_popup_rv);
    }

    @Override
    public void initListener() {

    }

    /**
     * The selection is updated before the listener runs, so the listener sees the new state. For
     * example, tapping an unselected row at position 2 calls select(2), then passes that row's min
     * and max with hasSelected true.
     */
    private void notifySelected(int adapterPosition, String min, String max, boolean hasSelected, CharSequence displayInfo) {
        if (hasSelected) {
            dataSet.select(adapterPosition);
        } else {
            dataSet.unSelectAll();
        }

        if (null != listener) {
            listener.onDisplacementFilterSelected(DisplacementFilterPopupWindow.this, min, max, hasSelected, displayInfo);
        }

    }

    /**
     * Clears every selection without calling the listener. It needs initView to have created
     * dataSet first.
     */
    public void resetSelect() {
        getDataSet().unSelectAll();
    }


    public DisplacementFilterDataSet getDataSet() {
        return dataSet;
    }

    public void setOnDisplacementFilterSelectedListener(OnDisplacementFilterSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnDisplacementFilterSelectedListener {
        void onDisplacementFilterSelected(PopupWindow popupWindow, String min, String max, boolean hasSelected, CharSequence displayInfo);
    }
}
