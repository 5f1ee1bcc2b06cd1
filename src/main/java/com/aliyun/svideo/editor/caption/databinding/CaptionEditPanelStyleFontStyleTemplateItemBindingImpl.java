/*
 * Binds a font style template item to a CaptionResourceItemViewModel. The resource LiveData
 * supplies a cover URL and a cover resource id for the image view, and the model backs a debounced
 * click listener on the root FrameLayout. setViewModel, invalidateAll and onFieldChange OR bits
 * into mDirtyFlags (mapped at the end of the class). executeBindings takes and clears those bits
 * under the lock, then updates the image and the listener. The single LiveData slot, 0, is
 * registered on each pass that reads the resource.
 */
package com.aliyun.svideo.editor.caption.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.aliyun.svideo.editor.caption.BR;
import com.aliyun.svideo.editor.caption.R;
import com.aliyun.svideo.editor.caption.model.CaptionResource;
import com.aliyun.svideo.editor.caption.viewmodel.CaptionResourceItemViewModel;
import com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt;
import com.aliyun.svideo.editor.common.widget.RoundedRectangleImageView;

public class CaptionEditPanelStyleFontStyleTemplateItemBindingImpl extends CaptionEditPanelStyleFontStyleTemplateItemBinding {

    /**
     * Both are null, so mapBindings picks up only the tagged root (index 0) and image view (index
     * 1).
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

    public CaptionEditPanelStyleFontStyleTemplateItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 here sizes the bound-view array. The 1 passed to super below counts observable
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CaptionEditPanelStyleFontStyleTemplateItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single local observable slot, 0, holds viewModel.resource.
        super(bindingComponent, root, 1
            , (RoundedRectangleImageView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags once mapBindings has located the views through them.
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks used in executeBindings (0x7 and 0x6), so on its own
                // it forces a full refresh.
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
        // Any variable id other than viewModel returns false and leaves the binding untouched.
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
            // Bit 0x2 selects both the image update (mask 0x7) and the listener update (mask 0x6).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case 0 matches the slot registered in executeBindings; any other id reports no
                // change.
                return onChangeViewModelResource((MutableLiveData<CaptionResource>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelResource(MutableLiveData<CaptionResource> ViewModelResource, int fieldId) {
        // Only a BR._all emission from the LiveData marks 0x1, which refreshes the image but not
        // the listener.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock keeps a change recorded during the
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CaptionResourceItemViewModel viewModel = mViewModel;
        int viewModelResourceValueGetCoverResId = 0;
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
        LiveData<CaptionResource> viewModelResource = null;
        CaptionResource viewModelResourceValue = null;
        String viewModelResourceValueCover = null;

        // 0x7 covers resource, viewModel and invalidateAll, so any recorded change re-reads the
        // resource.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.resource
                    viewModelResource = viewModel.getResource();
                }
                // Registering null when there is no model or LiveData drops the previous model's
                // observer.
                updateLiveDataRegistration(0, viewModelResource);


                if (viewModelResource != null) {
                    // read viewModel.resource.getValue()
                    viewModelResourceValue = viewModelResource.getValue();
                }


                // With no resource value, the cover stays null and the resource id stays 0.
                if (viewModelResourceValue != null) {
                    // read viewModel.resource.getValue().getCoverResId()
                    viewModelResourceValueGetCoverResId = viewModelResourceValue.getCoverResId();
                    // read viewModel.resource.getValue().getCover()
                    viewModelResourceValueCover = viewModelResourceValue.getCover();
                }

            // 0x6 is viewModel or invalidateAll. A resource-only change (0x1) leaves the listener
            // as it was.
            if(((dirtyFlags & 0x6L) != 0) && (viewModel != null)) {
                // reuse the cached click listener, bound to the current view model
                if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Passes the cover URL, the same caption_shape_place_holder_r4 drawable twice, the
            // cover resource id and null. Example: with no resource, this call receives null and
            // 0.
            CustomBindingAdapterKt.bindImageFromUrl(this.imageView, viewModelResourceValueCover, AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.caption_shape_place_holder_r4), AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.caption_shape_place_holder_r4), viewModelResourceValueGetCoverResId, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null model this passes null, because the local listener was never assigned.
            CustomBindingAdapterKt.debouncedListener(this.mboundView0, viewModelOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.aliyun.svideo.editor.caption.viewmodel.CaptionResourceItemViewModel value;
        /**
         * Returns null for a null model, so no listener that would dereference null is handed out.
         */
        public OnClickListenerImpl setValue(com.aliyun.svideo.editor.caption.viewmodel.CaptionResourceItemViewModel value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends the clicked view on to the bound view model.
            value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.resource
        0x2L: viewModel
        0x4L: invalidateAll
    flag mapping end*/
}
