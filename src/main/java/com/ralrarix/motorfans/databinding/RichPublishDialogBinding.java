/*
 * Typed view holder for the rich_publish_dialog layout, exposing views of the inflated tree as
 * final fields. These include containers, text views, three HorizontalRecyclerView lists, a
 * SwitchCompat and two custom selection layouts. It declares no variables, so callers use it only
 * to reach these views without looking each one up by id. An instance comes from a static inflate
 * overload, which inflates the layout, or from bind, which wraps a view that already holds the
 * layout. The overloads without a component pass DataBindingUtil's default component on to the
 * deprecated ones, which name the layout id for ViewDataBinding.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.ui.widget.SelectBtnLayout;
import com.ralrarix.motorfans.ui.widget.SelectImageLayout;
import com.ralrarix.motorfans.view.HorizontalRecyclerView;

public abstract class RichPublishDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCarSelectParent;

  @NonNull
  public final ConstraintLayout coverLayout;

  @NonNull
  public final View coverLine;

  /**
   * One of three HorizontalRecyclerView fields, alongside rvCarContent and selectRecyclerView.
   * When attaching an adapter, choose the list by field name, because the type alone does not tell
   * them apart.
   */
  @NonNull
  public final HorizontalRecyclerView horizontalRecyclerView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final RelativeLayout layoutAdvance;

  /**
   * Declared only as View, so reaching any more specific type requires a cast.
   */
  @NonNull
  public final View layoutBottomCommit;

  @NonNull
  public final RelativeLayout layoutStatement;

  @NonNull
  public final LinearLayout llAll;

  /**
   * The subclass fills this from slot 0 of its bindings array, which holds the root of the tree.
   */
  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final ImageView noticeBtn;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final RelativeLayout rlCreate;

  @NonNull
  public final HorizontalRecyclerView rvCarContent;

  @NonNull
  public final SelectBtnLayout selectBtnLayout;

  @NonNull
  public final SelectImageLayout selectImgLayout;

  @NonNull
  public final HorizontalRecyclerView selectRecyclerView;

  /**
   * A SwitchCompat, so its checked state is read and set through the CompoundButton methods it
   * inherits.
   */
  @NonNull
  public final SwitchCompat switchOriginal;

  @NonNull
  public final TextView textAdvance;

  @NonNull
  public final TextView textStatement;

  @NonNull
  public final TextView tvCarSelect;

  @NonNull
  public final TextView tvCarTitle;

  @NonNull
  public final TextView tvCover;

  @NonNull
  public final TextView tvCreateContent;

  @NonNull
  public final TextView tvCreateTitle;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvZoneContent;

  @NonNull
  public final TextView tvZoneTitle;

  @NonNull
  public final TextView tvZoneTitleInfo;

  @NonNull
  public final View viewCarSelect;

  @NonNull
  public final View viewCreate;

  @NonNull
  public final View viewTopView;

  /**
   * Takes every view already located by the subclass, in alphabetical field order. Many parameters
   * share a type, such as the TextViews. Swapping two of them would still compile but would bind
   * the wrong views, so the argument order in the subclass call must match this list exactly.
   */
  public RichPublishDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCarSelectParent, ConstraintLayout coverLayout, View coverLine,
      HorizontalRecyclerView horizontalRecyclerView, ImageView ivDown,
      RelativeLayout layoutAdvance, View layoutBottomCommit, RelativeLayout layoutStatement,
      LinearLayout llAll, LinearLayout llTotal, ImageView noticeBtn, TextView noticeTv,
      RelativeLayout rlCreate, HorizontalRecyclerView rvCarContent, SelectBtnLayout selectBtnLayout,
      SelectImageLayout selectImgLayout, HorizontalRecyclerView selectRecyclerView,
      SwitchCompat switchOriginal, TextView textAdvance, TextView textStatement,
      TextView tvCarSelect, TextView tvCarTitle, TextView tvCover, TextView tvCreateContent,
      TextView tvCreateTitle, TextView tvPublish, TextView tvRule, TextView tvZoneContent, TextView tvZoneTitle,
      TextView tvZoneTitleInfo, View viewCarSelect, View viewCreate, View viewTopView) {
    // Stores each view once in a final field. The layout declares no variables, so nothing else is
    // set up here.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCarSelectParent = clCarSelectParent;
    this.coverLayout = coverLayout;
    this.coverLine = coverLine;
    this.horizontalRecyclerView = horizontalRecyclerView;
    this.ivDown = ivDown;
    this.layoutAdvance = layoutAdvance;
    this.layoutBottomCommit = layoutBottomCommit;
    this.layoutStatement = layoutStatement;
    this.llAll = llAll;
    this.llTotal = llTotal;
    this.noticeBtn = noticeBtn;
    this.noticeTv = noticeTv;
    this.rlCreate = rlCreate;
    this.rvCarContent = rvCarContent;
    this.selectBtnLayout = selectBtnLayout;
    this.selectImgLayout = selectImgLayout;
    this.selectRecyclerView = selectRecyclerView;
    this.switchOriginal = switchOriginal;
    this.textAdvance = textAdvance;
    this.textStatement = textStatement;
    this.tvCarSelect = tvCarSelect;
    this.tvCarTitle = tvCarTitle;
    this.tvCover = tvCover;
    this.tvCreateContent = tvCreateContent;
    this.tvCreateTitle = tvCreateTitle;
    this.tvPublish = tvPublish;
    this.tvRule = tvRule;
    this.tvZoneContent = tvZoneContent;
    this.tvZoneTitle = tvZoneTitle;
    this.tvZoneTitleInfo = tvZoneTitleInfo;
    this.viewCarSelect = viewCarSelect;
    this.viewCreate = viewCreate;
    this.viewTopView = viewTopView;
  }

  @NonNull
  public static RichPublishDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RichPublishDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RichPublishDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding for that tree.
    return ViewDataBinding.<RichPublishDialogBinding>inflateInternal(inflater, R.layout.rich_publish_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RichPublishDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new tree unattached. The caller must add
    // the returned binding's root to a parent itself.
    return ViewDataBinding.<RichPublishDialogBinding>inflateInternal(inflater, R.layout.rich_publish_dialog, null, false, component);
  }

  public static RichPublishDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RichPublishDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from rich_publish_dialog.
    return (RichPublishDialogBinding)bind(component, view, R.layout.rich_publish_dialog);
  }
}
