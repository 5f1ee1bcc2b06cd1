/*
 * Binds the people item row. It maps five layout slots and installs one click listener on the
 * moreBtn ImageView, which passes the current value object to the interaction handler's
 * removeGroupChat; no text or image is bound. The value object and handler setters set dirty bits
 * 0x1 and 0x2 and request a rebind. executeBindings acts only on 0x8 from invalidateAll, so the
 * listener is installed once and reads both fields at click time.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhGroupChatPeopleItemBindingImpl extends AppVhGroupChatPeopleItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The three leader views are located by id at slots 2 to 4. moreBtn at slot 1 and the root
        // at slot 0 have no entry here, which gives five slots in all.
        sViewsWithIds.put(R.id.groupLeaderImg, 2);
        sViewsWithIds.put(R.id.groupLeaderName, 3);
        sViewsWithIds.put(R.id.groupLeaderSex, 4);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mRootView;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mMoreClickCallback;

    public AppVhGroupChatPeopleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AppVhGroupChatPeopleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.common.ui.widget.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        this.mRootView = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mRootView.setTag(null);
        // The root and moreBtn were found without an id entry, so their tags are cleared after
        // mapping.
        this.moreBtn.setTag(null);
        setRootTag(root);
        // Callback id 1 is the only one, and its clicks land in _internalCallbackOnClick.
        mMoreClickCallback = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Narrows the all-ones initial flags to 0x8 so that the first executeBindings attaches the
        // listener to moreBtn.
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
        // Uses the same ids as the other row bindings: 125 for the value object, 59 for the
        // handler and 119 for the holder. Any other id returns false.
        boolean variableSet = true;
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.message.chat.group.GroupChatPeopleItemVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.message.chat.group.GroupChatPeopleItemItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.message.chat.group.GroupChatPeopleItemVO2 vo) {
        this.mVo = vo;
        synchronized(this) {
            // No branch below checks bit 0x1, so this rebind changes no view; the new vo is read
            // on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.message.chat.group.GroupChatPeopleItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x2 is likewise unchecked, so handler changes act only through the click
            // callback.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh) {
        // Only stored: it sets no flag and schedules no rebind.
        this.mVh = vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the lock, so a concurrent setter's bits survive for
        // a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setting vo and the handler the flags are 0x3, and 0x3 & 0x8 is zero, so
        // nothing runs. Only a full invalidation re-attaches the listener, with null tracking
        // arguments.
        if ((dirtyFlags & 0x8L) != 0) {

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.moreBtn, mMoreClickCallback, (osp.leobert.android.tracker.BuryPointContext) null, (java.lang.String) null, (java.lang.Integer) null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // itemInteract
        com.ralrarix.motorfans.message.chat.group.GroupChatPeopleItemItemInteract itemInteract = mItemInteract;
        // vo
        com.ralrarix.motorfans.message.chat.group.GroupChatPeopleItemVO2 vo = mVo;


        // sourceId is not checked, as only callback 1 exists. With no handler the tap on moreBtn
        // is dropped; otherwise removeGroupChat receives the current vo, null included.
        boolean itemInteractJavaLangObjectNull = false;


        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {




            itemInteract.removeGroupChat(vo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): itemInteract
        flag 2 (0x4L): vh
        flag 3 (0x8L): null
    flag mapping end*/
}
