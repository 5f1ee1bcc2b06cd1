/*
 * Declares typed access to the dialog_refit_game_title layout: an ImageView closeBtn, the
 * LinearLayout vContainer and a RecyclerView, held in final fields set once in the constructor.
 * Callers get an instance from bind on an already inflated view or from one of the inflate
 * overloads. All of these resolve to ViewDataBinding with the same layout id. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class DialogRefitGameTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout vContainer;

  @NonNull
  public final RecyclerView vRecyclerView;

  /**
   * The subclass passes in views it has already found in the inflated tree; the local field count
   * goes straight to ViewDataBinding.
   */
  public DialogRefitGameTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, LinearLayout vContainer, RecyclerView vRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.vContainer = vContainer;
    this.vRecyclerView = vRecyclerView;
  }

  public static DialogRefitGameTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRefitGameTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRefitGameTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the result is cast to this layout's
    // binding type.
    return (DialogRefitGameTitleBinding)bind(component, view, R.layout.dialog_refit_game_title);
  }

  @Deprecated
  @NonNull
  public static DialogRefitGameTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRefitGameTitleBinding>inflateInternal(inflater, R.layout.dialog_refit_game_title, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRefitGameTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRefitGameTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a parent itself.
    return ViewDataBinding.<DialogRefitGameTitleBinding>inflateInternal(inflater, R.layout.dialog_refit_game_title, null, false, component);
  }
}
