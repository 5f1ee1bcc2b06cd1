/*
 * Binds one warehouse brand entry. mapBindings gathers the LinearLayout root and the top margin,
 * image and name views into four slots. The constructor reorders them into the parent fields and
 * creates a single click listener that forwards to _internalCallbackOnClick. The first binding
 * pass, driven by the full-invalidate bit 0x8, attaches that listener to the root through
 * setClickedWithTrack2. A tap reads the current vo and itemInteract and calls clickItem(vo), so
 * setting either variable later changes what a tap does without rebinding any view. Bits 0x1 and
 * 0x2 mark vo and itemInteract as dirty.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.generated.callback.OnClickListener;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.ralrarix.motorfans.modules.index.feed.refit.vovh.HomePartsWarehouseBrandInteract;
import com.ralrarix.motorfans.modules.index.feed.refit.vovh.HomePartsWarehouseBrandVO;

public class LayoutHomeVhPartsWarehouseBrandBindingImpl extends LayoutHomeVhPartsWarehouseBrandBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table, with the root in slot 0: viewTopMargin is 1, img is 2 and
        // brandName is 3, hence the size 4 passed below.
        sViewsWithIds.put(R.id.viewTopMargin, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.brandName, 3);
    }
    @Nullable
    public final View.OnClickListener rootClickListener;

    public LayoutHomeVhPartsWarehouseBrandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutHomeVhPartsWarehouseBrandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, so brandName comes from slot 3 and
        // clRoot from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            );
        // Clears the root's layout tag after mapping; setRootTag then stores this binding on the
        // root view.
        this.clRoot.setTag(null);
        setRootTag(root);
        // Id 1 is the only click source here, so the callback never checks sourceId.
        rootClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer has already set all 64 bits. This leaves only 0x8, which
                // makes the next pass attach the listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding ids: 126 vo, 59 itemInteract, 120 vh
        if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.index.feed.refit.vovh.HomePartsWarehouseBrandVO) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.index.feed.refit.vovh.HomePartsWarehouseBrandInteract) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            // Any id other than 126, 59 or 120 is refused with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.index.feed.refit.vovh.HomePartsWarehouseBrandVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Marks vo as dirty and requests a pass, but executeBindings acts only on 0x8. The new
            // value takes effect because the click reads mVo when the view is tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.index.feed.refit.vovh.HomePartsWarehouseBrandInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Follows the same pattern as setVo, with bit 0x2 and binding id 59.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Sets no dirty bit and requests no rebind, because neither executeBindings nor the click
        // reads mVh.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot and clears it under the lock. Bits that a setter adds during the pass
        // land after the clear and trigger a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: setItemInteract before the first pass gives 0x8 | 0x2 = 0xA, which includes
        // 0x8, so the listener is attached. After that, setVo alone gives 0x1 and the pass changes
        // no view.
        if ((dirtyFlags & 0x8L) != 0) {
            UiViewBindingKt.setClickedWithTrack2(this.clRoot, this.rootClickListener, null, null, null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // Locals fix both values for this tap. A null vo is still passed to clickItem, while a
        // null interact skips the call.
        HomePartsWarehouseBrandVO mVo = this.mVo;
        HomePartsWarehouseBrandInteract mItemInteract = this.mItemInteract;
        if (mItemInteract != null) {
            mItemInteract.clickItem(mVo);
        }
    }
    // dirty flags of pending bindings
    public long mDirtyFlags = 0xffffffffffffffffL;
}
