/*
 * Concrete binding for the member-group row. It takes the root frame and one text view from the
 * inflated layout and tracks pending work in a dirty-bit mask. When executeBindings runs, it
 * copies the item value's display text into the text view. Of the setters, only setVo marks a bit
 * and requests a rebind; the tracking context, the handler and the view holder are only stored.
 * executeBindings takes and clears the mask under the object lock before it reads any field, so a
 * set that arrives during a bind leaves a fresh bit for the next pass.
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

import osp.leobert.android.tracker.BuryPointContext;

public class AppVhZoneMemberGroupBindingImpl extends AppVhZoneMemberGroupBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings finds the views only
        // through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // pending-rebind bits, one per bound variable
    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final TextView displayTextView;

    /**
     * mapBindings is asked for 2 slots: index 0 is the root frame and index 1 is the text view,
     * matching the casts in the next constructor.
     */
    public AppVhZoneMemberGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppVhZoneMemberGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootFrame = (FrameLayout) bindings[0];
        // Clears the tag once the view has been located. The same is done for the text view below.
        this.rootFrame.setTag(null);
        this.displayTextView = (TextView) bindings[1];
        this.displayTextView.setTag(null);
        setRootTag(root);
        // Overwrites the -1 left by the field initializer with 0x10. This makes the first
        // executeBindings fill the text view even if setVo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of OR-ing into it. executeBindings tests 0x11, so
                // either this bit or the vo bit 0x1 refreshes the text.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed, including the 0x10 set during
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the numeric id: 9 goes to bp, 59 to the item interaction, 119 to the view
     * holder and 125 to vo. Any other id returns false. A wrong object type for a known id fails
     * at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setBp((BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.zone.member.widget.ZoneMemberGroupItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.zone.member.widget.ZoneMemberGroupVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBp(@Nullable BuryPointContext Bp) {
        // Stores the value only. executeBindings never reads bp, so no bit is set and no rebind is
        // requested; setItemInteract and setVh behave the same way.
        this.mBp = Bp;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.zone.member.widget.ZoneMemberGroupItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.zone.member.widget.ZoneMemberGroupVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // OR-ing keeps any bits already pending. For example, on a fresh binding 0x10 | 0x1
            // gives 0x11.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on id 125, the same id setVariable routes to vo, and then requests a
        // deferred rebind.
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to and the method
        // reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means changes made while the bind runs set
            // new bits rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voDisplayText = null;
        com.ralrarix.motorfans.modules.zone.member.widget.ZoneMemberGroupVO2 vo = mVo;

        // Example: a fresh binding given a vo has mask 0x11, which passes this test. If vo is
        // null, voDisplayText stays null and setText receives null rather than keeping the
        // previous row's text.
        if ((dirtyFlags & 0x11L) != 0) {



                if (vo != null) {
                    // read vo.displayText
                    voDisplayText = vo.getDisplayText();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The same mask is tested again, so the text is written exactly when it was read
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayTextView, voDisplayText);
        }
    }
}
