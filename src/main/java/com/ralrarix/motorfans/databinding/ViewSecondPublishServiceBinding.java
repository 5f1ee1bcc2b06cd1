/*
 * Gives typed access to the ten Buttons and four LinearLayouts of the view_second_publish_service
 * layout, plus a bindable UserMotOldPublishContact.View2 variable held in mView2. The static
 * inflate overloads build the view tree and its binding together, and bind wraps a view that
 * already exists. The undeprecated overloads fill in DataBindingUtil's default component and
 * delegate to the deprecated ones. Subclasses supply setView2, and getView2 returns the stored
 * field.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.usedmotor.publish.present.UserMotOldPublishContact;

public abstract class ViewSecondPublishServiceBinding extends ViewDataBinding {
  @NonNull
  public final Button fuwu8;

  @NonNull
  public final Button fuwuFive;

  @NonNull
  public final Button fuwuFour;

  @NonNull
  public final Button fuwuNine;

  @NonNull
  public final Button fuwuOne;

  @NonNull
  public final Button fuwuSever;

  @NonNull
  public final Button fuwuSex;

  @NonNull
  public final Button fuwuTen;

  @NonNull
  public final Button fuwuThree;

  @NonNull
  public final Button fuwuTwo;

  @NonNull
  public final LinearLayout serverFirst;

  @NonNull
  public final LinearLayout serverSecond;

  @NonNull
  public final LinearLayout serverThird;

  @NonNull
  public final LinearLayout tigongdfuFistlin;

  /**
   * Read by getView2 and meant to be written by a subclass's setView2. It is null until set, since
   * it has no initializer.
   */
  @Bindable
  public UserMotOldPublishContact.View2 mView2;

  /**
   * The parameters follow alphabetical order of field name, from fuwu8 through tigongdfuFistlin.
   * Because this is not layout order, a subclass must pass each view from the bindings slot that
   * actually holds it.
   */
  public ViewSecondPublishServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button fuwu8, Button fuwuFive, Button fuwuFour, Button fuwuNine,
      Button fuwuOne, Button fuwuSever, Button fuwuSex, Button fuwuTen, Button fuwuThree,
      Button fuwuTwo, LinearLayout serverFirst, LinearLayout serverSecond,
      LinearLayout serverThird, LinearLayout tigongdfuFistlin) {
    // _localFieldCount is passed unchanged to ViewDataBinding, which uses it for the number of
    // fields the binding can observe.
    super(_bindingComponent, _root, _localFieldCount);
    this.fuwu8 = fuwu8;
    this.fuwuFive = fuwuFive;
    this.fuwuFour = fuwuFour;
    this.fuwuNine = fuwuNine;
    this.fuwuOne = fuwuOne;
    this.fuwuSever = fuwuSever;
    this.fuwuSex = fuwuSex;
    this.fuwuTen = fuwuTen;
    this.fuwuThree = fuwuThree;
    this.fuwuTwo = fuwuTwo;
    this.serverFirst = serverFirst;
    this.serverSecond = serverSecond;
    this.serverThird = serverThird;
    this.tigongdfuFistlin = tigongdfuFistlin;
  }

  /**
   * Implementations decide whether storing the variable also marks the binding dirty or requests a
   * rebind.
   */
  public abstract void setView2(@Nullable UserMotOldPublishContact.View2 view2);

  @Nullable
  public UserMotOldPublishContact.View2 getView2() {
    return mView2;
  }

  @NonNull
  public static ViewSecondPublishServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This passes DataBindingUtil's default component. When attachToRoot is true, root must be
    // non-null for the view to be added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSecondPublishServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSecondPublishServiceBinding>inflateInternal(inflater, R.layout.view_second_publish_service, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSecondPublishServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSecondPublishServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root view is unattached and
    // the caller must add it to a container.
    return ViewDataBinding.<ViewSecondPublishServiceBinding>inflateInternal(inflater, R.layout.view_second_publish_service, null, false, component);
  }

  public static ViewSecondPublishServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSecondPublishServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of a view_second_publish_service layout, since that layout
    // id is handed to ViewDataBinding's bind and the result is cast to this type.
    return (ViewSecondPublishServiceBinding)bind(component, view, R.layout.view_second_publish_service);
  }
}
