/*
 * Holds final references to the 29 views of the activity_ride_route_detail layout and creates
 * bindings for it through the androidx data binding library. Two fields use this app's
 * EssayNestedScrollView and EssayNestedWebView types from modules.detail.nested. The rest are
 * platform, AppCompat, CardView or RecyclerView widgets. The inflate overloads build a new tree
 * and bind wraps an existing one. Both end in ViewDataBinding, which finds the implementation for
 * R.layout.activity_ride_route_detail and passes the located views to the protected constructor.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent() and call the
 * deprecated forms.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.detail.nested.EssayNestedScrollView;
import com.ralrarix.motorfans.modules.detail.nested.EssayNestedWebView;

public abstract class ActivityRideRouteDetailBinding extends ViewDataBinding {
  /**
   * Three EditText fields exist: editAgain, idComment and inputComment. Each one is a separate
   * view with its own id.
   */
  @NonNull
  public final EditText editAgain;

  @NonNull
  public final ImageView emojiBtn;

  @NonNull
  public final RecyclerView emojiRv;

  /**
   * Typed as the app's own EssayNestedScrollView, as is the web view field after it as
   * EssayNestedWebView. Their methods are reachable here without a cast.
   */
  @NonNull
  public final EssayNestedScrollView essayNestedScroll;

  @NonNull
  public final EssayNestedWebView essayNestedWeb;

  /**
   * floatCommentBar, imgSpace and lifecycle are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View floatCommentBar;

  @NonNull
  public final AppCompatImageView idCancel;

  @NonNull
  public final EditText idComment;

  @NonNull
  public final TextView idCommit;

  @NonNull
  public final ImageView idFuncAt;

  @NonNull
  public final ImageView imgClearBtn;

  /**
   * imgLayout is a CardView, and topLayout further down is a LinearLayoutCompat, so their
   * container APIs are available directly.
   */
  @NonNull
  public final CardView imgLayout;

  @NonNull
  public final View imgSpace;

  @NonNull
  public final EditText inputComment;

  @NonNull
  public final RelativeLayout layoutBottomBar;

  @NonNull
  public final View lifecycle;

  @NonNull
  public final TextView passReason;

  @NonNull
  public final ImageView picBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final ImageView selectImg;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final LinearLayoutCompat topLayout;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvExamining;

  /**
   * Despite the tv prefix, tvSelfConvention is typed as ImageView, not TextView.
   */
  @NonNull
  public final ImageView tvSelfConvention;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvStar;

  /**
   * All 29 views are assigned by position, so a subclass must pass them in this exact order or
   * fields will refer to the wrong views. _localFieldCount goes to ViewDataBinding as the number
   * of observable fields it tracks.
   */
  protected ActivityRideRouteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editAgain,
      ImageView emojiBtn,
      RecyclerView emojiRv,
      EssayNestedScrollView essayNestedScroll,
      EssayNestedWebView essayNestedWeb,
      View floatCommentBar,
      AppCompatImageView idCancel,
      EditText idComment,
      TextView idCommit,
      ImageView idFuncAt,
      ImageView imgClearBtn,
      CardView imgLayout,
      View imgSpace,
      EditText inputComment,
      RelativeLayout layoutBottomBar,
      View lifecycle,
      TextView passReason,
      ImageView picBtn,
      RecyclerView recyclerView,
      TextView rightBtn,
      ImageView selectImg,
      ImageView topIcon,
      LinearLayoutCompat topLayout,
      TextView tvComment,
      TextView tvCommentCount,
      TextView tvExamining,
      ImageView tvSelfConvention,
      TextView tvShare,
      TextView tvStar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editAgain = editAgain;
    this.emojiBtn = emojiBtn;
    this.emojiRv = emojiRv;
    this.essayNestedScroll = essayNestedScroll;
    this.essayNestedWeb = essayNestedWeb;
    this.floatCommentBar = floatCommentBar;
    this.idCancel = idCancel;
    this.idComment = idComment;
    this.idCommit = idCommit;
    this.idFuncAt = idFuncAt;
    this.imgClearBtn = imgClearBtn;
    this.imgLayout = imgLayout;
    this.imgSpace = imgSpace;
    this.inputComment = inputComment;
    this.layoutBottomBar = layoutBottomBar;
    this.lifecycle = lifecycle;
    this.passReason = passReason;
    this.picBtn = picBtn;
    this.recyclerView = recyclerView;
    this.rightBtn = rightBtn;
    this.selectImg = selectImg;
    this.topIcon = topIcon;
    this.topLayout = topLayout;
    this.tvComment = tvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvExamining = tvExamining;
    this.tvSelfConvention = tvSelfConvention;
    this.tvShare = tvShare;
    this.tvStar = tvStar;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters to the root. With true the
   * root is also attached to the parent.
   */
  @NonNull
  public static ActivityRideRouteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRideRouteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_ride_route_detail and returns the binding typed
    // as this class. component is forwarded unchanged.
    return ViewDataBinding.<ActivityRideRouteDetailBinding>inflateInternal(inflater, R.layout.activity_ride_route_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root has no container layout parameters.
   */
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

  /**
   * No inflation: the view must already be the root of an activity_ride_route_detail tree.
   */
  public static ActivityRideRouteDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRideRouteDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, which is cast to this type.
    return (ActivityRideRouteDetailBinding)bind(component, view, R.layout.activity_ride_route_detail);
  }
}
