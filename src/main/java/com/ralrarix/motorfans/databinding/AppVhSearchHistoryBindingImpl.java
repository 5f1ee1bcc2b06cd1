/*
 * Binds one search-history row, a single TextView, to a SearchHistoryVO2 and forwards taps on it
 * to a SearchHistoryItemInteract. Setters store a variable, raise a bit in mDirtyFlags and request
 * a rebind. executeBindings later reads and clears those bits and updates only the views whose
 * inputs changed. The text shows vo.item.objectName. The click listener is attached once, on the
 * full-rebind pass, and reads the current vo and itemInteract only when a tap arrives, so
 * replacing either one needs no re-attachment.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AppVhSearchHistoryBindingImpl extends AppVhSearchHistoryBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mClickCallback;

    public AppVhSearchHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With both lookup tables null, mapBindings fills a one-slot array that holds only the
        // root TextView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AppVhSearchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 is built into the listener together with this binding; there is only one
        // clickable view, so _internalCallbackOnClick never checks the id.
        mClickCallback = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // The field initializer left every bit of mDirtyFlags set; this narrows it to 0x8 so the
        // first executeBindings both writes the text and attaches the listener (0x8 & 0x9 and 0x8
        // & 0x8 are both non-zero).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The view work is deferred to executeBindings rather than done here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 alone, even though executeBindings does
            // no view work for that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The three ids select vo, itemInteract and vh as this dispatch shows; an unknown id
        // returns false, and a value of the wrong type for a known id throws ClassCastException.
        if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.mall.vh.SearchHistoryVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.mall.vh.SearchHistoryItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.modules.mall.vh.SearchHistoryVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mall.vh.SearchHistoryItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // vh is only stored, with no dirty bit and no rebind, since executeBindings never reads
        // it.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field-change notifications never mark anything
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter that runs during binding sets its bit
        // for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.mall.vh.SearchHistoryVO2 vo = mVo;
        java.lang.String voItemObjectName = null;
        com.ralrarix.motorfans.entity.mall.MallFindEntity voItem = null;

        // 0x9 is vo (0x1) plus full rebind (0x8). After setVo the flags are 0x1, and 0x1 & 0x9 =
        // 0x1, so the text is rewritten. After only setItemInteract the flags are 0x2, and 0x2 &
        // 0x9 = 0, so nothing here runs.
        if ((dirtyFlags & 0x9L) != 0) {

                if (vo != null) {
                    // read vo.item
                    voItem = vo.getItem();
                }


                // A null vo or a vo without an item leaves voItemObjectName null, and setText
                // receives that null.
                if (voItem != null) {
                    // read vo.item.objectName
                    voItemObjectName = voItem.objectName;
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, voItemObjectName);
        }
        // Only the full-rebind bit attaches the listener; with flags 0x1 from setVo, 0x1 & 0x8 =
        // 0, so the existing listener stays.
        if ((dirtyFlags & 0x8L) != 0) {
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mClickCallback, null, null, null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.ralrarix.motorfans.modules.mall.vh.SearchHistoryVO2 vo = mVo;
        com.ralrarix.motorfans.modules.mall.vh.SearchHistoryItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;



        // Both fields are read at tap time, so the latest itemInteract gets the click; vo is
        // passed on even when it is null.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {




            itemInteract.onItemClick(vo);
        }
    }
    // dirty flags: 0x1L vo, 0x2L itemInteract, 0x8L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
