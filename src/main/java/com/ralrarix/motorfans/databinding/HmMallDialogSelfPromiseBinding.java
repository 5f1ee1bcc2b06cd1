/*
 * Exposes the five views with ids in the hm_mall_dialog_self_promise layout as public final
 * fields: a brand row, the bottom-sheet frame, a container, a text view and a RecyclerView. The
 * static inflate and bind methods come in pairs. The pair without a component fetches
 * DataBindingUtil's default one and forwards to the deprecated variant. That variant passes
 * R.layout.hm_mall_dialog_self_promise to ViewDataBinding, which builds the concrete subclass.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class HmMallDialogSelfPromiseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout brandLayout;

  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final LinearLayout vContainer;

  @NonNull
  public final TextView vPromiseTV;

  @NonNull
  public final RecyclerView vRecyclerView;

  /**
   * A subclass passes the views in parameter order, and each one is stored once in the field of
   * the same name.
   */
  protected HmMallDialogSelfPromiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout brandLayout,
      FrameLayout designBottomSheet,
      LinearLayout vContainer,
      TextView vPromiseTV,
      RecyclerView vRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandLayout = brandLayout;
    this.designBottomSheet = designBottomSheet;
    this.vContainer = vContainer;
    this.vPromiseTV = vPromiseTV;
    this.vRecyclerView = vRecyclerView;
  }

  @NonNull
  public static HmMallDialogSelfPromiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmMallDialogSelfPromiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed as this class.
    return ViewDataBinding.<HmMallDialogSelfPromiseBinding>inflateInternal(inflater, R.layout.hm_mall_dialog_self_promise, root, attachToRoot, component);
  }

  @NonNull
  public static HmMallDialogSelfPromiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmMallDialogSelfPromiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the tree unattached.
    return ViewDataBinding.<HmMallDialogSelfPromiseBinding>inflateInternal(inflater, R.layout.hm_mall_dialog_self_promise, null, false, component);
  }

  /**
   * The view must already be the root of hm_mall_dialog_self_promise; no new inflation happens.
   */
  public static HmMallDialogSelfPromiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmMallDialogSelfPromiseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding resolved from the layout id.
    return (HmMallDialogSelfPromiseBinding)bind(component, view, R.layout.hm_mall_dialog_self_promise);
  }
}
