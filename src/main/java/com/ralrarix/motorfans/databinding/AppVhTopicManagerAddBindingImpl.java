/*
 * Binds one row of a topic-management list: a root FrameLayout plus a TextView whose label and
 * click both depend on vo. The constructor maps six views, clears the tags of the two bound ones,
 * creates a single click callback and marks everything dirty. setVo then sets its own bit, and
 * executeBindings copies and clears mDirtyFlags under the lock and refreshes only the views whose
 * bits are set. A tap on the label reaches _internalCallbackOnClick, which passes the current vo
 * to itemInteract.togglePinState. mVh and mItemInteract are only stored and are never bound to
 * views.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhTopicManagerAddBindingImpl extends AppVhTopicManagerAddBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array built by mapBindings; slots 0 and 5 are
        // filled from the views' binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.checkbox, 1);
        sViewsWithIds.put(R.id.llMain, 2);
        sViewsWithIds.put(R.id.vhItemTopicImg, 3);
        sViewsWithIds.put(R.id.vhTopicTitle, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public AppVhTopicManagerAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 to 4 come from sViewsWithIds, and 5 is the label TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AppVhTopicManagerAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed observable fields; there are none, which is why
        // onFieldChange has an empty switch.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.ralrarix.motorfans.modules.home.moment.topic.widget.TopicIconView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Binding tags are cleared once the views are mapped, and setRootTag then tags the root
        // with this binding.
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x8, so the first
        // executeBindings wires the listener and sets the label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to no variable and is in both masks of executeBindings, so a full
                // pass rebinds the text and reattaches the listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, because it has no included child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than vh, itemInteract and vo, so a generic caller can
        // tell that the layout does not declare that variable.
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.zone.topic.vovh.TopicManagerAddItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.zone.topic.vovh.TopicManagerAddVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // No dirty bit or rebind, because executeBindings never reads vh.
        this.mVh = Vh;
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.zone.topic.vovh.TopicManagerAddItemInteract ItemInteract) {
        // Stored only; the click callback reads mItemInteract when it fires, so a later value
        // takes effect without a rebind.
        this.mItemInteract = ItemInteract;
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.zone.topic.vovh.TopicManagerAddVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // 0x4 is vo's bit, and ORing keeps pending bits, e.g. 0x8 | 0x4 = 0xc before the first
            // pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because the local field count is 0, so every call returns false and nothing is
        // rebound.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock means a setVo racing with this pass leaves its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.zone.topic.vovh.TopicManagerAddVO2 vo = mVo;
        boolean voStatusIsZero = false;
        java.lang.String pinText = null;

        // 0xc is vo's 0x4 plus the full-rebind 0x8. Example: after setVo alone dirtyFlags is 0x4,
        // 0x4 & 0xc is nonzero so the label is recomputed, while 0x4 & 0x8 is 0 so the listener is
        // skipped.
        if ((dirtyFlags & 0xcL) != 0) {
                // With vo null, pinText stays null, and that null is what setText receives.
                if (vo != null) {
                    // read vo.status() == 0
                    voStatusIsZero = (vo.status()) == (0);
                    // vo.status() == 0 ? "置顶" : "取消置顶"
                    pinText = ((voStatusIsZero) ? ("置顶") : ("取消置顶"));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // The pin toggle reads vo and itemInteract at click time; the row and the checkbox
            // clicks stay the holder's.
            this.mboundView5.setOnClickListener(mCallback1);
        }
        // Uses the same 0xc mask as the read above, so pinText is applied only on a pass that
        // computed it.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, pinText);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.zone.topic.vovh.TopicManagerAddVO2 vo = mVo;
        com.ralrarix.motorfans.modules.zone.topic.vovh.TopicManagerAddItemInteract itemInteract = mItemInteract;
        // A tap does nothing while either variable is null.
        if (itemInteract != null && vo != null) {
            itemInteract.togglePinState(vo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vh
        flag 1 (0x2L): itemInteract
        flag 2 (0x4L): vo
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
