/*
 * Gives typed access to the views of the refit-case content layout: author header, follow
 * controls, titles and body text, images, an image list, a comment pager and like and comment
 * counters. A caller gets an instance from an inflate overload, which inflates
 * R.layout.fragment_refit_case_content, or from bind on an existing view. The library constructs
 * the concrete subclass and passes each of the 26 views to the constructor here, which stores them
 * in final fields.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.ui.widget.CircleImageView;
import com.zennerel.emotofine.refit.game.HorizontalImageList;

public abstract class FragmentRefitCaseContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final ImageView carImg;

  @NonNull
  public final TextView commentCnt;

  @NonNull
  public final ImageView commentIcon;

  /**
   * Despite its name, this is a TextView, not a container, so child views cannot be added to it.
   */
  @NonNull
  public final TextView commentLayout;

  /**
   * A ViewPager2 shows no pages until an adapter is set on it.
   */
  @NonNull
  public final ViewPager2 commentPager;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView follow;

  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final HorizontalImageList horizontalImageList;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ConstraintLayout infoLayout;

  /**
   * line1 and line2 are ConstraintLayout guidelines; they draw nothing and only serve as anchors
   * for constraints.
   */
  @NonNull
  public final Guideline line1;

  @NonNull
  public final Guideline line2;

  @NonNull
  public final ImageView motoImg;

  @NonNull
  public final CardView motoImgLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayoutCompat nameLayout;

  /**
   * A ConstraintLayout field named parent; it is unrelated to View.getParent and is just one of
   * the bound views.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView subject;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout ugcLayout;

  /**
   * follow and unFollow are two separate TextViews, so showing one does not change the other.
   */
  @NonNull
  public final TextView unFollow;

  @NonNull
  public final TextView zanCnt;

  @NonNull
  public final ImageView zanIcon;

  /**
   * The 26 view parameters follow the alphabetical order of the fields, for example ugcLayout
   * before unFollow, and the subclass must cast its array slots in that same order. Swapping two
   * views of one class, such as line1 and line2 or title and subject, would compile but wire the
   * wrong widget. _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  public FragmentRefitCaseContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btn1, TextView btn2, ImageView carImg, TextView commentCnt,
      ImageView commentIcon, TextView commentLayout, ViewPager2 commentPager, TextView content,
      TextView follow, CircleImageView headImg, HorizontalImageList horizontalImageList,
      ImageView imgBg, ConstraintLayout infoLayout, Guideline line1, Guideline line2,
      ImageView motoImg, CardView motoImgLayout, TextView name, LinearLayoutCompat nameLayout,
      ConstraintLayout parent, TextView subject, TextView title, ConstraintLayout ugcLayout,
      TextView unFollow, TextView zanCnt, ImageView zanIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.carImg = carImg;
    this.commentCnt = commentCnt;
    this.commentIcon = commentIcon;
    this.commentLayout = commentLayout;
    this.commentPager = commentPager;
    this.content = content;
    this.follow = follow;
    this.headImg = headImg;
    this.horizontalImageList = horizontalImageList;
    this.imgBg = imgBg;
    this.infoLayout = infoLayout;
    this.line1 = line1;
    this.line2 = line2;
    this.motoImg = motoImg;
    this.motoImgLayout = motoImgLayout;
    this.name = name;
    this.nameLayout = nameLayout;
    this.parent = parent;
    this.subject = subject;
    this.title = title;
    this.ugcLayout = ugcLayout;
    this.unFollow = unFollow;
    this.zanCnt = zanCnt;
    this.zanIcon = zanIcon;
  }

  @NonNull
  public static FragmentRefitCaseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true, the inflated view is added to
    // root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRefitCaseContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRefitCaseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for that layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_refit_case_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRefitCaseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent, so root-level layout attributes are not
    // resolved against a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_refit_case_content, null, false, component);
  }

  public static FragmentRefitCaseContentBinding bind(@NonNull View view) {
    // Binds an already inflated view that must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefitCaseContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the library selects the binding class from the layout id passed here.
    return (FragmentRefitCaseContentBinding)bind(component, view, R.layout.fragment_refit_case_content);
  }
}
