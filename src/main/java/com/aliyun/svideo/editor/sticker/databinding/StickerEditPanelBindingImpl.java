/*
 * Runs the sticker_edit_panel binding. Its one variable is a StickerEditViewModel. The constructor
 * collects the back button, the divider and the page list by id and hands them to the base class.
 * setViewModel only records the model, sets bit 0x1 and requests a rebind. The work happens later
 * in executeBindings, which takes and clears the flags under the lock and then wires the back
 * button's click to the model's onCancelClick through debouncedListener. Changes made inside the
 * model are not observed; only setting a model again rebinds.
 */
package com.aliyun.svideo.editor.sticker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aliyun.svideo.editor.sticker.BR;
import com.aliyun.svideo.editor.sticker.R;

public class StickerEditPanelBindingImpl extends StickerEditPanelBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 of the bindings array is the root, so these three ids take slots 1 to 3 and
        // mapBindings is asked for 4 slots.
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.stickerEditPanelPage, 3);
    }
    @NonNull
    public final View mboundView0;

    public StickerEditPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public StickerEditPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast matches its slot number above. Moving an id to another slot means changing the
        // matching cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping below. It marks the binding dirty without naming
                // the model, and because executeBindings tests 0x3, either bit rewires the click.
                mDirtyFlags = 0x2L;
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
        // Only BR.viewModel is accepted. Any other id returns false to report that nothing was
        // set.
        if (BR.viewModel == variableId) {
            setViewModel((com.aliyun.svideo.editor.sticker.viewmodel.StickerEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.aliyun.svideo.editor.sticker.viewmodel.StickerEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is ORed in under the lock, so it cannot be lost while executeBindings is
            // clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // This schedules executeBindings instead of running it now, so several sets lead to one
        // bind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step. A set that arrives during the bind
        // therefore marks the next pass dirty and is not dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aliyun.svideo.editor.sticker.viewmodel.StickerEditViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnCancelClickAndroidViewViewOnClickListener = null;

        // The listener is created once and retargeted. With a null model it stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setViewModel(m) the flags hold 0x1, so 0x1 & 0x3 is nonzero and the
            // reused listener is pointed at m.
            if (viewModel != null) {
                // {@link StickerEditViewModel.onCancelClick}
                viewModelOnCancelClickAndroidViewViewOnClickListener = (((mViewModelOnCancelClickAndroidViewViewOnClickListener == null) ? (mViewModelOnCancelClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnCancelClickAndroidViewViewOnClickListener).setValue(viewModel));
            }
            // This runs even when the model is null, and then it passes a null listener.
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.btnBack, viewModelOnCancelClickAndroidViewViewOnClickListener);
        }
    }
    // listeners
    private OnClickListenerImpl mViewModelOnCancelClickAndroidViewViewOnClickListener;
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.aliyun.svideo.editor.sticker.viewmodel.StickerEditViewModel value;
        public OnClickListenerImpl setValue(com.aliyun.svideo.editor.sticker.viewmodel.StickerEditViewModel value) {
            this.value = value;
            // Returning null for a null model means the caller never receives a listener without a
            // model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is the model that setValue last stored. This object is handed out only after a
            // non-null setValue.
            this.value.onCancelClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
