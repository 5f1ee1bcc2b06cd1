/*
 * Declares the binding type for the app_vh_essay_vote layout, which exposes one EssayVoteView as a
 * final public field. It carries three bindable variables: value object, interaction and holder.
 * Setters are abstract and supplied by an implementing subclass, while the getters return the
 * stored fields. The static inflate and bind methods route through inflateInternal or bind with
 * this layout's id, using the default component unless one is given.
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
import com.ralrarix.motorfans.modules.detail.vh.EssayVoteItemInteract;
import com.ralrarix.motorfans.modules.detail.vh.EssayVoteVO2;
import com.ralrarix.motorfans.modules.detail.view.EssayVoteView;

public abstract class AppVhEssayVoteBinding extends ViewDataBinding {
  @NonNull
  public final EssayVoteView viewVote;

  /**
   * Null until the subclass setter runs; getVo returns only the last stored value.
   */
  @Bindable
  protected EssayVoteVO2 mVo;

  @Bindable
  protected EssayVoteItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * viewVote is supplied by the subclass after it locates the view in the inflated tree.
   */
  protected AppVhEssayVoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EssayVoteView viewVote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewVote = viewVote;
  }

  public abstract void setVo(@Nullable EssayVoteVO2 vo);

  @Nullable
  public EssayVoteVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable EssayVoteItemInteract itemInteract);

  @Nullable
  public EssayVoteItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhEssayVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the result is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhEssayVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhEssayVoteBinding>inflateInternal(inflater, R.layout.app_vh_essay_vote, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhEssayVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhEssayVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is not attached and gets no parent-derived layout
    // parameters.
    return ViewDataBinding.<AppVhEssayVoteBinding>inflateInternal(inflater, R.layout.app_vh_essay_vote, null, false, component);
  }

  public static AppVhEssayVoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhEssayVoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding class to create for the given view.
    return (AppVhEssayVoteBinding)bind(component, view, R.layout.app_vh_essay_vote);
  }
}
