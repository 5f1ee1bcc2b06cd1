/*
 * Binds a growth tip row. The TextView shows the tip name, the dot view's visibility follows the
 * read state, and a click on the root LinearLayout calls itemInteract.onTipClicked(vo) with
 * tracking data from bp. Each setter sets a dirty bit under a lock and requests a rebind.
 * executeBindings then takes the bits and refreshes only the views whose inputs changed. The bits
 * are 0x2 for itemInteract, 0x4 for vo, 0x8 for bp and 0x10 for everything.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhGrowthTipBindingImpl extends AppVhGrowthTipBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts and no views recorded only by id, so both tables are
     * null.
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public AppVhGrowthTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 3 bound views into an array indexed 0 to 2 for the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AppVhGrowthTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of observable fields is 0, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the layout's binding marker once the view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag stores this binding on the root view, so DataBindingUtil can find it from
        // that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // The mDirtyFlags initializer runs before this body, so invalidateAll replaces its
        // all-ones value with 0x10. The first pass then fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in both refresh masks, 0x14 and 0x1a, so one pass updates the text,
                // the dot and the click handler.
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

    /**
     * Sets a variable by BR id. It returns false, and changes nothing, for an id this layout does
     * not declare.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.zone.growth.widget.GrowthTipItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.zone.growth.widget.GrowthTipVO2) variable);
        }
        else if (BR.bp == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the holder only. It sets no dirty bit and requests no rebind, because executeBindings
     * never reads mVh.
     */
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    /**
     * Example: this sets 0x2. 0x2 & 0x1a is nonzero, so the click handler is rebound. 0x2 & 0x14
     * is zero, so the text and dot keep their values.
     */
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.zone.growth.widget.GrowthTipItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    /**
     * Sets 0x4, which only the 0x14 mask contains. A new vo therefore refreshes the text and dot
     * but leaves the click wiring alone.
     */
    public void setVo(@Nullable com.ralrarix.motorfans.modules.zone.growth.widget.GrowthTipVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }
    /**
     * Sets 0x8, which lies inside 0x1a, so a new tracking context rebinds the click handler.
     */
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        this.mBp = Bp;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bp);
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
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.zone.growth.widget.GrowthTipVO2 vo = mVo;
        osp.leobert.android.tracker.BuryPointContext bp = mBp;
        java.lang.String voTipName = null;
        boolean voHasRead = false;
        com.ralrarix.motorfans.modules.zone.growth.widget.GrowthTipItemInteract itemInteract = mItemInteract;
        java.lang.String itemInteractPONTIPCLICKED = null;

        // With vo null, the name stays null and hasRead stays false. The TextView is cleared, and
        // the dot gets the value an unread tip would get.
        if ((dirtyFlags & 0x14L) != 0) {
                if (vo != null) {
                    voTipName = vo.getTipName();
                    voHasRead = vo.getHasRead();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, voTipName);
            // The dot marks a tip that was not opened yet.
            this.mboundView2.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(!voHasRead));
        }
        // Runs when itemInteract (0x2), bp (0x8) or the full refresh (0x10) is dirty. A null
        // itemInteract leaves the event name null.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (itemInteract != null) {
                    // read itemInteract.p_ON_TIP_CLICKED: the click's tracking event name
                    itemInteractPONTIPCLICKED = itemInteract.getP_ON_TIP_CLICKED();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The row's own click opens the tip.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback1, bp, itemInteractPONTIPCLICKED, null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.zone.growth.widget.GrowthTipVO2 vo = mVo;
        // sourceId is ignored because mCallback1, created with id 1, is the only callback. Both
        // fields are read at click time, so a vo set after binding is the one passed on.
        com.ralrarix.motorfans.modules.zone.growth.widget.GrowthTipItemInteract itemInteract = mItemInteract;
        // A click with no itemInteract or no vo is dropped.
        if (itemInteract != null && vo != null) {
            itemInteract.onTipClicked(vo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
