/*
 * Binding type for the score label row layout, which contains a FlexboxLayout found by its id. It
 * keeps the value object, the item interaction handler and the view holder as bindable fields. It
 * provides static factories that inflate app_vh_score_label_flexbox or bind an existing view of
 * it. The setters are abstract, leaving to a subclass how and whether each value is applied to the
 * views.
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

import com.google.android.flexbox.FlexboxLayout;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.score.widget.ScoreLabelFlexBoxItemInteract;
import com.ralrarix.motorfans.modules.carbarn.score.widget.ScoreLabelFlexBoxVO2;

public abstract class AppVhScoreLabelFlexboxBinding extends ViewDataBinding {
  /**
   * Taken from the layout by its id and exposed so callers can work with the flexbox container
   * directly; the concrete binding writes nothing into it.
   */
  @NonNull
  public final FlexboxLayout vBoxLayout;

  @Bindable
  public ScoreLabelFlexBoxVO2 mVo;

  /**
   * Interaction handler stored alongside vo; getItemInteract returns whatever was last set.
   */
  @Bindable
  public ScoreLabelFlexBoxItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  /**
   * The subclass resolves the flexbox from its bindings array and passes it in. The field is
   * final, so the reference stays fixed for the binding's life.
   */
  public AppVhScoreLabelFlexboxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexboxLayout vBoxLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBoxLayout = vBoxLayout;
  }

  public abstract void setVo(@Nullable ScoreLabelFlexBoxVO2 vo);

  @Nullable
  public ScoreLabelFlexBoxVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable ScoreLabelFlexBoxItemInteract itemInteract);

  @Nullable
  public ScoreLabelFlexBoxItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * Inflates with the default component. When attachToRoot is false, root only supplies layout
   * parameters and the caller attaches the returned view.
   */
  @NonNull
  public static AppVhScoreLabelFlexboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhScoreLabelFlexboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from app_vh_score_label_flexbox. The two-argument overload casts
   * the result to this type, so the view must come from that layout.
   */
  public static AppVhScoreLabelFlexboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhScoreLabelFlexboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhScoreLabelFlexboxBinding>inflateInternal(inflater, R.layout.app_vh_score_label_flexbox, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppVhScoreLabelFlexboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhScoreLabelFlexboxBinding>inflateInternal(inflater, R.layout.app_vh_score_label_flexbox, null, false, component);
  }

  @Deprecated
  public static AppVhScoreLabelFlexboxBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhScoreLabelFlexboxBinding)bind(component, view, R.layout.app_vh_score_label_flexbox);
  }
}
