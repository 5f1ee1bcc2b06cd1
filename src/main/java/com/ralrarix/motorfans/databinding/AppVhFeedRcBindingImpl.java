/*
 * Wires the feed row's root frame and horizontal recycler into the binding, and tracks pending
 * work in one dirty-flag word. The setters only store vo, itemInteract and vh, and executeBindings
 * only clears the flags. This class therefore never fills the recycler from those variables;
 * callers do that through vhFeedRcRv. invalidateAll sets a single flag and requests a rebind, and
 * the rebind pass resets the word to zero.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.global.widget.rc.FeedRcItemInteract;
import com.ralrarix.motorfans.modules.global.widget.rc.FeedRcVO2;
import com.ralrarix.motorfans.view.HorizontalRecyclerView;

public class AppVhFeedRcBindingImpl extends AppVhFeedRcBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The recycler takes slot 1 and slot 0 holds the root, giving the two slots passed to
        // mapBindings below.
        sViewsWithIds.put(R.id.vh_feed_rc_rv, 1);
    }
    @NonNull
    public final FrameLayout mboundView0;

    public AppVhFeedRcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppVhFeedRcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (HorizontalRecyclerView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's binding marker tag so the tag is free for other use after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit ever set. Any nonzero value keeps hasPendingBindings true
                // until executeBindings runs.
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
        // Ids other than 125, 59 and 119 return false, so the caller can tell the variable belongs
        // to no layout here.
        if (125 == variableId) {
            setVo((FeedRcVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((FeedRcItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        // Stores only, with no flag or rebind. The same holds for the other two setters.
        this.mVh = Vh;
    }
    @Override
    public void setItemInteract(@Nullable FeedRcItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
    }
    @Override
    public void setVo(@Nullable FeedRcVO2 Vo) {
        this.mVo = Vo;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags under the lock that invalidateAll uses, so the two never interleave
            // their writes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
