/*
 * Gives typed access to the views of the activity_publish_video layout, plus static factories that
 * inflate that layout or wrap a tree already built from it. The three-argument and one-argument
 * inflate overloads fill in DataBindingUtil's default component and delegate to the four-argument
 * and two-argument forms. Those forms, like bind, call ViewDataBinding with
 * R.layout.activity_publish_video. The subclass finds every view by id and passes it to the
 * constructor, so each field below is final and fixed once the binding exists. The class only
 * exposes views and does not change any of them.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.ralrarix.motorfans.common.ui.widget.DynamicHeightImageView;
import com.ralrarix.motorfans.view.HorizontalRecyclerView;

public abstract class ActivityPublishVideoBinding extends ViewDataBinding {

  /**
   * The car selection views hang under this ConstraintLayout: the title, the list, the divider
   * view and the select text. They are exposed one by one, not through this parent.
   */
  @NonNull
  public final ConstraintLayout clCarSelectParent;

  /**
   * The only EditText in the layout, exposed so callers can read and set the entered content
   * directly.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView hintTv;

  /**
   * One of four fields of the custom HorizontalRecyclerView type, along with rvCarContent,
   * rvCarContentUGC and selectRecyclerView. Each one comes from its own slot, so callers must pick
   * the right field for each list.
   */
  @NonNull
  public final HorizontalRecyclerView horizontalRecyclerView;

  /**
   * Typed as the custom DynamicHeightImageView rather than a plain ImageView. Callers can
   * therefore use that widget's own methods without a cast.
   */
  @NonNull
  public final DynamicHeightImageView imgBlur;

  @NonNull
  public final ImageView imgVideoCover;

  /**
   * Typed as a plain View. No included-layout table is registered, so the view is exposed as a
   * View and not as a nested binding with its own fields.
   */
  @NonNull
  public final View includeTop;

  @NonNull
  public final ImageView ivVideoClick;

  @NonNull
  public final RelativeLayout layoutAdvanced;

  /**
   * Exposed as a plain View for the same reason as includeTop, so any child views under it must be
   * looked up on this view.
   */
  @NonNull
  public final View layoutPublishAction;

  @NonNull
  public final RelativeLayout layoutStatement;

  /**
   * llCommonStyle and llUGCStyle are two separate LinearLayout groups. The binding sets neither
   * one's visibility, so callers choose which group to show.
   */
  @NonNull
  public final LinearLayout llCommonStyle;

  @NonNull
  public final LinearLayout llUGCStyle;

  /**
   * llUgcCarAgency, llUgcCarCityName, llUgcCarName and llUgcCarZone are the row containers. Their
   * text views are exposed as separate tvUgc fields.
   */
  @NonNull
  public final LinearLayout llUgcCarAgency;

  @NonNull
  public final LinearLayout llUgcCarCityName;

  @NonNull
  public final LinearLayout llUgcCarName;

  @NonNull
  public final LinearLayout llUgcCarZone;

  @NonNull
  public final ImageView noticeBtn;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final RelativeLayout rlCreate;

  @NonNull
  public final HorizontalRecyclerView rvCarContent;

  @NonNull
  public final HorizontalRecyclerView rvCarContentUGC;

  @NonNull
  public final HorizontalRecyclerView selectRecyclerView;

  /**
   * A SwitchCompat from AppCompat, so callers read and set its checked state through that class.
   */
  @NonNull
  public final SwitchCompat switchOriginal;

  @NonNull
  public final TextView textAdvanced;

  @NonNull
  public final TextView textStar;

  @NonNull
  public final TextView textStatement;

  @NonNull
  public final TextView tvCarSelect;

  @NonNull
  public final TextView tvCarTitle;

  @NonNull
  public final TextView tvChangeCover;

  @NonNull
  public final TextView tvCreateContent;

  @NonNull
  public final TextView tvCreateTitle;

  @NonNull
  public final TextView tvReUploadPic;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvUGCCarTitle;

  @NonNull
  public final TextView tvUgcActivityName;

  @NonNull
  public final TextView tvUgcCarAgency;

  @NonNull
  public final TextView tvUgcCarCityName;

  @NonNull
  public final TextView tvUgcCarSelect;

  @NonNull
  public final TextView tvUgcCarZone;

  @NonNull
  public final TextView tvZoneContent;

  @NonNull
  public final TextView tvZoneTitle;

  @NonNull
  public final TextView tvZoneTitleInfo;

  /**
   * viewCarSelect and viewCreate are plain Views with no narrower type. Only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View viewCarSelect;

  @NonNull
  public final View viewCreate;

  /**
   * Takes the views in alphabetical field order, which differs from their slot numbers in the
   * subclass. Any view added to or removed from the layout changes this parameter list and the
   * subclass's call together.
   */
  public ActivityPublishVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCarSelectParent, EditText etContent,
      TextView hintTv, HorizontalRecyclerView horizontalRecyclerView, DynamicHeightImageView imgBlur,
      ImageView imgVideoCover, View includeTop, ImageView ivVideoClick,
      RelativeLayout layoutAdvanced, View layoutPublishAction, RelativeLayout layoutStatement,
      LinearLayout llCommonStyle, LinearLayout llUGCStyle, LinearLayout llUgcCarAgency,
      LinearLayout llUgcCarCityName, LinearLayout llUgcCarName, LinearLayout llUgcCarZone,
      ImageView noticeBtn, TextView noticeTv, RelativeLayout rlCreate,
      HorizontalRecyclerView rvCarContent, HorizontalRecyclerView rvCarContentUGC,
      HorizontalRecyclerView selectRecyclerView, SwitchCompat switchOriginal, TextView textAdvanced,
      TextView textStar, TextView textStatement, TextView tvCarSelect, TextView tvCarTitle,
      TextView tvChangeCover, TextView tvCreateContent, TextView tvCreateTitle,
      TextView tvReUploadPic, TextView tvRule, TextView tvUGCCarTitle, TextView tvUgcActivityName,
      TextView tvUgcCarAgency, TextView tvUgcCarCityName, TextView tvUgcCarSelect,
      TextView tvUgcCarZone, TextView tvZoneContent, TextView tvZoneTitle,
      TextView tvZoneTitleInfo, View viewCarSelect, View viewCreate) {
    // The base class takes the component, the root and the number of observed fields before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCarSelectParent = clCarSelectParent;
    this.etContent = etContent;
    this.hintTv = hintTv;
    this.horizontalRecyclerView = horizontalRecyclerView;
    this.imgBlur = imgBlur;
    this.imgVideoCover = imgVideoCover;
    this.includeTop = includeTop;
    this.ivVideoClick = ivVideoClick;
    this.layoutAdvanced = layoutAdvanced;
    this.layoutPublishAction = layoutPublishAction;
    this.layoutStatement = layoutStatement;
    this.llCommonStyle = llCommonStyle;
    this.llUGCStyle = llUGCStyle;
    this.llUgcCarAgency = llUgcCarAgency;
    this.llUgcCarCityName = llUgcCarCityName;
    this.llUgcCarName = llUgcCarName;
    this.llUgcCarZone = llUgcCarZone;
    this.noticeBtn = noticeBtn;
    this.noticeTv = noticeTv;
    this.rlCreate = rlCreate;
    this.rvCarContent = rvCarContent;
    this.rvCarContentUGC = rvCarContentUGC;
    this.selectRecyclerView = selectRecyclerView;
    this.switchOriginal = switchOriginal;
    this.textAdvanced = textAdvanced;
    this.textStar = textStar;
    this.textStatement = textStatement;
    this.tvCarSelect = tvCarSelect;
    this.tvCarTitle = tvCarTitle;
    this.tvChangeCover = tvChangeCover;
    this.tvCreateContent = tvCreateContent;
    this.tvCreateTitle = tvCreateTitle;
    this.tvReUploadPic = tvReUploadPic;
    this.tvRule = tvRule;
    this.tvUGCCarTitle = tvUGCCarTitle;
    this.tvUgcActivityName = tvUgcActivityName;
    this.tvUgcCarAgency = tvUgcCarAgency;
    this.tvUgcCarCityName = tvUgcCarCityName;
    this.tvUgcCarSelect = tvUgcCarSelect;
    this.tvUgcCarZone = tvUgcCarZone;
    this.tvZoneContent = tvZoneContent;
    this.tvZoneTitle = tvZoneTitle;
    this.tvZoneTitleInfo = tvZoneTitleInfo;
    this.viewCarSelect = viewCarSelect;
    this.viewCreate = viewCreate;
  }

  @NonNull
  public static ActivityPublishVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPublishVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout params to the new tree, and attachToRoot decides whether the tree is also
    // added to root, as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublishVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The four-argument inflate and the bind overloads meet the base class with this same layout
    // id. Changing the id in one place would leave the inflate and bind paths out of step.
    return ViewDataBinding.<ActivityPublishVideoBinding>inflateInternal(inflater, R.layout.activity_publish_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPublishVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishVideoBinding>inflateInternal(inflater, R.layout.activity_publish_video, null, false, component);
  }

  public static ActivityPublishVideoBinding bind(@NonNull View view) {
    // Wraps an existing tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding registered for this layout id, and the cast narrows it to
    // this type.
    return (ActivityPublishVideoBinding)bind(component, view, R.layout.activity_publish_video);
  }
}
