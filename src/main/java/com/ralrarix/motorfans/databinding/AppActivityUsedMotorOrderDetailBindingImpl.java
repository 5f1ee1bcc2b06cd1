/*
 * Binds the used-motor order detail screen. Fifteen tappable text views and a service image send
 * taps to the screen's view model, a few text views follow view-model values for visibility and
 * text, and four included layouts run as child bindings. Three variables feed it: bp for click
 * tracking, a lifecycle owner and the view model. Each setter sets its own bit in mDirtyFlags, and
 * executeBindings uses the bits to decide whether to rebind the click handlers, the view-model
 * adapters, or both, then runs every child. Taps reach _internalCallbackOnClick through numbered
 * callbacks.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

/**
 * Implementing the callback Listener lets all sixteen click listeners share one method, told apart
 * by the source id each was created with.
 */
public class AppActivityUsedMotorOrderDetailBindingImpl extends AppActivityUsedMotorOrderDetailBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 34 binding slots. setIncludes(0, ...) says the view in slot 0 holds the four included
        // layouts, whose bindings go into slots 4, 13, 14 and 15, matching the order of the names
        // and layout ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, 
            new String[] {"app_vh_um_order_log", "app_vh_um_order_status", "app_vh_um_order_status_info", "app_vh_um_order_snapshot"},
            new int[] {4, 13, 14, 15},
            new int[] {R.layout.app_vh_um_order_log, R.layout.app_vh_um_order_status, R.layout.app_vh_um_order_status_info, R.layout.app_vh_um_order_snapshot});
        // Views with IDs land in slots 1–3, 5–12 and 16–18; the other slots hold the root, the
        // included bindings and text views 19–33.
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
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 19–33 are the fifteen tappable text views; executeBindings gives them callbacks 1–15
     * in order.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final android.widget.TextView mboundView33;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    // Inverse Binding Event Handlers

    public AppActivityUsedMotorOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the bindings array size, covering slots 0 through 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private AppActivityUsedMotorOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: view-model values reach the views through the adapt helpers and a
        // lifecycle owner, not through observable slots.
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
        // Slot 0 is the root LinearLayout; it and text views 19–33 are kept in private fields,
        // with tags cleared once captured.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        // Registers each included binding as contained in this one; invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings below also forward to these
        // four.
        setContainedBinding(this.orderLog);
        setContainedBinding(this.orderStatus);
        setContainedBinding(this.orderStatusInfo);
        setContainedBinding(this.orderStatusSnapshot);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 9);
        mCallback10 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 10);
        mCallback11 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 11);
        mCallback12 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 12);
        mCallback13 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 13);
        mCallback14 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 14);
        mCallback15 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 15);
        mCallback16 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 16);
        invalidateAll();
    }

    /**
     * 0x8 is the full-refresh bit (flag 3) and overlaps both masks in executeBindings (0x8 & 0x9
     * and 0x8 & 0xe are nonzero). The first pass therefore attaches the click handlers, and also
     * the adapters when an owner and a view model are already set. The assignment replaces the
     * all-ones starting value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, so a full refresh rewrites their views when
        // executeBindingsOn runs them.
        orderLog.invalidateAll();
        orderStatus.invalidateAll();
        orderStatusInfo.invalidateAll();
        orderStatusSnapshot.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work anywhere counts: this binding's own flags first, then each child in turn,
     * stopping at the first that has some.
     */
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

    /**
     * Dispatches the three layout variables; a wrongly typed object throws ClassCastException at
     * the cast, and an unknown id returns false without changing state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bp == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else if (BR.lifeCycleOwner == variableId) {
            // BR.lifeCycleOwner is a layout variable stored in mLifeCycleOwner; it is separate
            // from the owner given to the setLifecycleOwner override below.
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

    /**
     * bp sets 0x1, which lies only in the click mask 0x9, so changing it reattaches every click
     * handler with the new tracking context and leaves the adapters alone.
     */
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        this.mBp = Bp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bp);
        super.requestRebind();
    }
    /**
     * 0x2 lies only in the adapter mask 0xe. For example, if the view model was set first (0x4)
     * while the owner was still null, that pass skipped the adapters; setting the owner now
     * dirties 0x2, and the next pass binds them with both present.
     */
    public void setLifeCycleOwner(@Nullable androidx.lifecycle.LifecycleOwner LifeCycleOwner) {
        this.mLifeCycleOwner = LifeCycleOwner;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.lifeCycleOwner);
        super.requestRebind();
    }
    /**
     * 0x4 reaches only the adapter branch; a null view model makes that branch skip, so adapters
     * bound earlier stay as they were.
     */
    public void setViewModel(@Nullable com.ralrarix.motorfans.modules.usedmotor.order.UsedMotorOrderDetailContract.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Sets the owner on this binding and on every child, so the included layouts observe with the
     * same owner; it does not write mLifeCycleOwner, which is what the adapters in executeBindings
     * use.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        orderLog.setLifecycleOwner(lifecycleOwner);
        orderStatus.setLifecycleOwner(lifecycleOwner);
        orderStatusInfo.setLifecycleOwner(lifecycleOwner);
        orderStatusSnapshot.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable slots are registered, so field changes never mark this binding dirty.
     */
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
            // Flags are snapshotted and cleared under the lock, so a setter that runs during the
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals so the whole pass uses one set of values even if a setter
        // runs meanwhile.
        osp.leobert.android.tracker.BuryPointContext bp = mBp;
        androidx.lifecycle.LifecycleOwner lifeCycleOwner = mLifeCycleOwner;
        com.ralrarix.motorfans.modules.usedmotor.order.UsedMotorOrderDetailContract.ViewModel viewModel = mViewModel;

        // The buttons' listeners read mViewModel when tapped, so a new view model needs no new
        // listener.
        if ((dirtyFlags & 0x9L) != 0) {
            // bp is passed to every handler as it stands, null included, and the two trailing
            // arguments are always null here.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView19, this.mCallback1, bp, (java.lang.String) null, (java.lang.Integer) null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView20, this.mCallback2, bp, (java.lang.String) null, (java.lang.Integer) null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView21, this.mCallback3, bp, (java.lang.String) null, (java.lang.Integer) null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView22, this.mCallback4, bp, (java.lang.String) null, (java.lang.Integer) null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView23, this.mCallback5, bp, (java.lang.String) null, (java.lang.Integer) null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView24, this.mCallback6, bp, (java.lang.String) null, (java.lang.Integer) null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView25, this.mCallback7, bp, (java.lang.String) null, (java.lang.Integer) null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView26, this.mCallback8, bp, (java.lang.String) null, (java.lang.Integer) null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView27, this.mCallback9, bp, (java.lang.String) null, (java.lang.Integer) null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView28, this.mCallback10, bp, (java.lang.String) null, (java.lang.Integer) null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView29, this.mCallback11, bp, (java.lang.String) null, (java.lang.Integer) null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView30, this.mCallback12, bp, (java.lang.String) null, (java.lang.Integer) null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView31, this.mCallback13, bp, (java.lang.String) null, (java.lang.Integer) null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView32, this.mCallback14, bp, (java.lang.String) null, (java.lang.Integer) null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView33, this.mCallback15, bp, (java.lang.String) null, (java.lang.Integer) null);
            // The service image is the sixteenth target and gets callback 16.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.ivService, this.mCallback16, bp, (java.lang.String) null, (java.lang.Integer) null);
        }
        // The refund buttons follow the view model's LiveData for as long as the owner lives.
        if ((dirtyFlags & 0xeL) != 0 && lifeCycleOwner != null && viewModel != null) {
            // Only text views 22, 23 and 25 are adapted: 22 and 25 for visibility, and 23 for both
            // visibility and text. The branch needs both an owner and a view model; if either is
            // null, nothing is bound on this pass.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.adaptVisible(this.mboundView22, lifeCycleOwner, viewModel.getOp3Review());
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.adaptVisible(this.mboundView23, lifeCycleOwner, viewModel.getOp3RequestPlead());
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.adaptText(this.mboundView23, lifeCycleOwner, viewModel.getRequestPleadInfo());
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.adaptVisible(this.mboundView25, lifeCycleOwner, viewModel.getOp4Review());
        }
        // Children run on every pass, after this binding's own views, whatever bits were set.
        executeBindingsOn(orderLog);
        executeBindingsOn(orderStatus);
        executeBindingsOn(orderStatusInfo);
        executeBindingsOn(orderStatusSnapshot);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.usedmotor.order.UsedMotorOrderDetailContract.ViewModel viewModel = mViewModel;
        // Taps before a view model is set are dropped.
        if (viewModel == null) {
            return;
        }
        // Ids 1 and 3 both cancel, 8 and 9 both close the order, and 4, 7, 12 and 15 all open the
        // plead view, so several text views share one action; an id outside 1–16 matches no case
        // and does nothing.
        switch (sourceId) {
            case 1:
                viewModel.onCancelOrderClicked();
                break;
            case 2:
                viewModel.onPayClicked();
                break;
            case 3:
                viewModel.onCancelOrderClicked();
                break;
            case 4:
                viewModel.onViewPleadClicked();
                break;
            case 5:
                viewModel.onRequestPleadClicked();
                break;
            case 6:
                viewModel.onConfirmReceiveMotorClicked();
                break;
            case 7:
                viewModel.onViewPleadClicked();
                break;
            case 8:
                viewModel.onCloseOrderClicked();
                break;
            case 9:
                viewModel.onCloseOrderClicked();
                break;
            case 10:
                viewModel.onConfirmSaleClicked();
                break;
            case 11:
                viewModel.onRollbackPlead();
                break;
            case 12:
                viewModel.onViewPleadClicked();
                break;
            case 13:
                viewModel.onRefusePleadClicked();
                break;
            case 14:
                viewModel.onPermitPleadClicked();
                break;
            case 15:
                viewModel.onViewPleadClicked();
                break;
            // Id 16 is the service image, ivService.
            case 16:
                viewModel.onKeFuClicked();
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bp
        flag 1 (0x2L): lifeCycleOwner
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
