/*
 * Concrete binding for the sign task template edit layout. It fills two unnamed TextViews from the
 * bound SignTaskEntity: one shows titleStr and the other shows the task value as a string. The
 * second TextView is also wired to a click listener. When clicked, that listener asks the activity
 * held in mActivity, if it implements the edit contract's view, to show its input dialog.
 * mDirtyFlags records what changed. Bit 0x1 means the entity was replaced and bit 0x4 means a full
 * invalidate. executeBindings reads and clears those bits under a lock on this, then applies only
 * the updates those bits select.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivitySignTemplateEidtBindingImpl extends ActivitySignTemplateEidtBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1 to 3. Slots 4 and 5 hold the two expression-bound TextViews, which have
        // no id entry here.
        sViewsWithIds.put(R.id.rlHead, 1);
        sViewsWithIds.put(R.id.taskTemplateEditBar, 2);
        sViewsWithIds.put(R.id.tvAddTask, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Displays the entity's title text. Private because it has no id in the layout.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Displays the task value and carries the click listener.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public ActivitySignTemplateEidtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is root slot 0, id slots 1 to 3 and expression slots 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySignTemplateEidtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (com.ralrarix.motorfans.view.bar.BarStyle7) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags on the root and expression views are cleared after they are read. setRootTag stores
        // this binding on root for later lookups.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing 0x4 replaces the all-ones starting value. The next
                // pass then both attaches the listener and refreshes the texts.
                mDirtyFlags = 0x4L;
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
        // Routes by variable id to the typed setter. An unknown id leaves variableSet false so the
        // caller can try elsewhere.
        if (BR.signTaskEntity == variableId) {
            setSignTaskEntity((com.ralrarix.motorfans.modules.zone.bean.SignTaskEntity) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSignTaskEntity(@Nullable com.ralrarix.motorfans.modules.zone.bean.SignTaskEntity SignTaskEntity) {
        // The field is assigned before the flag is set, so the rebind it schedules reads the new
        // entity.
        this.mSignTaskEntity = SignTaskEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies any observers registered on this binding for the signTaskEntity property.
        notifyPropertyChanged(BR.signTaskEntity);
        super.requestRebind();
    }

    public void setActivity(@Nullable android.app.Activity Activity) {
        // Only stores the reference, with no dirty bit or rebind. This suffices because the click
        // callback reads mActivity when the click happens.
        this.mActivity = Activity;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.zone.bean.SignTaskEntity signTaskEntity = mSignTaskEntity;
        // Both strings stay null when the entity is null, which clears the two TextViews rather
        // than leaving stale text.
        java.lang.String signTaskEntityTitleStr = null;
        java.lang.String signTaskEntityTaskValue = null;

        // 0x5 is bit 0x1 or bit 0x4. For example, a setSignTaskEntity call gives 0x1, and 0x1 &
        // 0x5 is nonzero, so the texts are recomputed.
        if ((dirtyFlags & 0x5L) != 0) {
                if (signTaskEntity != null) {
                    signTaskEntityTitleStr = signTaskEntity.titleStr();
                    // String.valueOf converts the getTaskValue result to the text shown in
                    // mboundView5.
                    signTaskEntityTaskValue = java.lang.String.valueOf(signTaskEntity.getTaskValue());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener never changes, so it is reattached only on a full invalidate. With
            // flags 0x1 this branch is skipped because 0x1 & 0x4 is 0. The other three arguments
            // are null.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView5, this.mCallback1, null, null, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Both texts are set together under the same mask, so title and value always come from
            // the same entity snapshot.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, signTaskEntityTitleStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, signTaskEntityTaskValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.app.Activity activity = mActivity;
        // the target value opens the screen's input dialog
        if (activity instanceof com.ralrarix.motorfans.modules.zone.detail.sign.template.edit.TaskEditContract.View) {
            ((com.ralrarix.motorfans.modules.zone.detail.sign.template.edit.TaskEditContract.View) activity).showInputDialog();
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
