package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppActivityUsedMotorOrderDetailBindingImpl extends AppActivityUsedMotorOrderDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"app_vh_um_order_log", "app_vh_um_order_status", "app_vh_um_order_status_info", "app_vh_um_order_snapshot"},
            new int[] {4, 13, 14, 15},
            new int[] {R.layout.app_vh_um_order_log, R.layout.app_vh_um_order_status, R.layout.app_vh_um_order_status_info, R.layout.app_vh_um_order_snapshot});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivService, 1);
        sViewsWithIds.put(R.id.llLogParent, 2);
        sViewsWithIds.put(R.id.llOps, 3);
        sViewsWithIds.put(R.id.orderOps1, 5);
        sViewsWithIds.put(R.id.orderOps2, 6);
        sViewsWithIds.put(R.id.orderOps3, 7);
        sViewsWithIds.put(R.id.orderOps4, 8);
        sViewsWithIds.put(R.id.orderOps5, 9);
        sViewsWithIds.put(R.id.orderOps6, 10);
        sViewsWithIds.put(R.id.orderOps7, 11);
        sViewsWithIds.put(R.id.orderOps8, 12);
        sViewsWithIds.put(R.id.state_view_stub, 16);
        sViewsWithIds.put(R.id.tool_bar, 17);
        sViewsWithIds.put(R.id.tvTop, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppActivityUsedMotorOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AppActivityUsedMotorOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.ralrarix.motorfans.databinding.AppVhUmOrderLogBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (com.ralrarix.motorfans.databinding.AppVhUmOrderStatusBinding) bindings[13]
            , (com.ralrarix.motorfans.databinding.AppVhUmOrderStatusInfoBinding) bindings[14]
            , (com.ralrarix.motorfans.databinding.AppVhUmOrderSnapshotBinding) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.ralrarix.motorfans.view.bar.BarStyle4) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.orderLog);
        setContainedBinding(this.orderStatus);
        setContainedBinding(this.orderStatusInfo);
        setContainedBinding(this.orderStatusSnapshot);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        orderLog.invalidateAll();
        orderStatus.invalidateAll();
        orderStatusInfo.invalidateAll();
        orderStatusSnapshot.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (orderLog.hasPendingBindings()) {
            return true;
        }
        if (orderStatus.hasPendingBindings()) {
            return true;
        }
        if (orderStatusInfo.hasPendingBindings()) {
            return true;
        }
        if (orderStatusSnapshot.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bp == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else if (BR.lifeCycleOwner == variableId) {
            setLifeCycleOwner((androidx.lifecycle.LifecycleOwner) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ralrarix.motorfans.modules.usedmotor.order.UsedMotorOrderDetailContract.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        this.mBp = Bp;
    }
    public void setLifeCycleOwner(@Nullable androidx.lifecycle.LifecycleOwner LifeCycleOwner) {
        this.mLifeCycleOwner = LifeCycleOwner;
    }
    public void setViewModel(@Nullable com.ralrarix.motorfans.modules.usedmotor.order.UsedMotorOrderDetailContract.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        orderLog.setLifecycleOwner(lifecycleOwner);
        orderStatus.setLifecycleOwner(lifecycleOwner);
        orderStatusInfo.setLifecycleOwner(lifecycleOwner);
        orderStatusSnapshot.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(orderLog);
        executeBindingsOn(orderStatus);
        executeBindingsOn(orderStatusInfo);
        executeBindingsOn(orderStatusSnapshot);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
