/*
 * Connects the layout for a selectable type row to a view object, the owning view holder and an
 * interaction handler. It exposes no view fields, so code holding the binding reaches the views
 * only through the root view or a concrete subclass. The factories inflate or bind the layout
 * through the data binding library, and a subclass implements the three setters.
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
import com.ralrarix.motorfans.mine.feedback.vovh.SelectTypeItemInteract;
import com.ralrarix.motorfans.mine.feedback.vovh.SelectTypeVO2;

public abstract class AppVhSelectTypeBinding extends ViewDataBinding {
  @Bindable
  protected SelectTypeVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected SelectTypeItemInteract mItemInteract;

  /**
   * No view parameters, because the layout has no views with ids exposed here.
   */
  protected AppVhSelectTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract. The concrete binding stores the view object and refreshes the layout from it.
   */
  public abstract void setVo(@Nullable SelectTypeVO2 vo);

  @Nullable
  public SelectTypeVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * The getter below returns null until a concrete binding stores the handler.
   */
  public abstract void setItemInteract(@Nullable SelectTypeItemInteract itemInteract);

  @Nullable
  public SelectTypeItemInteract getItemInteract() {
    return mItemInteract;
  }

  @NonNull
  public static AppVhSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component in place of the default.
   */
  @Deprecated
  @NonNull
  public static AppVhSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhSelectTypeBinding>inflateInternal(inflater, R.layout.app_vh_select_type, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with a null parent and no attach.
   */
  @Deprecated
  @NonNull
  public static AppVhSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhSelectTypeBinding>inflateInternal(inflater, R.layout.app_vh_select_type, null, false, component);
  }

  public static AppVhSelectTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to an existing view of this layout. A view from another layout makes the call throw.
   */
  @Deprecated
  public static AppVhSelectTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhSelectTypeBinding)bind(component, view, R.layout.app_vh_select_type);
  }
}
