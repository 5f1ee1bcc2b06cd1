/*
 * Concrete binding for the modification entrance card that routes taps on the card to the item
 * interaction's onItemClick. The constructor takes the root card from a one-slot array, creates a
 * click callback with source id 1, and invalidates, so the first executeBindings attaches that
 * callback through setClickedWithTrack2. Only the interaction setter sets a dirty bit and requests
 * a rebind; the value object and the view holder are just stored. On a click,
 * _internalCallbackOnClick reads the current interaction, so replacing it later needs no rebind.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class AppVhAllSearchModificationEntranceBindingImpl extends AppVhAllSearchModificationEntranceBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views: the root card is the sole bound view, and it is found by its
        // binding tag.
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AppVhAllSearchModificationEntranceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, which holds the root CardView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AppVhAllSearchModificationEntranceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // Clears the card's binding tag; setRootTag then ties this binding to root.
        this.modifyItemLL.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // The callback must exist before this call, because the pass it queues hands mCallback1 to
        // the card.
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
        // Ids 126, 59 and 120 route to the typed setters; any other id returns false.
        if (126 == variableId) {
            setVo((com.ralrarix.motorfans.search.tab.all.widget.AllSearchModificationEntranceVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.search.tab.all.widget.AllSearchModificationEntranceItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.search.tab.all.widget.AllSearchModificationEntranceVO2 Vo) {
        this.mVo = Vo;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.search.tab.all.widget.AllSearchModificationEntranceItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // ORs in bit 0x2L without clearing other bits, so a pending invalidate-all bit
            // survives.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 59, the same id that setVariable maps to this setter.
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
            // Copying and then zeroing under the lock means that a bit set by a setter during this
            // pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidate-all bit attaches the listener. A mask of just 0x2L gives 0x2 & 0x8 =
        // 0 and skips this step, which is enough because the click handler reads the interaction
        // when the tap happens.
        if ((dirtyFlags & 0x8L) != 0) {

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.modifyItemLL, mCallback1, null, null, null);
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemInteract
        com.ralrarix.motorfans.search.tab.all.widget.AllSearchModificationEntranceItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;



        // The field is copied to a local first, so a concurrent setItemInteract cannot null it
        // between the check and the call. sourceId is not checked because 1 is the only callback.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {




            itemInteract.onItemClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): itemInteract
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
