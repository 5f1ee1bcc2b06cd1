/*
 * Binding for the app_fg_carport_hot_motors2 layout with a RecyclerView, a RelativeLayout field
 * named stateViewStub, and one bindable String variable, rankingHintText. The variable is kept in
 * the protected field here and read back by the getter. Only the subclass setter writes it; that
 * setter also marks the value dirty and schedules a rebind. The static inflate and bind methods
 * pass this layout id to ViewDataBinding, with the default component where none is given.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class AppFgCarportHotMotors2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout stateViewStub;

  /**
   * setRankingHintText in the subclass writes this field and its executeBindings reads it. Null is
   * allowed.
   */
  @Bindable
  protected String mRankingHintText;

  /**
   * Receives recyclerView from slot 1 and stateViewStub from slot 2. The variable field stays null
   * until a setter call.
   */
  protected AppFgCarportHotMotors2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      RelativeLayout stateViewStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.stateViewStub = stateViewStub;
  }

  /**
   * The subclass version stores the value, marks bit 0x1 dirty, notifies listeners and requests a
   * rebind.
   */
  public abstract void setRankingHintText(@Nullable String rankingHintText);

  /**
   * Returns the last value set, or null before any call.
   */
  @Nullable
  public String getRankingHintText() {
    return mRankingHintText;
  }

  @NonNull
  public static AppFgCarportHotMotors2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppFgCarportHotMotors2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding's view fields are already filled by the subclass constructor, but the
    // text only appears after the first rebind runs.
    return ViewDataBinding.<AppFgCarportHotMotors2Binding>inflateInternal(inflater, R.layout.app_fg_carport_hot_motors2, root, attachToRoot, component);
  }

  @NonNull
  public static AppFgCarportHotMotors2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppFgCarportHotMotors2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppFgCarportHotMotors2Binding>inflateInternal(inflater, R.layout.app_fg_carport_hot_motors2, null, false, component);
  }

  public static AppFgCarportHotMotors2Binding bind(@NonNull View view) {
    // The default component is supplied here, as in inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppFgCarportHotMotors2Binding bind(@NonNull View view, @Nullable Object component) {
    return (AppFgCarportHotMotors2Binding)bind(component, view, R.layout.app_fg_carport_hot_motors2);
  }
}
