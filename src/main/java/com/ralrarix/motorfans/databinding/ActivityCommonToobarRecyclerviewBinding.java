/*
 * Binds the four views of R.layout.activity_common_toobar_recyclerview into public final fields: a
 * RecyclerView, an ImageView, a FrameLayout and a TextView. The static inflate and bind factories
 * all resolve to ViewDataBinding helpers with that layout id. The concrete subclass supplies the
 * views through the protected constructor. Overloads lacking a component argument substitute
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants.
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

/**
 * Callers obtain instances from inflate or bind. The four view references never change once the
 * constructor has set them.
 */
public abstract class ActivityCommonToobarRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView vBackIV;

  @NonNull
  public final FrameLayout vContainerFL;

  @NonNull
  public final TextView vTitleTV;

  /**
   * Parameter order must match the subclass call, which passes bindings slots 1 to 4 in exactly
   * this sequence.
   */
  protected ActivityCommonToobarRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      ImageView vBackIV,
      FrameLayout vContainerFL,
      TextView vTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.vBackIV = vBackIV;
    this.vContainerFL = vContainerFL;
    this.vTitleTV = vTitleTV;
  }

  @NonNull
  public static ActivityCommonToobarRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the returned root view still
    // has to be added by the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonToobarRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonToobarRecyclerviewBinding>inflateInternal(inflater, R.layout.activity_common_toobar_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonToobarRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonToobarRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with a null parent and no attachment, so the root has no parent layout parameters.
    return ViewDataBinding.<ActivityCommonToobarRecyclerviewBinding>inflateInternal(inflater, R.layout.activity_common_toobar_recyclerview, null, false, component);
  }

  public static ActivityCommonToobarRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonToobarRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the untyped result of the base helper for this layout id with a cast.
    return (ActivityCommonToobarRecyclerviewBinding)bind(component, view, R.layout.activity_common_toobar_recyclerview);
  }
}
