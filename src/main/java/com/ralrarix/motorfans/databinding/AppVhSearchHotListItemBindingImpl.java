/*
 * Binds one used-motor hot-list entry, a single TextView, to the content of a SearchHotListItemVO2
 * and hands taps to SearchHotListItemItemInteract.onItemClicked. setVo and setItemInteract store
 * their value, mark a dirty bit and request a rebind. executeBindings snapshots the bits, rewrites
 * the text when vo or a full rebind is pending, and attaches the click listener only on the full
 * rebind. At tap time the handler reads the current fields, so swapping vo or itemInteract later
 * needs no new listener.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AppVhSearchHotListItemBindingImpl extends AppVhSearchHotListItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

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

    public AppVhSearchHotListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Both lookup tables are null, so the one-slot array holds just the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AppVhSearchHotListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This binding and source id 1 are wrapped in the listener; with a single clickable view,
        // the id is never inspected on click.
        mClickCallback = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // This narrows the all-ones initial flags to 0x8, so the first pass sets the text and
        // attaches the listener.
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
        // Each known id casts the value to that variable's type and throws ClassCastException on a
        // mismatch; an unknown id returns false.
        if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.usedmotor.search.hotscree.SearchHotListItemVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.usedmotor.search.hotscree.SearchHotListItemItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.modules.usedmotor.search.hotscree.SearchHotListItemVO2 Vo) {
        this.mVo = Vo;
        // Bit 0x1 is what the 0x9 mask in executeBindings picks up to refresh the text.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.usedmotor.search.hotscree.SearchHotListItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // vh is kept without marking anything dirty, because no binding expression uses it.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them together keeps a setter call during binding from being
        // lost; its bit survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.usedmotor.search.hotscree.SearchHotListItemVO2 vo = mVo;
        java.lang.String voContent = null;

        // 0x9 combines vo (0x1) and full rebind (0x8). With flags 0x2 from setItemInteract, 0x2 &
        // 0x9 = 0, so the text is not touched.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null vo, voContent stays null and setText is called with null.
                if (vo != null) {
                    // read vo.content
                    voContent = vo.getContent();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, voContent);
        }
        // A later setVo leaves 0x1 & 0x8 = 0, so the listener from the first pass is kept.
        if ((dirtyFlags & 0x8L) != 0) {
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mClickCallback, null, null, null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.ralrarix.motorfans.modules.usedmotor.search.hotscree.SearchHotListItemVO2 vo = mVo;
        com.ralrarix.motorfans.modules.usedmotor.search.hotscree.SearchHotListItemItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;



        // Only itemInteract is checked; vo is passed as it is, and may be null.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {




            itemInteract.onItemClicked(vo);
        }
    }
    // dirty flags: 0x1L vo, 0x2L itemInteract, 0x8L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
