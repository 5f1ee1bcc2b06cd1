/*
 * Declares the bindable handler, holder and item variables and the fold text view for the circle
 * text row. The setters are abstract, so a subclass supplies them. Static inflate and bind methods
 * create or attach a binding for R.layout.app_vh_circle_text, using the DataBindingUtil default
 * component when none is given.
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
import com.ralrarix.motorfans.common.ui.widget.SpannableFoldTextView;
import com.ralrarix.motorfans.modules.global.widget.circle.vo.CircleTextItemInteract;
import com.ralrarix.motorfans.modules.global.widget.circle.vo.CircleTextVO2;

/**
 * The getters only return the fields, which stay null until the subclass setters assign them.
 */
public abstract class AppVhCircleTextBinding extends ViewDataBinding {

  @Bindable
  public CircleTextItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public CircleTextVO2 mVo;

  /**
   * The one view exposed by this binding; the subclass passes it in through the constructor.
   */
  @NonNull
  public final SpannableFoldTextView folderTextview;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and it is handed
   * straight to ViewDataBinding.
   */
  public AppVhCircleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpannableFoldTextView folderTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.folderTextview = folderTextview;
  }

  public abstract void setItemInteract(@Nullable CircleTextItemInteract itemInteract);

  @Nullable
  public CircleTextItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable CircleTextVO2 vo);

  @Nullable
  public CircleTextVO2 getVo() {
    return mVo;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the binding's root view is
   * not added to it.
   */
  @NonNull
  public static AppVhCircleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhCircleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters from
   * a parent.
   */
  @Deprecated
  @NonNull
  public static AppVhCircleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhCircleTextBinding>inflateInternal(inflater, R.layout.app_vh_circle_text, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AppVhCircleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhCircleTextBinding>inflateInternal(inflater, R.layout.app_vh_circle_text, root, attachToRoot, component);
  }

  /**
   * view must be the root of an inflated app_vh_circle_text layout. The result is cast to this
   * type.
   */
  public static AppVhCircleTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhCircleTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhCircleTextBinding)bind(component, view, R.layout.app_vh_circle_text);
  }
}
