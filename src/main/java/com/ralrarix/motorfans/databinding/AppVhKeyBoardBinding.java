/*
 * Declares the typed binding for the app_vh_key_board layout. It exposes that layout's one
 * TextView, tvText, and holds three bindable variables: a KeyBoardItemInteract, a KeyBoardVO2 and
 * a DataBindingViewHolder. Their setters are abstract and left to a concrete subclass. Callers get
 * an instance from inflate, which builds a new view tree from the layout, or from bind, which
 * wraps an existing root view. Both use DataBindingUtil's default component unless one is passed.
 * Each getter returns what the last setter stored, so it is null until that setter runs.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.usedmotor.publish.view.KeyBoardItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.publish.view.KeyBoardVO2;

public abstract class AppVhKeyBoardBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvText;

  @Bindable
  protected KeyBoardItemInteract mItemInteract;

  @Bindable
  protected KeyBoardVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * The base class takes the component, the root and the number of observed local fields. tvText
   * is passed in once the subclass has located it and is marked non-null for a bound layout.
   */
  protected AppVhKeyBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  /**
   * Whether a new value here marks anything dirty or schedules a rebind is up to the subclass that
   * implements it.
   */
  public abstract void setItemInteract(@Nullable KeyBoardItemInteract itemInteract);

  @Nullable
  public KeyBoardItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable KeyBoardVO2 vo);

  @Nullable
  public KeyBoardVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhKeyBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; when attachToRoot is true,
    // the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhKeyBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.app_vh_key_board and returns the binding already typed as
    // this class.
    return ViewDataBinding.<AppVhKeyBoardBinding>inflateInternal(inflater, R.layout.app_vh_key_board, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhKeyBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhKeyBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root element's layout params are not resolved
    // against any parent and nothing is attached.
    return ViewDataBinding.<AppVhKeyBoardBinding>inflateInternal(inflater, R.layout.app_vh_key_board, null, false, component);
  }

  public static AppVhKeyBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhKeyBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an app_vh_key_board layout, because the cast relies on bind
    // returning a binding for that layout id.
    return (AppVhKeyBoardBinding)bind(component, view, R.layout.app_vh_key_board);
  }
}
