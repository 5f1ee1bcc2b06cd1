/*
 * Fills a list row. The root layout becomes clickable, one TextView shows vo's name, vPriceTV
 * shows vo's price text, and vPriceTV's visibility follows itemInteract.showPrice(). Each setter
 * that affects the view sets its own dirty bit (0x1 for vo, 0x4 for itemInteract) and requests a
 * rebind. executeBindings masks each bit together with the full-invalidation bit 0x10, so a full
 * pass refreshes every part and a single setter refreshes only its own views. A tap on the root
 * reads the current vo and itemInteract and calls itemInteract.onClickListener(vo).
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.global.binding.BindingConverters;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;

/**
 * Implements the click callback interface so that mCallback3 delivers taps to
 * _internalCallbackOnClick.
 */
public class AppVhMotorPatternListBindingImpl extends AppVhMotorPatternListBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // vActPriceTagTV is located by its id into slot 3; slots 0 to 2 are filled from the other
        // views in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vActPriceTagTV, 3);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    // dirty flags
    public long mDirtyFlags = -1L;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public AppVhMotorPatternListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: 0 is the root layout, 1 is the name TextView, 2 is vPriceTV
        // and 3 is vActPriceTagTV.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AppVhMotorPatternListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to vActPriceTagTV and slot 2 to vPriceTV, matching the order of the parent
        // constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Only the views from slots 0 to 2 have their tags cleared; vActPriceTagTV keeps its tag.
        this.vPriceTV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback3 exists, because the pass it schedules hands mCallback3 to the
        // root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone opens all three branches in executeBindings, since each mask (0x11,
                // 0x14 and 0x10) includes it.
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
        // Id 9 routes to setBp, which only stores its value; unknown ids return false.
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.carbarn.compare.pattern.vovh.MotorPatternListVO2) variable);
        }
        else if (9 == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.carbarn.compare.pattern.vovh.MotorPatternListItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.compare.pattern.vovh.MotorPatternListVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x1 reaches the 0x11 branches, which read the name and price and set both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        // Stores Bp with no dirty bit or rebind; executeBindings never reads mBp.
        this.mBp = Bp;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.compare.pattern.vovh.MotorPatternListItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x4 reaches the 0x14 branches, so a new itemInteract re-evaluates showPrice()
            // and vPriceTV's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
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
            // Copies and clears the flags under the lock, so setters called during the pass mark
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voName = null;
        boolean itemInteractShowPrice = false;
        java.lang.CharSequence vVoStrPrice = null;
        // Reads the fields once into locals, so the whole pass works on one vo and one
        // itemInteract.
        com.ralrarix.motorfans.modules.carbarn.compare.pattern.vovh.MotorPatternListVO2 vo = mVo;
        com.ralrarix.motorfans.modules.carbarn.compare.pattern.vovh.MotorPatternListItemInteract itemInteract = mItemInteract;

        // Example: after setVo alone, dirtyFlags is 0x1. Since 0x1 & 0x11 is nonzero the texts
        // update, while 0x1 & 0x14 and 0x1 & 0x10 are zero, so visibility and the click listener
        // stay as they were.
        if ((dirtyFlags & 0x11L) != 0) {



                // With a null vo, voName and vVoStrPrice stay null, and both TextViews receive
                // null text.
                if (vo != null) {
                    // read vo.strPrice
                    vVoStrPrice = vo.strPrice();
                    // read vo.name
                    voName = vo.getName();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {



                // A null itemInteract leaves itemInteractShowPrice false, and that false is what
                // gets converted to a visibility.
                if (itemInteract != null) {
                    // read itemInteract.showPrice
                    itemInteractShowPrice = itemInteract.showPrice();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Set only on a full invalidation, since mCallback3 is final and never changes.
            UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback3, null, null, null);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, voName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vPriceTV, vVoStrPrice);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.vPriceTV.setVisibility(BindingConverters.booleanToVisible(itemInteractShowPrice));
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vo
        com.ralrarix.motorfans.modules.carbarn.compare.pattern.vovh.MotorPatternListVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.modules.carbarn.compare.pattern.vovh.MotorPatternListItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;



        // With no itemInteract set, a tap makes no call; vo is passed even when it is null.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {




            itemInteract.onClickListener(vo);
        }
    }
}
