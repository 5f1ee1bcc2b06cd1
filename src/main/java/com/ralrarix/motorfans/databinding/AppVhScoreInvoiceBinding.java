/*
 * Holds the views of the app_vh_score_invoice layout and the three variables its bindings read. It
 * also offers static ways to inflate that layout or bind a view that is already inflated. Callers
 * get an instance through inflate or bind, then pass data through setVo, setItemInteract and
 * setVh, whose bodies live in the concrete subclass. The subclass shares the public view fields
 * and the m-prefixed variables, and its click handler reads mVo and mItemInteract at the moment
 * the selection area is tapped.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.grade.vovh.ScoreInvoiceItemInteract;
import com.ralrarix.motorfans.cars.grade.vovh.ScoreInvoiceVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class AppVhScoreInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat parent;

  @NonNull
  public final CardView vImgCardView;

  @NonNull
  public final TextView vInvoiceHintTV;

  @NonNull
  public final ImageView vInvoiceIV;

  @NonNull
  public final LinearLayout vInvoiceSelectLL;

  /**
   * Read when the row is clicked, not when views are filled, so it may be null until setVo runs.
   */
  @Bindable
  public ScoreInvoiceVO2 mVo;

  @Bindable
  public ScoreInvoiceItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  /**
   * Takes views the subclass has already found in its bindings array; _localFieldCount tells the
   * base class how many observable fields to track, and the subclass passes zero.
   */
  public AppVhScoreInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat parent, CardView vImgCardView, TextView vInvoiceHintTV,
      ImageView vInvoiceIV, LinearLayout vInvoiceSelectLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
    this.vImgCardView = vImgCardView;
    this.vInvoiceHintTV = vInvoiceHintTV;
    this.vInvoiceIV = vInvoiceIV;
    this.vInvoiceSelectLL = vInvoiceSelectLL;
  }

  /**
   * In the subclass, setVo and setItemInteract mark a dirty bit and request a rebind, while setVh
   * only stores its value.
   */
  public abstract void setVo(@Nullable ScoreInvoiceVO2 vo);

  public abstract void setItemInteract(@Nullable ScoreInvoiceItemInteract itemInteract);

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public ScoreInvoiceVO2 getVo() {
    return mVo;
  }

  @Nullable
  public ScoreInvoiceItemInteract getItemInteract() {
    return mItemInteract;
  }

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhScoreInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Chains to the four-argument form, supplying the default binding component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhScoreInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, attributes on the root that need a parent's LayoutParams are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhScoreInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhScoreInvoiceBinding>inflateInternal(inflater, R.layout.app_vh_score_invoice, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AppVhScoreInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument form, and both use the same layout
    // resource, so the inflated view always matches this binding type.
    return ViewDataBinding.<AppVhScoreInvoiceBinding>inflateInternal(inflater, R.layout.app_vh_score_invoice, root, attachToRoot, component);
  }

  public static AppVhScoreInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhScoreInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of app_vh_score_invoice, or the lookup does not yield this binding
    // type and the cast fails.
    return (AppVhScoreInvoiceBinding)bind(component, view, R.layout.app_vh_score_invoice);
  }
}
