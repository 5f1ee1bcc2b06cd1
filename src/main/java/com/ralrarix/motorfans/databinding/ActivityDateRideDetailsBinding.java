/*
 * Holds typed references to each id-bearing view of the activity_date_ride_details layout, so
 * screen code uses fields instead of view lookups. All four inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.activity_date_ride_details. The bind overloads
 * attach to a view that has already been inflated from that layout. Overloads that take no
 * component pass DataBindingUtil.getDefaultComponent(). The constructor only stores the views a
 * subclass hands it, and the subclass decides how each view is found.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.ui.widget.CircleImageView;
import com.ralrarix.motorfans.modules.ride.clockin.MyRelativeLayout;
import com.ralrarix.motorfans.modules.zone.ride.ImageFoldLinearView;

public abstract class ActivityDateRideDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView activeTime;

  @NonNull
  public final View addWechatSpace;

  @NonNull
  public final TextView addressDetailTv;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final CardView bottomView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final View cancelLine;

  @NonNull
  public final FrameLayout commentLayout;

  @NonNull
  public final RecyclerView commentRv;

  @NonNull
  public final TextView commentStr;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView destAddressDetailTv;

  @NonNull
  public final TextView destAddressTv;

  @NonNull
  public final TextView destNavBtn;

  @NonNull
  public final ConstraintLayout destinationLayout;

  @NonNull
  public final TextView editBtn;

  @NonNull
  public final TextView expandBtn;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final View floatCommentBar;

  @NonNull
  public final TextView giveUpBtn;

  @NonNull
  public final View groupLine;

  @NonNull
  public final LinearLayoutCompat groupSuccessLayout;

  @NonNull
  public final ImageFoldLinearView imgFoldLayout;

  @NonNull
  public final LinearLayoutCompat imgList;

  @NonNull
  public final LinearLayoutCompat joinBtn;

  @NonNull
  public final TextView joinGroup1;

  @NonNull
  public final TextView joinGroup2;

  @NonNull
  public final LinearLayoutCompat joinLayout;

  @NonNull
  public final RecyclerView joinPeopleList;

  @NonNull
  public final TextView letterBtn;

  @NonNull
  public final LinearLayoutCompat mineLayout;

  @NonNull
  public final CircleImageView myHeadIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView navBtn;

  /**
   * Typed as MyRelativeLayout. The concrete subclass fills it from slot 0 of the mapped bindings
   * array, not from an id, so that view's type in the layout must match this type.
   */
  @NonNull
  public final MyRelativeLayout parent;

  @NonNull
  public final TextView passReason;

  @NonNull
  public final CircleImageView promoterImg;

  @NonNull
  public final TextView promoterName;

  @NonNull
  public final RecyclerView promoterPeopleList;

  @NonNull
  public final ImageView rightBtn;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final TextView shareBtn1;

  @NonNull
  public final TextView shareBtn2;

  @NonNull
  public final View shareLine;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayoutCompat userLayout;

  @NonNull
  public final ImageView vBackIV;

  @NonNull
  public final TextView wechatBtn;

  /**
   * Parameters follow the alphabetical order of the fields, not the order of the views in the
   * layout. Many of them share the TextView type, so a caller that swaps two arguments still
   * compiles but attaches the wrong widget to a field. _localFieldCount tells ViewDataBinding how
   * many observable objects to track, and the concrete subclass passes 0.
   */
  public ActivityDateRideDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activeTime, View addWechatSpace, TextView addressDetailTv,
      ConstraintLayout addressLayout, TextView addressTv, FrameLayout bottomLayout,
      CardView bottomView, TextView cancelBtn, View cancelLine, FrameLayout commentLayout,
      RecyclerView commentRv, TextView commentStr, TextView content, ImageView cover,
      TextView destAddressDetailTv, TextView destAddressTv, TextView destNavBtn,
      ConstraintLayout destinationLayout, TextView editBtn, TextView expandBtn, ImageView expandIcon,
      View floatCommentBar, TextView giveUpBtn, View groupLine,
      LinearLayoutCompat groupSuccessLayout, ImageFoldLinearView imgFoldLayout,
      LinearLayoutCompat imgList, LinearLayoutCompat joinBtn, TextView joinGroup1,
      TextView joinGroup2, LinearLayoutCompat joinLayout, RecyclerView joinPeopleList,
      TextView letterBtn, LinearLayoutCompat mineLayout, CircleImageView myHeadIcon, TextView name,
      TextView nameTv, TextView navBtn, MyRelativeLayout parent, TextView passReason,
      CircleImageView promoterImg, TextView promoterName, RecyclerView promoterPeopleList,
      ImageView rightBtn, TextView shareBtn, TextView shareBtn1, TextView shareBtn2, View shareLine,
      RelativeLayout titleBar, TextView titleTv, LinearLayoutCompat userLayout, ImageView vBackIV,
      TextView wechatBtn) {
    // Java requires the super call first. It records the component and the root view before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.activeTime = activeTime;
    this.addWechatSpace = addWechatSpace;
    this.addressDetailTv = addressDetailTv;
    this.addressLayout = addressLayout;
    this.addressTv = addressTv;
    this.bottomLayout = bottomLayout;
    this.bottomView = bottomView;
    this.cancelBtn = cancelBtn;
    this.cancelLine = cancelLine;
    this.commentLayout = commentLayout;
    this.commentRv = commentRv;
    this.commentStr = commentStr;
    this.content = content;
    this.cover = cover;
    this.destAddressDetailTv = destAddressDetailTv;
    this.destAddressTv = destAddressTv;
    this.destNavBtn = destNavBtn;
    this.destinationLayout = destinationLayout;
    this.editBtn = editBtn;
    this.expandBtn = expandBtn;
    this.expandIcon = expandIcon;
    this.floatCommentBar = floatCommentBar;
    this.giveUpBtn = giveUpBtn;
    this.groupLine = groupLine;
    this.groupSuccessLayout = groupSuccessLayout;
    this.imgFoldLayout = imgFoldLayout;
    this.imgList = imgList;
    this.joinBtn = joinBtn;
    this.joinGroup1 = joinGroup1;
    this.joinGroup2 = joinGroup2;
    this.joinLayout = joinLayout;
    this.joinPeopleList = joinPeopleList;
    this.letterBtn = letterBtn;
    this.mineLayout = mineLayout;
    this.myHeadIcon = myHeadIcon;
    this.name = name;
    this.nameTv = nameTv;
    this.navBtn = navBtn;
    this.parent = parent;
    this.passReason = passReason;
    this.promoterImg = promoterImg;
    this.promoterName = promoterName;
    this.promoterPeopleList = promoterPeopleList;
    this.rightBtn = rightBtn;
    this.shareBtn = shareBtn;
    this.shareBtn1 = shareBtn1;
    this.shareBtn2 = shareBtn2;
    this.shareLine = shareLine;
    this.titleBar = titleBar;
    this.titleTv = titleTv;
    this.userLayout = userLayout;
    this.vBackIV = vBackIV;
    this.wechatBtn = wechatBtn;
  }

  @NonNull
  public static ActivityDateRideDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component. The result has no parent,
    // so attach its root yourself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDateRideDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this when the layout sits inside a container. root resolves the layout params of the
    // inflated root, and attachToRoot decides whether the new view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDateRideDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding for it, cast to this
    // type. The concrete class behind it is the subclass that maps these views.
    return ViewDataBinding.<ActivityDateRideDetailsBinding>inflateInternal(inflater, R.layout.activity_date_ride_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDateRideDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means LayoutInflater has no container to resolve the root's
    // layout_* attributes against.
    return ViewDataBinding.<ActivityDateRideDetailsBinding>inflateInternal(inflater, R.layout.activity_date_ride_details, null, false, component);
  }

  public static ActivityDateRideDetailsBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated, such as one set through setContentView, without
    // inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDateRideDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_date_ride_details layout. The cast relies
    // on the lookup for that layout id returning a binding of this type.
    return (ActivityDateRideDetailsBinding)bind(component, view, R.layout.activity_date_ride_details);
  }
}
