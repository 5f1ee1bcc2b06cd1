/*
 * Exposes the seven views of the app_vh_refit_case_modify_list_new layout and three bindable
 * variables: an item-interaction handler, a DataBindingViewHolder and a value object from the
 * cases package. The static inflate and bind overloads resolve the layout through ViewDataBinding
 * and cast the result. A subclass implements the setters, while the getters here return the stored
 * references. The constructor only copies the views it receives into final fields.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.zennerel.emotofine.refit.cases.RefitCaseModifyListNewItemInteract;
import com.zennerel.emotofine.refit.cases.RefitCaseModifyListNewVO2;

public abstract class AppVhRefitCaseModifyListNewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView caseRv;

  @NonNull
  public final TextView emptyPrice;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView priceStr;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayoutCompat titleLayout;

  /**
   * These hold whatever the subclass setters store and are null until a setter is called.
   */
  @Bindable
  protected RefitCaseModifyListNewItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected RefitCaseModifyListNewVO2 mVo;

  public AppVhRefitCaseModifyListNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView caseRv, TextView emptyPrice,
      ConstraintLayout parentLayout, LinearLayout priceLayout, TextView priceStr, TextView title,
      LinearLayoutCompat titleLayout) {
    // The local field count passed up tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.caseRv = caseRv;
    this.emptyPrice = emptyPrice;
    this.parentLayout = parentLayout;
    this.priceLayout = priceLayout;
    this.priceStr = priceStr;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  public abstract void setItemInteract(@Nullable RefitCaseModifyListNewItemInteract itemInteract);

  @Nullable
  public RefitCaseModifyListNewItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable RefitCaseModifyListNewVO2 vo);

  @Nullable
  public RefitCaseModifyListNewVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhRefitCaseModifyListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which is equivalent to the deprecated component
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRefitCaseModifyListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attachToRoot is false, so the returned root is not added to any view
    // group.
    return ViewDataBinding.<AppVhRefitCaseModifyListNewBinding>inflateInternal(inflater, R.layout.app_vh_refit_case_modify_list_new, null, false, component);
  }

  @NonNull
  public static AppVhRefitCaseModifyListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRefitCaseModifyListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root, and the binding object is returned
    // either way.
    return ViewDataBinding.<AppVhRefitCaseModifyListNewBinding>inflateInternal(inflater, R.layout.app_vh_refit_case_modify_list_new, root, attachToRoot, component);
  }

  public static AppVhRefitCaseModifyListNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRefitCaseModifyListNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to have been inflated from app_vh_refit_case_modify_list_new; the base
    // bind resolves the binding by that layout id.
    return (AppVhRefitCaseModifyListNewBinding)bind(component, view, R.layout.app_vh_refit_case_modify_list_new);
  }
}
