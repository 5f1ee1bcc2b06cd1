/*
 * Holds typed references to the twenty-one id-bearing views of the activity_essay_power_report
 * layout. Among them are three ImageSelectView fields, an image RecyclerView, a CheckBox, several
 * TextViews and some bare View separators. Callers get an instance from an inflate overload, which
 * builds the tree, or a bind overload, which wraps an existing one. The overloads without a
 * component forward DataBindingUtil's default component. Every field is final and is set once by
 * the protected constructor, so the references do not change for the binding's life.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.mine.feedback.report.ImageSelectView;

public abstract class ActivityEssayPowerReportBinding extends ViewDataBinding {
  /**
   * cardObv, cardPos and licenseImg share the ImageSelectView type. The subclass fills them from
   * slots 1, 2 and 7 of its bindings array.
   */
  @NonNull
  public final ImageSelectView cardObv;

  @NonNull
  public final ImageSelectView cardPos;

  @NonNull
  public final LinearLayout idCardLayout;

  /**
   * idCardLine, llSheet, nameLine and powerDivider are typed as plain View. Callers can use only
   * View methods on them unless they cast.
   */
  @NonNull
  public final View idCardLine;

  @NonNull
  public final RecyclerView imgList;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageSelectView licenseImg;

  @NonNull
  public final LinearLayout licenseLayout;

  @NonNull
  public final View llSheet;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayoutCompat nameLayout;

  @NonNull
  public final View nameLine;

  @NonNull
  public final TextView phoneNum;

  @NonNull
  public final View powerDivider;

  @NonNull
  public final LinearLayout powerLayout;

  @NonNull
  public final TextView powerType;

  @NonNull
  public final TextView reportContent;

  /**
   * ruleIcon is a CheckBox whose checked state lives in the view itself. This binding neither
   * stores nor observes that state.
   */
  @NonNull
  public final CheckBox ruleIcon;

  @NonNull
  public final LinearLayout ruleLayout;

  /**
   * Typed as AppCompatTextView because the subclass casts slot 20 (tv_count) to that class. A
   * layout view of another type there would throw ClassCastException during construction.
   */
  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final TextView tvPublish;

  /**
   * The parameters follow the slot order 1 to 21 of the subclass's id map. Reordering either side
   * without the other would pass views into the wrong fields or fail a cast.
   */
  protected ActivityEssayPowerReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageSelectView cardObv,
      ImageSelectView cardPos,
      LinearLayout idCardLayout,
      View idCardLine,
      RecyclerView imgList,
      ImageView ivCancel,
      ImageSelectView licenseImg,
      LinearLayout licenseLayout,
      View llSheet,
      TextView name,
      LinearLayoutCompat nameLayout,
      View nameLine,
      TextView phoneNum,
      View powerDivider,
      LinearLayout powerLayout,
      TextView powerType,
      TextView reportContent,
      CheckBox ruleIcon,
      LinearLayout ruleLayout,
      AppCompatTextView tvCount,
      TextView tvPublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardObv = cardObv;
    this.cardPos = cardPos;
    this.idCardLayout = idCardLayout;
    this.idCardLine = idCardLine;
    this.imgList = imgList;
    this.ivCancel = ivCancel;
    this.licenseImg = licenseImg;
    this.licenseLayout = licenseLayout;
    this.llSheet = llSheet;
    this.name = name;
    this.nameLayout = nameLayout;
    this.nameLine = nameLine;
    this.phoneNum = phoneNum;
    this.powerDivider = powerDivider;
    this.powerLayout = powerLayout;
    this.powerType = powerType;
    this.reportContent = reportContent;
    this.ruleIcon = ruleIcon;
    this.ruleLayout = ruleLayout;
    this.tvCount = tvCount;
    this.tvPublish = tvPublish;
  }

  @NonNull
  public static ActivityEssayPowerReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEssayPowerReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_essay_power_report under root and attaches it
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivityEssayPowerReportBinding>inflateInternal(inflater, R.layout.activity_essay_power_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEssayPowerReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEssayPowerReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the caller receives a detached tree and is responsible
    // for placing it.
    return ViewDataBinding.<ActivityEssayPowerReportBinding>inflateInternal(inflater, R.layout.activity_essay_power_report, null, false, component);
  }

  public static ActivityEssayPowerReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEssayPowerReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_essay_power_report, since that layout
    // id selects the binding class.
    return (ActivityEssayPowerReportBinding)bind(component, view, R.layout.activity_essay_power_report);
  }
}
