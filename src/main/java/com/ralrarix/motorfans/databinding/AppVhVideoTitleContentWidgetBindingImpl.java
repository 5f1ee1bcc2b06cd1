/*
 * Implements the video title binding, the only one here that writes data into a view. setVo
 * records a dirty bit, notifies observers and requests a rebind. executeBindings then reads the
 * value object's content and mentioned users and passes both to the at-user parser, which renders
 * them into the single TextView. The item-interaction and view-holder setters only store their
 * values.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.at.core.AtUserParserKt;
import com.ralrarix.motorfans.modules.at.core.HighlightPositionVO;
import com.ralrarix.motorfans.modules.detail.voImpl.VideoTitleContentWidgetItemInteract;
import com.ralrarix.motorfans.modules.detail.voImpl.VideoTitleContentWidgetVO2;

import java.util.List;

public class AppVhVideoTitleContentWidgetBindingImpl extends AppVhVideoTitleContentWidgetBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static  {
    sIncludes = null;
    // No ids are mapped, so mapBindings finds the two views only through their binding tags.
    sViewsWithIds = null;
  }

  public long mDirtyFlags = -1L;
  @NonNull
  public final FrameLayout mboundView0;
  @NonNull
  public final TextView mboundView1;

  public AppVhVideoTitleContentWidgetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: the root FrameLayout at 0 and the TextView at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public AppVhVideoTitleContentWidgetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Tags are cleared after the lookup so these views are not matched again as bindable targets.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 marks a full invalidation; setVo uses the separate bit 0x1.
        mDirtyFlags = 0x8L;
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
    // The ids follow the same numbering as the other bindings here: 125 goes to vo, 59 to
    // itemInteract and 119 to vh.
    if (125 == variableId) {
      setVo((VideoTitleContentWidgetVO2) variable);
    }
    else if (59 == variableId) {
      setItemInteract((VideoTitleContentWidgetItemInteract) variable);
    }
    else if (119 == variableId) {
      setVh((DataBindingViewHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVo(@Nullable VideoTitleContentWidgetVO2 Vo) {
    this.mVo = Vo;
    synchronized(this) {
      // Setting 0x1 brings the next executeBindings inside the 0x9 mask, so a new value object
      // reaches the TextView.
      mDirtyFlags |= 0x1L;
    }
    // Tells observers registered on this binding that vo, id 125, has changed.
    notifyPropertyChanged(125);
    super.requestRebind();
  }

  @Override
  public void setItemInteract(@Nullable VideoTitleContentWidgetItemInteract ItemInteract) {
    // Stores the value only; no flag changes, so the views are not refreshed.
    this.mItemInteract = ItemInteract;
  }

  @Override
  public void setVh(@Nullable DataBindingViewHolder Vh) {
    this.mVh = Vh;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are copied and cleared under the lock, so a setVo that arrives during binding
        // sets a fresh bit and triggers another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    List<HighlightPositionVO> voAtBean = null;
    VideoTitleContentWidgetVO2 vo = mVo;
    String voContent = null;

    // The mask 0x9 is 0x1 | 0x8. For example, after setVo alone the flags are 0x1, and 0x1 & 0x9 =
    // 0x1, which is nonzero, so the text is rebound.
    if ((dirtyFlags & 0x9L) != 0) {
      // A null vo leaves content and mentions null, and those nulls are still passed to the
      // parser, so the text is updated rather than left holding the previous item.
      if (vo != null) {
        voAtBean = vo.getMentionedUsers();
        voContent = vo.getContent();
      }
    }
    if ((dirtyFlags & 0x9L) != 0) {
      // Passes the TextView, the content, the fixed argument 2, the mention list and the vo
      // itself.
      AtUserParserKt.atUserParseAndDisplay(this.mboundView1, voContent, 2, voAtBean, vo);
    }
  }
}
