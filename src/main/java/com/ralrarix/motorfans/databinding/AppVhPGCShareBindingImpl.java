/*
 * Concrete binding for the share row: it maps the layout's four views, fills the image and two
 * texts from vo's item info, and sends a click on the root frame to itemInteract.onItemClick(vo).
 * Each state change sets bits in mDirtyFlags under a lock and requests a rebind; executeBindings
 * later takes and clears those bits and updates only the views whose bits are set. Of the four
 * variables only vo marks the binding dirty, while vh, itemInteract and bp are just stored, and
 * itemInteract is read when the click happens.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhPGCShareBindingImpl extends AppVhPGCShareBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no views needing separate id
     * lookup, so mapBindings finds views only by their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public AppVhPGCShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 4 tagged views into an array indexed 0 to 3, which the private
        // constructor casts in order: frame, image, the title text and the duration text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppVhPGCShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is tracked, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing each tag after lookup drops the markers mapBindings used to find the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Links the root view back to this binding so a later bind on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Runs only after every view field and mCallback1 are assigned, because the rebind it
        // requests reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x10 is the full-refresh bit, and since executeBindings
                // tests both 0x10 and 0x14, this bit alone redraws every view and reinstalls the
                // click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind was requested that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so generic callers can tell which
        // variables were accepted; a wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.detail.vh.PGCShareItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.detail.vh.PGCShareVO2) variable);
        }
        else if (BR.bp == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Stored only: no dirty bit and no rebind, since no view reads vh.
        this.mVh = Vh;
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.detail.vh.PGCShareItemInteract ItemInteract) {
        // Stored only; the click callback reads mItemInteract when the click happens, so no view
        // needs refreshing.
        this.mItemInteract = ItemInteract;
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.detail.vh.PGCShareVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 is vo's. After setVo alone the flags are 0x4, so 0x4 & 0x14 is non-zero and
            // the image and texts refresh, while 0x4 & 0x10 is zero and the click listener is left
            // as is.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that vo changed, before the rebind is requested.
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        this.mBp = Bp;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark the binding dirty here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a setter running during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.detail.vh.PGCShareVO2 vo = mVo;
        com.ralrarix.motorfans.entity.base.ItemEntity2 voItemInfo = null;
        java.lang.String voItemInfoCoverUrl = null;
        java.lang.CharSequence voItemInfoTitle = null;
        java.lang.String voItemInfoDuration = null;

        // 0x14 joins the full-refresh bit 0x10 and vo's bit 0x4; if vo or its item info is null,
        // all three values stay null and are still pushed to the views.
        if ((dirtyFlags & 0x14L) != 0) {
                if (vo != null) {
                    voItemInfo = vo.getItemInfo();
                }
                if (voItemInfo != null) {
                    voItemInfoCoverUrl = voItemInfo.getCoverUrl();
                    voItemInfoTitle = voItemInfo.getTitle();
                    voItemInfoDuration = voItemInfo.getDuration();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener is installed only on a full refresh, because the callback reads vo and
            // itemInteract at click time rather than from bound values.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, this.mCallback1, null, null, null);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg(this.mboundView1, voItemInfoCoverUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voItemInfoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voItemInfoDuration);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.detail.vh.PGCShareVO2 vo = mVo;
        com.ralrarix.motorfans.modules.detail.vh.PGCShareItemInteract itemInteract = mItemInteract;
        // Both must be present when the click arrives, or the click does nothing; sourceId is not
        // checked because mCallback1, created with id 1, is the only callback.
        if (itemInteract != null && vo != null) {
            itemInteract.onItemClick(vo);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
