/*
 * Shows the motor types as a four-column grid in a popup and reports selection changes to one
 * listener. bindView must find the RecyclerView before initView gives it a layout and adapter, and
 * initView must create the data set before initData fills it. Selection state lives on the
 * IdCondition rows themselves; each row toggle reaches onItemSelectedChanged, which in
 * single-select mode clears the other chosen types, refreshes the grid and then calls the
 * listener.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.popup;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.framework.BasePopupWindow;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition;
import com.ralrarix.motorfans.modules.global.Divider;

import java.util.ArrayList;
import java.util.List;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

/**
 * Drop-down grid of motor types (车型类别, the "goodType" filter). Tapping a type selects it and
 * reports onSelect; tapping the selected type again reports onCancel. With setSingleSelect(true)
 * selecting a type clears the one selected before.
 *
 * BasePopupWindow builds the views from its constructor, before this class's field initialisers
 * would run, so the fields are assigned in initView and have no initialisers.
 */
public class UsageFilterPopupWin extends BasePopupWindow {

    public interface OnUsageChangedListener {
        /**
         * currSelected is the type cleared to make room for targetSelect; it is null in
         * multi-select mode or when no other type was selected.
         */
        void onSelect(@NonNull PopupWindow window, @Nullable PopupFilterRbItemVO currSelected,
                      @NonNull PopupFilterRbItemVO targetSelect);

        /**
         * Called when a tapped row reports that it is now deselected.
         */
        void onCancel(@NonNull PopupWindow window, @NonNull PopupFilterRbItemVO canceled);
    }

    public RecyclerView recyclerView;
    /**
     * Filled by initData with defaultTypes; its rows carry the selection flags.
     */
    public PandoraRealRvDataSet<DataSet.Data> dataSet;
    /**
     * False until setSingleSelect(true); it is read at each tap, so it can change while the popup
     * is open.
     */
    public boolean singleSelect;
    @Nullable
    public OnUsageChangedListener listener;

    public UsageFilterPopupWin(Context context) {
        super(context, null, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public int setContentViewId() {
        return R.layout.app_view_motor_filter_popup;
    }

    @Override
    public void bindView() {
        super.bindView();
        // Must run before initView, which sets the layout manager and adapter on this view.
        recyclerView = contentView.findViewById(R.id.motor_filter_popup_rv);
    }

    @Override
    public void initView() {
        dataSet = new PandoraRealRvDataSet<>(Pandora.real());
        // Only IdCondition rows get a view holder, and the creator is given onItemSelectedChanged
        // as the callback for each row's toggle.
        dataSet.registerDVRelation(IdCondition.class, new PopupFilterRbItemVH.Creator(this::onItemSelectedChanged));
        RvAdapter2<PandoraRealRvDataSet<DataSet.Data>> adapter = new RvAdapter2<>(dataSet, "UsageFilterPopupWin");
        // Ties the adapter to the real data set, the one that the notifyChanged calls below
        // update.
        Pandora.bind2RecyclerViewAdapter(dataSet.getRealDataSet(), adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // 8dp gaps both ways, using the same four columns as the layout manager above.
        recyclerView.addItemDecoration(Divider.generalGridSpace(4, Utility.dip2px(8f), Utility.dip2px(8f), false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Each popup gets fresh IdCondition objects, so a selection does not carry over from
        // another popup.
        dataSet.setData(defaultTypes());
        dataSet.notifyChanged();
    }

    @Override
    public void initListener() {
    }

    /** The motor types offered, with the ids the carport filter uses. */
    public static List<IdCondition> defaultTypes() {
        List<IdCondition> list = new ArrayList<>();
        // The grid shows types in this list's order, not by id: 踏板 (3) comes first and 弯梁 (2) is
        // near the end.
        list.add(IdCondition.goodType(3, "踏板"));
        list.add(IdCondition.goodType(9, "跑车"));
        list.add(IdCondition.goodType(8, "街车"));
        list.add(IdCondition.goodType(13, "复古"));
        list.add(IdCondition.goodType(11, "拉力"));
        list.add(IdCondition.goodType(4, "巡航太子"));
        list.add(IdCondition.goodType(10, "旅行"));
        list.add(IdCondition.goodType(5, "越野"));
        list.add(IdCondition.goodType(12, "三轮"));
        list.add(IdCondition.goodType(15, "MINI"));
        list.add(IdCondition.goodType(2, "弯梁"));
        list.add(IdCondition.goodType(18, "电摩"));
        return list;
    }

    public void setSingleSelect(boolean singleSelect) {
        this.singleSelect = singleSelect;
    }

    public void setOnUsageChangedListener(@Nullable OnUsageChangedListener listener) {
        this.listener = listener;
    }

    /** Clears every selection without telling the listener. */
    public void resetSelect() {
        // Rows that are not checkable options are skipped.
        for (int i = 0; i < dataSet.getDataCount(); i++) {
            DataSet.Data data = dataSet.getDataByIndex(i);
            if (data instanceof PopupFilterRbItemVO) {
                ((PopupFilterRbItemVO) data).setSelected(false);
            }
        }
        // One refresh after every flag is cleared.
        dataSet.notifyChanged();
    }

    private void onItemSelectedChanged(int position, boolean selected, PopupFilterRbItemVO item) {
        // A null item is ignored before anything is refreshed or reported.
        if (item == null) return;
        // On deselect no other row is touched; the grid is refreshed and onCancel gets the item.
        if (!selected) {
            dataSet.notifyChanged();
            if (listener != null) listener.onCancel(this, item);
            return;
        }
        PopupFilterRbItemVO old = null;
        // In single-select mode every other selected type is cleared, and if several were, old is
        // the last one found. For example, with 踏板 selected, tapping 街车 clears 踏板 and reports
        // onSelect with old 踏板 and target 街车.
        if (singleSelect) {
            for (int i = 0; i < dataSet.getDataCount(); i++) {
                DataSet.Data data = dataSet.getDataByIndex(i);
                // data != item keeps the type just tapped from being cleared.
                if (data instanceof PopupFilterRbItemVO && data != item
                        && ((PopupFilterRbItemVO) data).hasSelected()) {
                    old = (PopupFilterRbItemVO) data;
                    old.setSelected(false);
                }
            }
        }
        // The refresh runs before the listener in both modes; in multi-select mode old stays null.
        dataSet.notifyChanged();
        if (listener != null) listener.onSelect(this, old, item);
    }
}
