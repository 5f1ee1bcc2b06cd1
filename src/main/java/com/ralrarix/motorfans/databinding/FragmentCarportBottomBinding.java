/*
 * Exposes the views of the fragment_carport_bottom layout as final public fields: a
 * HorizontalRecyclerView and seven TextViews. Callers get an instance from inflate, which builds
 * the views, or from bind, which wraps a view already inflated from this layout. Every overload
 * ends in ViewDataBinding with this layout's resource id, and uses DataBindingUtil's default
 * component when none is given. A subclass finds the eight views and passes them to the protected
 * constructor in a fixed order.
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
import com.ralrarix.motorfans.view.HorizontalRecyclerView;

public abstract class FragmentCarportBottomBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalRecyclerView recyclerview;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvMoreInfo;

  @NonNull
  public final TextView tvMoreTitle;

  @NonNull
  public final TextView tvPopularityTag;

  @NonNull
  public final TextView tvPopularityTag2;

  @NonNull
  public final TextView tvViewCnt;

  @NonNull
  public final TextView tvViewCntTag;

  protected FragmentCarportBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalRecyclerView recyclerview,
      TextView tvCarName,
      TextView tvMoreInfo,
      TextView tvMoreTitle,
      TextView tvPopularityTag,
      TextView tvPopularityTag2,
      TextView tvViewCnt,
      TextView tvViewCntTag) {
    // The parameter order here must match the slot order the subclass casts in, recyclerview first
    // and tvViewCntTag last; swapping two TextViews would still compile but bind the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.tvCarName = tvCarName;
    this.tvMoreInfo = tvMoreInfo;
    this.tvMoreTitle = tvMoreTitle;
    this.tvPopularityTag = tvPopularityTag;
    this.tvPopularityTag2 = tvPopularityTag2;
    this.tvViewCnt = tvViewCnt;
    this.tvViewCntTag = tvViewCntTag;
  }

  @NonNull
  public static FragmentCarportBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarportBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the view is returned unattached.
    return ViewDataBinding.<FragmentCarportBottomBinding>inflateInternal(inflater, R.layout.fragment_carport_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarportBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarportBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params are applied.
    return ViewDataBinding.<FragmentCarportBottomBinding>inflateInternal(inflater, R.layout.fragment_carport_bottom, null, false, component);
  }

  public static FragmentCarportBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarportBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_carport_bottom, since
    // ViewDataBinding.bind chooses the binding class by this layout id.
    return (FragmentCarportBottomBinding)bind(component, view, R.layout.fragment_carport_bottom);
  }
}
