/*
 * Exposes the views and bindable variables of the app_vh_refit_carport layout as a typed binding.
 * The static inflate and bind methods each end in ViewDataBinding.inflateInternal or the base bind
 * with that layout id. The concrete subclass supplies the setters that store the vo,
 * item-interaction and view-holder variables, and the getters here return whatever was last
 * stored.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.view.AdTagView;
import com.zennerel.emotofine.refit.vh.RefitCarportItemInteract;
import com.zennerel.emotofine.refit.vh.RefitCarportVO2;

public abstract class AppVhRefitCarportBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final AdTagView vAdBageTV;

  @NonNull
  public final ImageView vAdBg;

  /**
   * Set through setVo in the subclass and read when the row is clicked, so it can still be null if
   * no item was set before a click.
   */
  @Bindable
  protected RefitCarportVO2 mVo;

  @Bindable
  protected RefitCarportItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Called by the subclass with views already located in the inflated layout; because the fields
   * are final, each view reference stays fixed for the life of the binding.
   */
  public AppVhRefitCarportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, ImageView img, ImageView moreIcon, ConstraintLayout parentLayout,
      AdTagView vAdBageTV, ImageView vAdBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.img = img;
    this.moreIcon = moreIcon;
    this.parentLayout = parentLayout;
    this.vAdBageTV = vAdBageTV;
    this.vAdBg = vAdBg;
  }

  public abstract void setVo(@Nullable RefitCarportVO2 vo);

  @Nullable
  public RefitCarportVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable RefitCarportItemInteract itemInteract);

  @Nullable
  public RefitCarportItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhRefitCarportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, as the other non-deprecated factories do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhRefitCarportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller has to add the root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhRefitCarportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhRefitCarportBinding>inflateInternal(inflater, R.layout.app_vh_refit_carport, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppVhRefitCarportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<AppVhRefitCarportBinding>inflateInternal(inflater, R.layout.app_vh_refit_carport, null, false, component);
  }

  public static AppVhRefitCarportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRefitCarportBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind call is cast to this type, so the view must come from the
    // app_vh_refit_carport layout.
    return (AppVhRefitCarportBinding)bind(component, view, R.layout.app_vh_refit_carport);
  }
}
