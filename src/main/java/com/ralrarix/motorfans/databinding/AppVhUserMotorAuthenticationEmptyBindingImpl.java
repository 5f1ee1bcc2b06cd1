/*
 * Binds the empty-state row of the authentication list and turns taps on one of its text views
 * into a call on the interaction handler. None of its views show variable data. executeBindings
 * only attaches the click listener, and only when the full-rebind bit 0x8 is set. The handler is
 * read from its field at tap time, so replacing it takes effect without any rebind.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhUserMotorAuthenticationEmptyBindingImpl extends AppVhUserMotorAuthenticationEmptyBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Two views without expressions go to slots 2 and 3. Slot 1 is found by its tag, and slot
        // 0 is the root.
        sViewsWithIds.put(R.id.iv_empty_view, 2);
        sViewsWithIds.put(R.id.tv_empty_mes, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mClickListener;

    public AppVhUserMotorAuthenticationEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AppVhUserMotorAuthenticationEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the order of the parent constructor's parameters, which is why slot 1
        // is passed last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvHighPriceSale.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that executeBindings tests.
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
            // Unknown ids return false.
            if (126 == variableId) {
                setVo((com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserMotorAuthenticationEmptyVO2) variable);
            }
            else if (59 == variableId) {
                setItemInteract((com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserMotorAuthenticationEmptyItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserMotorAuthenticationEmptyVO2 Vo) {
        // Only stores the value; neither executeBindings nor the click path reads vo.
        this.mVo = Vo;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserMotorAuthenticationEmptyItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x2 schedules a pass, but executeBindings acts on 0x8 alone, so no view changes.
            // The new handler is used because the click path reads mItemInteract at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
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
            // Swaps the flags to zero under the lock, so bits set during binding survive to the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached once per full rebind, since the listener object is fixed.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.tvHighPriceSale, mClickListener, null, null, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        // itemInteract
        com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserMotorAuthenticationEmptyItemInteract itemInteract = mItemInteract;



        // The field is read once into a local. A null handler makes the tap a no-op, and the
        // handler receives no row data.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {




            itemInteract.onHighPriceClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
