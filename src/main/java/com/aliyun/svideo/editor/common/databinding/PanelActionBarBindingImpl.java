/*
 * Keeps the action bar views in step with an ActionBarViewModel through a bit set of dirty flags.
 * setViewModel, invalidateAll and the change callbacks of the three observables each set a bit and
 * ask for a rebind. executeBindings later takes and clears the flags under the object lock and
 * refreshes only the views whose inputs changed. Each pass re-reads the view model's observables
 * and registers them as local fields 0 to 2, so a new view model's observables replace the old
 * ones. Clicks reach the view model through two reusable listener objects, each forwarding to one
 * method.
 */
package com.aliyun.svideo.editor.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aliyun.svideo.editor.common.BR;

public class PanelActionBarBindingImpl extends PanelActionBarBinding {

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
  private final ConstraintLayout mboundView0;
  @NonNull
  private final TextView mboundView3;
  // variables
  private OnClickListenerImpl mViewModelOnConfirmClickAndroidViewViewOnClickListener;
  private OnClickListenerImpl1 mViewModelOnCancelClickAndroidViewViewOnClickListener;

  public PanelActionBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the four views of the layout into an array: root at 0, back button at
    // 1, confirm button at 2, title text at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private PanelActionBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        );
    // Clearing the tags the layout put on each view frees them for app use; setRootTag then marks
    // the root so it maps back to this binding.
    this.btnBack.setTag(null);
    this.btnConfirm.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass so the views reflect the view model once one is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs 0x10, a bit that every block mask in executeBindings includes,
        // so the next pass refreshes all views.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means executeBindings still has work; the flags are 0 only after a pass has
        // consumed them.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is known here; any other id leaves the binding untouched and
    // returns false.
    if (BR.viewModel == variableId) {
      setViewModel((com.aliyun.svideo.editor.common.panel.viewmodel.ActionBarViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.aliyun.svideo.editor.common.panel.viewmodel.ActionBarViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 3 selects every block in executeBindings, since the masks 0x18, 0x19, 0x1a and 0x1c
      // all include 0x8; e.g. flags 0x8 refresh both listeners, the title and both visibilities.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index given to updateRegistration: 0 for titleResId, 1 for
    // confirmVisible, 2 for cancelVisible; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitleResId((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangeViewModelConfirmVisible((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelCancelVisible((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTitleResId(androidx.databinding.ObservableInt ViewModelTitleResId, int fieldId) {
    // Only a whole-value change (BR._all) marks the title dirty; other field ids return false and
    // set no bit.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelConfirmVisible(androidx.databinding.ObservableBoolean ViewModelConfirmVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCancelVisible(androidx.databinding.ObservableBoolean ViewModelCancelVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags in one locked step means changes that arrive during this
      // pass set fresh bits for the next rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int androidxDatabindingViewDataBindingSafeUnboxViewModelTitleResId = 0;
    androidx.databinding.ObservableInt ViewModelTitleResId = null;
    androidx.databinding.ObservableBoolean ViewModelConfirmVisible = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelConfirmVisible = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCancelVisible = false;
    androidx.databinding.ObservableBoolean ViewModelCancelVisible = null;
    com.aliyun.svideo.editor.common.panel.viewmodel.ActionBarViewModel viewModel = mViewModel;
    android.view.View.OnClickListener viewModelOnConfirmClickAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener viewModelOnCancelClickAndroidViewViewOnClickListener = null;

    // 0x1f covers bits 0 to 4; if none is set, nothing needs reading.
    if ((dirtyFlags & 0x1fL) != 0) {


      // Listeners depend only on the view model itself (bit 3) or a full refresh (bit 4). With a
      // null view model both stay null, and null is what gets passed to debouncedListener below.
      if ((dirtyFlags & 0x18L) != 0) {
        if (viewModel != null) {
          // read viewModel::onConfirmClick
          viewModelOnConfirmClickAndroidViewViewOnClickListener = (((mViewModelOnConfirmClickAndroidViewViewOnClickListener == null) ? (mViewModelOnConfirmClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnConfirmClickAndroidViewViewOnClickListener).setValue(viewModel));
          // read viewModel::onCancelClick
          viewModelOnCancelClickAndroidViewViewOnClickListener = (((mViewModelOnCancelClickAndroidViewViewOnClickListener == null) ? (mViewModelOnCancelClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnCancelClickAndroidViewViewOnClickListener).setValue(viewModel));
        }
      }
        if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                  // read viewModel.titleResId
                  ViewModelTitleResId = viewModel.getTitleResId();
                }
                // Called even when the observable is null so that slot 0 is dropped or moved to
                // the new view model's titleResId; without one the value stays 0.
                updateRegistration(0, ViewModelTitleResId);
                if (ViewModelTitleResId != null) {
                  // read viewModel.titleResId.get()
                  androidxDatabindingViewDataBindingSafeUnboxViewModelTitleResId = ViewModelTitleResId.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                  // read viewModel.confirmVisible
                  ViewModelConfirmVisible = viewModel.getConfirmVisible();
                }
                updateRegistration(1, ViewModelConfirmVisible);
                if (ViewModelConfirmVisible != null) {
                  // read viewModel.confirmVisible.get()
                  androidxDatabindingViewDataBindingSafeUnboxViewModelConfirmVisible = ViewModelConfirmVisible.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                  // read viewModel.cancelVisible
                  ViewModelCancelVisible = viewModel.getCancelVisible();
                }
                updateRegistration(2, ViewModelCancelVisible);
                if (ViewModelCancelVisible != null) {
                  // read viewModel.cancelVisible.get()
                  androidxDatabindingViewDataBindingSafeUnboxViewModelCancelVisible = ViewModelCancelVisible.get();
                }
        }
    }
    // Back is wired to onCancelClick and confirm to onConfirmClick, both through
    // debouncedListener.
    if ((dirtyFlags & 0x18L) != 0) {

      com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.btnBack, viewModelOnCancelClickAndroidViewViewOnClickListener);
      com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.btnConfirm, viewModelOnConfirmClickAndroidViewViewOnClickListener);
    }
    // Mask 0x1c fires when cancelVisible changed (0x4), the view model changed (0x8) or on a full
    // refresh (0x10); it drives the back button.
    if ((dirtyFlags & 0x1cL) != 0) {

      com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.setVisibleOrGone(this.btnBack, androidxDatabindingViewDataBindingSafeUnboxViewModelCancelVisible);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.setVisibleOrGone(this.btnConfirm, androidxDatabindingViewDataBindingSafeUnboxViewModelConfirmVisible);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.setText(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelTitleResId);
      // A title id of 0, from a null view model or observable, hides the text view and any other
      // id shows it; e.g. flags 0x1 after a titleResId change run only this block.
      com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.setVisibleOrGone(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelTitleResId != 0);
    }
  }
  // callback impls
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.aliyun.svideo.editor.common.panel.viewmodel.ActionBarViewModel value;
    public OnClickListenerImpl setValue(com.aliyun.svideo.editor.common.panel.viewmodel.ActionBarViewModel value) {
      this.value = value;
      // Returns itself only for a non-null view model, so callers get null instead of a listener
      // with nothing to forward to; the object is kept and reused on later rebinds.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onConfirmClick(arg0); 
    }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private com.aliyun.svideo.editor.common.panel.viewmodel.ActionBarViewModel value;
    public OnClickListenerImpl1 setValue(com.aliyun.svideo.editor.common.panel.viewmodel.ActionBarViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onCancelClick(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.titleResId
      flag 1 (0x2L): viewModel.confirmVisible
      flag 2 (0x4L): viewModel.cancelVisible
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
