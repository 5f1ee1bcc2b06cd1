/*
 * Concrete drafts row binding: it collects the layout's views into an array, hands them to the
 * base constructor, and shows the selector checkbox only when the value object's onSelect flag is
 * true. Pending work is one long bit mask guarded by the object's lock, where 0x4 means the value
 * object changed and 0x8 means a full refresh. setVo and invalidateAll set bits and request a
 * rebind, and executeBindings later takes the mask, clears it, and updates views for the bits it
 * took.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhDraftsItemsBindingImpl extends AppVhDraftsItemsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root FrameLayout and
        // slots 1 to 9 are the id'd views, which is why mapBindings is asked for 10 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cb_selector, 1);
        sViewsWithIds.put(R.id.cvPic, 2);
        sViewsWithIds.put(R.id.ivPic, 3);
        sViewsWithIds.put(R.id.ivType, 4);
        sViewsWithIds.put(R.id.ivVideoClick, 5);
        sViewsWithIds.put(R.id.llItem, 6);
        sViewsWithIds.put(R.id.tvPublish, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.tv_video_duration, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppVhDraftsItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers here must match sViewsWithIds; for example, cb_selector at slot 1 becomes
     * cbSelector.
     */
    private AppVhDraftsItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x8, which falls inside the 0xc test in
                // executeBindings and so forces the checkbox visibility to be recomputed.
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

    /**
     * Returns false for a variable id this layout does not declare; a value of the wrong type for
     * a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.mine.record.widget.DraftsItemsItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.mine.record.widget.DraftsItemsVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the holder: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads it; setItemInteract behaves the same way.
     */
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mine.record.widget.DraftsItemsItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.mine.record.widget.DraftsItemsVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }

    /**
     * No observable fields are registered here, so the switch has no cases and every change report
     * is answered with false.
     */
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
            // Taking the mask and zeroing it under the lock means a setter running meanwhile adds
            // its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.mine.record.widget.DraftsItemsVO2 vo = mVo;
        boolean voOnSelect = false;

        // 0xc is 0x4 for the value object plus 0x8 for a full refresh. After only setVo the mask
        // is 0x4, and 0x4 & 0xc is nonzero, so this block runs.
        if ((dirtyFlags & 0xcL) != 0) {
                // A null value object leaves voOnSelect false, which sets the checkbox to GONE.
                if (vo != null) {
                    // read vo.onSelect
                    voOnSelect = vo.getOnSelect();
                }
            // The checkbox shows only in manage mode.
            this.cbSelector.setVisibility(voOnSelect ? View.VISIBLE : View.GONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
