/*
 * Holds the view references for an exhaust-voice choice row, mapped by id into the base class, and
 * accepts handler, vo, lifecycle-owner and holder variables without writing any of them into
 * views. Every setter just stores its value, and executeBindings only clears the dirty flags.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhChooseExhaustVoiceBindingImpl extends AppVhChooseExhaustVoiceBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivVoice, 1);
        sViewsWithIds.put(R.id.tvVoiceTitle, 2);
        // None of the four views has an expression; the root RelativeLayout rlAll is index 0, so
        // four slots are enough.
        sViewsWithIds.put(R.id.tvVoiceTime, 3);
    }

    public AppVhChooseExhaustVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AppVhChooseExhaustVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rlAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x10 bit only marks a pending pass, since that pass binds nothing.
                mDirtyFlags = 0x10L;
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

    // variable ids: 59 itemInteract, 126 vo, 61 lifecycleOwner, 120 vh
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 61 sends a LifecycleOwner to setLifecycleOwner. Unknown ids return false, and a
        // mistyped object throws at its cast.
        boolean variableSet = true;
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.cars.vovh.ChooseExhaustVoiceItemInteract) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.cars.vovh.ChooseExhaustVoiceVO2) variable);
        }
        else if (61 == variableId) {
            setLifecycleOwner((androidx.lifecycle.LifecycleOwner) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.cars.vovh.ChooseExhaustVoiceItemInteract ItemInteract) {
        // No dirty bit and no rebind are set here, so assigning a new handler or vo never
        // refreshes the row through this binding.
        this.mItemInteract = ItemInteract;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner LifecycleOwner) {
        // The owner is kept in mLifecycleOwner and used by nothing in this class.
        this.mLifecycleOwner = LifecycleOwner;
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.cars.vovh.ChooseExhaustVoiceVO2 Vo) {
        this.mVo = Vo;
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is tracked.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flags is the whole pass and makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
