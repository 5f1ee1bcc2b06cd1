/*
 * Declares the typed handle for one parts item in the home refit feed: a ConstraintLayout root, an
 * image and a part name text, plus three bindable variables, itemInteract, vh and vo. Each
 * variable has a getter here and an abstract setter that the concrete subclass implements, so
 * setting a variable there can mark dirty state and schedule a rebind. The static inflate and bind
 * overloads supply the default component and the layout resource to the data binding library,
 * which builds the subclass.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.index.feed.refit.vovh.HomeRefitADPartsItemInteract;
import com.ralrarix.motorfans.modules.index.feed.refit.vovh.HomeRefitADPartsItemVO;

public abstract class LayoutHomeVhPartsItemBinding extends ViewDataBinding {
  /**
   * Root of the layout; the concrete subclass attaches the item click listener to it.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvPartName;

  /**
   * Receives the click: the subclass hands it the current vo when clRoot is tapped. If this field
   * is null, taps do nothing.
   */
  @Bindable
  protected HomeRefitADPartsItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Item data passed to itemInteract on a click. It may be null, and is then passed on as null.
   */
  @Bindable
  protected HomeRefitADPartsItemVO mVo;

  /**
   * The views arrive in parameter order, and the subclass fills each one from its matching mapped
   * slot.
   */
  public LayoutHomeVhPartsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, ImageView img, TextView tvPartName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.img = img;
    this.tvPartName = tvPartName;
  }

  public abstract void setItemInteract(@Nullable HomeRefitADPartsItemInteract itemInteract);

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  public abstract void setVo(@Nullable HomeRefitADPartsItemVO vo);

  @Nullable
  public HomeRefitADPartsItemInteract getItemInteract() {
    return mItemInteract;
  }

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @Nullable
  public HomeRefitADPartsItemVO getVo() {
    return mVo;
  }

  @NonNull
  public static LayoutHomeVhPartsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component registered in
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHomeVhPartsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeVhPartsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeVhPartsItemBinding>inflateInternal(inflater, R.layout.layout_home_vh_parts_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutHomeVhPartsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view comes back detached for the caller to add.
    return ViewDataBinding.<LayoutHomeVhPartsItemBinding>inflateInternal(inflater, R.layout.layout_home_vh_parts_item, null, false, component);
  }

  public static LayoutHomeVhPartsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeVhPartsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout. The cast relies on the library building this
    // layout's binding for the resource id.
    return (LayoutHomeVhPartsItemBinding)bind(component, view, R.layout.layout_home_vh_parts_item);
  }
}
