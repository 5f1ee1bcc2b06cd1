/*
 * Exposes the nineteen identified views of the activity_makesureorder layout as final, typed
 * fields, and offers static inflate and bind methods that hand the layout resource to the data
 * binding library. The library builds the concrete subclass, and that subclass locates the views
 * and passes them through the protected constructor in a fixed order. Several fields use
 * app-specific view classes, such as the mobile and verification code view, the scroll view that
 * reports scrolling, and the bar style, so casts depend on those classes being used in the layout.
 * Each field keeps pointing at the same view instance for the life of the binding.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.home.view.MobileAndVerificationCodeView;
import com.ralrarix.motorfans.view.ScrollListenerScrollView;
import com.ralrarix.motorfans.view.bar.BarStyle1;

public abstract class ActivityMakesureorderBinding extends ViewDataBinding {
  @NonNull
  public final TextView bigDinjing;

  @NonNull
  public final TextView city;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView fistimg;

  @NonNull
  public final TextView glinumber;

  /**
   * Declared as a plain View, as are playmakesure below and makesureid as a ViewGroup, so code
   * that needs their concrete widget methods must cast.
   */
  @NonNull
  public final View halotv;

  @NonNull
  public final ImageView imgEdred;

  @NonNull
  public final TextView jiaoyixieyi;

  @NonNull
  public final ViewGroup makesureid;

  @NonNull
  public final TextView maketureTv;

  @NonNull
  public final TextView mkTitle;

  /**
   * Typed as the app's own view class, so the subclass's cast succeeds only if the layout uses
   * that class at this id.
   */
  @NonNull
  public final MobileAndVerificationCodeView mobileAndVerification;

  @NonNull
  public final FrameLayout payContainer;

  @NonNull
  public final TextView personxieyi;

  @NonNull
  public final View playmakesure;

  @NonNull
  public final ScrollListenerScrollView scrollViewl;

  @NonNull
  public final TextView shangpaitime;

  @NonNull
  public final TextView tvDbjy;

  @NonNull
  public final BarStyle1 usermakesureBar;

  /**
   * The nineteen view parameters come in the order of the subclass's slots 1 to 19, and each
   * assignment keeps that order. Reordering either list misplaces views or throws a
   * ClassCastException in the subclass.
   */
  protected ActivityMakesureorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bigDinjing,
      TextView city,
      EditText etName,
      ImageView fistimg,
      TextView glinumber,
      View halotv,
      ImageView imgEdred,
      TextView jiaoyixieyi,
      ViewGroup makesureid,
      TextView maketureTv,
      TextView mkTitle,
      MobileAndVerificationCodeView mobileAndVerification,
      FrameLayout payContainer,
      TextView personxieyi,
      View playmakesure,
      ScrollListenerScrollView scrollViewl,
      TextView shangpaitime,
      TextView tvDbjy,
      BarStyle1 usermakesureBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigDinjing = bigDinjing;
    this.city = city;
    this.etName = etName;
    this.fistimg = fistimg;
    this.glinumber = glinumber;
    this.halotv = halotv;
    this.imgEdred = imgEdred;
    this.jiaoyixieyi = jiaoyixieyi;
    this.makesureid = makesureid;
    this.maketureTv = maketureTv;
    this.mkTitle = mkTitle;
    this.mobileAndVerification = mobileAndVerification;
    this.payContainer = payContainer;
    this.personxieyi = personxieyi;
    this.playmakesure = playmakesure;
    this.scrollViewl = scrollViewl;
    this.shangpaitime = shangpaitime;
    this.tvDbjy = tvDbjy;
    this.usermakesureBar = usermakesureBar;
  }

  /**
   * Passes the default component along. When attachToRoot is false, root only contributes layout
   * parameters, and the caller attaches the returned root.
   */
  @NonNull
  public static ActivityMakesureorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMakesureorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMakesureorderBinding>inflateInternal(inflater, R.layout.activity_makesureorder, root, attachToRoot, component);
  }

  /**
   * Supplies no parent and does not attach, so the caller receives a detached root view.
   */
  @NonNull
  public static ActivityMakesureorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMakesureorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMakesureorderBinding>inflateInternal(inflater, R.layout.activity_makesureorder, null, false, component);
  }

  /**
   * The view must come from activity_makesureorder, because the lookup is made with that layout id
   * and the result is cast to this type.
   */
  public static ActivityMakesureorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMakesureorderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMakesureorderBinding)bind(component, view, R.layout.activity_makesureorder);
  }
}
