/*
 * Binds a HistoryConditionVO2's display text to a TextView inside a rounded-rectangle LinearLayout
 * that has two click targets. The root reports item clicks and mboundView2 requests deletion. The
 * itemInteract and vo setters set dirty bits under the lock and request a rebind, while bp and vh
 * are only stored. executeBindings takes a snapshot of the flags and clears them. On a full rebind
 * it applies the shape and attaches both listeners, and on a vo change or full rebind it sets the
 * text. Both listeners enter _internalCallbackOnClick, which picks the action by source id.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.generated.callback.OnClickListener;

public class AppVhHistoryConditionBindingImpl extends AppVhHistoryConditionBinding implements OnClickListener.Listener {

    /**
     * No included layouts and no views found by id; all three views are located by binding tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty bits: 0x2 itemInteract, 0x8 vo, 0x10 full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    /**
     * The second click target; its clicks go through mCallback6 with source id 2, which calls
     * delete.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;

    public AppVhHistoryConditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AppVhHistoryConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        // Source ids 1 and 2 select the branch in _internalCallbackOnClick, so they must stay
        // distinct.
        mCallback6 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in both masks in executeBindings, so it refreshes the shape,
                // both listeners and the text.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes 9 to bp, 59 to itemInteract, 120 to vh and 126 to vo; an unknown id returns
        // false, and a wrong type fails at the cast.
        if (9 == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.carbarn.pickhis.HistoryConditionItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.carbarn.pickhis.HistoryConditionVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        // Stores only, with no dirty bit or rebind; nothing in this class reads mBp.
        this.mBp = Bp;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.pickhis.HistoryConditionItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // The bit only marks the binding pending: the click paths read mItemInteract at click
            // time, so the new handler applies from the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Stores only; nothing in this class reads mVh.
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.pickhis.HistoryConditionVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the super call registered 0 observable fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; bits set afterwards lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.carbarn.pickhis.HistoryConditionVO2 vo = mVo;
        java.lang.CharSequence voDisplayInfo = null;
        // 0x18 is the vo bit 0x8 or the full-rebind bit 0x10. Example: setItemInteract alone gives
        // 0x2, and 0x2 & 0x18 is 0, so the text is left as it is.
        if ((dirtyFlags & 0x18L) != 0) {
            // Kept as a CharSequence so any spans it carries reach the TextView; a null vo clears
            // the text.
            voDisplayInfo = (vo != null) ? vo.getDisplayInfo() : null;
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // The root gets the constant shape and the item-click listener, and mboundView2 gets
            // the delete listener; all three are set only on a full rebind because none depend on
            // a variable.
            osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(this.mboundView0, osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().solid("@i1").corner("3dp"), null, null, null, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, this.mCallback5, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView2, this.mCallback6, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, voDisplayInfo);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // A source id other than 1 or 2 matches no case, so the click does nothing.
        switch(sourceId) {
            case 1: {
                // vo
                com.ralrarix.motorfans.modules.carbarn.pickhis.HistoryConditionVO2 vo = mVo;
                // itemInteract
                com.ralrarix.motorfans.modules.carbarn.pickhis.HistoryConditionItemInteract itemInteract = mItemInteract;

                boolean itemInteractIsNull = false;

                itemInteractIsNull = (itemInteract) == (null);

                // A null handler makes the item click a no-op; vo is read at click time and passed
                // even if null.
                if (!((itemInteractIsNull))) {
                    itemInteract.onItemClicked(vo);
                }
                break;
            }
            case 2: {
                // vo
                com.ralrarix.motorfans.modules.carbarn.pickhis.HistoryConditionVO2 vo = mVo;
                // itemInteract
                com.ralrarix.motorfans.modules.carbarn.pickhis.HistoryConditionItemInteract itemInteract = mItemInteract;

                boolean itemInteractIsNull = false;

                itemInteractIsNull = (itemInteract) == (null);

                // Same guard for deletion: with no handler the click is ignored, otherwise the
                // current vo, possibly null, goes to delete.
                if (!((itemInteractIsNull))) {
                    itemInteract.delete(vo);
                }
                break;
            }
        }
    }
}
