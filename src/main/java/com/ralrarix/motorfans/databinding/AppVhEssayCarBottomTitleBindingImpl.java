/*
 * Binds an EssayCarBottomTitleVO2's title into the layout's TextView, using a bitmask of dirty
 * flags to decide what to redo. The setters and invalidateAll set bits under a lock on this object
 * and request a rebind. executeBindings later takes a snapshot of the bits, clears them, and
 * writes the text only when the vo bit or the full-rebind bit is set. setVariable maps numeric
 * variable ids onto the typed setters.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AppVhEssayCarBottomTitleBindingImpl extends AppVhEssayCarBottomTitleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public AppVhEssayCarBottomTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views, the root FrameLayout at index 0 and the TextView at
        // index 1; no included layouts or id-mapped views are declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppVhEssayCarBottomTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit set, so the first executeBindings writes the text even
        // before any vo has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: any pending bits are replaced by 0x4, which still
                // passes the 0x5 test in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Any other id returns false so the caller can tell the variable is not part of this
        // layout. An object of the wrong type for a known id fails at the cast with
        // ClassCastException.
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.detail.mvp.viewimpl.EssayCarBottomTitleVO2) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.modules.detail.mvp.viewimpl.EssayCarBottomTitleVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers under the same id that setVariable routes to setVo, then schedules a
        // rebind.
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Stores the holder without setting a dirty bit or requesting a rebind; no expression in
        // executeBindings reads it.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing inside the lock means a setter that runs during the
            // rebind sets fresh bits for another pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voTitle = null;
        com.ralrarix.motorfans.modules.detail.mvp.viewimpl.EssayCarBottomTitleVO2 vo = mVo;

        // 0x5 combines the vo bit 0x1 and the full-rebind bit 0x4. For example, after setVo the
        // flags are 0x1, and 0x1 & 0x5 = 1, so the title is read. A null vo leaves voTitle null,
        // and that null is what gets set.
        if ((dirtyFlags & 0x5L) != 0) {
                if (vo != null) {
                    voTitle = vo.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, voTitle);
        }
    }
    // dirty bits: 0x1 vo changed, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
