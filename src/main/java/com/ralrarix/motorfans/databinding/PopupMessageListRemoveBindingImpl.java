/*
 * Binds the delete popup's views to two variables and sends a tap on the delete text to the
 * supplied listener. Construction maps the layout's four views into fields, wraps this binding in
 * a click listener with source id 1, and forces a first binding pass. executeBindings then
 * installs that listener on tvDelete once. On a tap, _internalCallbackOnClick reads mCallback at
 * that moment, so a callback set later takes effect without a rebind.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

import osp.leobert.android.tracker.BuryPointContext;

public class PopupMessageListRemoveBindingImpl extends PopupMessageListRemoveBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views with ids go to fixed slots of the bindings array: slot 2 is the arrow container and
    // slot 3 the arrow image, which matches the casts in the constructor.
    sViewsWithIds.put(R.id.ll_bottom_arrow, 2);
    sViewsWithIds.put(R.id.iv_arrow_bottom_right, 3);
  }
  // views
  @NonNull
  public final LinearLayout llRoot;
  @NonNull
  public final TextView tvDelete;

  public PopupMessageListRemoveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public PopupMessageListRemoveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        );
    this.llRoot = (android.widget.LinearLayout) bindings[0];
    this.llRoot.setTag(null);
    this.tvDelete = (android.widget.TextView) bindings[1];
    this.tvDelete.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
    // Replaces the all-ones start value of mDirtyFlags with the initial-binding bit 0x4 and
    // schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // Id 9 is bp and id 13 is callback; any other id is rejected by returning false.
    if (9 == variableId) {
      setBp((BuryPointContext) variable);
    }
    else if (13 == variableId) {
      setCallback((com.ralrarix.motorfans.message.widget.MessageDeletePopupWindow.OnDeleteClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBp(@Nullable BuryPointContext Bp) {
    // Only stores the value: no dirty bit is set and no change is notified, since nothing in
    // executeBindings reads bp.
    this.mBp = Bp;
  }
  @Override
  public void setCallback(@Nullable com.ralrarix.motorfans.message.widget.MessageDeletePopupWindow.OnDeleteClickListener Callback) {
    this.mCallback = Callback;
    synchronized(this) {
      // Sets bit 0x1, but executeBindings acts only on 0x4, so this pass changes no view; the
      // click handler reads the new value directly.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copies and clears the flags under the lock, so a flag set while this pass runs is kept for
      // the next one.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // Runs only on the first pass, because the listener never needs replacing.
        com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.tvDelete, mCallback1, null, null, null);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // callback != null
    boolean callbackJavaLangObjectNull = false;
    // callback
    com.ralrarix.motorfans.message.widget.MessageDeletePopupWindow.OnDeleteClickListener callback = mCallback;

    // A tap with no callback set is ignored.
    callbackJavaLangObjectNull = (callback) != (null);
    if (callbackJavaLangObjectNull) {
      callback.onDeleteClicked();
    }
  }
  // Listener Stubs
  @Nullable
  public final View.OnClickListener mCallback1;
  // dirty flags: 0x1L callback, 0x4L initial binding
  public long mDirtyFlags = 0xffffffffffffffffL;
}
