/*
 * Holds typed references to the twenty id-bearing views of the activity_date_ride_publish layout:
 * inputs, address and time rows, an image list and a publish button. The inflate overloads funnel
 * into ViewDataBinding.inflateInternal with that layout id. The bind overloads wrap an
 * already-inflated view of it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views a subclass
 * supplies.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class ActivityDateRidePublishBinding extends ViewDataBinding {
  @NonNull
  public final EditText activeCount;

  @NonNull
  public final LinearLayoutCompat activeCountLayout;

  @NonNull
  public final LinearLayoutCompat addressLayout;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final CardView bottomLayout;

  @NonNull
  public final ImageView coverBg;

  @NonNull
  public final TextView descCount;

  @NonNull
  public final EditText descriptionEt;

  @NonNull
  public final LinearLayoutCompat destAddressLayout;

  @NonNull
  public final TextView destAddressTv;

  @NonNull
  public final RecyclerView imgList;

  @NonNull
  public final TextView publishBtn;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final AppCompatTextView textAgain;

  @NonNull
  public final LinearLayoutCompat timeLayout;

  @NonNull
  public final EditText title;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView vBackIV;

  @NonNull
  public final TextView vTitleTV;

  @NonNull
  public final EditText wechatNum;

  /**
   * Parameters follow the alphabetical field order. Four of them are EditText and several are
   * TextView or LinearLayoutCompat, so swapping two arguments of the same type compiles but wires
   * the wrong input to a field.
   */
  public ActivityDateRidePublishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText activeCount, LinearLayoutCompat activeCountLayout,
      LinearLayoutCompat addressLayout, TextView addressTv, CardView bottomLayout,
      ImageView coverBg, TextView descCount, EditText descriptionEt,
      LinearLayoutCompat destAddressLayout, TextView destAddressTv, RecyclerView imgList,
      TextView publishBtn, TextView startTime, AppCompatTextView textAgain,
      LinearLayoutCompat timeLayout, EditText title, RelativeLayout titleBar, ImageView vBackIV,
      TextView vTitleTV, EditText wechatNum) {
    // The super call records the component and root and must run before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.activeCount = activeCount;
    this.activeCountLayout = activeCountLayout;
    this.addressLayout = addressLayout;
    this.addressTv = addressTv;
    this.bottomLayout = bottomLayout;
    this.coverBg = coverBg;
    this.descCount = descCount;
    this.descriptionEt = descriptionEt;
    this.destAddressLayout = destAddressLayout;
    this.destAddressTv = destAddressTv;
    this.imgList = imgList;
    this.publishBtn = publishBtn;
    this.startTime = startTime;
    this.textAgain = textAgain;
    this.timeLayout = timeLayout;
    this.title = title;
    this.titleBar = titleBar;
    this.vBackIV = vBackIV;
    this.vTitleTV = vTitleTV;
    this.wechatNum = wechatNum;
  }

  @NonNull
  public static ActivityDateRidePublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with the default component. The inflated view is not
    // attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDateRidePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated root, and attachToRoot chooses whether it is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDateRidePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_date_ride_publish and returns its binding cast to this type.
    return ViewDataBinding.<ActivityDateRidePublishBinding>inflateInternal(inflater, R.layout.activity_date_ride_publish, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDateRidePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the layout_* attributes of the root have no container to be
    // resolved against.
    return ViewDataBinding.<ActivityDateRidePublishBinding>inflateInternal(inflater, R.layout.activity_date_ride_publish, null, false, component);
  }

  public static ActivityDateRidePublishBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDateRidePublishBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated publish layout, or the cast to this type does not
    // hold.
    return (ActivityDateRidePublishBinding)bind(component, view, R.layout.activity_date_ride_publish);
  }
}
