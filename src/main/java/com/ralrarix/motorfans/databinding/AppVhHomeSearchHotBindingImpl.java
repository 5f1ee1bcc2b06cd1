/*
 * Concrete binding for the search hot row: the vo's text fills one text view, and a tap on the
 * root layout hands the vo to the item interact. Setters store their variable; only setVo and
 * setItemInteract also set a dirty bit and request a rebind. executeBindings takes and clears the
 * bits under the lock and refreshes only what those bits cover. The constructor's invalidateAll
 * sets 0x10, the one bit that both fills the text and installs the click listener.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppVhHomeSearchHotBindingImpl extends AppVhHomeSearchHotBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no view is looked up by id; mapBindings fills a two-slot array, with the
        // root at 0 and the text view at 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView textView;
    /**
     * Built in the constructor with source id 1, so taps land in _internalCallbackOnClick; it is
     * attached only in the 0x10 pass.
     */
    @Nullable
    public final android.view.View.OnClickListener clickCallback;

    public AppVhHomeSearchHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppVhHomeSearchHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x10, which passes both masks in executeBindings
                // (0x10 & 0x11 = 0x10), so every binding reruns.
                mDirtyFlags = 0x10L;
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
        // Ids 125, 9, 59 and 119 reach setVo, setBp, setItemInteract and setVh; any other id
        // returns false and changes nothing.
        boolean variableSet = true;
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.search.main.vh.HomeSearchHotVO2) variable);
        }
        else if (9 == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.search.main.vh.HomeSearchHotItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.search.main.vh.HomeSearchHotVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // 0x1 lies inside mask 0x11, so a new vo refreshes the text without reattaching the
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        // Stored only, like setVh: no dirty bit, no property-change notice and no rebind, and no
        // binding here reads it.
        this.mBp = Bp;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.search.main.vh.HomeSearchHotItemInteract ItemInteract) {
        // The click handler reads this field at tap time, so the new interact is used without any
        // view update.
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // Taking and zeroing the flags under the lock lets a concurrent setter mark bits for the
        // next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringText = null;
        com.ralrarix.motorfans.search.main.vh.HomeSearchHotVO2 vo = mVo;

        // Example: flags 0x1 from setVo give 0x1 & 0x11 = 0x1, so vo.getText() is read and
        // written, while 0x1 & 0x10 = 0 skips the listener. A null vo leaves the text null.
        if ((dirtyFlags & 0x11L) != 0) {
                if (vo != null) {
                    // read vo.text
                    javaLangStringText = vo.getText();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.rootLayout, clickCallback, null, null, null);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, javaLangStringText);
        }
    }

    // click on the root layout forwards the vo to the item interact
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
        // The vo is read when tapped, so it reflects the latest setVo even if executeBindings has
        // not run since; with no item interact set, the tap is ignored.
        com.ralrarix.motorfans.search.main.vh.HomeSearchHotVO2 vo = mVo;
        com.ralrarix.motorfans.search.main.vh.HomeSearchHotItemInteract itemInteract = mItemInteract;
        if (itemInteract != null) {
            itemInteract.onClick(vo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
