/*
 * Concrete binding for the refund commit row, whose only bound behaviour is a click handler on
 * viewReason. The constructor maps nine views, creates one OnClickListener with id 1 and
 * invalidates everything, so the first executeBindings attaches that listener. On a click,
 * _internalCallbackOnClick reads the current itemInteract, vh and vo. It forwards the holder's
 * adapter position and the vo's reason string to onReasonClick. The setters mark dirty bits and
 * notify observers, but no text or image is driven by them.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhRefundCommitBindingImpl extends AppVhRefundCommitBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // All eight child views have ids, so slots 1 to 8 come from this map and slot 0 is the
        // root RelativeLayout.
        sViewsWithIds.put(R.id.editView, 1);
        sViewsWithIds.put(R.id.tvCommitTitle, 2);
        sViewsWithIds.put(R.id.tvReason, 3);
        sViewsWithIds.put(R.id.tvReasonMust, 4);
        sViewsWithIds.put(R.id.tvRefuseNeed, 5);
        sViewsWithIds.put(R.id.tv_text_count, 6);
        sViewsWithIds.put(R.id.viewReason, 7);
        sViewsWithIds.put(R.id.recyclerAdd, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public AppVhRefundCommitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AppVhRefundCommitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // The OnClickListener was built with this object as its Listener and source id 1, and it
        // is reused on every rebind. The full invalidate that follows lets the first pass attach
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, the one bit executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundCommitItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundCommitVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // Bit 0x1 for vh. executeBindings ignores it, and the click handler reads mVh
            // directly, so a new value takes effect on the next click without a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vh);
        super.requestRebind();
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundCommitItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundCommitVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 for vo. As with the other setters, no view is refreshed by it; onReasonClick
            // sees the new vo at the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so bits set during this pass are kept for the next
            // one. Only the 0x8 bit from invalidateAll attaches the listener below. Setter bits
            // alone do nothing here; for example, 0x4 & 0x8 = 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.viewReason.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundCommitItemInteract itemInteract = mItemInteract;
        com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh = mVh;
        com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundCommitVO2 vo = mVo;
        // Both itemInteract and vh must be set, or the click is dropped. vo may be null, in which
        // case the reason argument is null. sourceId is not read because this binding has a single
        // callback.
        if (itemInteract != null && vh != null) {
            // getAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder has no current
            // adapter position, and that value is passed on unchecked.
            itemInteract.onReasonClick(vh.getAdapterPosition(), vo != null ? vo.getReasonStr() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vh
        flag 1 (0x2L): itemInteract
        flag 2 (0x3L): vo
        flag 3 (0x4L): null
    flag mapping end*/
    //end
}
