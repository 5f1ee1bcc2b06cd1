/*
 * Binds one hot clock-in row, whose root FrameLayout holds an image, a name TextView and a
 * LinearLayout called parent. setVo stores the value object and ORs bit 0x4, and invalidateAll
 * sets bit 0x8. executeBindings takes and clears those bits under the lock, writes the vo's name
 * when either bit is set, and attaches mCallback1 to parent only on the 0x8 pass. A tap comes back
 * through _internalCallbackOnClick, which hands the vo of that moment to the item-interaction
 * handler.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhHotClockInBindingImpl extends AppVhHotClockInBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id its slot in the array that mapBindings fills: img is 1, name is 2 and
        // parent is 3, with slot 0 always the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.parent, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public AppVhHotClockInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count, made of the root plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppVhHotClockInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing observable is watched. Slots 1 to 3 go to the base
        // class as img, name and parent, in the same order as sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the layout tag from the root once mapBindings has used it. setRootTag then
        // attaches this binding to root so that bind can find it again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone runs every branch of executeBindings, because
                // 0x8 also lies inside the 0xc mask.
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
            setItemInteract((com.ralrarix.motorfans.modules.ride.route.HotClockInItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.ride.route.HotClockInVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Only stores the reference and requests no rebind.
        this.mVh = Vh;
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.ride.route.HotClockInItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.ride.route.HotClockInVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 marks a vo change. Several setVo calls before the pass runs leave one bit
            // for that pass to handle.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because there are no local fields, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter that runs during the pass
            // sets fresh bits for the next pass, and none are lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.ralrarix.motorfans.modules.ride.route.HotClockInVO2 vo = mVo;
        java.lang.String voName = null;

        // For example, after setVo alone dirtyFlags is 0x4, and 0x4 & 0xc is nonzero, so the name
        // is read. A null vo leaves voName null, and the TextView gets null.
        if ((dirtyFlags & 0xcL) != 0) {
                if (vo != null) {
                    // read vo.name
                    voName = vo.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs on full invalidation only, since the listener object never changes. mCallback1
            // is passed with three null arguments.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.parent, mCallback1, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, voName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.ralrarix.motorfans.modules.ride.route.HotClockInVO2 vo = mVo;
        com.ralrarix.motorfans.modules.ride.route.HotClockInItemInteract itemInteract = mItemInteract;
        // Reads mVo at tap time, so the handler sees the latest setVo. If either reference is null
        // the tap is dropped, and sourceId is not checked.
        if (itemInteract != null && vo != null) {
            itemInteract.onItemClick(vo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
