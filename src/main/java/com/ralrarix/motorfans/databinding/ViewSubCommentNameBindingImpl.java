/*
 * Concrete binding for view_sub_comment_name: it finds the name text and the two icons by id and
 * keeps the root in slot 0. No binding expressions exist, so executeBindings only clears flags.
 * setVo only stores the value, so setting vo updates none of these views.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.mall.shopping.DiscountDetailsData;

public class ViewSubCommentNameBindingImpl extends ViewSubCommentNameBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These ids fill slots 1 to 3 of a four-slot array, beside the root at slot 0.
    sViewsWithIds.put(R.id.name, 1);
    sViewsWithIds.put(R.id.authorIcon, 2);
    sViewsWithIds.put(R.id.ownerIcon, 3);
  }

  public ViewSubCommentNameBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ViewSubCommentNameBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are taken out of order to match the superclass parameters: authorIcon is slot 2, name
    // slot 1, ownerIcon slot 3, parent slot 0.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[0]
        );
    this.parent.setTag(null);
    setRootTag(root);
    // Requests one binding pass, which here only clears mDirtyFlags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // 125 is the vo id; any other id returns false to show this layout lacks that variable.
    if (125 == variableId) {
      setVo((DiscountDetailsData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVo(@Nullable DiscountDetailsData Vo) {
    // No dirty bit, notification or rebind follows, so the views stay as they are.
    this.mVo = Vo;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
