/*
 * Binds one brand cell of a parts warehouse list, which holds an image, a brand-name text and a
 * clickable ConstraintLayout root. The constructor maps the inflated views, builds a click
 * callback and calls invalidateAll, so the first executeBindings attaches that callback to the
 * root through setClickedWithTrack2. setVo and setItemInteract store their values, mark dirty bits
 * and request a rebind. A click reads the current vo and itemInteract and passes the vo to
 * clickItem. The image and the name are not set by this binding.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.zennerel.emotofine.refit.parts.PartsWarehouseBrandItemInteract;
import com.zennerel.emotofine.refit.parts.PartsWarehouseBrandVO2;

public class AppVhPartsWarehouseBrandBindingImpl extends AppVhPartsWarehouseBrandBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the view ids that need fields to their slots in the bindings array, with slot 0
        // being the root. The slot numbers must match the casts in the three-argument constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.brandName, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public AppVhPartsWarehouseBrandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of slots: the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AppVhPartsWarehouseBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, and onFieldChange returns false because
        // there are none. bindings[2] and bindings[1] must be the TextView and ImageView
        // registered under brandName and img.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means rebind everything. It replaces any other bits and is the only bit
                // executeBindings tests.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (126 == variableId) {
            setVo((PartsWarehouseBrandVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((PartsWarehouseBrandItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(@Nullable PartsWarehouseBrandVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x1 marks the vo as changed, but executeBindings never tests it. A new vo
            // therefore changes no view, though the next click uses it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    public void setItemInteract(@Nullable PartsWarehouseBrandItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x2 only adds pending work, because the click path reads mItemInteract directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    public void setVh(@Nullable DataBindingViewHolder Vh) {
        // The holder is only stored, with no dirty bit or rebind, because nothing in this binding
        // reads mVh.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter running meanwhile leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full invalidation, so the listener is attached after construction or
            // invalidateAll and not after each setVo. Example: flags 0x1 & 0x8 = 0, so this is
            // skipped.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback2, null, null, null);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Vo
        PartsWarehouseBrandVO2 vo = mVo;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        // itemInteract
        PartsWarehouseBrandItemInteract itemInteract = mItemInteract;



        // With no itemInteract the click does nothing. Otherwise the vo is passed as it is, so
        // clickItem may receive null.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {

            itemInteract.clickItem(vo);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
