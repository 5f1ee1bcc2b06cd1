/*
 * Binds one sign-info row. setVo stores the item and marks it dirty, and executeBindings later
 * copies five of its values into the unnamed text views. Clicks on three views go through the
 * OnClickListener.Listener callback, which dispatches on a source id to the interaction handler.
 * The vh, itemInteract and bp setters store their value without marking anything dirty.
 * itemInteract is read at click time, so replacing it needs no rebind. Dirty bit 0x4 stands for vo
 * and 0x10 for a full invalidate.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhMineSignInfoBindingImpl extends AppVhMineSignInfoBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids go into fixed slots 1 and 2 of the bindings array. The constructor
        // hands those slots to the superclass as layoutEnergyIcon and textEnergyTip.
        sViewsWithIds.put(R.id.layoutEnergyIcon, 1);
        sViewsWithIds.put(R.id.textEnergyTip, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers

    public AppVhMineSignInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array: the root at 0, the id views at 1 and 2, and the
        // remaining bound views at 3 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AppVhMineSignInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Resets the tag that mapBindings used to find this view, which leaves the view's tag
        // free.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view, so a later bind on that view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Source ids 1 to 3 tie each listener to a case in _internalCallbackOnClick. Ids 1 and 3
        // lead to the same action.
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones initial value of mDirtyFlags with 0x10, so the first pass both
        // attaches the listeners and fills the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside both masks that executeBindings tests, 0x10 and 0x14, so a
                // full invalidate rebinds everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit from setVo or invalidateAll means executeBindings has not yet consumed it.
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
            setItemInteract((com.ralrarix.motorfans.modules.mine.index.widget.MineSignInfoItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.mine.index.widget.MineSignInfoVO2) variable);
        }
        else if (BR.bp == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else {
            // Returns false for an unknown id, so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Only stores the value. No dirty bit is set because executeBindings never reads mVh.
        this.mVh = Vh;
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mine.index.widget.MineSignInfoItemInteract ItemInteract) {
        // Read when a click happens, so a new handler takes effect on the next click without a
        // rebind.
        this.mItemInteract = ItemInteract;
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.mine.index.widget.MineSignInfoVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Sets only the vo bit. The next pass rewrites the texts but skips re-attaching
            // listeners, because 0x4 & 0x10 is 0.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that vo changed, then schedules executeBindings.
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        this.mBp = Bp;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change is handled
        // and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setVo that arrives during this
            // pass sets a fresh bit and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.ralrarix.motorfans.modules.mine.index.widget.MineSignInfoVO2 vo = mVo;
        java.lang.String voSignInfo = null;
        java.lang.String voEnergyMoney = null;
        boolean voShowEnergyTv = false;
        java.lang.String voTodayOwned = null;
        java.lang.String voSignText = null;

        // Example: after only setVo, dirtyFlags is 0x4 and 0x4 & 0x14 is nonzero, so the values
        // are read. After invalidateAll, 0x10 matches as well.
        if ((dirtyFlags & 0x14L) != 0) {
                // With a null vo the locals keep their defaults, so every text is set to null and
                // showEnergyTv is false.
                if (vo != null) {
                    // read vo.signInfo, vo.energyMoney, vo.showEnergyTv, vo.todayOwned, vo.signText
                    voSignInfo = vo.getSignInfo();
                    voEnergyMoney = vo.getEnergyMoney();
                    voShowEnergyTv = vo.getShowEnergyTv();
                    // Wraps the today-owned value in fixed prefix and suffix text. If
                    // getTodayOwned returns a null reference, the literal text null appears in the
                    // middle.
                    voTodayOwned = "今日已获得" + vo.getTodayOwned() + "能量";
                    voSignText = vo.getSignText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full refresh. The callbacks are final fields that never change, so
            // attaching them once after construction is enough.
            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voSignInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, voEnergyMoney);
            // The app's setVisible adapter ties the energy-money view's visibility to
            // showEnergyTv.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setVisible(this.mboundView4, voShowEnergyTv);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, voTodayOwned);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, voSignText);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        com.ralrarix.motorfans.modules.mine.index.widget.MineSignInfoVO2 vo = mVo;
        com.ralrarix.motorfans.modules.mine.index.widget.MineSignInfoItemInteract itemInteract = mItemInteract;
        // A click before both itemInteract and vo are set does nothing.
        if (itemInteract == null || vo == null) {
            return;
        }
        switch(sourceId) {
            case 1:
            // The root frame (id 1) and the view in slot 7 (id 3) both call navigate2EnergySign.
            // The view in slot 5 (id 2) calls navigateSelfList.
            case 3: {
                itemInteract.navigate2EnergySign(vo);
                break;
            }
            case 2: {
                itemInteract.navigateSelfList(vo);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
