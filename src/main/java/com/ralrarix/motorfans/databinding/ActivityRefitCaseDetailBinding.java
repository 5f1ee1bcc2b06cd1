/*
 * Declares typed references to 67 views of the activity_refit_case_detail layout, so callers can
 * reach a view as a field instead of looking it up by id. The class is abstract: a concrete
 * subclass locates the views and passes them all to the constructor, which stores each one in a
 * final field. The static inflate and bind factories add the layout id and an optional component,
 * then defer to ViewDataBinding, which creates the binding object. Views are ready to use as soon
 * as a factory returns.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ralrarix.motorfans.R;

public abstract class ActivityRefitCaseDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout caseDetailDrawer;

  @NonNull
  public final ConstraintLayout caseDrawer;

  /**
   * One of four DrawerLayout fields, alongside moreDrawerLayout, vMallDrawerLayout and
   * vMallDrawerLayout1. Each is a separate view, so opening or closing one does not affect the
   * others.
   */
  @NonNull
  public final DrawerLayout caseDrawerLayout;

  @NonNull
  public final ImageView caseImg;

  @NonNull
  public final ConstraintLayout caseListLayout;

  @NonNull
  public final ConstraintLayout casePosterLayout;

  @NonNull
  public final ImageView caseShareBtn;

  @NonNull
  public final LinearLayoutCompat caseTitleLayout;

  @NonNull
  public final TextView checkListBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView closeCaseBtn;

  @NonNull
  public final ImageView closeListBtn;

  @NonNull
  public final ConstraintLayout commentDrawer;

  @NonNull
  public final ImageView editBtn;

  @NonNull
  public final TextView emptyPrice;

  @NonNull
  public final View essayCenterLine;

  @NonNull
  public final FrameLayout flContent1;

  @NonNull
  public final FrameLayout flContent2;

  /**
   * Unlike flContent1 and flContent2, which are FrameLayouts, this one is a RecyclerView. Code
   * that handles the three alike must account for the different type.
   */
  @NonNull
  public final RecyclerView flContent3;

  @NonNull
  public final TextView friendCasePoster;

  @NonNull
  public final ImageView friendListPoster;

  @NonNull
  public final TextView idStr;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView leftIcon1;

  @NonNull
  public final ImageView leftIcon2;

  @NonNull
  public final ImageView leftIcon3;

  @NonNull
  public final ImageView listImg;

  /**
   * A ScrollView, not a layout container like the other *Layout fields, so it holds a single
   * direct child.
   */
  @NonNull
  public final ScrollView listLayout;

  @NonNull
  public final FrameLayout mallDrawer;

  @NonNull
  public final RecyclerView modifyList;

  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final ConstraintLayout moreDrawer;

  @NonNull
  public final DrawerLayout moreDrawerLayout;

  /**
   * A ConstraintLayout, separate from parentLayout, which is a FrameLayout.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final LinearLayoutCompat posterCaseEssayLayout;

  @NonNull
  public final LinearLayoutCompat posterCaseLayout;

  @NonNull
  public final View posterCenterLine;

  @NonNull
  public final ConstraintLayout posterLayout;

  @NonNull
  public final LinearLayout posterLayoutChild;

  @NonNull
  public final LinearLayoutCompat posterListLayout;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView qqCasePoster;

  @NonNull
  public final ImageView qqListPoster;

  @NonNull
  public final TextView refitCaseTitle;

  @NonNull
  public final ConstraintLayout rightBtnLayout;

  @NonNull
  public final RecyclerView rightContent;

  @NonNull
  public final TextView saveCasePoster;

  @NonNull
  public final ImageView saveListPoster;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final ConstraintLayout shareCaseLayout;

  @NonNull
  public final ConstraintLayout shareListLayout;

  @NonNull
  public final TextView startGameBtn;

  @NonNull
  public final TextView tipInfo;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final View topBg;

  @NonNull
  public final View topBlackBg;

  @NonNull
  public final ImageView topListImg;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final ImageView useCase;

  @NonNull
  public final DrawerLayout vMallDrawerLayout;

  @NonNull
  public final DrawerLayout vMallDrawerLayout1;

  /**
   * As a ViewPager2, it shows no pages until an adapter is set on it.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final TextView wechatCasePoster;

  @NonNull
  public final ImageView wechatListPoster;

  /**
   * Parameters are in the same alphabetical order as the fields. Many neighbours share a type,
   * such as closeBtn, closeCaseBtn and closeListBtn, which are all ImageView. A subclass that
   * swaps two of them still compiles but wires the wrong view.
   */
  public ActivityRefitCaseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout caseDetailDrawer, ConstraintLayout caseDrawer, DrawerLayout caseDrawerLayout,
      ImageView caseImg, ConstraintLayout caseListLayout, ConstraintLayout casePosterLayout,
      ImageView caseShareBtn, LinearLayoutCompat caseTitleLayout, TextView checkListBtn,
      ImageView closeBtn, ImageView closeCaseBtn, ImageView closeListBtn,
      ConstraintLayout commentDrawer, ImageView editBtn, TextView emptyPrice, View essayCenterLine,
      FrameLayout flContent1, FrameLayout flContent2, RecyclerView flContent3,
      TextView friendCasePoster, ImageView friendListPoster, TextView idStr, ImageView imageBack,
      ImageView leftIcon, ImageView leftIcon1, ImageView leftIcon2, ImageView leftIcon3,
      ImageView listImg, ScrollView listLayout, FrameLayout mallDrawer, RecyclerView modifyList,
      ImageView moreBtn, ConstraintLayout moreDrawer, DrawerLayout moreDrawerLayout,
      ConstraintLayout parent, FrameLayout parentLayout, LinearLayoutCompat posterCaseEssayLayout,
      LinearLayoutCompat posterCaseLayout, View posterCenterLine, ConstraintLayout posterLayout,
      LinearLayout posterLayoutChild, LinearLayoutCompat posterListLayout, LinearLayout priceLayout,
      TextView qqCasePoster, ImageView qqListPoster, TextView refitCaseTitle,
      ConstraintLayout rightBtnLayout, RecyclerView rightContent, TextView saveCasePoster,
      ImageView saveListPoster, TextView shareBtn, ConstraintLayout shareCaseLayout,
      ConstraintLayout shareListLayout, TextView startGameBtn, TextView tipInfo, TextView title,
      ConstraintLayout titleLayout, View topBg, View topBlackBg, ImageView topListImg,
      TextView totalPrice, ImageView useCase, DrawerLayout vMallDrawerLayout,
      DrawerLayout vMallDrawerLayout1, ViewPager2 viewPager2, TextView wechatCasePoster,
      ImageView wechatListPoster) {
    // The base class must be initialised first. _localFieldCount sizes its table of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain one-to-one stores with no null checks.
    this.caseDetailDrawer = caseDetailDrawer;
    this.caseDrawer = caseDrawer;
    this.caseDrawerLayout = caseDrawerLayout;
    this.caseImg = caseImg;
    this.caseListLayout = caseListLayout;
    this.casePosterLayout = casePosterLayout;
    this.caseShareBtn = caseShareBtn;
    this.caseTitleLayout = caseTitleLayout;
    this.checkListBtn = checkListBtn;
    this.closeBtn = closeBtn;
    this.closeCaseBtn = closeCaseBtn;
    this.closeListBtn = closeListBtn;
    this.commentDrawer = commentDrawer;
    this.editBtn = editBtn;
    this.emptyPrice = emptyPrice;
    this.essayCenterLine = essayCenterLine;
    this.flContent1 = flContent1;
    this.flContent2 = flContent2;
    this.flContent3 = flContent3;
    this.friendCasePoster = friendCasePoster;
    this.friendListPoster = friendListPoster;
    this.idStr = idStr;
    this.imageBack = imageBack;
    this.leftIcon = leftIcon;
    this.leftIcon1 = leftIcon1;
    this.leftIcon2 = leftIcon2;
    this.leftIcon3 = leftIcon3;
    this.listImg = listImg;
    this.listLayout = listLayout;
    this.mallDrawer = mallDrawer;
    this.modifyList = modifyList;
    this.moreBtn = moreBtn;
    this.moreDrawer = moreDrawer;
    this.moreDrawerLayout = moreDrawerLayout;
    this.parent = parent;
    this.parentLayout = parentLayout;
    this.posterCaseEssayLayout = posterCaseEssayLayout;
    this.posterCaseLayout = posterCaseLayout;
    this.posterCenterLine = posterCenterLine;
    this.posterLayout = posterLayout;
    this.posterLayoutChild = posterLayoutChild;
    this.posterListLayout = posterListLayout;
    this.priceLayout = priceLayout;
    this.qqCasePoster = qqCasePoster;
    this.qqListPoster = qqListPoster;
    this.refitCaseTitle = refitCaseTitle;
    this.rightBtnLayout = rightBtnLayout;
    this.rightContent = rightContent;
    this.saveCasePoster = saveCasePoster;
    this.saveListPoster = saveListPoster;
    this.shareBtn = shareBtn;
    this.shareCaseLayout = shareCaseLayout;
    this.shareListLayout = shareListLayout;
    this.startGameBtn = startGameBtn;
    this.tipInfo = tipInfo;
    this.title = title;
    this.titleLayout = titleLayout;
    this.topBg = topBg;
    this.topBlackBg = topBlackBg;
    this.topListImg = topListImg;
    this.totalPrice = totalPrice;
    this.useCase = useCase;
    this.vMallDrawerLayout = vMallDrawerLayout;
    this.vMallDrawerLayout1 = vMallDrawerLayout1;
    this.viewPager2 = viewPager2;
    this.wechatCasePoster = wechatCasePoster;
    this.wechatListPoster = wechatListPoster;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true, the inflated view is added to
   * root; with false, root is used only to build the view's layout params.
   */
  @NonNull
  public static ActivityRefitCaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRefitCaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_refit_case_detail and returns its binding. The
    // explicit type argument types the result as this class.
    return ViewDataBinding.<ActivityRefitCaseDetailBinding>inflateInternal(inflater, R.layout.activity_refit_case_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new view is not attached anywhere and its root layout params
   * are not resolved against a parent.
   */
  @NonNull
  public static ActivityRefitCaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRefitCaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityRefitCaseDetailBinding>inflateInternal(inflater, R.layout.activity_refit_case_detail, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, for example by an activity's
   * setContentView, instead of inflating a new one.
   */
  public static ActivityRefitCaseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefitCaseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by this layout id, and the result is cast to this class.
    return (ActivityRefitCaseDetailBinding)bind(component, view, R.layout.activity_refit_case_detail);
  }
}
