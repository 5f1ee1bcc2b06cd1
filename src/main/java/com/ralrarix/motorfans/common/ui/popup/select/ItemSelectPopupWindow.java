/*
 * Shows a popup of match-parent width and wrap-content height that lists ItemVoImpl rows in a
 * RecyclerView and lets the user pick one. bindView looks up the list and the empty view. initView
 * builds the data set, its row factory and the adapter. setItemSelectAdapter fills the list from
 * the caller's ItemSelectAdapter. initView uses recyclerView, so bindView must run before it. A
 * tap marks only the tapped row, refreshes the list, reports the row's position, integer id and
 * name to the ItemSelectAdapter's listener, and closes the popup. Tapping the empty view closes it
 * without reporting anything.
 */
package com.ralrarix.motorfans.common.ui.popup.select;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.framework.BasePopupWindow;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.modules.global.Divider;
import com.ralrarix.motorfans.util.Check;

import java.util.List;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public class ItemSelectPopupWindow extends BasePopupWindow {
    public RecyclerView recyclerView;
    public View emptyView;
    /**
     * Bound to dataSet's real data set in initView, so changes made to dataSet reach the
     * RecyclerView.
     */
    public RvAdapter2<PandoraRealRvDataSet<ItemVoImpl>> adapter;
    public PandoraRealRvDataSet<ItemVoImpl> dataSet;
    /**
     * Supplies the item list and the selection listener. It may be null: taps then still update
     * the selection and dismiss the popup.
     */
    public ItemSelectAdapter selectAdapter;

    public ItemSelectPopupWindow(Context context) {
        super(context, null, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void bindView() {
        super.bindView();
        recyclerView = contentView.findViewById(R.id.recyclerview);
        emptyView = contentView.findViewById(R.id.view_empty);
    }

    @Override
    public int setContentViewId() {
        return R.layout.view_select_popup;
    }

    @Override
    public void initView() {
        // The data set must exist before setItemSelectAdapter is called, because that method
        // writes into it without checking.
        dataSet = new PandoraRealRvDataSet<>(Pandora.real());
        dataSet.registerDVRelation(ItemVoImpl.class,
                new ItemSelectVH2.Creator(new ItemSelectVH2.ItemInteract() {
                    @Override
                    public void onItemClickListener(int position) {
                        // A holder that is not bound to an adapter row reports NO_POSITION.
                        // Returning here keeps -1 from being used as an index.
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        // Sets the tapped row and clears every other row in one transaction, so
                        // only one item stays selected. For example, tapping position 2 of 4
                        // leaves rows 0, 1 and 3 unselected.
                        dataSet.startTransaction();
                        for (int i=0;i<dataSet.getCount();i++){
                            if (i==position){
                                dataSet.getDataByIndex(i).setSelected(true);
                            }else {
                                dataSet.getDataByIndex(i).setSelected(false);
                            }
                        }
                        dataSet.endTransaction();
                        // A full refresh is used because the check mark of any row may have
                        // changed in the loop.
                        adapter.notifyDataSetChanged();
                        if (null != selectAdapter&&null != selectAdapter.onItemSelectListener) {
                            // Reports the integer id (intItemId), not the string form of the id.
                            selectAdapter.onItemSelectListener.onItemSelect(position,dataSet.getDataByIndex(position).intItemId,dataSet.getDataByIndex(position).getItemName());
                        }
                        dismiss();
                    }
                }));
        adapter = new RvAdapter2<>(dataSet);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Draws a divider between rows. The ignore delegate returns false for every position, so
        // no row is skipped.
        recyclerView.addItemDecoration(Divider.generalRvDividerM14(getContext(),1, new Divider.IgnoreDelegate() {
            @Override
            public boolean isIgnore(int position) {
                return false;
            }
        }));
        // Links the real data set to the adapter so data-set notifications reach the list.
        Pandora.bind2RecyclerViewAdapter(dataSet.getRealDataSet(), adapter);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Always stores the new reference. It replaces the rows only when the supplied list is
     * non-empty, so a null or empty list leaves the previous rows in place.
     */
    public void setItemSelectAdapter(ItemSelectAdapter adapter){
        this.selectAdapter = adapter;
        if (null != selectAdapter){
            List<ItemVoImpl> list = selectAdapter.getItemList();
            if (!Check.isListNullOrEmpty(list)){
                dataSet.setData(list);
                dataSet.notifyChanged();
            }
        }
    }

    @Override
    public void initListener() {
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    @Override
    public void initData() {

    }
}
