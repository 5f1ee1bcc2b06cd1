/*
 * Exposes the views of the fragment_clock_in_history layout, two TextViews and a RecyclerView, as
 * final public fields. Callers get an instance from inflate, which builds the views, or from bind,
 * which wraps a view already inflated from this layout. Every overload ends in ViewDataBinding
 * with this layout's resource id, using DataBindingUtil's default component when none is given. A
 * subclass finds the views and passes them to the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class FragmentClockInHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView cityCnt;

  @NonNull
  public final RecyclerView clockInRv;

  @NonNull
  public final TextView collectNumRate;

  protected FragmentClockInHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cityCnt,
      RecyclerView clockInRv,
      TextView collectNumRate) {
    // Parameter order must match the subclass's slots: cityCnt at 1, clockInRv at 2,
    // collectNumRate at 3. The two TextViews could be swapped without a compile error.
    super(_bindingComponent, _root, _localFieldCount);
    this.cityCnt = cityCnt;
    this.clockInRv = clockInRv;
    this.collectNumRate = collectNumRate;
  }

  @NonNull
  public static FragmentClockInHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClockInHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view is returned
    // unattached.
    return ViewDataBinding.<FragmentClockInHistoryBinding>inflateInternal(inflater, R.layout.fragment_clock_in_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClockInHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClockInHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentClockInHistoryBinding>inflateInternal(inflater, R.layout.fragment_clock_in_history, null, false, component);
  }

  public static FragmentClockInHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClockInHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from fragment_clock_in_history, because
    // ViewDataBinding.bind chooses the binding class by this layout id.
    return (FragmentClockInHistoryBinding)bind(component, view, R.layout.fragment_clock_in_history);
  }
}
