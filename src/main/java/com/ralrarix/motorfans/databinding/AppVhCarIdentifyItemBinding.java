/*
 * Exposes the eleven named views of the car identify item layout, covering the image, score,
 * similarity and zone-people areas, together with handler, holder and value variables. It builds
 * instances by inflating that layout or by binding a view already inflated from it. The setters
 * are abstract and left to a concrete subclass, and the getters return the protected fields that
 * subclass writes. Every inflate and bind path ends in a ViewDataBinding helper keyed to the same
 * layout resource id.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.mine.vovh.CarIdentifyItemItemInteract;
import com.ralrarix.motorfans.mine.vovh.CarIdentifyItemVO2;

public abstract class AppVhCarIdentifyItemBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor from a view located by its layout id and is
   * non-null after construction.
   */
  @NonNull
  public final TextView imageCount;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final AppCompatImageView imageMotor;

  @NonNull
  public final ImageView imageTag;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final ImageView scoreTag;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final TextView tvSimilarity;

  @NonNull
  public final TextView zonePeople;

  @NonNull
  public final TextView zonePeopleCount;

  @NonNull
  public final LinearLayout zonePeopleLayout;

  /**
   * The variables stay null until a setter runs, so the getters return null before then.
   */
  @Bindable
  protected CarIdentifyItemItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected CarIdentifyItemVO2 mVo;

  /**
   * Parameters arrive in the same order as the fields they fill; _localFieldCount is passed to the
   * base class unchanged.
   */
  protected AppVhCarIdentifyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imageCount,
      LinearLayout imageLayout,
      AppCompatImageView imageMotor,
      ImageView imageTag,
      LinearLayout scoreLayout,
      ImageView scoreTag,
      TextView scoreTv,
      TextView tvSimilarity,
      TextView zonePeople,
      TextView zonePeopleCount,
      LinearLayout zonePeopleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCount = imageCount;
    this.imageLayout = imageLayout;
    this.imageMotor = imageMotor;
    this.imageTag = imageTag;
    this.scoreLayout = scoreLayout;
    this.scoreTag = scoreTag;
    this.scoreTv = scoreTv;
    this.tvSimilarity = tvSimilarity;
    this.zonePeople = zonePeople;
    this.zonePeopleCount = zonePeopleCount;
    this.zonePeopleLayout = zonePeopleLayout;
  }

  public abstract void setItemInteract(@Nullable CarIdentifyItemItemInteract itemInteract);

  @Nullable
  public CarIdentifyItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable CarIdentifyItemVO2 vo);

  @Nullable
  public CarIdentifyItemVO2 getVo() {
    return mVo;
  }

  /**
   * Uses the default component. With attachToRoot false, the inflated root is returned unattached
   * and root only supplies layout parameters.
   */
  @NonNull
  public static AppVhCarIdentifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component straight to inflateInternal together with this layout's resource id.
   */
  @Deprecated
  @NonNull
  public static AppVhCarIdentifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhCarIdentifyItemBinding>inflateInternal(inflater, R.layout.app_vh_car_identify_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static AppVhCarIdentifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCarIdentifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhCarIdentifyItemBinding>inflateInternal(inflater, R.layout.app_vh_car_identify_item, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static AppVhCarIdentifyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base result to this type.
   */
  @Deprecated
  public static AppVhCarIdentifyItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhCarIdentifyItemBinding)bind(component, view, R.layout.app_vh_car_identify_item);
  }
}
