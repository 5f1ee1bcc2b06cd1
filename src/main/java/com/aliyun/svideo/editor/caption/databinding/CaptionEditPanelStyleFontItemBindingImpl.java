/*
 * Drives the font item views from a CaptionResourceItemViewModel. The view model's checked
 * LiveData chooses the root FrameLayout's background, resource supplies the TextView text, and the
 * model itself backs a debounced click listener. setViewModel, invalidateAll and onFieldChange
 * only OR bits into mDirtyFlags (mapped at the end of the class). executeBindings later takes and
 * clears those bits under the lock and refreshes only the views whose inputs changed.
 * updateLiveDataRegistration ties slot 0 to checked and slot 1 to resource, so later LiveData
 * emissions come back through onFieldChange.
 */
package com.aliyun.svideo.editor.caption.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.aliyun.svideo.editor.caption.BR;
import com.aliyun.svideo.editor.caption.R;
import com.aliyun.svideo.editor.caption.model.CaptionResource;
import com.aliyun.svideo.editor.caption.viewmodel.CaptionResourceItemViewModel;
import com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt;

public class CaptionEditPanelStyleFontItemBindingImpl extends CaptionEditPanelStyleFontItemBinding {

    /**
     * Both stay null, so mapBindings collects only the views tagged for binding: the root at index
     * 0 and the TextView at index 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public CaptionEditPanelStyleFontItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 passed to mapBindings is the size of the bound-view array. It is a different count
        // from the 2 local fields passed to super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CaptionEditPanelStyleFontItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local observable slots match the cases in onFieldChange: slot 0 is
        // viewModel.checked and slot 1 is viewModel.resource.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // mapBindings located these views by their binding tags; the tags are cleared once the
        // views are mapped.
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Makes the first binding pass fill every view, even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because every mask tested in executeBindings
                // includes 0x8: 0xf, 0xd, 0xe and 0xc.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left in the field means a change has arrived since the last executeBindings,
            // which resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable in this layout. Any other id returns false, telling the
        // caller the value was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((CaptionResourceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CaptionResourceItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside masks 0xd, 0xe and 0xc, so a new model refreshes the
            // background, the text and the listener together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings instead of running it now, so several changes in
        // a row are handled in one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to
        // updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelResource((MutableLiveData<CaptionResource>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChecked(LiveData<Boolean> ViewModelChecked, int fieldId) {
        // LiveData emissions arrive with BR._all. Returning true tells the framework that the
        // flags changed and a rebind is due.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResource(MutableLiveData<CaptionResource> ViewModelResource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 reaches only the text branch, through mask 0xe.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing under the lock means a change recorded mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewModelChecked = null;
        CaptionResourceItemViewModel viewModel = mViewModel;
        LiveData<CaptionResource> viewModelResource = null;
        String viewModelResourceGetValueName = null;
        int viewModelCheckedGetValueViewDrawableEditResourceItemCheckedViewDrawableEditResourceItemUnchecked = 0;
        Drawable viewModelCheckedGetValueContextGetDrawableViewModelCheckedGetValueViewDrawableEditResourceItemCheckedViewDrawableEditResourceItemUnchecked = null;
        CaptionResource viewModelResourceValue = null;
        boolean viewModelCheckedGetValue = false;
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is checked (0x1), viewModel (0x4) and invalidateAll (0x8): the inputs the
            // background depends on.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.checked
                    viewModelChecked = viewModel.getChecked();
                }
                // Runs even when the value is null, so the checked LiveData of a previous model is
                // unregistered and stops driving this item.
                updateLiveDataRegistration(0, viewModelChecked);


                if (viewModelChecked != null) {
                    // read viewModel.checked.getValue()
                    viewModelCheckedGetValue = safeUnbox(viewModelChecked.getValue());
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelCheckedGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read viewModelCheckedGetValue ? @drawable/edit_resource_item_checked : @drawable/edit_resource_item_unchecked
                viewModelCheckedGetValueViewDrawableEditResourceItemCheckedViewDrawableEditResourceItemUnchecked = ((viewModelCheckedGetValue) ? (R.drawable.edit_resource_item_checked) : (R.drawable.edit_resource_item_unchecked));

                // read AppCompatResources.getDrawable(mboundView0.getContext(), viewModelCheckedGetValueViewDrawableEditResourceItemCheckedViewDrawableEditResourceItemUnchecked)
                viewModelCheckedGetValueContextGetDrawableViewModelCheckedGetValueViewDrawableEditResourceItemCheckedViewDrawableEditResourceItemUnchecked = AppCompatResources.getDrawable(mboundView0.getContext(), viewModelCheckedGetValueViewDrawableEditResourceItemCheckedViewDrawableEditResourceItemUnchecked);
            }
            // 0xe is resource (0x2), viewModel (0x4) and invalidateAll (0x8): the inputs the text
            // depends on.
            if((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resource
                        viewModelResource = viewModel.getResource();
                    }
                    // Slot 1 must match case 1 in onFieldChange, or emissions from resource would
                    // mark the wrong bit.
                    updateLiveDataRegistration(1, viewModelResource);


                    if (viewModelResource != null) {
                        // read viewModel.resource.getValue()
                        viewModelResourceValue = viewModelResource.getValue();
                    }


                    // A null model, LiveData or resource leaves the name null, and that null is
                    // what gets passed to setText.
                    if (viewModelResourceValue != null) {
                        // read viewModel.resource.getValue().getName()
                        viewModelResourceGetValueName = viewModelResourceValue.getName();
                    }
            }

            // 0xc is viewModel (0x4) and invalidateAll (0x8). With a null model the local listener
            // stays null, and null is what gets passed on below.
            if(((dirtyFlags & 0xcL) != 0) && (viewModel != null)) {
                // reuse the cached click listener, bound to the current view model
                if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // viewModel is non-null here, so setValue returns the cached listener now pointing
                // at this model.
                viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Each click goes through OnClickListenerImpl to the view model's onClick.
            CustomBindingAdapterKt.debouncedListener(this.mboundView0, viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, viewModelCheckedGetValueContextGetDrawableViewModelCheckedGetValueViewDrawableEditResourceItemCheckedViewDrawableEditResourceItemUnchecked);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.textView, viewModelResourceGetValueName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.aliyun.svideo.editor.caption.viewmodel.CaptionResourceItemViewModel value;
        /**
         * Repoints the one listener at a new model. A null model returns null rather than a
         * listener that would dereference null on click.
         */
        public OnClickListenerImpl setValue(com.aliyun.svideo.editor.caption.viewmodel.CaptionResourceItemViewModel value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to the view model.
            value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.checked
        0x2L: viewModel.resource
        0x4L: viewModel
        0x8L: invalidateAll
        0x10L: viewModel.checked is false
        0x20L: viewModel.checked is true
    flag mapping end*/
}
