/*
 * Binds an empty-state view whose button, vApplyBtnTV, gets a click listener on each full
 * invalidation. A tap calls onItemClick on whichever ItemInteract is current at that moment. Vo
 * and Vh are only stored. setItemInteract marks bit 0x2 and requests a rebind that updates no
 * view, since executeBindings acts only on 0x8.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhEmptySchoolBindingImpl extends AppVhEmptySchoolBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // layout and text_empty have ids but no expressions, so they take slots 2 and 3. The root
        // is slot 0 and vApplyBtnTV slot 1.
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.text_empty, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;

    public AppVhEmptySchoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings array size, covering slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AppVhEmptySchoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vApplyBtnTV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8, the only bit executeBindings tests, replaces the initial all-ones value.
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
        if (126 == variableId) {
            setVo((com.ralrarix.motorfans.cars.driving.vh.EmptySchoolVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.cars.driving.vh.EmptySchoolItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.cars.driving.vh.EmptySchoolVO2 Vo) {
        // setVo and setVh only store the value, with no bit, notification or rebind.
        this.mVo = Vo;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.cars.driving.vh.EmptySchoolItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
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
        // The bits are copied and cleared in one locked step, so a setter running during the pass
        // schedules a fresh one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.vApplyBtnTV, mCallback11, null, null, null);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.ralrarix.motorfans.cars.driving.vh.EmptySchoolItemInteract ItemInteract = mItemInteract;
        // ItemInteract != null
        boolean itemInteractJavaLangObjectNull = false;



        itemInteractJavaLangObjectNull = (ItemInteract) != (null);
        // A click while ItemInteract is null does nothing.
        if (itemInteractJavaLangObjectNull) {




            ItemInteract.onItemClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): ItemInteract
        flag 3 (0x8L): null
    flag mapping end*/
}
