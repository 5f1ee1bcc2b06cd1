/*
 * Declares the typed binding for the top-king view-pager layout. It holds a ViewPager, three image
 * views and a bottom FrameLayout as public final fields, plus bindable fields for the holder, the
 * interact and the vo. The abstract setters are left to a subclass, and the getters return what is
 * stored. The static inflate and bind methods create or attach
 * R.layout.app_vh_home_top_king_view_pager, with the plain overloads passing the default binding
 * component.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.home.top.HomeTopKingViewPagerItemInteract;
import com.ralrarix.motorfans.modules.home.top.HomeTopKingViewPagerVO2;

public abstract class AppVhHomeTopKingViewPagerBinding extends ViewDataBinding {
  /**
   * Each of the five views is assigned once in the constructor and, being final, never reassigned.
   */
  @NonNull
  public final FrameLayout bottomView;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final ViewPager viewpager;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected HomeTopKingViewPagerItemInteract mItemInteract;

  @Bindable
  protected HomeTopKingViewPagerVO2 mVo;

  /**
   * Views arrive in the order bottomView, ivFirst, ivSecond, ivThird, viewpager. A subclass that
   * swapped the three ImageView arguments would bind them to the wrong fields with no error.
   */
  protected AppVhHomeTopKingViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomView,
      ImageView ivFirst,
      ImageView ivSecond,
      ImageView ivThird,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.viewpager = viewpager;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable HomeTopKingViewPagerItemInteract itemInteract);

  @Nullable
  public HomeTopKingViewPagerItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable HomeTopKingViewPagerVO2 vo);

  @Nullable
  public HomeTopKingViewPagerVO2 getVo() {
    return mVo;
  }

  /**
   * Inflates into root, attaching only when attachToRoot is true.
   */
  @NonNull
  public static AppVhHomeTopKingViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes an explicit binding component instead of the default one.
   */
  @Deprecated
  @NonNull
  public static AppVhHomeTopKingViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhHomeTopKingViewPagerBinding>inflateInternal(inflater, R.layout.app_vh_home_top_king_view_pager, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhHomeTopKingViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and does not attach.
   */
  @Deprecated
  @NonNull
  public static AppVhHomeTopKingViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhHomeTopKingViewPagerBinding>inflateInternal(inflater, R.layout.app_vh_home_top_king_view_pager, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout.
   */
  public static AppVhHomeTopKingViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhHomeTopKingViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhHomeTopKingViewPagerBinding)bind(component, view, R.layout.app_vh_home_top_king_view_pager);
  }
}
