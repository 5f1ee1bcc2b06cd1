/*
 * Binds a single call-to-action row whose text view, tvGoFind, forwards clicks to a
 * RecommendGoFeedItemInteract. The layout has no data variable, so the only view work is attaching
 * the click listener. That happens when the full-invalidate bit 0x4 is set, which the constructor
 * does through invalidateAll. setItemInteract marks bit 0x1 and requests a rebind, but
 * executeBindings acts only on 0x4. The listener therefore reads mItemInteract at click time
 * instead of capturing it at bind time.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.generated.callback.OnClickListener;

public class AppVhRecommendGoFeedBindingImpl extends AppVhRecommendGoFeedBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mGoFindClickCallback;
    // dirty flags of the pending bindings
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AppVhRecommendGoFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: 0 is the root LinearLayout and 1 is the text view handed to the
        // superclass as tvGoFind.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public AppVhRecommendGoFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvGoFind.setTag(null);
        setRootTag(root);
        // listeners
        mGoFindClickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only ids 59 and 120; any other id returns false.
        boolean variableSet = true;
        // 59: itemInteract
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.index.followuser.widget.RecommendGoFeedItemInteract) variable);
        }
        // 120: vh
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.index.followuser.widget.RecommendGoFeedItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    /**
     * Only stores the holder, with no dirty bit and no rebind; nothing in this class reads it.
     */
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing under the lock means a setter that runs mid-pass leaves its bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only after invalidateAll, so the same listener instance stays attached across
            // later rebinds.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.tvGoFind, this.mGoFindClickCallback, null, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        // itemInteract
        com.ralrarix.motorfans.modules.index.followuser.widget.RecommendGoFeedItemInteract itemInteract = mItemInteract;



        // With no interact set the click is dropped. sourceId is ignored because only the listener
        // with id 1 exists.
        if (itemInteract != null) {

            itemInteract.onFindClick();
        }
    }
}
