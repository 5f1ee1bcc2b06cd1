/*
 * Copies the five String properties into their TextViews after mapping the inflated tree into view
 * fields. Each setter stores its value, sets its own bit in mDirtyFlags, notifies its property id
 * and requests a rebind. executeBindings later takes and clears the whole flag word under the lock
 * and updates only the views whose bits are set. invalidateAll sets a separate bit, 0x20, that
 * every branch of executeBindings also tests. A full refresh therefore touches every bound view
 * and also restyles the left button.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.global.binding.BindingConverters;

import osp.leobert.android.davinci.DaVinCiExpression;
import osp.leobert.android.davinci.DaVinCiExpressionKt;

public class DialogUmCommonBindingImpl extends DialogUmCommonBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views with no bound expression are found by id here. The views that have bindings fill slots
    // 1 to 5 from their tags, and slot 0 is the root.
    sViewsWithIds.put(R.id.rl_common_dialog, 6);
    sViewsWithIds.put(R.id.img_hint, 7);
    sViewsWithIds.put(R.id.tv_dialog_content3, 8);
    sViewsWithIds.put(R.id.iv_delete, 9);
  }
  @NonNull
  public final android.widget.FrameLayout mboundView0;

  public DialogUmCommonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 slots: the root, five tagged views and four id-mapped ones.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public DialogUmCommonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[1]
        );
    this.btnDialogLeft.setTag(null);
    this.btnDialogRight.setTag(null);
    // The root FrameLayout has no field in the base class, so it is kept here.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvDialogContent.setTag(null);
    this.tvDialogContent2.setTag(null);
    this.tvDialogTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Each id matches the one its setter passes to notifyPropertyChanged. Unknown ids leave
    // variableSet false, which tells the caller the variable is not part of this layout.
    if (20 == variableId) {
      setContent((java.lang.String) variable);
    }
    else if (72 == variableId) {
      setPositive((java.lang.String) variable);
    }
    else if (68 == variableId) {
      setNegative((java.lang.String) variable);
    }
    else if (21 == variableId) {
      setContent2((java.lang.String) variable);
    }
    else if (110 == variableId) {
      setTitle((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setContent(@Nullable String Content) {
    this.mContent = Content;
    synchronized(this) {
      // Set under the lock because executeBindings reads and clears the flags under the same lock.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }
  @Override
  public void setPositive(@Nullable String Positive) {
    this.mPositive = Positive;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(72);
    super.requestRebind();
  }
  @Override
  public void setNegative(@Nullable String Negative) {
    this.mNegative = Negative;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(68);
    super.requestRebind();
  }
  @Override
  public void setContent2(@Nullable String Content2) {
    this.mContent2 = Content2;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(110);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Flags are copied and cleared in one locked step. A setter that runs during the update then
    // adds a bit that a later rebind picks up, instead of having it wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String mContent = this.mContent;
    java.lang.String mPositive = this.mPositive;
    java.lang.String mNegative = this.mNegative;
    java.lang.String mContent2 = this.mContent2;
    java.lang.String mTitle = this.mTitle;

    boolean mNegativeJavaLangObjectNull = false;

    // 0x24 is the negative bit 0x4 plus the full-refresh bit 0x20. For example, after
    // setNegative(null) the flags are 0x4: the left button gets null text and booleanToVisible
    // receives false, while the title, content and right-button branches are skipped.
    if ((dirtyFlags & 0x24L) != 0) {
      mNegativeJavaLangObjectNull = (mNegative) != (null);
    }
    if ((dirtyFlags & 0x24L) != 0) {
      TextViewBindingAdapter.setText(this.btnDialogLeft, mNegative);
      this.btnDialogLeft.setVisibility(BindingConverters.booleanToVisible(mNegativeJavaLangObjectNull));
    }
    // This branch tests 0x20 alone, so the rounded background is applied on invalidateAll, as in
    // the constructor, and not on single property changes.
    if ((dirtyFlags & 0x20L) != 0) {
      DaVinCiExpressionKt.daVinCi(this.btnDialogLeft,
          DaVinCiExpression.shape().rectAngle().corner("30dp").solid("@i1"), null, null, null, null, null, null);
    }
    // Each remaining mask pairs one property bit with 0x20: 0x22 positive, 0x21 content, 0x28
    // content2, 0x30 title.
    if ((dirtyFlags & 0x22L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnDialogRight, mPositive);
    }
    if ((dirtyFlags & 0x21L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDialogContent, mContent);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDialogContent2, mContent2);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDialogTitle, mTitle);
    }
  }
  /**
   * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x20 before any
   * binding runs.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): content
      flag 1 (0x2L): positive
      flag 2 (0x4L): negative
      flag 3 (0x8L): content2
      flag 4 (0x10L): title
    flag mapping end*/
}
