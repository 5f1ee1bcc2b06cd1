/*
 * Supplies the concrete binding for the fragment_refit_game_mine_record layout. A static table
 * gives each id-bearing view a slot number, and mapBindings walks the inflated tree to fill an
 * array by those slots. The second constructor then casts each slot into the matching base-class
 * field. The class keeps no variables or observed fields, so the rebinding cycle only manages
 * mDirtyFlags: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class FragmentRefitGameMineRecordBindingImpl extends FragmentRefitGameMineRecordBinding {
  /**
   * No included layouts, so mapBindings receives null for them.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps a view id to its slot in the bindings array. Slots here run 1 through 44 and slot 0 holds
   * the root, which is why 45 slots are allocated below.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * The root ConstraintLayout from slot 0, kept here because the base class has no field for it.
   */
  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Starts with all bits set, but the constructor calls invalidateAll, which resets it to 1 before
   * the object is used.
   */
  public long mDirtyFlags = -1L;

  static {
    // Filled once at class load, before any constructor reads it. Each id must match the slot the
    // constructor casts; for example, R.id.carRv maps to 42, and bindings[42] is cast to
    // RecyclerView for carRv.
    sViewsWithIds.put(R.id.topBg, 1);
    sViewsWithIds.put(R.id.mall_coordinator, 2);
    sViewsWithIds.put(R.id.appBarLayout, 3);
    sViewsWithIds.put(R.id.mall_brand_head_scroll, 4);
    sViewsWithIds.put(R.id.topView1, 5);
    sViewsWithIds.put(R.id.headImg, 6);
    sViewsWithIds.put(R.id.name, 7);
    sViewsWithIds.put(R.id.horizontalImageList, 8);
    sViewsWithIds.put(R.id.tip, 9);
    sViewsWithIds.put(R.id.topView, 10);
    sViewsWithIds.put(R.id.tv1, 11);
    sViewsWithIds.put(R.id.rankEmptyView, 12);
    sViewsWithIds.put(R.id.monthRankLayout, 13);
    sViewsWithIds.put(R.id.tv3, 14);
    sViewsWithIds.put(R.id.tv4, 15);
    sViewsWithIds.put(R.id.tv5, 16);
    sViewsWithIds.put(R.id.monthRankValueLayout, 17);
    sViewsWithIds.put(R.id.monthRankValue, 18);
    sViewsWithIds.put(R.id.monthRankValueTip, 19);
    sViewsWithIds.put(R.id.historyRankLayout, 20);
    sViewsWithIds.put(R.id.tv7, 21);
    sViewsWithIds.put(R.id.tv6, 22);
    sViewsWithIds.put(R.id.historyRankValueLayout, 23);
    sViewsWithIds.put(R.id.historyRankValue, 24);
    sViewsWithIds.put(R.id.historyRankValueTip, 25);
    sViewsWithIds.put(R.id.historyView1, 26);
    sViewsWithIds.put(R.id.historyTv1, 27);
    sViewsWithIds.put(R.id.historyValueTv1, 28);
    sViewsWithIds.put(R.id.tips, 29);
    sViewsWithIds.put(R.id.titleDetail, 30);
    sViewsWithIds.put(R.id.historyView2, 31);
    sViewsWithIds.put(R.id.historyTv2, 32);
    sViewsWithIds.put(R.id.historyValueTv2, 33);
    sViewsWithIds.put(R.id.historyView3, 34);
    sViewsWithIds.put(R.id.historyTv3, 35);
    sViewsWithIds.put(R.id.historyValueTv3, 36);
    sViewsWithIds.put(R.id.historyView4, 37);
    sViewsWithIds.put(R.id.historyTv4, 38);
    sViewsWithIds.put(R.id.historyValueTv4, 39);
    sViewsWithIds.put(R.id.historyValueTv5, 40);
    sViewsWithIds.put(R.id.carEmptyView, 41);
    sViewsWithIds.put(R.id.carRv, 42);
    sViewsWithIds.put(R.id.medalTv, 43);
    sViewsWithIds.put(R.id.medalContent, 44);
  }

  public FragmentRefitGameMineRecordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Runs mapBindings over the inflated tree with 45 slots, then passes the filled array to the
    // other constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
  }

  public FragmentRefitGameMineRecordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's alphabetical order, so the slot numbers look
    // shuffled. For example, tv6 takes bindings[22] and tv7 takes bindings[21], matching R.id.tv6
    // → 22 and R.id.tv7 → 21 in the table. Editing the table without these casts puts the wrong
    // view in a field or throws ClassCastException.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (android.widget.TextView) bindings[41]
        , (androidx.recyclerview.widget.RecyclerView) bindings[42]
        , (com.ralrarix.motorfans.common.ui.widget.CircleImageView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
        , (com.ralrarix.motorfans.view.font.DinProTextView) bindings[24]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[38]
        , (com.ralrarix.motorfans.view.font.DinProTextView) bindings[28]
        , (com.ralrarix.motorfans.view.font.DinProTextView) bindings[33]
        , (com.ralrarix.motorfans.view.font.DinProTextView) bindings[36]
        , (com.ralrarix.motorfans.view.font.DinProTextView) bindings[39]
        , (com.ralrarix.motorfans.view.font.DinProTextView) bindings[40]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
        , (com.zennerel.emotofine.refit.game.HorizontalImageList) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[44]
        , (android.widget.TextView) bindings[43]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (com.ralrarix.motorfans.view.font.DinProTextView) bindings[18]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (android.widget.ImageView) bindings[1]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[21]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's view tag once mapBindings has used it.
    this.mboundView0.setTag(null);
    // Records this binding on the root view, so a later lookup of the binding for that view
    // returns this object.
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Synchronized so every hook that touches mDirtyFlags reads and writes it under the same lock.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings for later rather than running it inline.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value means a rebind is still owed. Once executeBindings runs, the value is 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and stores nothing, so the result is true on every call.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a change notice never leads to a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // No view is updated from data. The pass only clears the dirty bits, which makes
    // hasPendingBindings return false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
