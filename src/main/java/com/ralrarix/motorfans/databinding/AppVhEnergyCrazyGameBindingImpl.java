/*
 * Concrete binding for the energy crazy game row: it finds the root FrameLayout, four id-bearing
 * views and an id-less LinearLayout, and keeps two click callbacks. On a full pass,
 * executeBindings hands mCallback1 to the LinearLayout and mCallback2 to customLayout through
 * setClickedWithTrack2. On a full pass or a vo change, it shows the vo entity's snatchName in the
 * name view. Clicks come back through _internalCallbackOnClick, which forwards them with the
 * current vo to the itemInteract handler. Only setVo marks bindings dirty, because itemInteract is
 * read at click time and vh is not used in any view.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhEnergyCrazyGameBindingImpl extends AppVhEnergyCrazyGameBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1 to 4; slot 0 is the root and slot 5 is the LinearLayout that has no id.
        sViewsWithIds.put(R.id.customImg, 1);
        sViewsWithIds.put(R.id.customLayout, 2);
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.name, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * This bound view has no id and is found by mapBindings in slot 5; it receives the first click
     * callback.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 and mCallback2 carry source ids 1 and 2, the values _internalCallbackOnClick
     * branches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers

    public AppVhEnergyCrazyGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AppVhEnergyCrazyGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // The callbacks must exist before invalidateAll, because the first pass attaches them to
        // the views.
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and 0x4 is the vo bit set by setVo; a full rebind
                // therefore runs both branches of executeBindings.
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
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.mine.sign.vh.EnergyCrazyGameItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.mine.sign.vh.EnergyCrazyGameVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.mine.sign.vh.EnergyCrazyGameItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
    }
    /**
     * Only this setter marks anything dirty: it sets bit 0x4, notifies observers of the vo
     * property and schedules a rebind so the name text follows the new value.
     */
    public void setVo(@Nullable com.ralrarix.motorfans.mine.sign.vh.EnergyCrazyGameVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vo);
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
            mDirtyFlags = 0;
        }

        com.ralrarix.motorfans.mine.sign.vh.EnergyCrazyGameVO2 vo = mVo;
        java.lang.String voEntitySnatchName = null;

        // 0xc is 0x4 | 0x8, so the name is recomputed after setVo or a full rebind; for example,
        // flags 0x4 give 0x4 & 0xc = 0x4, which is nonzero.
        if ((dirtyFlags & 0xcL) != 0) {
                // A null vo or a null entity leaves voEntitySnatchName null, and that null is what
                // setText receives.
                if (vo != null && vo.getEnergyCrazyThursdayEntity() != null) {
                    // read vo.energyCrazyThursdayEntity.snatchName
                    voEntitySnatchName = vo.getEnergyCrazyThursdayEntity().snatchName;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only when bit 0x8 is set; a setVo alone yields flags 0x4, and
            // 0x4 & 0x8 = 0, so they are not attached again.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView5, mCallback1, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.customLayout, mCallback2, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, voEntitySnatchName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.ralrarix.motorfans.mine.sign.vh.EnergyCrazyGameVO2 vo = mVo;
        com.ralrarix.motorfans.mine.sign.vh.EnergyCrazyGameItemInteract itemInteract = mItemInteract;
        // Both variables are read at click time; if either is null, the click is dropped.
        if (itemInteract == null || vo == null) {
            return;
        }
        // Source id 1 comes from the LinearLayout in slot 5; any other id, here only 2 from
        // customLayout, goes to onCarItemClick.
        if (sourceId == 1) {
            itemInteract.onEnergyItemClick(vo);
        } else {
            itemInteract.onCarItemClick(vo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
