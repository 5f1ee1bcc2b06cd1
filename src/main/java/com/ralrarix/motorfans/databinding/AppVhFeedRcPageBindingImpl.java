/*
 * Binds a feed page header. A TextView at binding index 4 shows the module name from
 * FeedRcPageVO2, and taps on the rcPageChange view go to
 * FeedRcPageItemInteract.changeDataInModule. The itemInteract and vo setters OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock and
 * updates only the parts they cover. The constructor assigns mCallback1 before invalidateAll
 * because the first pass attaches that listener.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhFeedRcPageBindingImpl extends AppVhFeedRcPageBinding  implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: rcPageChange to 1, rcPageHontlin to
        // 2 and rcRecyclerView to 3. These slots must match the casts passed to super.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rcPageChange, 1);
        sViewsWithIds.put(R.id.rcPageHontlin, 2);
        sViewsWithIds.put(R.id.rcRecyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public AppVhFeedRcPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 to 3 are the id-mapped views, and 4 is the tagged
        // module-name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AppVhFeedRcPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of bindings[1] to bindings[3] must match the parameter order of the base
        // constructor; swapping them would fail a cast or store the wrong view.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 4 has no id mapping, so mapBindings fills it from the view's binding tag, which is
        // cleared on the next line.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 & 0xc = 0x8, so a full invalidation sets both the module name and the change
                // listener.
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
            setItemInteract((com.ralrarix.motorfans.modules.global.widget.rc.FeedRcPageItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.global.widget.rc.FeedRcPageVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mVh = Vh;
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.global.widget.rc.FeedRcPageItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Neither mask in executeBindings includes 0x2, so this pass changes no view. The new
            // handler is still used because the tap callback reads mItemInteract at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.global.widget.rc.FeedRcPageVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // 0x4 & 0xc = 0x4, so a new vo rewrites the module-name text on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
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
            // The flags are snapshotted and cleared together under the lock, so bits set during
            // binding survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.global.widget.rc.FeedRcPageVO2 vo = mVo;
        java.lang.String voModuleName = null;

        if ((dirtyFlags & 0xcL) != 0) {
                // A null vo leaves voModuleName null, and the TextView is then set to null instead
                // of keeping stale text.
                if (vo != null) {
                    voModuleName = vo.getModuleName();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, voModuleName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // "Change" shows the module's next circles.
            this.rcPageChange.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.global.widget.rc.FeedRcPageVO2 vo = mVo;
        // Copies both fields into locals so the null check and the call use the same pair of
        // references.
        com.ralrarix.motorfans.modules.global.widget.rc.FeedRcPageItemInteract itemInteract = mItemInteract;
        // A tap is ignored unless both the handler and the vo are set. sourceId is unused because
        // mCallback1 is the only callback.
        if (itemInteract != null && vo != null) {
            itemInteract.changeDataInModule(vo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
