/*
 * Abstract base for the parts search-result row binding: it holds the CardView from the layout and
 * three bindable variables, and leaves each setter to a subclass. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with the app_vh_all_search_parts
 * layout, and uses the default component when none is passed. The getters return whatever was last
 * stored, which is null until set.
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
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchPartsItemInteract;
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchPartsVO2;

public abstract class AppVhAllSearchPartsBinding extends ViewDataBinding {
  @NonNull
  public final CardView modifyItemLL;

  @Bindable
  protected AllSearchPartsItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected AllSearchPartsVO2 mVo;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; the CardView argument is kept as the
   * row's only exposed view.
   */
  public AppVhAllSearchPartsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView modifyItemLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modifyItemLL = modifyItemLL;
  }

  public abstract void setItemInteract(@Nullable AllSearchPartsItemInteract itemInteract);

  @Nullable
  public AllSearchPartsItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable AllSearchPartsVO2 vo);

  @Nullable
  public AllSearchPartsVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhAllSearchPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
    // deprecated ones, so inflation has a single path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhAllSearchPartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AppVhAllSearchPartsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAllSearchPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root is only used for
    // layout parameters.
    return ViewDataBinding.<AppVhAllSearchPartsBinding>inflateInternal(inflater, R.layout.app_vh_all_search_parts, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppVhAllSearchPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhAllSearchPartsBinding>inflateInternal(inflater, R.layout.app_vh_all_search_parts, null, false, component);
  }

  @Deprecated
  public static AppVhAllSearchPartsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for a view already inflated from
    // app_vh_all_search_parts.
    return (AppVhAllSearchPartsBinding)bind(component, view, R.layout.app_vh_all_search_parts);
  }
}
