/*
 * Exposes the three views of the essay_car_dialog layout: an ImageView (closeBtn), the
 * RelativeLayout vContainer and a RecyclerView. It creates instances through static bind and
 * inflate overloads. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads. Those call
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with R.layout.essay_car_dialog.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class EssayCarDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RelativeLayout vContainer;

  @NonNull
  public final RecyclerView vRecyclerView;

  /**
   * The views are stored as given. _localFieldCount is passed to ViewDataBinding unchanged.
   */
  public EssayCarDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, RelativeLayout vContainer, RecyclerView vRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.vContainer = vContainer;
    this.vRecyclerView = vRecyclerView;
  }

  /**
   * Expects a view inflated from essay_car_dialog, since the layout id used below is fixed.
   */
  public static EssayCarDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated view is added to root. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static EssayCarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library builds the binding class registered for the layout id and returns it, and this
   * method casts it to EssayCarDialogBinding.
   */
  @Deprecated
  public static EssayCarDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (EssayCarDialogBinding)ViewDataBinding.<EssayCarDialogBinding>bind(component, view, R.layout.essay_car_dialog);
  }

  @Deprecated
  @NonNull
  public static EssayCarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EssayCarDialogBinding>inflateInternal(inflater, R.layout.essay_car_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static EssayCarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attach, so the caller must add the returned root view to a container.
   */
  @Deprecated
  @NonNull
  public static EssayCarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EssayCarDialogBinding>inflateInternal(inflater, R.layout.essay_car_dialog, null, false, component);
  }
}
