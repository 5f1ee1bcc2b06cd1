package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.ralrarix.motorfans.R;

public abstract class FragmentSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mallDrawer;

  @NonNull
  public final View mallSearchResultBrandDetailView;

  @NonNull
  public final TextView mallSearchResultBrandMore;

  @NonNull
  public final TextView mallSearchResultBrandName;

  @NonNull
  public final ImageView vMallBackIV;

  @NonNull
  public final DrawerLayout vMallDrawerLayout;

  @NonNull
  public final LinearLayout vSearchLL;

  @NonNull
  public final TextView vSearchTV;

  protected FragmentSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mallDrawer,
      View mallSearchResultBrandDetailView,
      TextView mallSearchResultBrandMore,
      TextView mallSearchResultBrandName,
      ImageView vMallBackIV,
      DrawerLayout vMallDrawerLayout,
      LinearLayout vSearchLL,
      TextView vSearchTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mallDrawer = mallDrawer;
    this.mallSearchResultBrandDetailView = mallSearchResultBrandDetailView;
    this.mallSearchResultBrandMore = mallSearchResultBrandMore;
    this.mallSearchResultBrandName = mallSearchResultBrandName;
    this.vMallBackIV = vMallBackIV;
    this.vMallDrawerLayout = vMallDrawerLayout;
    this.vSearchLL = vSearchLL;
    this.vSearchTV = vSearchTV;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchResultBinding>inflateInternal(inflater, R.layout.fragment_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchResultBinding>inflateInternal(inflater, R.layout.fragment_search_result, null, false, component);
  }

  public static FragmentSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchResultBinding)bind(component, view, R.layout.fragment_search_result);
  }
}
