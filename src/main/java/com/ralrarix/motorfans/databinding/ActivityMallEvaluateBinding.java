/*
 * Holds typed references to the six views of the mall evaluate layout and offers static factory
 * methods for them. The six views are a bottom FrameLayout, two text buttons, a RecyclerView and
 * two image views. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.activity_mall_evaluate, while bind wraps a view tree already inflated from that layout.
 * The concrete subclass passes the found views through the protected constructor, and no bindable
 * variables are declared.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class ActivityMallEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomView;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView selectBtn;

  @NonNull
  public final TextView topBtn;

  @NonNull
  public final ImageView vBackIV;

  /**
   * The fields are final and set only here, so an instance keeps the same views for its whole
   * life. The parameter order must match the order the subclass passes its views in.
   */
  protected ActivityMallEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomView,
      TextView commitBtn,
      RecyclerView recycler,
      ImageView selectBtn,
      TextView topBtn,
      ImageView vBackIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.commitBtn = commitBtn;
    this.recycler = recycler;
    this.selectBtn = selectBtn;
    this.topBtn = topBtn;
    this.vBackIV = vBackIV;
  }

  /**
   * Fills in the default component so calls behave like the four-argument form. With attachToRoot
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityMallEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMallEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMallEvaluateBinding>inflateInternal(inflater, R.layout.activity_mall_evaluate, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ActivityMallEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMallEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMallEvaluateBinding>inflateInternal(inflater, R.layout.activity_mall_evaluate, null, false, component);
  }

  /**
   * Binds to an existing view tree. The layout id tells the library which binding class to build
   * for it.
   */
  public static ActivityMallEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMallEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMallEvaluateBinding)bind(component, view, R.layout.activity_mall_evaluate);
  }
}
