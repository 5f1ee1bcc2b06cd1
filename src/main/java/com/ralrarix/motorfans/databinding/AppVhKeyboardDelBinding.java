/*
 * Declares the typed binding for the app_vh_keyboard_del layout. It exposes no views by id and
 * carries three bindable variables: a DataBindingViewHolder, a KeyboardDelItemInteract and a
 * KeyboardDelVO2. The setters are abstract; AppVhKeyboardDelBindingImpl implements them by marking
 * dirty bits and requesting a rebind. The getters return the stored fields. inflate creates views
 * from the layout and bind wraps an existing root, each using DataBindingUtil's default component
 * unless one is given.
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
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.usedmotor.publish.view.KeyboardDelItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.publish.view.KeyboardDelVO2;

public abstract class AppVhKeyboardDelBinding extends ViewDataBinding {
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected KeyboardDelItemInteract mItemInteract;

  @Bindable
  protected KeyboardDelVO2 mVo;

  /**
   * Only three arguments reach the base class because the layout names no views; the subclass
   * keeps its views in its own private fields.
   */
  protected AppVhKeyboardDelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementing subclass stores the holder for use at click time.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable KeyboardDelItemInteract itemInteract);

  @Nullable
  public KeyboardDelItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable KeyboardDelVO2 vo);

  @Nullable
  public KeyboardDelVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhKeyboardDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true, the new root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhKeyboardDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.app_vh_keyboard_del and returns the binding typed as this
    // class.
    return ViewDataBinding.<AppVhKeyboardDelBinding>inflateInternal(inflater, R.layout.app_vh_keyboard_del, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhKeyboardDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhKeyboardDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so nothing is attached and the root's layout params are not resolved
    // against a parent.
    return ViewDataBinding.<AppVhKeyboardDelBinding>inflateInternal(inflater, R.layout.app_vh_keyboard_del, null, false, component);
  }

  public static AppVhKeyboardDelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhKeyboardDelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an app_vh_keyboard_del layout.
    return (AppVhKeyboardDelBinding)bind(component, view, R.layout.app_vh_keyboard_del);
  }
}
