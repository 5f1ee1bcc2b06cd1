/*
 * Declares the typed binding for the complaint_select_type_rv layout. It exposes the reasonsView
 * linear layout and a bindable PageModel variable whose setter is left to the generated subclass.
 * The static inflate and bind helpers all end in ViewDataBinding.inflateInternal or bind with this
 * layout id, filling in the default binding component when the caller gives none.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class ComplaintSelectTypeRvBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout reasonsView;

  /**
   * Holds the last model passed to setModel; it is null until one is set.
   */
  @Bindable
  protected com.ralrarix.motorfans.modules.complaint.post.type.Contract.PageModel mModel;

  protected ComplaintSelectTypeRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout reasonsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reasonsView = reasonsView;
  }

  public abstract void setModel(@Nullable com.ralrarix.motorfans.modules.complaint.post.type.Contract.PageModel model);

  @Nullable
  public com.ralrarix.motorfans.modules.complaint.post.type.Contract.PageModel getModel() {
    return mModel;
  }

  @NonNull
  public static ComplaintSelectTypeRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component from DataBindingUtil, so callers that never set
    // one need not pass it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComplaintSelectTypeRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComplaintSelectTypeRvBinding>inflateInternal(inflater, R.layout.complaint_select_type_rv, root, attachToRoot, component);
  }

  @NonNull
  public static ComplaintSelectTypeRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComplaintSelectTypeRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComplaintSelectTypeRvBinding>inflateInternal(inflater, R.layout.complaint_select_type_rv, null, false, component);
  }

  public static ComplaintSelectTypeRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComplaintSelectTypeRvBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from complaint_select_type_rv.
    return (ComplaintSelectTypeRvBinding)bind(component, view, R.layout.complaint_select_type_rv);
  }
}
