/*
 * Binds one search row that shows a display name in a TextView and turns a click on the root
 * FrameLayout into itemInteract.onItemClick with vo's name and vo itself. The vo and itemInteract
 * setters each raise a dirty bit and request a rebind, and executeBindings consumes the bits to
 * refresh only what they cover. No view ids are mapped, so the bindings array holds just the root
 * and the text view.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt;

public class AppVhAutoRealBindingImpl extends AppVhAutoRealBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Bits: 0x1 means vo changed, 0x2 means itemInteract changed, and 0x8 means a full rebind. The
     * value stays -1 until the constructor's invalidateAll sets 0x8.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AppVhAutoRealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public AppVhAutoRealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 tracked observable fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 passes both the listener test and the text mask 0x9, so one bit redoes
            // everything.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids match those the setters pass to notifyPropertyChanged, and any other id returns
        // false.
        if (126 == variableId) {
            setVo((com.ralrarix.motorfans.search.auto.AutoRealVO2) variable);
        } else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.search.auto.AutoRealItemInteract) variable);
        } else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.search.auto.AutoRealVO2 Vo) {
        this.mVo = Vo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.search.auto.AutoRealItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized (this) {
            // 0x2 is outside both masks in executeBindings, so a new itemInteract changes no view.
            // The click handler reads it from the field when it runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // The value is stored only: mVh is never read while binding, so no rebind is requested.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock keeps any bit a concurrent setter raises
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.search.auto.AutoRealVO2 vo = mVo;

        java.lang.String voDisplayNameJavaLangString = null;

        // 0x9 means vo changed or a full rebind. For example, setVo raises 0x1, and 0x1 & 0x9 is
        // 0x1, so the text updates but the listener is not attached again. A null vo sets the text
        // to null.
        if ((dirtyFlags & 0x9L) != 0) {


            if (vo != null) {
                // read vo.displayName
                voDisplayNameJavaLangString = vo.getDisplayName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            CustomBindingAdapterKt.debouncedListener(this.mboundView0, mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, voDisplayNameJavaLangString);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // com.ralrarix.motorfans.search.auto.AutoRealItemInteract itemInteract
        com.ralrarix.motorfans.search.auto.AutoRealItemInteract itemInteract = mItemInteract;
        // com.ralrarix.motorfans.search.auto.AutoRealVO2 vo
        com.ralrarix.motorfans.search.auto.AutoRealVO2 vo = mVo;



        // Both must be present, because the name is read from vo for the call.
        if ((itemInteract != null) && (vo != null)) {
            itemInteract.onItemClick(vo.getName(), vo);
        }
    }
}
