/*
 * Concrete binding for caption_edit_panel that maps its views into fields and keeps a two-bit
 * dirty mask. setViewModel sets bit 0x1 and invalidateAll sets bit 0x2, and both request a rebind.
 * On executeBindings, if either bit was set, the back button is wired to the model's onCancelClick
 * through the debouncedListener adapter. One listener stub is created on first use and pointed at
 * each new model afterward.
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

public class CaptionEditPanelBindingImpl extends CaptionEditPanelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to their slots in the bindings array: edit text 2, tabs 3, divider 4, pages 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.captionEditText, 2);
    sViewsWithIds.put(R.id.captionEditTabs, 3);
    sViewsWithIds.put(R.id.tab_divider, 4);
    sViewsWithIds.put(R.id.captionEditTabsPages, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  private OnClickListenerImpl mViewModelOnCancelClickAndroidViewViewOnClickListener;

  public CaptionEditPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root layout at 0, the back button at 1, and the four id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private CaptionEditPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.google.android.material.tabs.TabLayout) bindings[3]
        , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (android.view.View) bindings[4]
        );
    this.btnBack.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The first rebind runs with whatever model is set at that time; with none, the back button
    // gets a null listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the mask with 0x2. A pending 0x1 needs no keeping because executeBindings
        // handles both bits alike under the 0x3 check.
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
    // Only BR.viewModel is handled and other ids return false. A value of another type makes the
    // cast throw.
    if (BR.viewModel == variableId) {
      setViewModel((com.aliyun.svideo.editor.caption.viewmodel.CaptionEditViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.aliyun.svideo.editor.caption.viewmodel.CaptionEditViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // OR-ing preserves a 0x2 bit that invalidateAll may already have set.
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
      // Read-and-clear happens under one lock, so a concurrent setViewModel re-marks its bit and
      // gets another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.aliyun.svideo.editor.caption.viewmodel.CaptionEditViewModel viewModel = mViewModel;
    android.view.View.OnClickListener viewModelOnCancelClickAndroidViewViewOnClickListener = null;

    // For example, after setViewModel dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so the listener is
    // rebuilt.
    if ((dirtyFlags & 0x3L) != 0) {



        // set bound value(s)
        if (viewModel != null) {
          // {@link CaptionEditViewModel.onCancelClick}
          android.view.View.OnClickListener viewModelOnCancelClickAndroidViewViewOnClickListener1 = (((mViewModelOnCancelClickAndroidViewViewOnClickListener == null) ? (mViewModelOnCancelClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnCancelClickAndroidViewViewOnClickListener).setValue(viewModel));
          // The stub is reused across models; setValue only swaps the model it calls.
          viewModelOnCancelClickAndroidViewViewOnClickListener = viewModelOnCancelClickAndroidViewViewOnClickListener1;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // With a null model the listener is still null when it reaches debouncedListener.
      com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.btnBack, viewModelOnCancelClickAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.aliyun.svideo.editor.caption.viewmodel.CaptionEditViewModel value;
    public OnClickListenerImpl setValue(com.aliyun.svideo.editor.caption.viewmodel.CaptionEditViewModel value) {
      this.value = value;
      // Returns null when given a null model and the stub itself otherwise.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Passes the tapped view to onCancelClick on the model last stored by setValue.
      this.value.onCancelClick(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
