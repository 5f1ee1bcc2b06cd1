/*
 * Exposes the views of the logistics details screen together with two bindable inputs: a tracking
 * record and a details object held as a plain Object. Callers set those inputs through the
 * abstract setters; the concrete subclass marks which one changed and later copies text from them
 * into the views. The static inflate and bind methods go through the data binding library, which
 * creates that subclass for the layout resource and passes the view references into the protected
 * constructor.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.mall.self.order.response.TrackingInfo;

public abstract class ActivitySelfMallLogisticsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView copyBtn;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View item;

  /**
   * Also typed as plain View.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final LinearLayout refundMsgLayout;

  @NonNull
  public final RelativeLayout stateViewStub;

  @NonNull
  public final ImageView vBackIV;

  /**
   * Read by getTrackingInfo and written by the subclass setter, which also marks the content view
   * for rebinding.
   */
  @Bindable
  protected TrackingInfo mTrackingInfo;

  /**
   * Typed Object, so any value is accepted; the subclass reads text from it only when it is a
   * LogisticsDetailsData, and otherwise leaves the mail views blank.
   */
  @Bindable
  protected Object mLogisticsDetailsData;

  protected ActivitySelfMallLogisticsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content,
      TextView copyBtn,
      View item,
      View line,
      TextView orderNumber,
      LinearLayout refundMsgLayout,
      RelativeLayout stateViewStub,
      ImageView vBackIV) {
    // The subclass passes zero for _localFieldCount, so no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.copyBtn = copyBtn;
    this.item = item;
    this.line = line;
    this.orderNumber = orderNumber;
    this.refundMsgLayout = refundMsgLayout;
    this.stateViewStub = stateViewStub;
    this.vBackIV = vBackIV;
  }

  /**
   * Setting a value does not change the views at once; it marks them dirty and requests a rebind.
   */
  public abstract void setTrackingInfo(@Nullable TrackingInfo trackingInfo);

  @Nullable
  public TrackingInfo getTrackingInfo() {
    // Returns the last value set, or null before any call.
    return mTrackingInfo;
  }

  /**
   * Same deferred update as setTrackingInfo, but for the mail name, number, status and address
   * views.
   */
  public abstract void setLogisticsDetailsData(@Nullable Object logisticsDetailsData);

  @Nullable
  public Object getLogisticsDetailsData() {
    return mLogisticsDetailsData;
  }

  @NonNull
  public static ActivitySelfMallLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered as default with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelfMallLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the activity_self_mall_logistics_details resource and returns the
    // binding the library attached to it.
    return ViewDataBinding.<ActivitySelfMallLogisticsDetailsBinding>inflateInternal(inflater, R.layout.activity_self_mall_logistics_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelfMallLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelfMallLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root unattached.
    return ViewDataBinding.<ActivitySelfMallLogisticsDetailsBinding>inflateInternal(inflater, R.layout.activity_self_mall_logistics_details, null, false, component);
  }

  public static ActivitySelfMallLogisticsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelfMallLogisticsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of the activity_self_mall_logistics_details layout, since the lookup
    // is keyed on that resource.
    return (ActivitySelfMallLogisticsDetailsBinding)bind(component, view, R.layout.activity_self_mall_logistics_details);
  }
}
