/*
 * Binds a group chat row. It maps the inflated layout's views into slots, fills five text views
 * from the row value object and installs one click listener on the root that forwards clicks to
 * the interaction handler. State is shared through mDirtyFlags: setters set bits under the
 * instance lock and request a rebind, and executeBindings later takes and clears those bits to
 * decide which views to refresh. The constructor must end with invalidateAll so that the first
 * pass installs the listener and reads the value object.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhGroupChatItemBindingImpl extends AppVhGroupChatItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only view_show is located by resource id, at slot 6; the other six slots are filled by
        // mapBindings without an id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_show, 6);
    }
    // views
    @NonNull
    public final android.widget.TextView mTitleView;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mItemClickCallback;

    public AppVhGroupChatItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: 0 is the root ConstraintLayout, 1 headImg, 2 the title TextView,
        // 3 contentStr, 4 time, 5 messageCnt and 6 viewShow. The second constructor casts each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AppVhGroupChatItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        // Once these views are mapped, their tags are set to null; viewShow is skipped because it
        // was reached through its id.
        this.contentStr.setTag(null);
        this.headImg.setTag(null);
        this.messageCnt.setTag(null);
        this.parent.setTag(null);
        this.mTitleView = (android.widget.TextView) bindings[2];
        this.mTitleView.setTag(null);
        this.time.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can find it from the root
        // later.
        setRootTag(root);
        // A single listener with callback id 1 is built once and reused for the row's lifetime,
        // and every click arrives at _internalCallbackOnClick on this binding.
        mItemClickCallback = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // This must run last. The field initializer left every bit set, and this call narrows them
        // to 0x8 so that the first executeBindings both reads vo and installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x8 is enough, because executeBindings tests the texts against
                // 0xc, which includes 0x8, and tests the listener against 0x8 itself.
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
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.message.notify.GroupChatItemItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (125 == variableId) {
            setVo((com.ralrarix.motorfans.message.notify.GroupChatItemVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.message.notify.GroupChatItemItemInteract ItemInteract) {
        // No branch of executeBindings tests bit 0x1, so this rebind refreshes no view. The new
        // handler still takes effect because the click callback reads mItemInteract at click time.
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh) {
        // Stores the holder only: it sets no dirty bit, sends no notification and requests no
        // rebind, and no binding step reads it.
        this.mVh = vh;
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.message.notify.GroupChatItemVO2 vo) {
        // Example: with no other bits pending, the flags become 0x4. In executeBindings, 0x4 & 0xc
        // is non-zero, so all five texts refresh; 0x4 & 0x8 is zero, so the listener is not
        // reinstalled.
        this.mVo = vo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock, so a setter that runs
        // during this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vo2Content = null;
        java.lang.String vo2MsgCnt = null;
        java.lang.String vo2NameFirstString = null;
        java.lang.String vo2Title = null;
        com.ralrarix.motorfans.message.notify.GroupChatItemVO2 vo = mVo;
        java.lang.String vo2Time = null;

        if ((dirtyFlags & 0xcL) != 0) {



                // With a null vo every string stays null, and each of the five text views is given
                // null.
                if (vo != null) {
                    // read vo.content
                    vo2Content = vo.getContent();
                    // read vo.msgCnt
                    vo2MsgCnt = vo.getMsgCnt();
                    // read vo.nameFirstString
                    vo2NameFirstString = vo.getNameFirstString();
                    // read vo.title
                    vo2Title = vo.getTitle();
                    // read vo.time
                    vo2Time = vo.getTime();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentStr, vo2Content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headImg, vo2NameFirstString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleView, vo2Title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageCnt, vo2MsgCnt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, vo2Time);
        }
        // Only invalidateAll sets this bit, so the listener is installed on the first pass and
        // after any later full invalidation; the three tracking arguments are passed as null.
        if ((dirtyFlags & 0x8L) != 0) {

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.parent, mItemClickCallback, (osp.leobert.android.tracker.BuryPointContext) null, (java.lang.String) null, (java.lang.Integer) null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vo
        com.ralrarix.motorfans.message.notify.GroupChatItemVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.message.notify.GroupChatItemItemInteract itemInteract = mItemInteract;


        // sourceId is ignored because this binding creates a single callback. Both fields are read
        // at click time, so the latest vo and handler are used; with no handler the click is
        // dropped, while a null vo is still passed on.
        boolean itemInteractJavaLangObjectNull = false;


        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {




            itemInteract.clickItem(vo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemInteract
        flag 1 (0x2L): vh
        flag 2 (0x4L): vo
        flag 3 (0x8L): null
    flag mapping end*/
}
