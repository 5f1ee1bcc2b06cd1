/*
 * Declares the typed binding for the left-hand bargain greeting row. It holds one public view
 * field, idAvatar, and four bindable variables: vh, itemInteract, vo and a BuryPointContext bp.
 * Their setters are abstract and their getters return the protected backing fields. The static
 * inflate and bind overloads resolve R.layout.app_vh_chat_um_bargain_greet_left. The overloads
 * without a component pass DataBindingUtil's default component on to the deprecated ones that take
 * it explicitly.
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
import com.ralrarix.motorfans.common.MotorGenderView;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.message.vh.ChatUmBargainGreetLeftItemInteract;
import com.ralrarix.motorfans.message.vh.ChatUmBargainGreetLeftVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhChatUmBargainGreetLeftBinding extends ViewDataBinding {
  /**
   * This is the only view in the layout with an id. The other bound text views are not exposed
   * here and are held privately by AppVhChatUmBargainGreetLeftBindingImpl.
   */
  @NonNull
  public final MotorGenderView idAvatar;

  /**
   * The backing fields start null, and the getters return whatever the subclass setters last
   * stored.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected ChatUmBargainGreetLeftItemInteract mItemInteract;

  @Bindable
  protected ChatUmBargainGreetLeftVO2 mVo;

  /**
   * Holds a BuryPointContext from osp.leobert.android.tracker, set through setBp.
   */
  @Bindable
  protected BuryPointContext mBp;

  /**
   * idAvatar is stored as given after ViewDataBinding receives the component, root and observable
   * field count.
   */
  protected AppVhChatUmBargainGreetLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MotorGenderView idAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idAvatar = idAvatar;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable ChatUmBargainGreetLeftItemInteract itemInteract);

  @Nullable
  public ChatUmBargainGreetLeftItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable ChatUmBargainGreetLeftVO2 vo);

  @Nullable
  public ChatUmBargainGreetLeftVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static AppVhChatUmBargainGreetLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true the inflated row is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhChatUmBargainGreetLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhChatUmBargainGreetLeftBinding>inflateInternal(inflater, R.layout.app_vh_chat_um_bargain_greet_left, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhChatUmBargainGreetLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhChatUmBargainGreetLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the returned root view.
    return ViewDataBinding.<AppVhChatUmBargainGreetLeftBinding>inflateInternal(inflater, R.layout.app_vh_chat_um_bargain_greet_left, null, false, component);
  }

  public static AppVhChatUmBargainGreetLeftBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhChatUmBargainGreetLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library creates for this view, and the result is
    // cast to this type.
    return (AppVhChatUmBargainGreetLeftBinding)bind(component, view, R.layout.app_vh_chat_um_bargain_greet_left);
  }
}
