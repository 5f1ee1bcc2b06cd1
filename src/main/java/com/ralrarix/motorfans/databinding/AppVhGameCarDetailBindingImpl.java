/*
 * Binds the game car detail row, where the only bound behaviour is the whole-row click: a tap on
 * the ConstraintLayout root passes the current VO to the item-interact handler. Eight child views
 * are found by id alone and handed to the base class without bound values. Setting the VO or the
 * handler marks a dirty bit and requests a rebind. executeBindings acts only on the 0x8 bit from
 * invalidateAll, so those later passes change no view.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhGameCarDetailBindingImpl extends AppVhGameCarDetailBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. These views have ids but no binding step
        // writes to them, and slot 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.view1, 2);
        sViewsWithIds.put(R.id.tv1, 3);
        sViewsWithIds.put(R.id.tv2, 4);
        sViewsWithIds.put(R.id.view2, 5);
        sViewsWithIds.put(R.id.view3, 6);
        sViewsWithIds.put(R.id.tv3, 7);
        sViewsWithIds.put(R.id.tv4, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback36;

    public AppVhGameCarDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slot 0 for the root and slots 1 to 8 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public AppVhGameCarDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not the table's order. For
        // example, tv1 comes from slot 3 and view1 from slot 2, so both sides must be kept in
        // step.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.ralrarix.motorfans.view.font.DinProTextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.ralrarix.motorfans.view.font.DinProTextView) bindings[8]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root has its tag cleared, since it is the only view that receives a bound
        // value.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value with 0x8, so the first pass attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // An unknown id returns false. A value of the wrong type throws ClassCastException at the
        // cast.
        if (59 == variableId) {
            setItemInteract((com.zennerel.emotofine.refit.game.GameCarDetailItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (126 == variableId) {
            setVo((com.zennerel.emotofine.refit.game.GameCarDetailVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.zennerel.emotofine.refit.game.GameCarDetailItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // In this binding bit 0x1 stands for itemInteract and bit 0x4 for the VO.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable com.zennerel.emotofine.refit.game.GameCarDetailVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Example: with flags at 0 this sets 0x4, and the next executeBindings computes 0x4 &
            // 0x8 = 0 and updates nothing. The new VO is only seen on the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidate attaches the listener, passing mCallback36 and three null
        // arguments to setClickedWithTrack2.
        if ((dirtyFlags & 0x8L) != 0) {

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.constraintLayout, mCallback36, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vo
        com.zennerel.emotofine.refit.game.GameCarDetailVO2 vo = mVo;
        // itemInteract
        com.zennerel.emotofine.refit.game.GameCarDetailItemInteract itemInteract = mItemInteract;



        // Both fields are read once, when the click happens. Without a handler the click does
        // nothing, and a null VO is passed through unchanged.
        if (itemInteract != null) {
            itemInteract.onItemClick(vo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemInteract
        flag 2 (0x4L): vo
        flag 3 (0x8L): null
    flag mapping end*/
}
