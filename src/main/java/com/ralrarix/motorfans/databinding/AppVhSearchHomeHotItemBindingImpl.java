/*
 * Binds a hot-search item row and routes taps on it to a SearchHomeHotItemItemInteract. The row is
 * a root LinearLayout holding a name TextView and an AdTagView. The setters record dirty bits and
 * request a rebind, but executeBindings only attaches the click listener, and only on the
 * full-rebind pass. No text or badge content is written to the two child views here. A tap reads
 * vo and itemInteract at that moment and calls navigate2Detail with the vo's hot-item DTO, but
 * only when both are present.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class AppVhSearchHomeHotItemBindingImpl extends AppVhSearchHomeHotItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each child id maps to its slot in the bindings array: vHotNameTV to 1 and vAdBadgeTV to
        // 2, leaving slot 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vHotNameTV, 1);
        sViewsWithIds.put(R.id.vAdBadgeTV, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mClickCallback;

    public AppVhSearchHomeHotItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the root plus the two mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AppVhSearchHomeHotItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the badge view, and slot 1, the name view, go to the base constructor in its
        // parameter order; swapping them would make the casts fail.
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.view.AdTagView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 stands for the only clickable view, the root LinearLayout.
        mClickCallback = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // This replaces the all-ones initial flags with 0x8, so the first pass attaches the click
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
        // An unknown id returns false so the caller learns the variable is not part of this
        // layout.
        if (126 == variableId) {
            setVo((com.ralrarix.motorfans.search.main.vh.SearchHomeHotItemVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.search.main.vh.SearchHomeHotItemItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.search.main.vh.SearchHomeHotItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x1 triggers a rebind, yet executeBindings tests only 0x8, so a new vo changes
            // no view; the click path sees it on the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.search.main.vh.SearchHomeHotItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // vh is stored without a dirty bit or a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Flags of 0x1 or 0x2 from the setters give 0 against 0x8, so the listener is left as
        // attached; only invalidateAll's 0x8 reattaches it.
        if ((dirtyFlags & 0x8L) != 0) {
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mClickCallback, null, null, null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.ralrarix.motorfans.search.main.vh.SearchHomeHotItemVO2 vo = mVo;
        com.ralrarix.motorfans.search.main.vh.SearchHomeHotItemItemInteract itemInteract = mItemInteract;
        // vo != null
        boolean voJavaLangObjectNull = false;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;



        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        voJavaLangObjectNull = (vo) != (null);
        // Both must be non-null because vo is dereferenced for getSearchHotItemDTO; a tap with
        // either one missing is ignored.
        if (itemInteractJavaLangObjectNull && voJavaLangObjectNull) {



            itemInteract.navigate2Detail(vo.getSearchHotItemDTO());
        }
    }
    // dirty flags: 0x1L vo, 0x2L itemInteract, 0x8L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
