/*
 * Binds the invoice row, where the only view work is a click listener on the selection area,
 * installed once under the constant-bindings bit. Each setter records which variable changed in
 * mDirtyFlags while holding the object's lock, then calls requestRebind. Later, executeBindings
 * copies and clears those flags. No expression here displays vo or itemInteract, so changing them
 * alters no view. Instead, the click callback reads both fields at click time and forwards vo to
 * itemInteract.onClick.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhScoreInvoiceBindingImpl extends AppVhScoreInvoiceBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vImgCardView, 2);
        sViewsWithIds.put(R.id.vInvoiceIV, 3);
        sViewsWithIds.put(R.id.vInvoiceHintTV, 4);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AppVhScoreInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the size of the bindings array, one slot for each of indices 0 to 4 read by the
        // other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AppVhScoreInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the tags mapBindings used to locate these two views once the lookup is done.
        this.parent.setTag(null);
        this.vInvoiceSelectLL.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Java field initialisers run before this body, so the all-ones starting value of
        // mDirtyFlags is replaced here by the constant-bindings bit alone before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses plain assignment rather than OR, so pending variable bits are dropped; only
                // 0x8 drives a view update in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true whenever any bit is set, including the stretch between construction and the
        // first executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id picks the setter; an unknown id returns false, which tells the caller this layout
        // has no such variable, and a value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.cars.grade.vovh.ScoreInvoiceVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.cars.grade.vovh.ScoreInvoiceItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.cars.grade.vovh.ScoreInvoiceVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable maps to vo, so property listeners on this binding see
        // the change.
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.cars.grade.vovh.ScoreInvoiceItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Stores the holder without a flag or rebind, because no expression in this binding reads
        // it.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets a
        // fresh bit and causes another pass, rather than losing its change.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True only on the first pass after construction or invalidateAll, so the listener is
        // installed once and not again on each vo change.
        if ((dirtyFlags & 0x8L) != 0) {
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.vInvoiceSelectLL, mCallback1, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vo
        com.ralrarix.motorfans.cars.grade.vovh.ScoreInvoiceVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.cars.grade.vovh.ScoreInvoiceItemInteract itemInteract = mItemInteract;
        // itemInteract != null



        boolean itemInteractJavaLangObjectNull = false;



        // Both fields were copied into locals, so a concurrent setter cannot null itemInteract
        // between this check and the call; vo is passed even when null.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {




            itemInteract.onClick(vo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): itemInteract
        flag 3 (0x8L): constant bindings
    flag mapping end*/
}
