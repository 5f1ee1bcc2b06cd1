/*
 * Concrete binding for refit_case_comment_pop. The id table maps the three children to slots 1 to
 * 3 of a four-slot array, with slot 0 holding the root LinearLayout. The constructor hands those
 * slots to the parent and then schedules a first bind. The only state is the dirty-flag field,
 * read and written under the instance monitor, and because there are no variables or expressions,
 * a rebind just clears it.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class RefitCaseCommentPopBindingImpl extends RefitCaseCommentPopBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topIcon, 1);
    sViewsWithIds.put(R.id.contentLayout, 2);
    sViewsWithIds.put(R.id.bottomIcon, 3);
  }

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public long mDirtyFlags = -1L;

  public RefitCaseCommentPopBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The highest index in the id table is 3, so the array needs four slots: the root plus the
    // three listed views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public RefitCaseCommentPopBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts depend on the slot numbers in the static table: slot 3 is bottomIcon, slot 2 is
    // contentLayout and slot 1 is topIcon.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        , (android.widget.ImageView) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings return true until executeBindings resets the
        // flags to zero.
        mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is bound from data, so a rebind does no view work and only resets the flags.
      mDirtyFlags = 0;
    }
  }
}
