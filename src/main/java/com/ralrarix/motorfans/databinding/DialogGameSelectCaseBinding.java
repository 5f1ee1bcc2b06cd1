/*
 * Gives typed access to the views of the dialog_game_select_case layout. Unlike the other dialog
 * bindings, its root is one of the fields: vContainer, a ConstraintLayout. The constructor assigns
 * eight final view fields once. The static factories inflate the layout or wrap an existing root
 * through the data binding library, which builds the concrete subclass and passes the found views
 * to the constructor.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class DialogGameSelectCaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView starGameBtn;

  @NonNull
  public final CardView starGameLayout;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  /**
   * This is the layout's root view, so the subclass fills it from slot 0 instead of keeping a
   * separate root field.
   */
  @NonNull
  public final ConstraintLayout vContainer;

  @NonNull
  public final RecyclerView vRecyclerView;

  /**
   * The view parameters are in alphabetical order by field name. The subclass must pass them in
   * that order, because same-typed views such as tips and title could otherwise end up in each
   * other's fields without a compile error.
   */
  public DialogGameSelectCaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, LinearLayout content, ImageView starGameBtn, CardView starGameLayout,
      TextView tips, TextView title, ConstraintLayout vContainer, RecyclerView vRecyclerView) {
    // The subclass passes 0 for _localFieldCount, so the base class watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.content = content;
    this.starGameBtn = starGameBtn;
    this.starGameLayout = starGameLayout;
    this.tips = tips;
    this.title = title;
    this.vContainer = vContainer;
    this.vRecyclerView = vRecyclerView;
  }

  /**
   * Uses the default binding component and forwards to the four-argument overload.
   */
  @NonNull
  public static DialogGameSelectCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is given by the caller and may be null. Passing true for attachToParent also
   * adds the root to parent.
   */
  @NonNull
  @Deprecated
  public static DialogGameSelectCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogGameSelectCaseBinding>inflateInternal(inflater, R.layout.dialog_game_select_case, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and does not attach. The caller must add the returned root to a
   * container.
   */
  @NonNull
  public static DialogGameSelectCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameSelectCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always uses a null parent and false, so the root's layout_* attributes are not resolved
    // against any container.
    return ViewDataBinding.<DialogGameSelectCaseBinding>inflateInternal(inflater, R.layout.dialog_game_select_case, null, false, component);
  }

  /**
   * Wraps an existing view without inflating. The view is expected to be the root of this layout.
   */
  public static DialogGameSelectCaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGameSelectCaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's ViewDataBinding result to this type.
    return (DialogGameSelectCaseBinding)bind(component, view, R.layout.dialog_game_select_case);
  }
}
