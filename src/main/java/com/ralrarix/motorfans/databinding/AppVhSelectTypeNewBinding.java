/*
 * Connects the layout for a newer selectable type row to a view holder, an interaction handler and
 * a view object. The layout exposes no view fields. The factories go through the data binding
 * library, which returns the implementation below. That implementation fills two text views from
 * the view object and routes a click on the row to the interaction handler. The getters return
 * what the setters stored.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.mine.feedback.vovh.SelectTypeNewItemInteract;
import com.ralrarix.motorfans.mine.feedback.vovh.SelectTypeNewVO2;

public abstract class AppVhSelectTypeNewBinding extends ViewDataBinding {
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected SelectTypeNewItemInteract mItemInteract;

  @Bindable
  protected SelectTypeNewVO2 mVo;

  /**
   * The base constructor receives no view fields. The concrete class keeps its own private
   * references to the views.
   */
  protected AppVhSelectTypeNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract here. In the implementation below, only the view-object setter triggers a rebind.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable SelectTypeNewItemInteract itemInteract);

  @Nullable
  public SelectTypeNewItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable SelectTypeNewVO2 vo);

  @Nullable
  public SelectTypeNewVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhSelectTypeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component overload, used by the three-argument inflate with the default component.
   */
  @Deprecated
  @NonNull
  public static AppVhSelectTypeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhSelectTypeNewBinding>inflateInternal(inflater, R.layout.app_vh_select_type_new, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhSelectTypeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent. The returned root must be attached by the caller.
   */
  @Deprecated
  @NonNull
  public static AppVhSelectTypeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhSelectTypeNewBinding>inflateInternal(inflater, R.layout.app_vh_select_type_new, null, false, component);
  }

  public static AppVhSelectTypeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library result. That is valid only for a view of this layout.
   */
  @Deprecated
  public static AppVhSelectTypeNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhSelectTypeNewBinding)bind(component, view, R.layout.app_vh_select_type_new);
  }
}
