/*
 * Declares the binding type for the view_8image_grid layout. It keeps nine ImageWithGIfTipView
 * tiles and a nullable OnImageClick listener, and leaves setItemInteract to a subclass. Instances
 * come from the static inflate and bind overloads. Those without a component add
 * DataBindingUtil.getDefaultComponent() and finish in inflateInternal or ViewDataBinding.bind with
 * R.layout.view_8image_grid.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView;
import com.ralrarix.motorfans.modules.mall.detail.ImageOrVideoShowView;

public abstract class View8imageGridBinding extends ViewDataBinding {
  @NonNull
  public final ImageWithGIfTipView iwgtView1;

  @NonNull
  public final ImageWithGIfTipView iwgtView2;

  @NonNull
  public final ImageWithGIfTipView iwgtView3;

  @NonNull
  public final ImageWithGIfTipView iwgtView4;

  @NonNull
  public final ImageWithGIfTipView iwgtView5;

  @NonNull
  public final ImageWithGIfTipView iwgtView6;

  @NonNull
  public final ImageWithGIfTipView iwgtView7;

  @NonNull
  public final ImageWithGIfTipView iwgtView8;

  @NonNull
  public final ImageWithGIfTipView iwgtView9;

  /**
   * getItemInteract returns this field. The setItemInteract implementation is what also raises the
   * dirty flag and notifies observers, which a direct write to this public field skips.
   */
  @Bindable
  public ImageOrVideoShowView.OnImageClick mItemInteract;

  /**
   * Stores the nine tiles exactly as the subclass passes them, numbered 1 to 9. The remaining
   * arguments go to ViewDataBinding.
   */
  public View8imageGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageWithGIfTipView iwgtView1, ImageWithGIfTipView iwgtView2, ImageWithGIfTipView iwgtView3,
      ImageWithGIfTipView iwgtView4, ImageWithGIfTipView iwgtView5, ImageWithGIfTipView iwgtView6,
      ImageWithGIfTipView iwgtView7, ImageWithGIfTipView iwgtView8,
      ImageWithGIfTipView iwgtView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iwgtView1 = iwgtView1;
    this.iwgtView2 = iwgtView2;
    this.iwgtView3 = iwgtView3;
    this.iwgtView4 = iwgtView4;
    this.iwgtView5 = iwgtView5;
    this.iwgtView6 = iwgtView6;
    this.iwgtView7 = iwgtView7;
    this.iwgtView8 = iwgtView8;
    this.iwgtView9 = iwgtView9;
  }

  /**
   * Implementations must update mItemInteract, since getItemInteract reads only that field.
   */
  public abstract void setItemInteract(@Nullable ImageOrVideoShowView.OnImageClick itemInteract);

  @Nullable
  public ImageOrVideoShowView.OnImageClick getItemInteract() {
    return mItemInteract;
  }

  @NonNull
  public static View8imageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static View8imageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged, so attaching happens only when the caller
    // asks for it.
    return ViewDataBinding.<View8imageGridBinding>inflateInternal(inflater, R.layout.view_8image_grid, root, attachToRoot, component);
  }

  @NonNull
  public static View8imageGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static View8imageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<View8imageGridBinding>inflateInternal(inflater, R.layout.view_8image_grid, null, false, component);
  }

  public static View8imageGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static View8imageGridBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (View8imageGridBinding)bind(component, view, R.layout.view_8image_grid);
  }
}
