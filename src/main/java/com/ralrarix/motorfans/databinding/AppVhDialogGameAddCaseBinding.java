/*
 * Abstract binding for the app_vh_dialog_game_add_case layout. It exposes four views (content,
 * img, selectBg, selectIcon) and three bindable variables: vh, itemInteract and vo. A subclass
 * supplies the views through the constructor and implements the setters; the getters return the
 * protected fields directly. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. The shorter overloads pass
 * DataBindingUtil's default component.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.zennerel.emotofine.refit.game.DialogGameAddCaseItemInteract;
import com.zennerel.emotofine.refit.game.DialogGameAddCaseVO2;

public abstract class AppVhDialogGameAddCaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView selectBg;

  @NonNull
  public final ImageView selectIcon;

  /**
   * Written only by the subclass's setVh; the getter returns it with no copy.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Written by the subclass's setItemInteract and read through getItemInteract.
   */
  @Bindable
  protected DialogGameAddCaseItemInteract mItemInteract;

  /**
   * Written by the subclass's setVo; it is null until a vo is set.
   */
  @Bindable
  protected DialogGameAddCaseVO2 mVo;

  /**
   * The subclass passes views it has already resolved from its bindings array, plus the number of
   * observable fields it tracks.
   */
  public AppVhDialogGameAddCaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, ImageView img, ImageView selectBg, ImageView selectIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.img = img;
    this.selectBg = selectBg;
    this.selectIcon = selectIcon;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(
      @Nullable DialogGameAddCaseItemInteract itemInteract);

  @Nullable
  public DialogGameAddCaseItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable DialogGameAddCaseVO2 vo);

  @Nullable
  public DialogGameAddCaseVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhDialogGameAddCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the result matches calling the two-argument form
    // with that component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhDialogGameAddCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the row detached, and no parent layout params
    // are applied to its root.
    return (AppVhDialogGameAddCaseBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.app_vh_dialog_game_add_case, null, false, component);
  }

  @NonNull
  public static AppVhDialogGameAddCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhDialogGameAddCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root; otherwise root only supplies
    // layout params.
    return (AppVhDialogGameAddCaseBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.app_vh_dialog_game_add_case, root, attachToRoot, component);
  }

  public static AppVhDialogGameAddCaseBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhDialogGameAddCaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from app_vh_dialog_game_add_case, the layout id passed here.
    return (AppVhDialogGameAddCaseBinding)bind(component, view, R.layout.app_vh_dialog_game_add_case);
  }
}
