/*
 * Abstract base binding for a map point-of-interest address item, built on
 * layout_nav_address_item_map_poi. It stores the five views that a subclass constructor supplies,
 * plus the clickListener, vh and vo variables. Static inflate and bind overloads that take no
 * component pass DataBindingUtil's default component to the overloads that take one. Those call
 * ViewDataBinding's internal inflate or bind with this layout's id. The setters are abstract for
 * the subclass to implement; the getters return the stored fields unchanged.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.map.nav.vovh.NAVAddressItemClickListener;
import com.ralrarix.motorfans.map.nav.vovh.NAVAddressItemVO;

public abstract class LayoutNavAddressItemMapPoiBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * A plain ImageView, unlike the AppCompat icon, as the layout declares it.
   */
  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final AppCompatTextView tvAddressDesc;

  @NonNull
  public final AppCompatTextView tvAddressName;

  /**
   * This text view has no bound data in the subclass; it is exposed only for callers to change
   * directly.
   */
  @NonNull
  public final AppCompatTextView tvAddressSelected;

  @Bindable
  public NAVAddressItemClickListener mClickListener;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public NAVAddressItemVO mVo;

  /**
   * The view arguments must be the instances from the inflated layout; they are stored in final
   * fields and never replaced.
   */
  public LayoutNavAddressItemMapPoiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivIcon, ImageView selectIcon,
      AppCompatTextView tvAddressDesc, AppCompatTextView tvAddressName,
      AppCompatTextView tvAddressSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.selectIcon = selectIcon;
    this.tvAddressDesc = tvAddressDesc;
    this.tvAddressName = tvAddressName;
    this.tvAddressSelected = tvAddressSelected;
  }

  @NonNull
  public static LayoutNavAddressItemMapPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, so any component-scoped binding adapters come from
    // that default.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNavAddressItemMapPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent gives the root its layout params; attachToParent decides whether the root is also
    // added to parent.
    return ViewDataBinding.<LayoutNavAddressItemMapPoiBinding>inflateInternal(inflater, R.layout.layout_nav_address_item_map_poi, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutNavAddressItemMapPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNavAddressItemMapPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root gets no layout params from a parent and is not
    // attached anywhere.
    return ViewDataBinding.<LayoutNavAddressItemMapPoiBinding>inflateInternal(inflater, R.layout.layout_nav_address_item_map_poi, null, false, component);
  }

  public static LayoutNavAddressItemMapPoiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNavAddressItemMapPoiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id here selects the binding class, so the view must be the root of
    // layout_nav_address_item_map_poi.
    return (LayoutNavAddressItemMapPoiBinding)bind(component, view, R.layout.layout_nav_address_item_map_poi);
  }

  public abstract void setClickListener(@Nullable NAVAddressItemClickListener clickListener);

  @Nullable
  public NAVAddressItemClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * The subclass decides whether this variable takes part in rebinding.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * The name and address shown by this layout are read from this value.
   */
  public abstract void setVo(@Nullable NAVAddressItemVO vo);

  @Nullable
  public NAVAddressItemVO getVo() {
    return mVo;
  }
}
