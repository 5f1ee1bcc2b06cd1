/*
 * Gives typed access to the three id-bearing views of the activity_sign_template_eidt layout and
 * holds the two bindable variables that layout uses: a SignTaskEntity and an Activity. Setters are
 * abstract, so a concrete subclass decides how assigning a variable triggers a rebind. The getters
 * here return the protected fields directly. The static factories inflate this layout or bind to
 * an existing view, all through the ViewDataBinding helpers keyed by its layout id.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.zone.bean.SignTaskEntity;
import com.ralrarix.motorfans.view.bar.BarStyle7;

public abstract class ActivitySignTemplateEidtBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final BarStyle7 taskTemplateEditBar;

  @NonNull
  public final TextView tvAddTask;

  /**
   * Written only by the subclass setter. It is read back by getSignTaskEntity and during
   * rebinding.
   */
  @Bindable
  protected SignTaskEntity mSignTaskEntity;

  /**
   * Held so that the subclass click handling can reach the hosting activity. It may be null until
   * it is set.
   */
  @Bindable
  protected android.app.Activity mActivity;

  /**
   * Only three views have ids and therefore public fields. Views touched only by expressions stay
   * private in the subclass.
   */
  protected ActivitySignTemplateEidtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlHead,
      BarStyle7 taskTemplateEditBar,
      TextView tvAddTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlHead = rlHead;
    this.taskTemplateEditBar = taskTemplateEditBar;
    this.tvAddTask = tvAddTask;
  }

  /**
   * Abstract so that the subclass can mark the matching dirty bit and schedule a rebind.
   */
  public abstract void setSignTaskEntity(@Nullable SignTaskEntity signTaskEntity);

  @Nullable
  public SignTaskEntity getSignTaskEntity() {
    // Returns the last value passed to the setter, or null if none was set.
    return mSignTaskEntity;
  }

  /**
   * Abstract. The subclass decides whether storing the activity triggers any rebinding.
   */
  public abstract void setActivity(@Nullable android.app.Activity activity);

  @Nullable
  public android.app.Activity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivitySignTemplateEidtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignTemplateEidtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This follows LayoutInflater semantics. With attachToRoot true the inflated tree is added to
    // root. With it false, root only lends layout parameters.
    return ViewDataBinding.<ActivitySignTemplateEidtBinding>inflateInternal(inflater, R.layout.activity_sign_template_eidt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignTemplateEidtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignTemplateEidtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The caller adds the returned root view
    // itself.
    return ViewDataBinding.<ActivitySignTemplateEidtBinding>inflateInternal(inflater, R.layout.activity_sign_template_eidt, null, false, component);
  }

  public static ActivitySignTemplateEidtBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignTemplateEidtBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass selects the concrete class by layout id, so this cast relies on the view
    // coming from activity_sign_template_eidt.
    return (ActivitySignTemplateEidtBinding)bind(component, view, R.layout.activity_sign_template_eidt);
  }
}
