/*
 * Gives typed access to four views of fragment_rental_agency_list: a UsedMotorFilterView, a
 * RecyclerView, a content FrameLayout and a plain View. Static inflate and bind factories pass
 * R.layout.fragment_rental_agency_list to ViewDataBinding, which builds the concrete subclass and
 * fills these fields through the protected constructor.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.usedmotor.index.view.UsedMotorFilterView;

/**
 * Abstract; each final field is set once by the subclass.
 */
public abstract class FragmentRentalAgencyListBinding extends ViewDataBinding {
  /**
   * An app-specific view type, so the layout must use exactly this class for that id or the
   * subclass's cast fails.
   */
  @NonNull
  public final UsedMotorFilterView llFilter;

  /**
   * The caller supplies the layout manager and adapter.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final FrameLayout vContentFL;

  /**
   * Declared as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vShadowView;

  /**
   * The argument order follows the subclass's bindings[1] to bindings[4].
   */
  protected FragmentRentalAgencyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UsedMotorFilterView llFilter,
      RecyclerView rvContent,
      FrameLayout vContentFL,
      View vShadowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFilter = llFilter;
    this.rvContent = rvContent;
    this.vContentFL = vContentFL;
    this.vShadowView = vShadowView;
  }

  /**
   * Default component, possibly null.
   */
  @NonNull
  public static FragmentRentalAgencyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the caller adds the view; either way, root supplies layout params.
   */
  @Deprecated
  @NonNull
  public static FragmentRentalAgencyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRentalAgencyListBinding>inflateInternal(inflater, R.layout.fragment_rental_agency_list, root, attachToRoot, component);
  }

  /**
   * Inflated with no parent.
   */
  @NonNull
  public static FragmentRentalAgencyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRentalAgencyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRentalAgencyListBinding>inflateInternal(inflater, R.layout.fragment_rental_agency_list, null, false, component);
  }

  /**
   * Binds an already inflated fragment_rental_agency_list root and its children.
   */
  public static FragmentRentalAgencyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRentalAgencyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (FragmentRentalAgencyListBinding)bind(component, view, R.layout.fragment_rental_agency_list);
  }
}
