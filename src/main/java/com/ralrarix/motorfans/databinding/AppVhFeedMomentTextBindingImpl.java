/*
 * Drives the moment-text row with a pending-change mask. It renders mVo's content, mentions and
 * flags into vhMomentTextContent through atUserParseAndDisplayAdd, and turns a tap on the root
 * LinearLayout into navigate2Detail. setVo and setItemInteract set bits and request a rebind.
 * executeBindings takes and clears the mask under the lock, then updates only what the bits cover.
 * The click listener is attached once on the full-refresh bit and reads the current mVo and
 * mItemInteract when tapped.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.generated.callback.OnClickListener;
import com.ralrarix.motorfans.modules.at.core.HighlightPositionVO;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;

import java.util.List;

public class AppVhFeedMomentTextBindingImpl extends AppVhFeedMomentTextBinding implements OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  /**
   * Mask of pending work guarded by synchronized(this) in the methods below: 0x1 means
   * itemInteract changed, 0x4 means vo changed, and 0x8 means full refresh.
   */
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final LinearLayout mboundView0;
  @Nullable
  public final android.view.View.OnClickListener mCallback1;

  public AppVhFeedMomentTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects 2 views; slot 0 is the root LinearLayout and slot 1 the
    // MaxLineEndTextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public AppVhFeedMomentTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.ralrarix.motorfans.view.MaxLineEndTextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.vhMomentTextContent.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    // Leaves only 0x8 pending, so the first pass both renders the text and installs the click
    // listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Id 59 routes to itemInteract, 119 to vh and 125 to vo; other ids return false.
    if (59 == variableId) {
      setItemInteract((com.ralrarix.motorfans.modules.global.widget.FeedMomentTextItemInteract) variable);
    }
    else if (119 == variableId) {
      setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
    }
    else if (125 == variableId) {
      setVo((com.ralrarix.motorfans.modules.global.widget.FeedMomentTextVO2) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.global.widget.FeedMomentTextItemInteract ItemInteract) {
    this.mItemInteract = ItemInteract;
    synchronized(this) {
        // Bit 0x1 is not tested in executeBindings, so the rebind it requests changes no view; the
        // new handler is still used on the next tap because the click callback reads mItemInteract
        // directly.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }
  @Override
  public void setVo(@Nullable com.ralrarix.motorfans.modules.global.widget.FeedMomentTextVO2 Vo) {
    this.mVo = Vo;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(125);
    super.requestRebind();
  }
  @Override
  public void setVh(@Nullable DataBindingViewHolder Vh) {
    // Only stores the value; nothing in executeBindings reads mVh, so no bit or rebind is needed.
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
      dirtyFlags = mDirtyFlags;
      // Copy-and-clear inside the lock keeps bits set by concurrent setters for the following
      // pass.
      mDirtyFlags = 0;
    }
    com.ralrarix.motorfans.modules.global.widget.FeedMomentTextVO2 vo = mVo;
    boolean voGetShowTopIcon = false;
    boolean voIsEssence = false;
    List<HighlightPositionVO> voGetMentionedUsers = null;
    java.lang.CharSequence voGetContent = null;
    boolean voGetQuestionType = false;

    // 0xc is vo changed (0x4) or full refresh (0x8). If vo is null, the defaults stay: null
    // content and mentions, and false for every flag.
    if ((dirtyFlags & 0xcL) != 0) {
      if (vo != null) {
        // read vo.getShowTopIcon()
        voGetShowTopIcon = vo.getShowTopIcon();
        // read vo.isEssence()
        voIsEssence = vo.isEssence();
        // read vo.getMentionedUsers()
        voGetMentionedUsers = vo.getMentionedUsers();
        // read vo.getContent()
        voGetContent = vo.getContent();
        // read vo.getQuestionType()
        voGetQuestionType = vo.getQuestionType();
      }
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // Only on bit 0x8: the same mCallback1 is reused for the binding's whole life, so it needs
      // attaching just once.
      UiViewBindingKt.setClickedWithTrack2(this.mboundView0, this.mCallback1, null, null, null);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // The vo object itself is passed along with its extracted fields, and may be null when no vo
      // is set.
      com.ralrarix.motorfans.modules.at.core.AtUserParserKt.atUserParseAndDisplayAdd(this.vhMomentTextContent, voGetContent, voIsEssence, 2, voGetMentionedUsers, vo, voGetShowTopIcon, voGetQuestionType);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // vo
    com.ralrarix.motorfans.modules.global.widget.BaseFeedMomentChunkVO vo = mVo;
    // itemInteract != null
    boolean itemInteractNotNull = false;
    // itemInteract
    com.ralrarix.motorfans.modules.global.widget.FeedMomentTextItemInteract itemInteract = mItemInteract;
    // vo != null
    boolean itemInteractAndVoNotNull = false;

    itemInteractNotNull = (itemInteract) != (null);
    itemInteractAndVoNotNull = itemInteractNotNull && (vo) != (null);
    // Both itemInteract and vo must be non-null before the detail navigation fires; a tap with
    // either missing is ignored.
    if(itemInteractAndVoNotNull) {
      itemInteract.navigate2Detail(vo.getMomentId(), vo.getType());
    }
  }
}
