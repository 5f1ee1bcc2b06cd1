/*
 * Implements the non-used-motor item binding with a dirty bit mask guarded by the object's lock.
 * After a full invalidation, executeBindings styles the two find-more views and wires their click.
 * Of the four setters, only setItemInteract marks a bit and asks for a rebind; the other three
 * just store the value. Clicks on findMoreLayout go through mCallback20 into
 * _internalCallbackOnClick, which reads mItemInteract at click time and forwards to
 * onFindMoreUsedMotorClicked.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.cars.second.vh.NonUsedMotorItemInteract;
import com.ralrarix.motorfans.cars.second.vh.NonUsedMotorVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.generated.callback.OnClickListener;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;

import osp.leobert.android.davinci.DaVinCiExpression;
import osp.leobert.android.davinci.DaVinCiExpressionKt;
import osp.leobert.android.tracker.BuryPointContext;

public class AppVhNonUsedMotorBindingImpl extends AppVhNonUsedMotorBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final FrameLayout findMoreLayout;
    @NonNull
    public final TextView findMoreText;
    @Nullable
    public final android.view.View.OnClickListener mCallback20;
    /**
     * Starts at -1 (all bits set), and invalidateAll in the constructor resets it to 0x10, so the
     * first executeBindings pass sees the full-invalidation bit.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Both are null: there are no included layouts and no view is mapped by id only, so
        // mapBindings fills all three slots from the layout's bound views.
        sViewsWithIds = null;
    }

    public AppVhNonUsedMotorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array; slots 0 to 2 become containerLayout, findMoreLayout
        // and findMoreText in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AppVhNonUsedMotorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.containerLayout = (FrameLayout) bindings[0];
        // Each view's tag is cleared once the view has been taken from the bindings array.
        this.containerLayout.setTag(null);
        this.findMoreLayout = (FrameLayout) bindings[1];
        this.findMoreLayout.setTag(null);
        this.findMoreText = (TextView) bindings[2];
        this.findMoreText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new OnClickListener(this, 1);
        // Marks everything dirty so that the first pass applies the styling and the click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending bits are replaced by 0x10, which
                // executeBindings treats as redo everything it binds.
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
        // Id 59 is the same id that setItemInteract reports through notifyPropertyChanged. An
        // unknown id returns false, telling the caller that this layout has no such variable.
        if (9 == variableId) {
            setBp((BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((NonUsedMotorItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((DataBindingViewHolder) variable);
        }
        else if (125 == variableId) {
            setVo((NonUsedMotorVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable NonUsedMotorItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x2 schedules a pass, but executeBindings only tests 0x10, so that pass changes
            // no view. The new interact still takes effect because the click handler reads the
            // field when the view is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 watched fields, so there is never a field change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a setter that runs during this
            // pass marks a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll. For example, flags 0x10 apply both shapes and the click,
        // while flags 0x2 from setItemInteract skip all three calls.
        if ((dirtyFlags & 0x10L) != 0) {
                    DaVinCiExpressionKt.daVinCi(
                    findMoreLayout,
                    DaVinCiExpression.shape().rectAngle().solid("@i1").corner("6dp")
                ,null,null,null,null,null,null);
                    // The click goes through the single mCallback20 instance created in the
                    // constructor, so every pass attaches the same handler.
                    UiViewBindingKt.setClickedWithTrack2(
                    findMoreLayout,
                    mCallback20
                ,null,null,null);
                    DaVinCiExpressionKt.daVinCi(
                    findMoreText,
                    DaVinCiExpression.shape().rectAngle().stroke("1", "@i1").corner("14dp")
                ,null,null,null,null,null,null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        // itemInteract
        NonUsedMotorItemInteract itemInteract = mItemInteract;


        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        // A click that arrives before any interact is set, or after it is set to null, does
        // nothing.
        if (itemInteractJavaLangObjectNull) {


            itemInteract.onFindMoreUsedMotorClicked();
        }
    }
    @Override
    public void setBp(@Nullable BuryPointContext Bp) {
        // Only stores the value: neither executeBindings nor the click handler reads mBp, mVh or
        // mVo, so no dirty bit or rebind is needed.
        this.mBp = Bp;
    }
    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable NonUsedMotorVO2 Vo) {
        this.mVo = Vo;
    }
}
