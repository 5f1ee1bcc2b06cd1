/*
 * Declares the typed binding for the large special-activity card, whose only view field is a
 * CardView. Static inflate overloads and bind turn the app_vh_special_activity_big layout into an
 * instance, using the default DataBindingComponent when none is given. The @Bindable itemInteract,
 * vh and vo fields are read through getters. Writing them goes through abstract setters that a
 * concrete subclass supplies.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.index.vh.special.SpecialActivityBigItemInteract;
import com.ralrarix.motorfans.modules.index.vh.special.SpecialActivityBigVO2;

public abstract class AppVhSpecialActivityBigBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public static AppVhSpecialActivityBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. The deprecated overload below accepts an
    // explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSpecialActivityBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhSpecialActivityBigBinding>inflateInternal(inflater, R.layout.app_vh_special_activity_big, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhSpecialActivityBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSpecialActivityBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the card is returned detached.
    return ViewDataBinding.<AppVhSpecialActivityBigBinding>inflateInternal(inflater, R.layout.app_vh_special_activity_big, null, false, component);
  }

  public static AppVhSpecialActivityBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhSpecialActivityBigBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind to this type. The cast assumes the view was
    // inflated from app_vh_special_activity_big.
    return (AppVhSpecialActivityBigBinding)bind(component, view, R.layout.app_vh_special_activity_big);
  }

  @Bindable
  public SpecialActivityBigItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public SpecialActivityBigVO2 mVo;

  /**
   * cardView is assigned once here and is final, so the card view cannot be swapped after
   * construction.
   */
  public AppVhSpecialActivityBigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }

  public abstract void setItemInteract(@Nullable SpecialActivityBigItemInteract itemInteract);

  @Nullable
  public SpecialActivityBigItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * The getter below only reads the field. It sees a new value only after a subclass setter has
   * stored it.
   */
  public abstract void setVo(@Nullable SpecialActivityBigVO2 vo);

  @Nullable
  public SpecialActivityBigVO2 getVo() {
    return mVo;
  }
}
