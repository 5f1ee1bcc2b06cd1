/*
 * Holds twelve view fields for R.layout.activity_detail_halo_config, eight TextViews and four
 * LinearLayouts, each set once by the protected constructor. The static inflate overloads either
 * take a parent and attach flag or take neither. The versions without a component supply
 * DataBindingUtil's default one and delegate to the versions that call
 * ViewDataBinding.inflateInternal with this layout id. bind attaches to an already inflated tree
 * through the base bind with the same id. Another binding in this package exposes an instance of
 * this type as a nested field.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class ActivityDetailHaloConfigBinding extends ViewDataBinding {
  /**
   * All twelve view fields are final and annotated non-null. They are assigned once during
   * construction and never change, so callers may keep references to them.
   */
  @NonNull
  public final android.widget.TextView goodCoolDown;

  @NonNull
  public final android.widget.TextView goodCoolDownTag;

  @NonNull
  public final android.widget.TextView goodCylinder;

  @NonNull
  public final android.widget.TextView goodCylinderTag;

  @NonNull
  public final android.widget.TextView goodVolume;

  @NonNull
  public final android.widget.TextView goodVolumeTag;

  @NonNull
  public final android.widget.TextView vFirstKingValueTV;

  @NonNull
  public final android.widget.TextView vFirstKingValueTag;

  @NonNull
  public final android.widget.LinearLayout vSubKingFirstLL;

  @NonNull
  public final android.widget.LinearLayout vSubKingFourthLL;

  @NonNull
  public final android.widget.LinearLayout vSubKingSecondLL;

  @NonNull
  public final android.widget.LinearLayout vSubKingThirdLL;

  /**
   * Arguments must arrive in the order the subclass reads bindings slots 1 to 12. Eight share the
   * TextView type and four the LinearLayout type, so two swapped arguments would still compile but
   * wire a view to the wrong field.
   */
  protected ActivityDetailHaloConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView goodCoolDown,
      android.widget.TextView goodCoolDownTag,
      android.widget.TextView goodCylinder,
      android.widget.TextView goodCylinderTag,
      android.widget.TextView goodVolume,
      android.widget.TextView goodVolumeTag,
      android.widget.TextView vFirstKingValueTV,
      android.widget.TextView vFirstKingValueTag,
      android.widget.LinearLayout vSubKingFirstLL,
      android.widget.LinearLayout vSubKingFourthLL,
      android.widget.LinearLayout vSubKingSecondLL,
      android.widget.LinearLayout vSubKingThirdLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodCoolDown = goodCoolDown;
    this.goodCoolDownTag = goodCoolDownTag;
    this.goodCylinder = goodCylinder;
    this.goodCylinderTag = goodCylinderTag;
    this.goodVolume = goodVolume;
    this.goodVolumeTag = goodVolumeTag;
    this.vFirstKingValueTV = vFirstKingValueTV;
    this.vFirstKingValueTag = vFirstKingValueTag;
    this.vSubKingFirstLL = vSubKingFirstLL;
    this.vSubKingFourthLL = vSubKingFourthLL;
    this.vSubKingSecondLL = vSubKingSecondLL;
    this.vSubKingThirdLL = vSubKingThirdLL;
  }

  @NonNull
  public static ActivityDetailHaloConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so the deprecated overload below does
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailHaloConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. False uses root only for layout params.
    return ViewDataBinding.<ActivityDetailHaloConfigBinding>inflateInternal(inflater, R.layout.activity_detail_halo_config, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailHaloConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the two-argument overload, which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailHaloConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, leaving the returned root detached.
    return ViewDataBinding.<ActivityDetailHaloConfigBinding>inflateInternal(inflater, R.layout.activity_detail_halo_config, null, false, component);
  }

  public static ActivityDetailHaloConfigBinding bind(@NonNull View view) {
    // Adds the default component before the deprecated overload looks up the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailHaloConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only while the base bind maps this layout id to this class.
    return (ActivityDetailHaloConfigBinding)bind(component, view, R.layout.activity_detail_halo_config);
  }
}
