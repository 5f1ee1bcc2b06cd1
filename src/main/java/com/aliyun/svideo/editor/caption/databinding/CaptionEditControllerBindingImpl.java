/*
 * Concrete binding for caption_edit_controller that maps the layout's views into fields and tracks
 * pending work in a two-bit dirty mask. setViewModel sets bit 0x1 and invalidateAll sets bit 0x2,
 * and both schedule a rebind. executeBindings takes and clears the mask under the lock. When
 * either bit was set, it routes taps on the delete and edit image views to the model's
 * onDeleteClick and onEditClick through the debouncedListener adapter. The two listener stubs are
 * created once and retargeted when the model changes.
 */
package com.aliyun.svideo.editor.caption.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aliyun.svideo.editor.caption.BR;
import com.aliyun.svideo.editor.caption.R;

public class CaptionEditControllerBindingImpl extends CaptionEditControllerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to their slots in the bindings array: the content view fills slot 3 and the
    // transform view slot 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.captionEditControllerContent, 3);
    sViewsWithIds.put(R.id.captionEditControllerTransform, 4);
  }
  // listeners
  private OnClickListenerImpl mViewModelOnEditClickAndroidViewViewOnClickListener;
  private OnClickListenerImpl1 mViewModelOnDeleteClickAndroidViewViewOnClickListener;

  public CaptionEditControllerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the size of the bindings array, covering slots 0 through 4 read by the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CaptionEditControllerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are watched, which is why onFieldChange
    // always returns false. Slot 0 is the overlay, 1 is delete and 2 is edit.
    super(bindingComponent, root, 0
        , (com.aliyun.svideo.editor.caption.widget.CaptionBorderView) bindings[0]
        , (com.aliyun.svideo.editor.caption.widget.CaptionBorderControllerView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        );
    this.aliyunEditOverlay.setTag(null);
    this.captionEditControllerDelete.setTag(null);
    this.captionEditControllerEdit.setTag(null);
    setRootTag(root);
    // Forces a first executeBindings even before any model is set. In that pass viewModel is null,
    // so both listeners are passed as null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing, so a pending 0x1 is replaced. This loses nothing because
        // executeBindings treats either bit the same. For example, 0x1 becomes 0x2, and 0x2 & 0x3
        // is still nonzero.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted, and false is returned for any other id. A value of the wrong
    // type makes the cast throw.
    if (BR.viewModel == variableId) {
      setViewModel((com.aliyun.svideo.editor.caption.viewmodel.CaptionBorderViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.aliyun.svideo.editor.caption.viewmodel.CaptionBorderViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // OR-ing keeps a 0x2 bit already pending from invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of the @Bindable viewModel property that it changed, before the rebind is
    // requested.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // The mask is read and cleared in one locked step. A setViewModel call that lands during this
    // pass sets its bit again and gets a later rebind instead of being dropped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.aliyun.svideo.editor.caption.viewmodel.CaptionBorderViewModel viewModel = mViewModel;
    android.view.View.OnClickListener viewModelOnEditClickAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener viewModelOnDeleteClickAndroidViewViewOnClickListener = null;

    // 0x3 covers both bits. For example, dirtyFlags 0x1 after setViewModel gives 0x1 & 0x3 = 1, so
    // the listeners are rebuilt.
    if ((dirtyFlags & 0x3L) != 0) {



        // set bound value(s)
        if (viewModel != null) {
          // {@link CaptionBorderViewModel.onEditClick}
          android.view.View.OnClickListener viewModelOnEditClickAndroidViewViewOnClickListener1 = (((mViewModelOnEditClickAndroidViewViewOnClickListener == null) ? (mViewModelOnEditClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnEditClickAndroidViewViewOnClickListener).setValue(viewModel));
          // The stub is created on first use and then retargeted with setValue, so the same
          // listener object serves each new model.
          viewModelOnEditClickAndroidViewViewOnClickListener = viewModelOnEditClickAndroidViewViewOnClickListener1;
          // {@link CaptionBorderViewModel.onDeleteClick}
          android.view.View.OnClickListener viewModelOnDeleteClickAndroidViewViewOnClickListener1 = (((mViewModelOnDeleteClickAndroidViewViewOnClickListener == null) ? (mViewModelOnDeleteClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnDeleteClickAndroidViewViewOnClickListener).setValue(viewModel));
          viewModelOnDeleteClickAndroidViewViewOnClickListener = viewModelOnDeleteClickAndroidViewViewOnClickListener1;
        }
    }
    // If viewModel was null, both listeners are still null here and null is what debouncedListener
    // receives.
    if ((dirtyFlags & 0x3L) != 0) {

      com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.captionEditControllerDelete, viewModelOnDeleteClickAndroidViewViewOnClickListener);
      com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.captionEditControllerEdit, viewModelOnEditClickAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.aliyun.svideo.editor.caption.viewmodel.CaptionBorderViewModel value;
    /**
     * Returns null for a null model and the stub itself otherwise.
     */
    public OnClickListenerImpl setValue(com.aliyun.svideo.editor.caption.viewmodel.CaptionBorderViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the tapped view to onEditClick on whichever model setValue last stored.
      this.value.onEditClick(arg0); 
    }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private com.aliyun.svideo.editor.caption.viewmodel.CaptionBorderViewModel value;
    public OnClickListenerImpl1 setValue(com.aliyun.svideo.editor.caption.viewmodel.CaptionBorderViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the tapped view to onDeleteClick on the model last stored by setValue.
      this.value.onDeleteClick(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
