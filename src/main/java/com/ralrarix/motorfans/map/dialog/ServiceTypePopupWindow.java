/*
 * Shows a full-width, content-height popup listing three service types as a single-selection list.
 * bindView finds the RecyclerView, initView builds the data set and adapter around it, and
 * initData fills the list. Those calls depend on each other in that order, because each uses a
 * field the previous one sets. A row click marks only that row selected, redraws the list and,
 * when a listener is set, reports the row's type and name and closes the popup.
 */
package com.ralrarix.motorfans.map.dialog;

import android.app.ActionBar;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.framework.BasePopupWindow;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.map.MapConst;
import com.ralrarix.motorfans.map.vo.ServiceTypeVOImpl;
import com.ralrarix.motorfans.map.vovh.ServiceTypeItemVH2;
import com.ralrarix.motorfans.modules.global.Divider;

import java.util.Arrays;
import java.util.List;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public class ServiceTypePopupWindow extends BasePopupWindow {
    public RecyclerView recyclerView;
    public PandoraRealRvDataSet<ServiceTypeVOImpl> dataSet;
    /**
     * Wraps the same dataSet, so changes to dataSet are what this adapter displays.
     */
    public RvAdapter2<PandoraRealRvDataSet<ServiceTypeVOImpl>> adapter;
    /**
     * Holds at most one listener; while it is null, clicks change the selection but the popup
     * stays open.
     */
    public OnItemSelectedListener itemSelectedListener;

    public ServiceTypePopupWindow(Context context) {
        super(context, null, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
    }

    public void addOnItemSelectedListener(OnItemSelectedListener listener){
        // Replaces any earlier listener rather than adding to a list.
        this.itemSelectedListener = listener;
    }

    @Override
    public int setContentViewId() {
        return R.layout.app_view_service_type_popup;
    }

    @Override
    public void bindView() {
        super.bindView();
        // contentView is the inflated layout from setContentViewId; initView needs this field to
        // be set first.
        recyclerView = contentView.findViewById(R.id.recyclerview);
    }

    @Override
    public void initView() {
        dataSet = new PandoraRealRvDataSet<>(Pandora.real());
        // Each ServiceTypeVOImpl row is drawn by ServiceTypeItemVH2, whose click callback receives
        // the row index.
        dataSet.registerDVRelation(ServiceTypeVOImpl.class, new ServiceTypeItemVH2.Creator(new ServiceTypeItemVH2.ItemInteract() {
            @Override
            public void onItemClickListener(int index) {
                // single selection: only the clicked item stays selected
                dataSet.startTransaction();
                // Example: clicking index 1 leaves row 1 selected and rows 0 and 2 cleared,
                // whichever row was selected before.
                for (int i = 0; i < dataSet.getCount(); i++) {
                    if (i == index) {
                        dataSet.getDataByIndex(i).setSelected(true);
                    } else {
                        dataSet.getDataByIndex(i).setSelected(false);
                    }
                }
                dataSet.endTransaction();
                // The whole list is redrawn so the row that lost its selection updates as well as
                // the clicked row.
                adapter.notifyDataSetChanged();
                if (itemSelectedListener != null) {
                    // The type and name are read after the selection loop, so they come from the
                    // row just clicked.
                    itemSelectedListener.onItemSelected(dataSet.getDataByIndex(index).getType(),dataSet.getDataByIndex(index).getServiceName());
                    dismiss();
                }
            }
        }));
        adapter = new RvAdapter2<>(dataSet);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Because isIgnore returns false for every position, each row gets a divider.
        recyclerView.addItemDecoration(Divider.generalRvDividerM14(getContext(), 1, new Divider.IgnoreDelegate() {
            @Override
            public boolean isIgnore(int position) {
                return false;
            }
        }));

        // The real data set is linked to the adapter before the adapter is attached to the view.
        Pandora.bind2RecyclerViewAdapter(dataSet.getRealDataSet(), adapter);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // The first entry starts out selected, matching the state a click would produce for index
        // 0.
        List<ServiceTypeVOImpl> tempList = Arrays.asList(
                new ServiceTypeVOImpl("全部服务", 7,true),
                new ServiceTypeVOImpl("维修", 5,false),
                new ServiceTypeVOImpl("救援", 1,false));

        dataSet.setData(tempList);
        // setData alone does not redraw; notifyChanged pushes the new rows to the bound adapter.
        dataSet.notifyChanged();
    }

    @Override
    public void initListener() {

    }

    public interface OnItemSelectedListener{
        /**
         * The type argument is limited to MapConst.LocusType values.
         */
        void onItemSelected(@MapConst.LocusType  int type,String name);
    }
}
