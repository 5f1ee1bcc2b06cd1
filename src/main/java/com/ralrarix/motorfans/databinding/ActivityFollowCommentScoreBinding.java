/*
 * Holds typed references to the five id-bearing views of the activity_follow_comment_score layout:
 * a content TextView, an image RecyclerView, an AppCompatImageView, a TextView and an
 * AppCompatTextView counter. inflate builds the tree from the layout, while bind wraps an existing
 * tree. The overloads without a component pass DataBindingUtil's default component to the
 * marked-deprecated ones.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class ActivityFollowCommentScoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView publishBtn;

  /**
   * The subclass casts slot 5 (tv_count) to AppCompatTextView, so the layout must declare a
   * compatible class there or construction fails.
   */
  @NonNull
  public final AppCompatTextView tvCount;

  /**
   * Parameters follow the subclass's slots 1 to 5 in order: content, imageList, ivBack,
   * publishBtn, tvCount.
   */
  protected ActivityFollowCommentScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content,
      RecyclerView imageList,
      AppCompatImageView ivBack,
      TextView publishBtn,
      AppCompatTextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.imageList = imageList;
    this.ivBack = ivBack;
    this.publishBtn = publishBtn;
    this.tvCount = tvCount;
  }

  @NonNull
  public static ActivityFollowCommentScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFollowCommentScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_follow_comment_score under root, attaching only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityFollowCommentScoreBinding>inflateInternal(inflater, R.layout.activity_follow_comment_score, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFollowCommentScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFollowCommentScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the returned tree is detached and must be placed by the caller.
    return ViewDataBinding.<ActivityFollowCommentScoreBinding>inflateInternal(inflater, R.layout.activity_follow_comment_score, null, false, component);
  }

  public static ActivityFollowCommentScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFollowCommentScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a root inflated from activity_follow_comment_score, because the binding class
    // is chosen by that layout id.
    return (ActivityFollowCommentScoreBinding)bind(component, view, R.layout.activity_follow_comment_score);
  }
}
