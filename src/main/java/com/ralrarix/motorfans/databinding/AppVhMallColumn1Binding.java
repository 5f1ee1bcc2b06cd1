/*
 * Declares the binding for the column-1 row layout, which has one text view and five bindable
 * variables: a view holder, a click interaction, a row value, a bp context and a nullable selected
 * flag. Instances come from the static inflate or bind factories, which tie the binding to the
 * app_vh_mall_column1 layout. The concrete subclass implements the abstract setters, records which
 * variables changed and refreshes the text, the selected state and the click setup in a later
 * binding pass. Each getter returns the value last stored, whether or not that pass has already
 * run.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mall.column.widget.MallColumn1ItemInteract;
import com.ralrarix.motorfans.modules.mall.column.widget.MallColumn1VO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhMallColumn1Binding extends ViewDataBinding {
  /**
   * The single labelled view; it shows the value's name and also carries the selected state.
   */
  @NonNull
  public final TextView tv;

  /**
   * Used only when the row is clicked, to supply the adapter position.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Receives row clicks together with the position and the value; a null interaction drops the
   * click.
   */
  @Bindable
  protected MallColumn1ItemInteract mItemInteract;

  @Bindable
  protected MallColumn1VO2 mVo;

  /**
   * Passed, together with the click callback, to the helper that installs the root view's click
   * handling, so changing it reinstalls that handling.
   */
  @Bindable
  protected BuryPointContext mBp;

  /**
   * Nullable; the subclass turns null into false before it applies the flag to the text view.
   */
  @Bindable
  protected Boolean mSelected;

  /**
   * The subclass passes 0 for _localFieldCount because it observes none of the variables.
   */
  protected AppVhMallColumn1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable MallColumn1ItemInteract itemInteract);

  @Nullable
  public MallColumn1ItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MallColumn1VO2 vo);

  @Nullable
  public MallColumn1VO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  /**
   * With attachToRoot false the row view is returned unattached, ready for an adapter to place in
   * its parent.
   */
  @NonNull
  public static AppVhMallColumn1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallColumn1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMallColumn1Binding>inflateInternal(inflater, R.layout.app_vh_mall_column1, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters that depend on a parent are not resolved.
   */
  @NonNull
  public static AppVhMallColumn1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallColumn1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhMallColumn1Binding>inflateInternal(inflater, R.layout.app_vh_mall_column1, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view has to be the root of the column-1 layout.
   */
  public static AppVhMallColumn1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMallColumn1Binding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhMallColumn1Binding)bind(component, view, R.layout.app_vh_mall_column1);
  }
}
