/*
 * Concrete binding for rich_publish_dialog. Construction maps the inflated tree into a 33-slot
 * array, using the id table for slots 2 to 32. The large constructor casts each slot to its view
 * type and passes it to the parent in field order. Slots 0 and 1 have no entry in the table, and
 * the constructor reads them as llTotal and llAll. The only state is a dirty-flag field guarded by
 * the instance monitor: invalidateAll sets it and requests a rebind, and executeBindings clears
 * it, since the layout binds no variables or expressions.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class RichPublishDialogBindingImpl extends RichPublishDialogBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Numbering starts at 2 because slots 0 and 1 go to the two LinearLayouts, which the
    // constructor reads without an entry in this table.
    sViewsWithIds.put(R.id.layoutBottomCommit, 2);
    sViewsWithIds.put(R.id.viewTopView, 3);
    sViewsWithIds.put(R.id.ivDown, 4);
    sViewsWithIds.put(R.id.rlCreate, 5);
    sViewsWithIds.put(R.id.tvCreateTitle, 6);
    sViewsWithIds.put(R.id.tvCreateContent, 7);
    sViewsWithIds.put(R.id.viewCreate, 8);
    sViewsWithIds.put(R.id.coverLayout, 9);
    sViewsWithIds.put(R.id.tvCover, 10);
    sViewsWithIds.put(R.id.select_btn_layout, 11);
    sViewsWithIds.put(R.id.select_img_layout, 12);
    sViewsWithIds.put(R.id.coverLine, 13);
    sViewsWithIds.put(R.id.tvZoneTitle, 14);
    sViewsWithIds.put(R.id.tvZoneTitleInfo, 15);
    sViewsWithIds.put(R.id.tvZoneContent, 16);
    sViewsWithIds.put(R.id.selectRecyclerView, 17);
    sViewsWithIds.put(R.id.horizontalRecyclerView, 18);
    sViewsWithIds.put(R.id.clCarSelectParent, 19);
    sViewsWithIds.put(R.id.tvCarTitle, 20);
    sViewsWithIds.put(R.id.rvCarContent, 21);
    sViewsWithIds.put(R.id.viewCarSelect, 22);
    sViewsWithIds.put(R.id.tvCarSelect, 23);
    // Keys use the layout's own id names, so notice_tv and notice_btn reach the noticeTv and
    // noticeBtn fields through slots 24 and 25.
    sViewsWithIds.put(R.id.notice_tv, 24);
    sViewsWithIds.put(R.id.notice_btn, 25);
    sViewsWithIds.put(R.id.switchOriginal, 26);
    sViewsWithIds.put(R.id.layoutStatement, 27);
    sViewsWithIds.put(R.id.textStatement, 28);
    sViewsWithIds.put(R.id.layoutAdvance, 29);
    sViewsWithIds.put(R.id.textAdvance, 30);
    sViewsWithIds.put(R.id.tvRule, 31);
    sViewsWithIds.put(R.id.tvPublish, 32);
  }

  /**
   * Starts with all bits set, until the constructor's invalidateAll overwrites it with 0x1.
   */
  public long mDirtyFlags = -1L;

  public RichPublishDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size is 33, covering slots 0 through 32.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }

  public RichPublishDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the parent's parameter list, not slot order. For example, the first
    // argument is slot 19 for clCarSelectParent, and llTotal comes from slot 0. Any change to the
    // id table must be matched by updating these indices.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.view.View) bindings[13]
        , (com.ralrarix.motorfans.view.HorizontalRecyclerView) bindings[18]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[29]
        , (android.view.View) bindings[2]
        , (android.widget.RelativeLayout) bindings[27]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.TextView) bindings[24]
        , (android.widget.RelativeLayout) bindings[5]
        , (com.ralrarix.motorfans.view.HorizontalRecyclerView) bindings[21]
        , (com.ralrarix.motorfans.ui.widget.SelectBtnLayout) bindings[11]
        , (com.ralrarix.motorfans.ui.widget.SelectImageLayout) bindings[12]
        , (com.ralrarix.motorfans.view.HorizontalRecyclerView) bindings[17]
        , (androidx.appcompat.widget.SwitchCompat) bindings[26]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.view.View) bindings[22]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[3]
        );
    // Clears the tags on the two outer LinearLayouts, which have no key in the id table, before
    // setRootTag records this binding on root.
    this.llAll.setTag(null);
    this.llTotal.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value means pending. After invalidateAll sets 0x1, this stays true until
        // executeBindings runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is bound from data, so a rebind does no view work and only resets the flags to
      // zero.
      mDirtyFlags = 0;
    }
  }
}
