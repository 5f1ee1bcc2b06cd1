/*
 * Declares the binding for the complaint-detail bottom layout, which exposes the two TextViews
 * tvComplaint and tvMyComplaint and has no bindable variables. The inflate overloads load
 * R.layout.layout_complain_detail_bottom, and the shorter ones use DataBindingUtil's default
 * component. The bind overloads wrap an already inflated view of that layout.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class LayoutComplainDetailBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvComplaint;

  @NonNull
  public final TextView tvMyComplaint;

  /**
   * Both TextViews are found by id in the subclass before this runs. With no observable fields,
   * _localFieldCount is passed through as the subclass supplies it.
   */
  public LayoutComplainDetailBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvComplaint, TextView tvMyComplaint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvComplaint = tvComplaint;
    this.tvMyComplaint = tvMyComplaint;
  }

  @NonNull
  public static LayoutComplainDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component applies whatever adapters are registered globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutComplainDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutComplainDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; a non-null component overrides the default one for this inflation only.
    return ViewDataBinding.<LayoutComplainDetailBottomBinding>inflateInternal(inflater, R.layout.layout_complain_detail_bottom, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutComplainDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root is not attached and its layout params are not resolved against
    // any container.
    return ViewDataBinding.<LayoutComplainDetailBottomBinding>inflateInternal(inflater, R.layout.layout_complain_detail_bottom, null, false, component);
  }

  /**
   * view must be the root of R.layout.layout_complain_detail_bottom.
   */
  public static LayoutComplainDetailBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutComplainDetailBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutComplainDetailBottomBinding)bind(component, view, R.layout.layout_complain_detail_bottom);
  }
}
