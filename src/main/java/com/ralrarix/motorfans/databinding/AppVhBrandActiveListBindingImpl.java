/*
 * Binds one brand-activity list row. On the first binding pass the root layout gets a click
 * listener, and a click passes the current vo to the item-interaction handler. setVo and
 * setItemInteract store their value, set a dirty bit and request a rebind, while setVh only stores
 * its value. executeBindings takes and clears mDirtyFlags under the instance lock and acts only on
 * bit 0x8, which invalidateAll sets. vo and itemInteract are read when the click happens, not
 * during binding, so replacing either one takes effect on the next click without touching any
 * view.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhBrandActiveListBindingImpl extends AppVhBrandActiveListBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array: card, image and title go to slots 1 to 3
        // and are handed to the parent constructor, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.title, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AppVhBrandActiveListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids above. mapBindings walks the root and fills the
        // array that the second constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AppVhBrandActiveListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the tag that mapBindings read to find this view, and leaves the root's link to
        // this binding to setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Replaces the initial all-ones mask with bit 0x8 alone and schedules the first pass,
        // which attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set because, per the flag mapping, vo and itemInteract have no view
                // work of their own.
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
        // 126 and 59 match the ids that setVo and setItemInteract pass to notifyPropertyChanged,
        // and 120 routes to setVh. Any other id returns false, so the caller learns that the
        // variable is not part of this layout.
        if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.zone.detail.real.widget.BrandActiveListVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.zone.detail.real.widget.BrandActiveListItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.modules.zone.detail.real.widget.BrandActiveListVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Marks vo dirty. executeBindings tests no vo bit, so the pass changes no view, but
            // hasPendingBindings reports true until that pass runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.zone.detail.real.widget.BrandActiveListItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Stores the holder with no dirty bit, notification or rebind, because neither
        // executeBindings nor the click path reads mVh.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the parent was given a local
        // field count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the mask under the lock. A setter that runs during this pass
            // therefore sets its bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the mask is 0x8 and the listener is attached. A later setVo
        // leaves 0x1, which fails this test, so the listener is not attached again.
        if ((dirtyFlags & 0x8L) != 0) {

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback1, null, null, null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Both fields are read at click time, so the handler receives the vo that is current at
        // the click, and that vo may be null.
        com.ralrarix.motorfans.modules.zone.detail.real.widget.BrandActiveListVO2 vo = mVo;
        com.ralrarix.motorfans.modules.zone.detail.real.widget.BrandActiveListItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;

        itemInteractJavaLangObjectNull = (itemInteract) != (null);

        // Without a handler the click is dropped. sourceId is not checked because 1 is the only
        // callback id in this class.
        if (itemInteractJavaLangObjectNull) {


            itemInteract.onClickListener(vo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): itemInteract
        flag 3 (0x8L): null
    flag mapping end*/
}
