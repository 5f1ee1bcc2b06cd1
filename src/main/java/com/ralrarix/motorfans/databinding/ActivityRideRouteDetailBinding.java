package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.detail.nested.EssayNestedScrollView;

public abstract class ActivityRideRouteDetailBinding extends ViewDataBinding {
  @NonNull
  public final EditText editAgain;

  @NonNull
  public final EssayNestedScrollView essayNestedScroll;

  @NonNull
  public final WebView essayNestedWeb;

  @NonNull
  public final View floatCommentBar;

  @NonNull
  public final AppCompatImageView idCancel;

  @NonNull
  public final RelativeLayout layoutBottomBar;

  @NonNull
  public final View lifecycle;

  @NonNull
  public final TextView passReason;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvExamining;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvStar;

  protected ActivityRideRouteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editAgain,
      EssayNestedScrollView essayNestedScroll,
      WebView essayNestedWeb,
      View floatCommentBar,
      AppCompatImageView idCancel,
      RelativeLayout layoutBottomBar,
      View lifecycle,
      TextView passReason,
      RecyclerView recyclerView,
      TextView rightBtn,
      TextView tvComment,
      TextView tvCommentCount,
      TextView tvExamining,
      TextView tvShare,
      TextView tvStar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editAgain = editAgain;
    this.essayNestedScroll = essayNestedScroll;
    this.essayNestedWeb = essayNestedWeb;
    this.floatCommentBar = floatCommentBar;
    this.idCancel = idCancel;
    this.layoutBottomBar = layoutBottomBar;
    this.lifecycle = lifecycle;
    this.passReason = passReason;
    this.recyclerView = recyclerView;
    this.rightBtn = rightBtn;
    this.tvComment = tvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvExamining = tvExamining;
    this.tvShare = tvShare;
    this.tvStar = tvStar;
  }

  @NonNull
  public static ActivityRideRouteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRideRouteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRideRouteDetailBinding>inflateInternal(inflater, R.layout.activity_ride_route_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRideRouteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRideRouteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRideRouteDetailBinding>inflateInternal(inflater, R.layout.activity_ride_route_detail, null, false, component);
  }

  public static ActivityRideRouteDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRideRouteDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRideRouteDetailBinding)bind(component, view, R.layout.activity_ride_route_detail);
  }
}
