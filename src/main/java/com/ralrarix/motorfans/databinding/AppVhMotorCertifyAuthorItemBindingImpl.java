/*
 * Binds an author row: the author name from vo goes into a TextView, and a click on the root
 * ConstraintLayout calls itemInteract.navigate2UserDetail with vo's uid. Setters record change
 * bits in mDirtyFlags under the object lock and request a rebind. executeBindings takes and clears
 * those bits in one step and updates only the views whose inputs changed. The click callback reads
 * mVo and mItemInteract at the moment of the click, not at bind time, so a click always uses the
 * latest values.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt;
import com.ralrarix.motorfans.R;

public class AppVhMotorCertifyAuthorItemBindingImpl extends AppVhMotorCertifyAuthorItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 and 3 of the bindings array receive the views with ids frview and vAuthorView;
        // slots 0 and 1 hold the root and the name TextView, which mapBindings finds by their
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frview, 2);
        sViewsWithIds.put(R.id.vAuthorView, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AppVhMotorCertifyAuthorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots, one for each view that this class or its superclass keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AppVhMotorCertifyAuthorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.ralrarix.motorfans.common.HaloAuthorView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags left on the root and TextView during mapping frees setTag for other
        // uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // The call comes last so that every view field is assigned before the first binding pass
        // is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones starting value, leaving only
                // the invalidate bit.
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
        // setVariable routes by id, for example 125 to setVo; an id this layout does not use
        // returns false so the caller can tell nothing was set.
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.cars.vovh.MotorCertifyAuthorItemVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.cars.vovh.MotorCertifyAuthorItemItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(@Nullable com.ralrarix.motorfans.cars.vovh.MotorCertifyAuthorItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x1 marks vo, and the later check against 0x9 re-reads the author name from it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.cars.vovh.MotorCertifyAuthorItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Only stores the holder; no dirty bit is set and no rebind is requested, so the views are
        // not refreshed.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count is 0), so there is never a field
        // change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter that runs during this
            // pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.cars.vovh.MotorCertifyAuthorItemVO2 vo = mVo;
        java.lang.String voAuthorName = null;

        // 0x9 combines the vo bit 0x1 and the invalidate bit 0x8. After only setVo, the dirty
        // value is 0x1, so 0x1 & 0x9 is non-zero and the text is updated, while 0x1 & 0x8 is zero
        // and the listener is left alone. On the first pass the value is 0x8, so both steps run.
        long dirtyFlagsBack = dirtyFlags & 0x9L;
        if (dirtyFlagsBack != 0) {
            // When vo is null, voAuthorName stays null and the TextView receives null, which
            // clears the previous name.
            if (vo != null) {
                // read vo.authorName
                voAuthorName = vo.getAuthorName();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The click listener depends only on mCallback1, which never changes, so it is
            // attached just when the invalidate bit is set.
            CustomBindingAdapterKt.debouncedListener(this.mboundView0, mCallback1);
        }
        if (dirtyFlagsBack != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, voAuthorName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.cars.vovh.MotorCertifyAuthorItemVO2 vo = mVo;
        // The fields are copied once, so the null checks and the call below see the same
        // references.
        com.ralrarix.motorfans.cars.vovh.MotorCertifyAuthorItemItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        // itemInteract != null && vo != null
        boolean itemInteractJavaLangObjectNull1 = false;

        // vo != null
        boolean voJavaLangObjectNull = false;
        voJavaLangObjectNull = (vo) != (null);

        itemInteractJavaLangObjectNull1 = (itemInteractJavaLangObjectNull)&&(voJavaLangObjectNull);
        // The call is made only when both itemInteract and vo are non-null; for example, a click
        // while vo is null does nothing.
        if (itemInteractJavaLangObjectNull1) {
            itemInteract.navigate2UserDetail(vo.getUid());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): itemInteract
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
