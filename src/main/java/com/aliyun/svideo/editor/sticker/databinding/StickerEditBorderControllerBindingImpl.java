/*
 * Concrete binding for the border controller layout that wires the delete image to the view model.
 * Its constructor maps the inflated views into four slots, clears their lookup tags and marks
 * everything dirty. setViewModel sets dirty bit 0x1 and asks for a rebind. executeBindings later
 * takes and clears the dirty bits under the object lock and, when either bit is set, attaches a
 * debounced click listener that forwards taps to StickerEditViewModel.onDeleteStickerClick. The
 * listener object is created once and reused, with only its target model swapped.
 */
package com.aliyun.svideo.editor.sticker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aliyun.svideo.editor.sticker.BR;
import com.aliyun.svideo.editor.sticker.R;

public class StickerEditBorderControllerBindingImpl extends StickerEditBorderControllerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to slots 2 and 3. Slots 0 and 1, the root overlay and the delete
        // image, are the views with binding tags, which is why only those two tags are cleared in
        // the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stickerBorder, 2);
        sViewsWithIds.put(R.id.stickerControllerTransform, 3);
    }
    private OnClickListenerImpl mViewModelOnDeleteStickerClickAndroidViewViewOnClickListener;

    public StickerEditBorderControllerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a four-element array, indexed as set up in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StickerEditBorderControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.aliyun.svideo.editor.sticker.widget.StickerBorderControllerView) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.editOverlay.setTag(null);
        this.stickerControllerDelete.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings pass runs its listener step
        // even when no view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces the all-ones starting value
                // with just bit 0x2. requestRebind then schedules executeBindings.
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
        // Returns false for any variable id other than BR.viewModel, telling the caller this
        // layout does not use that variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.aliyun.svideo.editor.sticker.viewmodel.StickerEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.aliyun.svideo.editor.sticker.viewmodel.StickerEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records that the model changed. notifyPropertyChanged lets observers of this
            // binding see the new viewModel.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags under the lock means a setViewModel racing with this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.aliyun.svideo.editor.sticker.viewmodel.StickerEditViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnDeleteStickerClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both the viewModel bit and the invalidate-all bit. For example, after
        // setViewModel(null) the flags are 0x1, so the check passes and the listener stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, the cached listener is left untouched and null is passed on.
                // Otherwise setValue points the single cached OnClickListenerImpl at the current
                // model and returns it.
                if (viewModel != null) {
                    // read viewModel::onDeleteStickerClick
                    viewModelOnDeleteStickerClickAndroidViewViewOnClickListener = (((mViewModelOnDeleteStickerClickAndroidViewViewOnClickListener == null) ? (mViewModelOnDeleteStickerClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnDeleteStickerClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every dirty pass, so the delete image always receives the listener for the
            // current model, or null when there is none.
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.stickerControllerDelete, viewModelOnDeleteStickerClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.aliyun.svideo.editor.sticker.viewmodel.StickerEditViewModel value;
        /**
         * Returning null for a null value lets the caller pass null straight to the view instead
         * of a listener with no target.
         */
        public OnClickListenerImpl setValue(com.aliyun.svideo.editor.sticker.viewmodel.StickerEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings hands this object out only after a setValue with a non-null model,
            // so value is set whenever the view holds this listener.
            this.value.onDeleteStickerClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
