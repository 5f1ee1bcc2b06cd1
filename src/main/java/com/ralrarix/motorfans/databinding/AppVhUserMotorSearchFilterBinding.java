/*
 * Holds typed references to the views of the app_vh_user_motor_search_filter layout and to three
 * bindable variables: an interaction handler, the DataBindingViewHolder and a
 * UserMotorSearchFilterVO2. The static inflate and bind factories create an instance either by
 * inflating that layout or by attaching to a view already inflated from it, and both paths end in
 * ViewDataBinding, which builds the concrete subclass. Callers push data in through the abstract
 * setters, which that subclass implements, and read it back through the getters, which only return
 * the protected fields.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UserMotorSearchFilterItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UserMotorSearchFilterVO2;

public abstract class AppVhUserMotorSearchFilterBinding extends ViewDataBinding {
  /**
   * Four filter slots, first to fourth, each have a LinearLayout container, a TextView and an
   * ImageView; all twelve fields are final and non-null and are fixed once the constructor runs.
   */
  @NonNull
  public final ImageView vFirstFilterIV;

  @NonNull
  public final LinearLayout vFirstFilterLL;

  @NonNull
  public final TextView vFirstFilterTV;

  @NonNull
  public final ImageView vFourthFilterIV;

  @NonNull
  public final LinearLayout vFourthFilterLL;

  @NonNull
  public final TextView vFourthFilterTV;

  @NonNull
  public final ImageView vSecondFilterIV;

  @NonNull
  public final LinearLayout vSecondFilterLL;

  @NonNull
  public final TextView vSecondFilterTV;

  @NonNull
  public final ImageView vThirdFilterIV;

  @NonNull
  public final LinearLayout vThirdFilterLL;

  @NonNull
  public final TextView vThirdFilterTV;

  /**
   * The bindable variables are protected so a subclass setter can write them before flagging a
   * rebind; the getters only read them, so each stays null until its setter is called.
   */
  @Bindable
  protected UserMotorSearchFilterItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected UserMotorSearchFilterVO2 mVo;

  /**
   * Only a subclass calls this, passing the views it found in the inflated tree in exactly this
   * parameter order; swapping two arguments of the same type would compile and silently point a
   * field at another slot's view.
   */
  protected AppVhUserMotorSearchFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView vFirstFilterIV,
      LinearLayout vFirstFilterLL,
      TextView vFirstFilterTV,
      ImageView vFourthFilterIV,
      LinearLayout vFourthFilterLL,
      TextView vFourthFilterTV,
      ImageView vSecondFilterIV,
      LinearLayout vSecondFilterLL,
      TextView vSecondFilterTV,
      ImageView vThirdFilterIV,
      LinearLayout vThirdFilterLL,
      TextView vThirdFilterTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vFirstFilterIV = vFirstFilterIV;
    this.vFirstFilterLL = vFirstFilterLL;
    this.vFirstFilterTV = vFirstFilterTV;
    this.vFourthFilterIV = vFourthFilterIV;
    this.vFourthFilterLL = vFourthFilterLL;
    this.vFourthFilterTV = vFourthFilterTV;
    this.vSecondFilterIV = vSecondFilterIV;
    this.vSecondFilterLL = vSecondFilterLL;
    this.vSecondFilterTV = vSecondFilterTV;
    this.vThirdFilterIV = vThirdFilterIV;
    this.vThirdFilterLL = vThirdFilterLL;
    this.vThirdFilterTV = vThirdFilterTV;
  }

  public abstract void setItemInteract(@Nullable UserMotorSearchFilterItemInteract itemInteract);

  @Nullable
  public UserMotorSearchFilterItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable UserMotorSearchFilterVO2 vo);

  @Nullable
  public UserMotorSearchFilterVO2 getVo() {
    return mVo;
  }

  /**
   * Supplies the app-wide default DataBindingComponent; with attachToRoot false, root only lends
   * layout parameters and the caller must add the returned view to a container itself.
   */
  @NonNull
  public static AppVhUserMotorSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUserMotorSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhUserMotorSearchFilterBinding>inflateInternal(inflater, R.layout.app_vh_user_motor_search_filter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static AppVhUserMotorSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUserMotorSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhUserMotorSearchFilterBinding>inflateInternal(inflater, R.layout.app_vh_user_motor_search_filter, null, false, component);
  }

  /**
   * Attaches to an existing view instead of inflating; the layout id is passed along so
   * ViewDataBinding can pick the binding for this layout, and the cast assumes the view came from
   * it.
   */
  public static AppVhUserMotorSearchFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhUserMotorSearchFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhUserMotorSearchFilterBinding)bind(component, view, R.layout.app_vh_user_motor_search_filter);
  }
}
