/*
 * Declares the binding for detail_layout_tv_koubei_tag, a layout exposing one TextView as
 * tvKoubeiTag and one bindable String variable, name. setName is abstract and left to the
 * generated subclass; getName returns whatever was last stored, which is null before the first
 * set. The static helpers inflate or bind this layout with the default component unless one is
 * passed.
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

public abstract class DetailLayoutTvKoubeiTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvKoubeiTag;

  /**
   * A nullable string: setName accepts null and getName returns it unchanged.
   */
  @Bindable
  protected String mName;

  protected DetailLayoutTvKoubeiTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvKoubeiTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvKoubeiTag = tvKoubeiTag;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static DetailLayoutTvKoubeiTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailLayoutTvKoubeiTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation to ViewDataBinding, which creates and maps the subclass for this layout
    // id.
    return ViewDataBinding.<DetailLayoutTvKoubeiTagBinding>inflateInternal(inflater, R.layout.detail_layout_tv_koubei_tag, root, attachToRoot, component);
  }

  @NonNull
  public static DetailLayoutTvKoubeiTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailLayoutTvKoubeiTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent.
    return ViewDataBinding.<DetailLayoutTvKoubeiTagBinding>inflateInternal(inflater, R.layout.detail_layout_tv_koubei_tag, null, false, component);
  }

  public static DetailLayoutTvKoubeiTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailLayoutTvKoubeiTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from detail_layout_tv_koubei_tag.
    return (DetailLayoutTvKoubeiTagBinding)bind(component, view, R.layout.detail_layout_tv_koubei_tag);
  }
}
