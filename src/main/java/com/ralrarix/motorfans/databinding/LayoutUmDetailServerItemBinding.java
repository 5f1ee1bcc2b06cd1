/*
 * Declares the typed binding for layout_um_detail_server_item, holding the icon and two text views
 * plus two bindable variables. The subclass decides how setting those variables updates the views.
 * The static inflate and bind helpers supply the default DataBindingComponent when none is given
 * and delegate to ViewDataBinding, which creates the concrete binding for that layout resource.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.usedmotor.fragment.serverDialog.UMDetailServerDialogVO2;

public abstract class LayoutUmDetailServerItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvServerContent;

  @NonNull
  public final AppCompatTextView tvServerTitle;

  /**
   * Stored only by the subclass setter; getVh returns it as is, possibly null.
   */
  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public UMDetailServerDialogVO2 mVo;

  /**
   * The subclass passes views already found in the inflated hierarchy; this constructor only
   * stores them and hands the local field count to ViewDataBinding.
   */
  public LayoutUmDetailServerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, AppCompatTextView tvServerContent, AppCompatTextView tvServerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvServerContent = tvServerContent;
    this.tvServerTitle = tvServerTitle;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable UMDetailServerDialogVO2 vo);

  @Nullable
  public UMDetailServerDialogVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static LayoutUmDetailServerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; attachToRoot decides whether the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutUmDetailServerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUmDetailServerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to add the view somewhere.
    return ViewDataBinding.<LayoutUmDetailServerItemBinding>inflateInternal(inflater, R.layout.layout_um_detail_server_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutUmDetailServerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUmDetailServerItemBinding>inflateInternal(inflater, R.layout.layout_um_detail_server_item, root, attachToRoot, component);
  }

  public static LayoutUmDetailServerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUmDetailServerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id, so view must be the
    // root of this layout.
    return (LayoutUmDetailServerItemBinding)bind(component, view, R.layout.layout_um_detail_server_item);
  }
}
