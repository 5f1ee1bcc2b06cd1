/*
 * Binds the root row, cover image and name text of a named list item to a view model through four
 * dirty bits. setViewModel and the two LiveData observers set bits and request a rebind.
 * executeBindings then takes and clears the bits under the lock, reads the checked state, the
 * resource or the model only where their bits are set, and updates just those views. The cover and
 * the name come from the same resource read, so they always refresh together.
 */
package com.aliyun.svideo.editor.caption.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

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

/**
 * Binds one named resource of a caption panel list: its cover, its name, its checked frame and its tap.
 */
public class CaptionEditPanelResourceItemWithNameBindingImpl extends CaptionEditPanelResourceItemWithNameBinding  {

    /**
     * Both are null because there are no included layouts and no views looked up by id.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public CaptionEditPanelResourceItemWithNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three bound views: 0 is the root row, 1 is the cover image and 2 is the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CaptionEditPanelResourceItemWithNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 is viewModel.checked and slot 1 is viewModel.resource.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Associates this binding with its root view so the binding can be found from that view.
        setRootTag(root);
        // This runs after the all-ones field initializer and narrows the flags to 0x8, which
        // matches every mask, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, from a change until executeBindings takes the bits.
     */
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
     * Accepts only BR.viewModel; any other id returns false without touching the binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CaptionResourceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x4, which matches the frame, the resource and the listener masks alike, so swapping
     * the model refreshes the whole item.
     */
    public void setViewModel(@Nullable CaptionResourceItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true return makes the base class request a rebind; a slot other than 0 or 1 returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelResource((MutableLiveData<CaptionResource>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChecked(LiveData<Boolean> ViewModelChecked, int fieldId) {
        // A LiveData change is reported with BR._all, so other field ids leave the flags
        // unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResource(MutableLiveData<CaptionResource> ViewModelResource, int fieldId) {
        // Sets only the resource bit; a new resource value redraws the cover and the name but not
        // the frame or the listener.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits together under the lock means a change during this
            // pass sets new bits and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once for the whole pass. Without a model, the cover, the name and the
        // background fall back to null, 0 or false.
        CaptionResourceItemViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelChecked = null;
        boolean viewModelCheckedGetValue = false;
        Drawable viewModelCheckedBackground = null;
        LiveData<CaptionResource> viewModelResource = null;
        CaptionResource viewModelResourceValue = null;
        String viewModelResourceValueCover = null;
        int viewModelResourceValueGetCoverResId = 0;
        String viewModelResourceGetValueName = null;
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;

        // Example: a new resource value alone gives 0x2. 0x2 & 0xe is nonzero while 0x2 & 0xd and
        // 0x2 & 0xc are zero, so only the cover and the name are rebound.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd means checked (0x1), viewModel (0x4) or invalidateAll (0x8): the inputs of the
            // background.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.checked
                    viewModelChecked = viewModel.getChecked();
                }
                // Re-points slot 0 at the model's checked LiveData; passing null when there is no
                // model removes the earlier observer.
                updateLiveDataRegistration(0, viewModelChecked);
                // safeUnbox maps a null Boolean to false, so the unchecked drawable is used when
                // the value or the model is missing.
                if (viewModelChecked != null) {
                    // read viewModel.checked.getValue()
                    viewModelCheckedGetValue = safeUnbox(viewModelChecked.getValue());
                }
                // read viewModelCheckedGetValue ? @drawable/edit_resource_item_checked : @drawable/edit_resource_item_unchecked
                viewModelCheckedBackground = AppCompatResources.getDrawable(mboundView0.getContext(), viewModelCheckedGetValue ? R.drawable.edit_resource_item_checked : R.drawable.edit_resource_item_unchecked);
            }
            // 0xe means resource (0x2), viewModel or invalidateAll: the inputs of the shown resource.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.resource
                        viewModelResource = viewModel.getResource();
                    }
                    // Re-points slot 1 at the resource LiveData. It also runs with a null model,
                    // so a replaced model's resource no longer triggers rebinds.
                    updateLiveDataRegistration(1, viewModelResource);
                    if (viewModelResource != null) {
                        // read viewModel.resource.getValue()
                        viewModelResourceValue = viewModelResource.getValue();
                    }
                    // A null resource value leaves the cover null and the resource id 0.
                    if (viewModelResourceValue != null) {
                        // read viewModel.resource.getValue().getCover()
                        viewModelResourceValueCover = viewModelResourceValue.getCover();
                        // read viewModel.resource.getValue().getCoverResId()
                        viewModelResourceValueGetCoverResId = viewModelResourceValue.getCoverResId();
                    }
                    // The name is read from the same value as the cover and stays null when that
                    // value is missing.
                    if (viewModelResourceValue != null) {
                        // read viewModel.resource.getValue().getName()
                        viewModelResourceGetValueName = viewModelResourceValue.getName();
                    }
            }
            // The listener is bound only when 0x4 or 0x8 is set and a model exists; otherwise the
            // local stays null.
            if (((dirtyFlags & 0xcL) != 0) && (viewModel != null)) {
                // reuse the cached click listener, bound to the current view model
                if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // The model is non-null here, so setValue returns the cached listener itself.
                viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
            }
        }
        // Sets the listener, or null without a model, through the debounced click adapter on the
        // root row.
        if ((dirtyFlags & 0xcL) != 0) {
            CustomBindingAdapterKt.debouncedListener(this.mboundView0, viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, viewModelCheckedBackground);
        }
        // The same placeholder drawable goes into both drawable arguments, alongside the cover
        // string and the cover resource id; a new pair is fetched on each pass that matches 0xe.
        if ((dirtyFlags & 0xeL) != 0) {
            CustomBindingAdapterKt.bindImageFromUrl(this.mboundView1, viewModelResourceValueCover, AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.caption_shape_place_holder_r4), AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.caption_shape_place_holder_r4), viewModelResourceValueGetCoverResId, null);
            // A null name is passed on to the text adapter unchanged.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelResourceGetValueName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that this single reused listener forwards clicks to.
         */
        private CaptionResourceItemViewModel value;
        /**
         * A null model yields a null listener, so the view gets no click handler at all.
         */
        public OnClickListenerImpl setValue(CaptionResourceItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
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
    flag mapping end*/
}
