/*
 * Keeps a bottom-section TextView in step with a NearbyMoreBottomSectionVO2 and forwards its
 * clicks. Each setter records its change as a bit in mDirtyFlags (vo 0x2, itemInteract 0x4, full
 * refresh 0x8) and requests a rebind. executeBindings then copies and clears the bits under a lock
 * and rewrites only the views those bits cover. Clicks go through mCallback1 into
 * _internalCallbackOnClick, which reads the current itemInteract when the click happens, not when
 * binding ran.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhNearbyMoreBottomSectionBindingImpl extends AppVhNearbyMoreBottomSectionBinding  implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Because the TextView has an id, mapBindings puts it at index 1. The constructor casts
        // that entry and hands it to the base class.
        sViewsWithIds.put(R.id.vBottomSectionTV, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public AppVhNearbyMoreBottomSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are used: index 0 for the root and index 1 for the id-mapped TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AppVhNearbyMoreBottomSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full refresh, and it is the only bit that re-attaches the click
                // listener.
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
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.home.near2.NearbyMoreBottomSectionVO2) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // The value is only stored, with no dirty bit, so it never triggers a rebind.
        this.mVh = Vh;
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.home.near2.NearbyMoreBottomSectionVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Example: with no other change the flags become 0x2. Then 0x2 & 0xa is nonzero, so
            // text and margins are rebound, while 0x2 & 0x8 is zero, so the listener is left as it
            // is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }
    public void setItemInteract(@Nullable java.lang.Object ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // 0x4 lies outside both masks in executeBindings, so this rebind touches no view. The
            // new object only matters when a click reads it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock. A setter running during the binding
            // pass sets its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.home.near2.NearbyMoreBottomSectionVO2 vo = mVo;
        java.lang.String voText = null;
        int voMarginTop = 0;
        int voMarginBottom = 0;

        // 0xa is the vo bit 0x2 plus the full-refresh bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
                // A null vo leaves text null and both margins 0, and those values are still
                // applied below. Clearing vo therefore blanks the text and sets both margins to 0.
                if (vo != null) {
                    voText = vo.getText();
                    // read vo.marginTop, vo.marginBottom (px)
                    voMarginTop = vo.getMarginTop();
                    voMarginBottom = vo.getMarginBottom();
                }
        }
        // The same mask is tested again, so the values are written only in the pass that read
        // them.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vBottomSectionTV, voText);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.overrideMarginTop(this.vBottomSectionTV, voMarginTop);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.overrideMarginBottom(this.vBottomSectionTV, voMarginBottom);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // This runs only on a full refresh, which the constructor's invalidateAll provides for
            // the first bind.
            this.vBottomSectionTV.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.lang.Object itemInteract = mItemInteract;
        // A null itemInteract, or one of any other type, makes the click do nothing.
        if (itemInteract instanceof com.ralrarix.motorfans.modules.home.near2.NearbyMoreBottomSectionItemInteract) {
            ((com.ralrarix.motorfans.modules.home.near2.NearbyMoreBottomSectionItemInteract) itemInteract).onMoreClickListener();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
