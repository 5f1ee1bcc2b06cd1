/*
 * Binds a brand row whose only bound view is the root FrameLayout. A click there passes the brand
 * value object's name and the object itself to the item-interaction object. The vo and
 * itemInteract setters store their values, raise a dirty bit and request a rebind.
 * executeBindings, though, acts only on a full rebind, because no view here shows either value;
 * both are read at click time.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt;

public class AppVhAutoRealBrandBindingImpl extends AppVhAutoRealBrandBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Bits: 0x1 means vo changed, 0x2 means itemInteract changed, and 0x8 means a full rebind. The
     * value starts at -1 until the constructor's invalidateAll sets 0x8.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AppVhAutoRealBrandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, because the root is the only view this layout binds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public AppVhAutoRealBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the only bit executeBindings tests, and within this class only this method
            // raises it.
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
        // The ids match the ones the setters pass to notifyPropertyChanged, and unknown ids return
        // false.
        if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.carbarn.compare.brand.search.AutoRealBrandVO2) variable);
        } else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.carbarn.compare.brand.search.AutoRealBrandItemInteract) variable);
        } else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.compare.brand.search.AutoRealBrandVO2 Vo) {
        this.mVo = Vo;
        synchronized (this) {
            // Raising 0x1 leads to a rebind pass with no visible effect, since executeBindings
            // tests only 0x8. The new vo is used when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.compare.brand.search.AutoRealBrandItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // The value is stored without a dirty bit or rebind, since no binding reads mVh.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock means bits raised during this pass survive for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            CustomBindingAdapterKt.debouncedListener(this.mboundView0, mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // com.ralrarix.motorfans.modules.carbarn.compare.brand.search.AutoRealBrandItemInteract itemInteract
        com.ralrarix.motorfans.modules.carbarn.compare.brand.search.AutoRealBrandItemInteract itemInteract = mItemInteract;
        // com.ralrarix.motorfans.modules.carbarn.compare.brand.search.AutoRealBrandVO2 vo
        com.ralrarix.motorfans.modules.carbarn.compare.brand.search.AutoRealBrandVO2 vo = mVo;



        // vo is needed for getName, so a click before setVo has any value does nothing.
        if ((itemInteract != null) && (vo != null)) {
            itemInteract.onItemClick(vo.getName(), vo);
        }
    }
}
