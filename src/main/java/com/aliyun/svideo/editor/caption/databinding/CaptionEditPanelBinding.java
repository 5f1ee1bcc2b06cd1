/*
 * Exposes the caption_edit_panel layout's views: a back button, a TabLayout, a ViewPager2 for the
 * tab pages, a TextInputEditText for the caption text, and a tab divider view. It also holds the
 * CaptionEditViewModel those views are bound to. The static inflate and bind overloads all resolve
 * that layout id, using DataBindingUtil's default component when none is passed. setViewModel is
 * implemented by the subclass.
 */
package com.aliyun.svideo.editor.caption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.aliyun.svideo.editor.caption.R;
import com.aliyun.svideo.editor.caption.viewmodel.CaptionEditViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

public abstract class CaptionEditPanelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TabLayout captionEditTabs;

  @NonNull
  public final ViewPager2 captionEditTabsPages;

  @NonNull
  public final TextInputEditText captionEditText;

  @NonNull
  public final View tabDivider;

  /**
   * Set by the subclass's setViewModel and read by getViewModel. It stays null until a model is
   * assigned.
   */
  @Bindable
  public CaptionEditViewModel mViewModel;

  /**
   * The views are passed in already looked up from the layout. Storing them here fixes each final
   * field for the life of the binding.
   */
  public CaptionEditPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TabLayout captionEditTabs, ViewPager2 captionEditTabsPages,
      TextInputEditText captionEditText, View tabDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.captionEditTabs = captionEditTabs;
    this.captionEditTabsPages = captionEditTabsPages;
    this.captionEditText = captionEditText;
    this.tabDivider = tabDivider;
  }

  public abstract void setViewModel(@Nullable CaptionEditViewModel viewModel);

  @Nullable
  public CaptionEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CaptionEditPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CaptionEditPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed to caption_edit_panel, so the view must be that layout's root.
   */
  public static CaptionEditPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CaptionEditPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CaptionEditPanelBinding>inflateInternal(inflater, R.layout.caption_edit_panel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CaptionEditPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is not attached anywhere.
    return ViewDataBinding.<CaptionEditPanelBinding>inflateInternal(inflater, R.layout.caption_edit_panel, null, false, component);
  }

  @Deprecated
  public static CaptionEditPanelBinding bind(@NonNull View view, @Nullable Object component) {
    return (CaptionEditPanelBinding)bind(component, view, R.layout.caption_edit_panel);
  }
}
