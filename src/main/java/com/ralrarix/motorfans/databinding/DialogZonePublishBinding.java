/*
 * Exposes the eight views of the dialog_zone_publish layout as typed fields and supplies static
 * factories that inflate the layout or wrap a root already inflated from it. The factories without
 * a component argument pass DataBindingUtil's default component on to the deprecated variants.
 * Those variants give R.layout.dialog_zone_publish to ViewDataBinding, which creates the concrete
 * subclass, and that subclass fills the fields through the protected constructor.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

/**
 * Abstract. Instances come only from the static inflate and bind methods.
 */
public abstract class DialogZonePublishBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout articleLayout;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout koubeiLayout;

  @NonNull
  public final LinearLayoutCompat priceLayout;

  @NonNull
  public final TextView tvAsk;

  @NonNull
  public final AppCompatImageView tvTake;

  @NonNull
  public final LinearLayout videoLayout;

  /**
   * The views come in the order the fields are declared; the subclass passes 0 observable fields.
   */
  protected DialogZonePublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout articleLayout,
      ImageView closeBtn,
      ConstraintLayout contentLayout,
      LinearLayout koubeiLayout,
      LinearLayoutCompat priceLayout,
      TextView tvAsk,
      AppCompatImageView tvTake,
      LinearLayout videoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleLayout = articleLayout;
    this.closeBtn = closeBtn;
    this.contentLayout = contentLayout;
    this.koubeiLayout = koubeiLayout;
    this.priceLayout = priceLayout;
    this.tvAsk = tvAsk;
    this.tvTake = tvTake;
    this.videoLayout = videoLayout;
  }

  /**
   * A parent with attachToRoot false gives the root layout params from that parent without
   * attaching it.
   */
  @NonNull
  public static DialogZonePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because callers normally rely on the default component, which the overload above
   * supplies.
   */
  @Deprecated
  @NonNull
  public static DialogZonePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogZonePublishBinding>inflateInternal(inflater, R.layout.dialog_zone_publish, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, so the caller must add the returned root to a container or
   * a dialog window.
   */
  @NonNull
  public static DialogZonePublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogZonePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogZonePublishBinding>inflateInternal(inflater, R.layout.dialog_zone_publish, null, false, component);
  }

  /**
   * Expects the root of a dialog_zone_publish inflation, because the binding class is chosen by
   * layout id.
   */
  public static DialogZonePublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogZonePublishBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned by the generic bind to this class.
    return (DialogZonePublishBinding)bind(component, view, R.layout.dialog_zone_publish);
  }
}
