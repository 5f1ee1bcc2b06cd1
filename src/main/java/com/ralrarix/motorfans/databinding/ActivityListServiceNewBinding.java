/*
 * Exposes the views of the activity_list_service_new layout as typed fields and provides the
 * static ways to obtain them. Both inflate and bind end in the data binding library, which builds
 * the concrete subclass and passes the eight views up through the protected constructor. The
 * fields are final and are set once, so a binding always refers to the tree it was created for.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralrarix.motorfans.R;

import com.flyco.tablayout.SlidingTabLayout2;
import com.zenderen.android.framework.BaseGestureFrameLayout;

public abstract class ActivityListServiceNewBinding extends ViewDataBinding {
  @NonNull
  public final BaseGestureFrameLayout baseGestureLayout;

  @NonNull
  public final ImageView idBack;

  /**
   * Typed only as View, so callers must cast before using any method of the widget's actual class.
   */
  @NonNull
  public final View layoutCondition;

  @NonNull
  public final SlidingTabLayout2 tbLayout;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvAgencyApply;

  @NonNull
  public final LinearLayout vShopStayLL;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Stores views that the subclass has already located and cast. The parameter order must match
   * the order in which the subclass passes its array slots, or views land in the wrong fields or
   * fail their casts. _localFieldCount tells the library how many observable fields to track.
   */
  protected ActivityListServiceNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseGestureFrameLayout baseGestureLayout,
      ImageView idBack,
      View layoutCondition,
      SlidingTabLayout2 tbLayout,
      TextView tvAddr,
      TextView tvAgencyApply,
      LinearLayout vShopStayLL,
      ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseGestureLayout = baseGestureLayout;
    this.idBack = idBack;
    this.layoutCondition = layoutCondition;
    this.tbLayout = tbLayout;
    this.tvAddr = tvAddr;
    this.tvAgencyApply = tvAgencyApply;
    this.vShopStayLL = vShopStayLL;
    this.vpContent = vpContent;
  }

  /**
   * Delegates with the library's default component. When attachToRoot is false, root only supplies
   * layout parameters, and the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityListServiceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityListServiceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityListServiceNewBinding>inflateInternal(inflater, R.layout.activity_list_service_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityListServiceNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root is detached and the caller must
    // place it in a window or container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityListServiceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityListServiceNewBinding>inflateInternal(inflater, R.layout.activity_list_service_new, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_list_service_new. The two-argument
   * overload casts the library's result to this type.
   */
  public static ActivityListServiceNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListServiceNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityListServiceNewBinding)bind(component, view, R.layout.activity_list_service_new);
  }
}
