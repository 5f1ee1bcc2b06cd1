/*
 * Implements the tips binding, where the root TextView is the only view and a click on it calls
 * onClickFeedback on the item interaction. State moves through mDirtyFlags: invalidateAll and
 * setItemInteract set bits and request a rebind, and executeBindings copies and clears the bits
 * under the object lock. Only bit 0x8 causes work, attaching mCallback1 to tvNoModelCar through
 * setClickedWithTrack2. The click callback reads mItemInteract when the click happens, so an
 * interaction swapped in later takes effect without reattaching anything.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.generated.callback.OnClickListener;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;

@SuppressWarnings("unchecked")
public class AppVhNoModelTipsBindingImpl extends AppVhNoModelTipsBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts and no views looked up by id, so mapBindings finds the
        // single TextView by its tag and puts it in slot 0.
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AppVhNoModelTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array from root's tagged views, and the second constructor
        // unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AppVhNoModelTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // The tag is cleared once the view has been found, and setRootTag then links root back to
        // this binding.
        this.tvNoModelCar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x2 bit is replaced by 0x8, which is
                // the only bit executeBindings checks.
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
        // Any id other than the three handled here returns false and leaves every field unchanged.
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.carbarn.brand.vh2.NoModelTipsVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.carbarn.brand.vh2.NoModelTipsItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Only stores the value: it sets no dirty bit and requests no rebind, because
        // executeBindings reads neither mVh nor mVo.
        this.mVh = Vh;
    }

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.brand.vh2.NoModelTipsVO2 Vo) {
        this.mVo = Vo;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.brand.vh2.NoModelTipsItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Sets bit 0x2 and requests a rebind. With flags of 0x2 alone, executeBindings finds
            // (0x2 & 0x8) == 0 and binds nothing, and the new interaction is still used because
            // the click callback reads the field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The copy and clear happen under the lock, so a set that lands during binding marks bits
        // for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs after construction or invalidateAll, when the flags are 0x8 and (0x8 & 0x8) !=
            // 0. The three nulls are passed to setClickedWithTrack2 as they are.
            UiViewBindingKt.setClickedWithTrack2(this.tvNoModelCar, mCallback1, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.carbarn.brand.vh2.NoModelTipsItemInteract itemInteract = mItemInteract;
        boolean itemInteractJavaLangObjectNull = false;



        // If the interaction is null, the click does nothing instead of throwing. sourceId is
        // never checked because this binding has only callback 1.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {




            itemInteract.onClickFeedback();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
