/*
 * Shows the sort orders from OrdersDataSet as a full-width popup list whose height fits its
 * content. bindView finds the RecyclerView that initView later fills, so initView depends on
 * bindView having run first. A tap marks that row in the data set, reports its order code and
 * label to the registered listener, then closes the popup. reset only moves the selection back to
 * the first order and does not call the listener.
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
import com.ralrarix.motorfans.modules.carbarn.brand.bean.MotorsQueryDTO;

public class OrderPopupWindow extends BasePopupWindow {
    public RecyclerView recyclerView;
    public OrdersDataSet dataSet;
    public LinearLayoutManager layoutManager;
    public OnOrderSelectedListener listener;

    public OrderPopupWindow(Context context) {
        super(context, null, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public int setContentViewId() {
        return R.layout.app_view_motor_filter_popup;
    }

    @Override
    public void bindView() {
        super.bindView();
        recyclerView = contentView.findViewById(R.id.motor_filter_popup_rv);
    }

    @Override
    public void initView() {
        this.dataSet = new OrdersDataSet();
        // Each OrderItemVO row is built by OrderItemVH.Creator; only the plain click callback
        // acts, and onSelect does nothing.
        this.dataSet.registerDVRelation(OrderItemVO.class, new OrderItemVH.Creator(new OrderItemVH.ItemInteract() {
            @Override
            public void onSelect(int position, String order, String displayName) {
            }

            @Override
            public void justOnClicked(int position, String order, String displayName) {
                // The selection is updated before the listener runs, so the list already shows the
                // choice if the popup is opened again; the listener also gets this popup so it can
                // tell it apart from others.
                dataSet.select(position);
                if(listener != null){
                    listener.onOrderSelected(OrderPopupWindow.this, order, displayName);
                }
                OrderPopupWindow.this.dismiss();
            }
        }));
        recyclerView.setAdapter(new RvAdapter(dataSet));
        // layoutManager
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    public void reset(){
        this.dataSet.select(0);
    }


    public void setOnOrderSelectedListener(OnOrderSelectedListener listener){
        this.listener = listener;
    }

    public interface OnOrderSelectedListener{
        void onOrderSelected(PopupWindow popupWindow, @MotorsQueryDTO.OrderRule String order, String displayName);
    }
}
