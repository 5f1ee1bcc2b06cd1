/*
 * Shows a HistoryCardVO2's motor name in a TextView, styled as a rounded rectangle, inside a
 * clickable FrameLayout, and reports clicks with the row's adapter position. Setters for
 * itemInteract, vh and vo each set a dirty bit under the lock and request a rebind.
 * executeBindings takes a snapshot of the flags and clears them. On a full rebind it attaches the
 * click listener and applies the shape, and on a vo change or full rebind it sets the text. Clicks
 * reach _internalCallbackOnClick through mCallback1, which reads vo, handler and holder at click
 * time.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.generated.callback.OnClickListener;

public class AppVhHistoryCardBindingImpl extends AppVhHistoryCardBinding implements OnClickListener.Listener {

    /**
     * No included layouts and no views found by id; both views are located by their binding tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty bits: 0x1 itemInteract, 0x2 vh, 0x4 vo, 0x8 full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * The TextView that shows the motor name and gets the shape on full rebind.
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AppVhHistoryCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppVhHistoryCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands no views to the super class, so this class keeps its own references in mboundView0
        // and mboundView1.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the one bit that both masks in executeBindings include, so it alone
                // refreshes every view.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (59 == variableId) {
            // Routes 59 to itemInteract, 120 to vh and 126 to vo; any other id, including 9,
            // returns false.
            setItemInteract((com.ralrarix.motorfans.modules.carbarn.home.vo.HistoryCardItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.carbarn.home.vo.HistoryCardVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.home.vo.HistoryCardItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
        // Bit 0x2 matches neither mask in executeBindings, so a vh change on its own only clears
        // the flags on the next pass; the click callback still reads mVh at click time.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.home.vo.HistoryCardVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields were registered (0 in the super call).
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so bits set afterwards trigger
            // their own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.carbarn.home.vo.HistoryCardVO2 vo = mVo;
        java.lang.String voMotorName = null;
        // 0xc is the vo bit 0x4 or the full-rebind bit 0x8. Example: setItemInteract alone gives
        // 0x1, and 0x1 & 0xc is 0, so the motor name is neither read nor set.
        if ((dirtyFlags & 0xcL) != 0) {
            voMotorName = (vo != null) ? vo.getMotorName() : null;
        }

        if ((dirtyFlags & 0x8L) != 0) {
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, this.mCallback1, null, null, null);
            // The shape arguments are constant, so the shape is applied only on a full rebind.
            osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(this.mboundView1, osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().solid("@i1").corner("3dp"), null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, voMotorName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // vo
        com.ralrarix.motorfans.modules.carbarn.home.vo.HistoryCardVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.modules.carbarn.home.vo.HistoryCardItemInteract itemInteract = mItemInteract;
        // vh
        com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh = mVh;

        // Both the handler and the holder must be set or the click is dropped. The position is
        // read when the click happens, so it reflects where the row is then, not where it was when
        // bound; vo may be null.
        if (itemInteract != null && vh != null) {
            itemInteract.onItemClick(vo, vh.getAdapterPosition());
        }
    }
}
