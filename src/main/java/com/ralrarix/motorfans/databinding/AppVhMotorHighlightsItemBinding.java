/*
 * Abstract data binding for the app_vh_motor_highlights_item layout, which has the largest view
 * set of these bindings. It exposes ten id-bearing views, among them a Banner, a RecyclerView, two
 * CardViews, two LinearLayouts, two TextViews, an ImageView and a MotorMaxLineToggleTextView. It
 * also declares three bindable variables: an item interaction object, a DataBindingViewHolder and
 * a MotorHighlightsItemVO2. Subclasses implement the setters, and the getters return the stored
 * references. The inflate overloads end in ViewDataBinding.inflateInternal with this layout id,
 * and bind wraps an already inflated view, using the default component when none is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.config.highlights.vh.MotorHighlightsItemItemInteract;
import com.ralrarix.motorfans.modules.carbarn.config.highlights.vh.MotorHighlightsItemVO2;
import com.ralrarix.motorfans.view.MotorMaxLineToggleTextView;

import com.youth.banner.Banner;

public abstract class AppVhMotorHighlightsItemBinding extends ViewDataBinding {
  /**
   * Each view field is final and filled once by the constructor from the views the subclass maps.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView vBannerCV;

  @NonNull
  public final ImageView vCarCntArrowIV;

  @NonNull
  public final LinearLayout vCarContainerLL;

  @NonNull
  public final LinearLayout vCarStyleCntLL;

  @NonNull
  public final TextView vCarStyleCntTV;

  @NonNull
  public final RecyclerView vCarStyleRv;

  @NonNull
  public final CardView vContainerCV;

  @NonNull
  public final MotorMaxLineToggleTextView vMotorMaxLineToggleTextView;

  @NonNull
  public final TextView vTitleTV;

  /**
   * Null until setItemInteract runs; getItemInteract returns it as stored.
   */
  @Bindable
  protected MotorHighlightsItemItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Protected so the subclass setter can assign it; getVo returns null until then.
   */
  @Bindable
  protected MotorHighlightsItemVO2 mVo;

  /**
   * Parameters are matched to fields by position. vBannerCV and vContainerCV are both CardView,
   * vCarContainerLL and vCarStyleCntLL are both LinearLayout, and vCarStyleCntTV and vTitleTV are
   * both TextView. Swapping any pair in a subclass call would compile but would bind the wrong
   * views.
   */
  protected AppVhMotorHighlightsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner,
      CardView vBannerCV,
      ImageView vCarCntArrowIV,
      LinearLayout vCarContainerLL,
      LinearLayout vCarStyleCntLL,
      TextView vCarStyleCntTV,
      RecyclerView vCarStyleRv,
      CardView vContainerCV,
      MotorMaxLineToggleTextView vMotorMaxLineToggleTextView,
      TextView vTitleTV) {
    // The base constructor must run before the view fields are assigned, because Java requires
    // super first and the base sets up the root and the observable field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.vBannerCV = vBannerCV;
    this.vCarCntArrowIV = vCarCntArrowIV;
    this.vCarContainerLL = vCarContainerLL;
    this.vCarStyleCntLL = vCarStyleCntLL;
    this.vCarStyleCntTV = vCarStyleCntTV;
    this.vCarStyleRv = vCarStyleRv;
    this.vContainerCV = vContainerCV;
    this.vMotorMaxLineToggleTextView = vMotorMaxLineToggleTextView;
    this.vTitleTV = vTitleTV;
  }

  public abstract void setItemInteract(@Nullable MotorHighlightsItemItemInteract itemInteract);

  @Nullable
  public MotorHighlightsItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable MotorHighlightsItemVO2 vo);

  @Nullable
  public MotorHighlightsItemVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhMotorHighlightsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null when none is registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMotorHighlightsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMotorHighlightsItemBinding>inflateInternal(inflater, R.layout.app_vh_motor_highlights_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMotorHighlightsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMotorHighlightsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller gets a detached root view.
    return ViewDataBinding.<AppVhMotorHighlightsItemBinding>inflateInternal(inflater, R.layout.app_vh_motor_highlights_item, null, false, component);
  }

  public static AppVhMotorHighlightsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMotorHighlightsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from app_vh_motor_highlights_item, the layout id
    // passed to bind.
    return (AppVhMotorHighlightsItemBinding)bind(component, view, R.layout.app_vh_motor_highlights_item);
  }
}
