/*
 * Holds references to the close button, the bottom-sheet frame, a title text view, a container and
 * a RecyclerView of the recommend dialog layout, and offers factories that inflate
 * R.layout.hm_mall_dialog_mall_recommend or bind an existing view of it. The overloads without a
 * component argument use the default binding component and delegate to the deprecated overloads.
 * Those overloads call ViewDataBinding.inflateInternal or bind. It matches the equitment dialog
 * binding except for tvRecommendTitle, which shifts the container and the list one constructor
 * position later.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class HmMallDialogMallRecommendBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor.
   */
  @NonNull
  public final ImageView closeBtn;

  /**
   * Backed by the view with id design_bottom_sheet, whose underscored id becomes this camel-case
   * name.
   */
  @NonNull
  public final FrameLayout designBottomSheet;

  /**
   * Sits third in constructor order, between the bottom-sheet frame and the container.
   */
  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final LinearLayout vContainer;

  @NonNull
  public final RecyclerView vRecyclerView;

  /**
   * The views are matched by position. Inserting or removing a view here changes every later
   * argument position.
   */
  protected HmMallDialogMallRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn,
      FrameLayout designBottomSheet,
      TextView tvRecommendTitle,
      LinearLayout vContainer,
      RecyclerView vRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.designBottomSheet = designBottomSheet;
    this.tvRecommendTitle = tvRecommendTitle;
    this.vContainer = vContainer;
    this.vRecyclerView = vRecyclerView;
  }

  @NonNull
  public static HmMallDialogMallRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, a non-null root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmMallDialogMallRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the recommend dialog layout and returns the binding for its root.
    return ViewDataBinding.<HmMallDialogMallRecommendBinding>inflateInternal(inflater, R.layout.hm_mall_dialog_mall_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static HmMallDialogMallRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the returned root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmMallDialogMallRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached and without parent-derived layout params.
    return ViewDataBinding.<HmMallDialogMallRecommendBinding>inflateInternal(inflater, R.layout.hm_mall_dialog_mall_recommend, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static HmMallDialogMallRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmMallDialogMallRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding to build, and the cast narrows the result to this type.
    return (HmMallDialogMallRecommendBinding)bind(component, view, R.layout.hm_mall_dialog_mall_recommend);
  }
}
