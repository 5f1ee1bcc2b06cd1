/*
 * Exposes the views of the activity_license_publish layout as public final fields and provides
 * static factories to inflate that layout or bind an existing view to it. Besides framework
 * widgets, the fields include app views such as AddCertificateLayout, SelectConditionView and
 * MotorLicenseView, plus a RecyclerView and a CardView. A concrete subclass finds the views and
 * passes them through the protected constructor, which only stores them. Every factory overload
 * funnels into the base library's inflateInternal or bind with this layout resource, and uses the
 * default component from DataBindingUtil when none is given.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.usedmotor.publish.certificate.AddCertificateLayout;
import com.ralrarix.motorfans.modules.usedmotor.publish.view.MotorLicenseView;
import com.ralrarix.motorfans.modules.zone.detail.license.SelectConditionView;

public abstract class ActivityLicensePublishBinding extends ViewDataBinding {
  /**
   * Each field is set exactly once in the constructor and is never null. Its class must match the
   * view that carries the same id in the layout.
   */
  @NonNull
  public final AddCertificateLayout addCheZhao;

  @NonNull
  public final AddCertificateLayout addFuBen;

  @NonNull
  public final CardView bottomLayout;

  @NonNull
  public final TextView codeBtn;

  @NonNull
  public final TextView descCount;

  /**
   * descriptionEt and wechat are EditText, so their contents can be typed into. The other text
   * fields, including price and phoneNum, are typed only as TextView.
   */
  @NonNull
  public final EditText descriptionEt;

  @NonNull
  public final RecyclerView imgList;

  @NonNull
  public final TextView phoneCode;

  @NonNull
  public final TextView phoneNum;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView publishBtn;

  /**
   * Two fields share the SelectConditionView type, and addCheZhao and addFuBen share
   * AddCertificateLayout. Their constructor order is therefore the only thing that keeps them from
   * being swapped.
   */
  @NonNull
  public final SelectConditionView saleSelectLayout;

  @NonNull
  public final ImageView vBackIV;

  @NonNull
  public final TextView verifyCode;

  @NonNull
  public final LinearLayout verifyCodeLayout;

  /**
   * verifyCodeLine is a plain View, so callers get only the methods View itself offers.
   */
  @NonNull
  public final View verifyCodeLine;

  @NonNull
  public final MotorLicenseView viewLicense;

  @NonNull
  public final EditText wechat;

  @NonNull
  public final LinearLayout wheelLayout;

  @NonNull
  public final SelectConditionView wheelSelectLayout;

  /**
   * Parameters follow the field declaration order, and a subclass must supply them in exactly this
   * sequence. Several share a type, so a mix-up would compile and only show up at runtime.
   */
  protected ActivityLicensePublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddCertificateLayout addCheZhao,
      AddCertificateLayout addFuBen,
      CardView bottomLayout,
      TextView codeBtn,
      TextView descCount,
      EditText descriptionEt,
      RecyclerView imgList,
      TextView phoneCode,
      TextView phoneNum,
      TextView price,
      TextView publishBtn,
      SelectConditionView saleSelectLayout,
      ImageView vBackIV,
      TextView verifyCode,
      LinearLayout verifyCodeLayout,
      View verifyCodeLine,
      MotorLicenseView viewLicense,
      EditText wechat,
      LinearLayout wheelLayout,
      SelectConditionView wheelSelectLayout) {
    // _localFieldCount tells the base class how many observable fields it must watch for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.addCheZhao = addCheZhao;
    this.addFuBen = addFuBen;
    this.bottomLayout = bottomLayout;
    this.codeBtn = codeBtn;
    this.descCount = descCount;
    this.descriptionEt = descriptionEt;
    this.imgList = imgList;
    this.phoneCode = phoneCode;
    this.phoneNum = phoneNum;
    this.price = price;
    this.publishBtn = publishBtn;
    this.saleSelectLayout = saleSelectLayout;
    this.vBackIV = vBackIV;
    this.verifyCode = verifyCode;
    this.verifyCodeLayout = verifyCodeLayout;
    this.verifyCodeLine = verifyCodeLine;
    this.viewLicense = viewLicense;
    this.wechat = wechat;
    this.wheelLayout = wheelLayout;
    this.wheelSelectLayout = wheelSelectLayout;
  }

  /**
   * This overload uses the default binding component that DataBindingUtil holds.
   */
  @NonNull
  public static ActivityLicensePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is true, the new tree is added to root. If it is false, root only supplies
   * layout parameters, and a null root supplies none.
   */
  @Deprecated
  @NonNull
  public static ActivityLicensePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLicensePublishBinding>inflateInternal(inflater, R.layout.activity_license_publish, root, attachToRoot, component);
  }

  /**
   * This overload attaches to no parent, so the caller must place the returned root in a
   * hierarchy.
   */
  @NonNull
  public static ActivityLicensePublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLicensePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the inflated tree gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityLicensePublishBinding>inflateInternal(inflater, R.layout.activity_license_publish, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static ActivityLicensePublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLicensePublishBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding from the layout resource, and its result is cast to this
    // type.
    return (ActivityLicensePublishBinding)bind(component, view, R.layout.activity_license_publish);
  }
}
