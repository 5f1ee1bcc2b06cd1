/*
 * Concrete binding for fragment_refix_index_case. A static table assigns slots 1 through 11 by
 * view id, and mapBindings fills a 12-slot array with the root in slot 0. The second constructor
 * casts each slot into its base-class field. With no variables or observed fields, the rebinding
 * hooks only set and clear mDirtyFlags.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class FragmentRefixIndexCaseBindingImpl extends FragmentRefixIndexCaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts with all bits set; the invalidateAll call in the constructor sets it to 1.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.topGradientView, 1);
    sViewsWithIds.put(R.id.filterView, 2);
    sViewsWithIds.put(R.id.gradientView, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
    sViewsWithIds.put(R.id.nestScrollView, 5);
    sViewsWithIds.put(R.id.emptyView, 6);
    sViewsWithIds.put(R.id.text_empty, 7);
    sViewsWithIds.put(R.id.recommendLine, 8);
    sViewsWithIds.put(R.id.recommend_layout, 9);
    sViewsWithIds.put(R.id.tvRecommend, 10);
    sViewsWithIds.put(R.id.recommendRv, 11);
  }

  public FragmentRefixIndexCaseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve slots: the root plus the eleven ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public FragmentRefixIndexCaseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Root slot 0 becomes the parent field. As a traced example, R.id.recyclerView maps to 4 and
    // is cast to RecyclerView for recyclerView, while recommendRv takes slot 11.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[6]
        , (com.ralrarix.motorfans.modules.ride.route.DataFilterView) bindings[2]
        , (android.view.View) bindings[3]
        , (androidx.core.widget.NestedScrollView) bindings[5]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[9]
        , (android.view.View) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[10]
        );
    // parent is the root here, so this clears the root's tag after mapBindings has read it.
    this.parent.setTag(null);
    // Records this binding on the root so a lookup for that view returns it.
    setRootTag(root);
    // Sets the dirty flag and schedules the first binding pass.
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
      // Nonzero until executeBindings clears it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Takes no variable: stores nothing and returns true for any id.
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
      // Only clears the dirty flag; no view is set from data.
      mDirtyFlags = 0;
    }
  }
}
