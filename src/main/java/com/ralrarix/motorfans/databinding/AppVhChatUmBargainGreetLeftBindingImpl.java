/*
 * Binds the left-hand bargain greeting row. It shows vo's bargain greeting in one TextView, shows
 * or hides a second TextView depending on whether vo has a mobile number, and sends clicks on the
 * avatar and that second view to the item interactor. setVo is the only setter that sets a dirty
 * bit and requests a rebind; vh, itemInteract and bp are just stored. Both click callbacks share
 * one handler and are told apart by the source id, 1 or 2, they were built with. executeBindings
 * uses bit 0x10 from invalidateAll and bit 0x4 from setVo to decide which views to update.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhChatUmBargainGreetLeftBindingImpl extends AppVhChatUmBargainGreetLeftBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // id_avatar takes slot 1. Slots 2 and 3 hold views without ids, which mapBindings finds by
        // their binding tags.
        sViewsWithIds.put(R.id.id_avatar, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers

    public AppVhChatUmBargainGreetLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the avatar at 1, the greeting text at 2 and the second
        // TextView at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppVhChatUmBargainGreetLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.common.MotorGenderView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing each tag after mapping removes the binding markers from the views.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x10 only. Both masks in executeBindings, 0x10 and 0x14, include it, so
                // a full invalidation updates every view.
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
        boolean variableSet = true;
        // Each id is checked against a BR constant in turn. An unmatched id returns false, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.message.vh.ChatUmBargainGreetLeftItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.message.vh.ChatUmBargainGreetLeftVO2) variable);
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
        this.mVh = Vh;
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.message.vh.ChatUmBargainGreetLeftItemInteract ItemInteract) {
        // No dirty bit is needed because this is read only by the click handler, at the moment of
        // the click.
        this.mItemInteract = ItemInteract;
    }
    public void setVo(@Nullable com.ralrarix.motorfans.message.vh.ChatUmBargainGreetLeftVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 is set under the lock. Then observers of BR.vo are notified and a rebind is
            // scheduled, so the greeting text and the visibility of mboundView3 refresh on the
            // next executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        this.mBp = Bp;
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
            // Copies and clears the flags in one lock, so a setVo arriving meanwhile sets its bit
            // again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.ralrarix.motorfans.message.vh.ChatUmBargainGreetLeftVO2 vo = mVo;
        java.lang.CharSequence voBargainGreet = null;
        // Starts true, so with a null vo the visibility converter gets false, the same as for an
        // empty mobile.
        boolean voMobileEmpty = true;

        // 0x14 is 0x10 | 0x4, so vo is read after either invalidateAll or setVo. For example,
        // after setVo alone the flags are 0x4: 0x4 & 0x14 = 0x4 reads vo, while 0x4 & 0x10 = 0
        // skips the listener setup below.
        if ((dirtyFlags & 0x14L) != 0) {
                // With a null vo the greeting stays null and voMobileEmpty stays true.
                if (vo != null) {
                    // read vo.bargainGreet
                    voBargainGreet = vo.getBargainGreet();
                    // read vo.mobile
                    voMobileEmpty = android.text.TextUtils.isEmpty(vo.getMobile());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // The listeners are attached only on a full invalidation because they never depend on
            // vo. They stay in place across later setVo calls.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.idAvatar, mCallback1, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView3, mCallback2, null, null, null);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voBargainGreet);
            // TextUtils.isEmpty treats null and the empty string alike, so the converter gets true
            // only when vo has a non-empty mobile.
            this.mboundView3.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(!voMobileEmpty));
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Reads the current fields when the click happens. If either vo or the interactor is null,
        // the click is ignored.
        com.ralrarix.motorfans.message.vh.ChatUmBargainGreetLeftVO2 vo = mVo;
        com.ralrarix.motorfans.message.vh.ChatUmBargainGreetLeftItemInteract itemInteract = mItemInteract;
        if (itemInteract == null || vo == null) {
            return;
        }
        // 1 is the avatar's callback and 2 is mboundView3's; any other id does nothing.
        switch(sourceId) {
            case 1: {
                itemInteract.onUserClicked(vo);
                break;
            }
            case 2: {
                itemInteract.onCallClicked(vo);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
