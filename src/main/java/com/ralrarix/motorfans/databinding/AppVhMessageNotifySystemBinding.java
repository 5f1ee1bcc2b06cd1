/*
 * Declares the typed binding for the app_vh_message_notify_system layout. It exposes one
 * id-bearing TextView as a field and has three bindable variables: a view holder plus untyped
 * item-interaction and vo objects. Subclasses implement the setters, and the getters return what
 * was stored. The static methods inflate this layout or wrap a view already inflated from it, all
 * through ViewDataBinding.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class AppVhMessageNotifySystemBinding extends ViewDataBinding {
  /**
   * Found by its id and handed in by the subclass constructor; no variable drives it, so callers
   * set it directly.
   */
  @NonNull
  public final TextView messageCount;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Both this and vo are typed as Object; the concrete binding acts only when they are of the
   * expected types.
   */
  @Bindable
  protected Object mItemInteract;

  @Bindable
  protected Object mVo;

  protected AppVhMessageNotifySystemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageCount = messageCount;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable Object itemInteract);

  @Nullable
  public Object getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable Object vo);

  @Nullable
  public Object getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhMessageNotifySystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMessageNotifySystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMessageNotifySystemBinding>inflateInternal(inflater, R.layout.app_vh_message_notify_system, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMessageNotifySystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMessageNotifySystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhMessageNotifySystemBinding>inflateInternal(inflater, R.layout.app_vh_message_notify_system, null, false, component);
  }

  public static AppVhMessageNotifySystemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMessageNotifySystemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view of this layout, cast to this type.
    return (AppVhMessageNotifySystemBinding)bind(component, view, R.layout.app_vh_message_notify_system);
  }
}
