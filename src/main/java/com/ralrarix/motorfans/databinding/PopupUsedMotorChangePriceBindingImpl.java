/*
 * Binds the price-change popup to a view model: the current and left prices, the visibility of the
 * edit and remaining areas, a hint text and two buttons. Setting the view model or the lifecycle
 * owner, or a change in the hint LiveData, sets a dirty bit and requests a rebind. executeBindings
 * then refreshes only the views whose inputs those bits cover. The submit and close texts get
 * click listeners with source ids 2 and 1 on the first pass, and _internalCallbackOnClick forwards
 * each tap to the view model that is current at that time.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.global.binding.BindingConverters;

import osp.leobert.android.tracker.BuryPointContext;

public class PopupUsedMotorChangePriceBindingImpl extends PopupUsedMotorChangePriceBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvPrice, 8);
    sViewsWithIds.put(R.id.tv_remained_money, 9);
    // Slots 8 to 10 are found by id; slots 0 to 7 hold the other bound views, which the
    // constructor assigns.
    sViewsWithIds.put(R.id.numberKeyboard, 10);
  }
  // views
  @NonNull
  public final LinearLayout llRoot;
  @NonNull
  public final TextView tvSubmit;
  @NonNull
  public final TextView tvClose;
  @NonNull
  public final TextView tvCurrPrice;
  @NonNull
  public final LinearLayout llEditArea;
  @NonNull
  public final LinearLayout llRemainArea;

  public PopupUsedMotorChangePriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots, one for each view field of this class and its parent.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public PopupUsedMotorChangePriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local observable field: slot 0 holds the hint LiveData that executeBindings registers.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[5]
        , (com.ralrarix.motorfans.modules.usedmotor.NumberKeyboardView) bindings[10]
        , (android.widget.EditText) bindings[8]
        , (android.widget.EditText) bindings[9]
        , (android.widget.TextView) bindings[6]
        );
    // Clears the tag of each view not listed in sViewsWithIds; the three id-mapped views keep
    // their tags.
    this.leftPrice.setTag(null);
    this.llRoot = (android.widget.LinearLayout) bindings[0];
    this.llRoot.setTag(null);
    this.tvSubmit = (android.widget.TextView) bindings[1];
    this.tvSubmit.setTag(null);
    this.tvClose = (android.widget.TextView) bindings[2];
    this.tvClose.setTag(null);
    this.tvCurrPrice = (android.widget.TextView) bindings[3];
    this.tvCurrPrice.setTag(null);
    this.llEditArea = (android.widget.LinearLayout) bindings[4];
    this.llEditArea.setTag(null);
    this.llRemainArea = (android.widget.LinearLayout) bindings[7];
    this.llRemainArea.setTag(null);
    this.tvToast.setTag(null);
    setRootTag(root);
    // listeners
    mCallback8 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
    mCallback7 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The start value is only the initial-binding bit 0x10, and that bit makes the first pass
        // refresh every view.
        mDirtyFlags = 0x10L;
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
    // Id 9 is bp, 61 the lifecycle owner and 123 the view model; any other id returns false.
    if (9 == variableId) {
      setBp((BuryPointContext) variable);
    }
    else if (61 == variableId) {
      setLifecycleOwner((androidx.lifecycle.LifecycleOwner) variable);
    }
    else if (123 == variableId) {
      setViewModel((com.ralrarix.motorfans.modules.usedmotor.collectionpublish.UsedMotorChangePriceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBp(@Nullable BuryPointContext Bp) {
    // Only stored; nothing here reads bp, so no dirty bit is set.
    this.mBp = Bp;
  }
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    this.mLifecycleOwner = lifecycleOwner;
    synchronized(this) {
      // 0x4 falls inside mask 0x1d, so the next pass registers the hint LiveData again and passes
      // the new owner to adaptText.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(61);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.ralrarix.motorfans.modules.usedmotor.collectionpublish.UsedMotorChangePriceViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 falls inside every mask in executeBindings except the click-listener one, so the
      // prices, visibilities and hint are all read again.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(123);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the hint LiveData registered by updateLiveDataRegistration(0, ...).
        return onChangeViewModelHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelHint(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHint, int fieldId) {
    switch (fieldId) {
      // Sets the hint bit 0x1; returning true reports the change so that a rebind follows.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LifecycleOwner lifecycleOwner = mLifecycleOwner;
    java.lang.String viewModelLeftPriceNew = null;
    java.lang.String viewModelCurrPrice = null;
    LiveData<String> viewModelHint = null;
    com.ralrarix.motorfans.modules.usedmotor.collectionpublish.UsedMotorChangePriceViewModel viewModel = mViewModel;
    java.lang.String viewModelHint1 = null;
    boolean viewModelIsVisiableEdit = false;
    java.lang.String javaLangStringViewModelCurrPrice = null;
    boolean viewModelIsVisiableTvTip = false;

    // 0x1d covers the hint, owner, view model and first pass. For example, a hint change alone
    // leaves flags at 0x1, so this block runs, the 0x18 reads are skipped and only tvToast is
    // updated.
    if ((dirtyFlags & 0x1dL) != 0) {
        if (viewModel != null) {
          // read viewModel.hint
          viewModelHint = viewModel.getHint();
        }
        // Ties slot 0 to the current hint LiveData in place of any earlier one; with a null view
        // model it is given null.
        updateLiveDataRegistration(0, viewModelHint);

        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModelHint != null) {
              // read viewModel.hint.getValue()
              viewModelHint1 = viewModelHint.getValue();
            }
        }
        // 0x18 means the view model changed or this is the first pass; with a null view model the
        // booleans stay false and the prices stay null.
        if ((dirtyFlags & 0x18L) != 0) {
            if (viewModel != null) {
              // read viewModel.isVisiableEdit
              viewModelIsVisiableEdit = viewModel.isVisiableEdit();
              // read viewModel.isVisiable
              viewModelIsVisiableTvTip = viewModel.isVisiable();
              // read viewModel.currPrice
              viewModelCurrPrice = viewModel.getCurrPrice();
              // read viewModel.leftPriceNew
              viewModelLeftPriceNew = viewModel.getLeftPriceNew();
            }

            // read "¥" + viewModel.currPrice
            javaLangStringViewModelCurrPrice = "¥" + viewModelCurrPrice;
        }
    }
    if ((dirtyFlags & 0x18L) != 0) {
        TextViewBindingAdapter.setText(this.leftPrice, viewModelLeftPriceNew);
        // With a currPrice of 12000, tvCurrPrice shows ¥12000.
        TextViewBindingAdapter.setText(this.tvCurrPrice, javaLangStringViewModelCurrPrice);
        // llEditArea follows isVisiable and llRemainArea follows isVisiableEdit; booleanToVisible
        // turns each flag into a visibility value.
        this.llEditArea.setVisibility(BindingConverters.booleanToVisible(viewModelIsVisiableTvTip));
        this.llRemainArea.setVisibility(BindingConverters.booleanToVisible(viewModelIsVisiableEdit));
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // Listeners are set only on the first pass. They read mViewModel at click time, so a later
        // view model needs no new listener.
        com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.tvSubmit, this.mCallback8, null, null, null);
        com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.tvClose, this.mCallback7, null, null, null);
    }
    if ((dirtyFlags & 0x1dL) != 0) {
        // Runs on hint, owner, view model and first-pass changes, and gives tvToast the current
        // LiveData and owner.
        com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.adaptText(this.tvToast, lifecycleOwner, viewModelHint);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 2: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ralrarix.motorfans.modules.usedmotor.collectionpublish.UsedMotorChangePriceViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A tap with no view model set does nothing.
        if (viewModelJavaLangObjectNull) {
          viewModel.onSubmitClicked();
        }
        break;
      }
      case 1: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ralrarix.motorfans.modules.usedmotor.collectionpublish.UsedMotorChangePriceViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onCloseClicked();
        }
        break;
      }
    }
  }
  // Listener Stubs
  @Nullable
  public final View.OnClickListener mCallback8;
  @Nullable
  public final View.OnClickListener mCallback7;
  // dirty flags: 0x1L viewModel.hint, 0x4L lifecycleOwner, 0x8L viewModel, 0x10L initial binding
  public long mDirtyFlags = 0xffffffffffffffffL;
}
