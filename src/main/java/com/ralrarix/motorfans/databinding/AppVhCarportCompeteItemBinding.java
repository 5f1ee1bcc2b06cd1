/*
 * Declares the typed view handle for the compete item layout: six views as public final fields and
 * three bindable variables (a view holder, an interaction handler and the item data) whose setters
 * a subclass supplies. The getters return whatever the last setter stored, or null before any
 * setter has run. Every static inflate and bind method ends in ViewDataBinding with the
 * app_vh_carport_compete_item layout id. The shorter overloads pass DataBindingUtil's default
 * component on to the longer ones.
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
import com.ralrarix.motorfans.common.ui.HaloMotorRecNameTextView;
import com.ralrarix.motorfans.modules.carbarn.widget.CarportCompeteItemItemInteract;
import com.ralrarix.motorfans.modules.carbarn.widget.CarportCompeteItemVO2;
import com.ralrarix.motorfans.view.AdTagView;

public abstract class AppVhCarportCompeteItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tvAdText;

  @NonNull
  public final AdTagView vAdNewIV;

  @NonNull
  public final ImageView vhRecommendBrandImgLogo;

  @NonNull
  public final HaloMotorRecNameTextView vhRecommendBrandTvName;

  @NonNull
  public final View viewGroup;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Read at click time by the subclass's click callback, so it must be set before a tap is to have
   * any effect.
   */
  @Bindable
  protected CarportCompeteItemItemInteract mItemInteract;

  /**
   * The item data passed to the interaction handler on a click; it is null until setVo runs.
   */
  @Bindable
  protected CarportCompeteItemVO2 mVo;

  /**
   * The views arrive already found in the inflated tree, passed by the subclass in slot order;
   * this constructor only stores them, so none is looked up again later.
   */
  protected AppVhCarportCompeteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTag,
      TextView tvAdText,
      AdTagView vAdNewIV,
      ImageView vhRecommendBrandImgLogo,
      HaloMotorRecNameTextView vhRecommendBrandTvName,
      View viewGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTag = llTag;
    this.tvAdText = tvAdText;
    this.vAdNewIV = vAdNewIV;
    this.vhRecommendBrandImgLogo = vhRecommendBrandImgLogo;
    this.vhRecommendBrandTvName = vhRecommendBrandTvName;
    this.viewGroup = viewGroup;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable CarportCompeteItemItemInteract itemInteract);

  @Nullable
  public CarportCompeteItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable CarportCompeteItemVO2 vo);

  @Nullable
  public CarportCompeteItemVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhCarportCompeteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes along DataBindingUtil's default component, which an app can set once through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCarportCompeteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; as with LayoutInflater, with
    // attachToRoot false the root only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<AppVhCarportCompeteItemBinding>inflateInternal(inflater, R.layout.app_vh_carport_compete_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhCarportCompeteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCarportCompeteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is attached nowhere and gets no layout
    // parameters until it is added to a ViewGroup.
    return ViewDataBinding.<AppVhCarportCompeteItemBinding>inflateInternal(inflater, R.layout.app_vh_carport_compete_item, null, false, component);
  }

  public static AppVhCarportCompeteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhCarportCompeteItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding is built for the view; the cast assumes the view's tree
    // was inflated from this layout.
    return (AppVhCarportCompeteItemBinding)bind(component, view, R.layout.app_vh_carport_compete_item);
  }
}
