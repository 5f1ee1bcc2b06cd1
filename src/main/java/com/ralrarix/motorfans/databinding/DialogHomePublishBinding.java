/*
 * Gives typed access to the eighteen id-carrying views of the dialog_home_publish layout as public
 * final fields, which a concrete subclass fills. The static inflate methods inflate that layout
 * through ViewDataBinding.inflateInternal and return the binding made for it; bind wraps a view
 * that is already inflated instead. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() on to the deprecated overload that takes one, so all roads
 * end in inflateInternal or ViewDataBinding.bind with R.layout.dialog_home_publish.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

import com.youth.banner.Banner;

/**
 * Abstract, so callers get an instance only from inflate or bind, which return the concrete
 * binding the data binding library pairs with R.layout.dialog_home_publish.
 */
public abstract class DialogHomePublishBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout articleLayout;

  /**
   * Typed as the banner library's Banner widget, so callers can configure it directly without a
   * cast.
   */
  @NonNull
  public final Banner banner;

  /**
   * Held as a plain View, so a caller needing a more specific widget type must cast it.
   */
  @NonNull
  public final View designBottomSheet;

  @NonNull
  public final LinearLayout dynamicsLayout;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout koubeiLayout;

  @NonNull
  public final LinearLayout llCreateActivity;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final RelativeLayout rlPublishMoment;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDrafts;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPublishMoment;

  @NonNull
  public final TextView tvPublishPrice;

  @NonNull
  public final LinearLayout videoLayout;

  /**
   * Also a plain View; only View methods are reachable without a cast.
   */
  @NonNull
  public final View viewTopView;

  /**
   * Each field is assigned exactly once here from views the subclass has already found;
   * _localFieldCount tells ViewDataBinding how many observable fields to listen to.
   */
  protected DialogHomePublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout articleLayout,
      Banner banner,
      View designBottomSheet,
      LinearLayout dynamicsLayout,
      ImageView ivDelete,
      ImageView ivMore,
      LinearLayout koubeiLayout,
      LinearLayout llCreateActivity,
      RecyclerView recyclerView,
      RelativeLayout rlBanner,
      RelativeLayout rlPublishMoment,
      TextView title,
      TextView tvDrafts,
      TextView tvMore,
      TextView tvPublishMoment,
      TextView tvPublishPrice,
      LinearLayout videoLayout,
      View viewTopView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleLayout = articleLayout;
    this.banner = banner;
    this.designBottomSheet = designBottomSheet;
    this.dynamicsLayout = dynamicsLayout;
    this.ivDelete = ivDelete;
    this.ivMore = ivMore;
    this.koubeiLayout = koubeiLayout;
    this.llCreateActivity = llCreateActivity;
    this.recyclerView = recyclerView;
    this.rlBanner = rlBanner;
    this.rlPublishMoment = rlPublishMoment;
    this.title = title;
    this.tvDrafts = tvDrafts;
    this.tvMore = tvMore;
    this.tvPublishMoment = tvPublishMoment;
    this.tvPublishPrice = tvPublishPrice;
    this.videoLayout = videoLayout;
    this.viewTopView = viewTopView;
  }

  @NonNull
  public static DialogHomePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHomePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class inflateInternal builds, which is why the generic
    // result can be typed as DialogHomePublishBinding.
    return ViewDataBinding.<DialogHomePublishBinding>inflateInternal(inflater, R.layout.dialog_home_publish, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHomePublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHomePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHomePublishBinding>inflateInternal(inflater, R.layout.dialog_home_publish, null, false, component);
  }

  /**
   * For a view already inflated from dialog_home_publish, such as a dialog's content view.
   */
  public static DialogHomePublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHomePublishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind resolving the binding by the layout id passed here.
    return (DialogHomePublishBinding)bind(component, view, R.layout.dialog_home_publish);
  }
}
