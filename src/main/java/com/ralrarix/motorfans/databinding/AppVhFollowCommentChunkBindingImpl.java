/*
 * Binds the follow-comment chunk item: the root LinearLayoutCompat gets a click listener and the
 * content TextView shows the FollowCommentChunkVO2's content, while the recycler is only located
 * by id and nothing here binds it. Setting vo or itemInteract marks a dirty bit and requests a
 * rebind, but only the vo bit and the invalidate-all bit change any view. A click on the root runs
 * _internalCallbackOnClick, which reads the current vo and itemInteract at click time and forwards
 * the vo to onDetailClick.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.ralrarix.motorfans.modules.global.widget.FollowCommentChunkItemInteract;
import com.ralrarix.motorfans.modules.global.widget.FollowCommentChunkVO2;

public class AppVhFollowCommentChunkBindingImpl extends AppVhFollowCommentChunkBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The recycler has no expressions, so it is found by id and placed in slot 2, after the
        // tagged root at 0 and content text at 1.
        sViewsWithIds.put(R.id.recycler, 2);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback1;

    public AppVhFollowCommentChunkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AppVhFollowCommentChunkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.content.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x8, which both the content update (mask 0x9) and the click
                // attachment (mask 0x8) accept.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (126 == variableId) {
            setVo((FollowCommentChunkVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((FollowCommentChunkItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(@Nullable FollowCommentChunkVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    /**
     * Marks bit 0x2, which no mask in executeBindings includes, so the pass it requests updates no
     * view; the new value still takes effect on the next click because the handler reads the field
     * then.
     */
    public void setItemInteract(@Nullable FollowCommentChunkItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    /**
     * Stores only, with no dirty bit or rebind request.
     */
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FollowCommentChunkVO2 vo = mVo;
        java.lang.CharSequence voContent = null;

        // Mask 0x9 means vo or invalidate-all; with a null vo the content text is cleared.
        if ((dirtyFlags & 0x9L) != 0) {



                if (vo != null) {
                    // read vo.content
                    voContent = vo.getContent();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, voContent);
        }
        // The listener is attached only on full invalidation, since it never changes; a vo change
        // alone, flag 0x1, skips this step.
        if ((dirtyFlags & 0x8L) != 0) {

            UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback1, null, null, null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vo
        FollowCommentChunkVO2 vo = mVo;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        // itemInteract
        FollowCommentChunkItemInteract itemInteract = mItemInteract;



        // With no itemInteract the click is dropped; vo may still be null and is passed through
        // unchanged.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {


            itemInteract.onDetailClick(vo);
        }
    }
    // dirty flags: 0x1L vo, 0x2L itemInteract, 0x8L invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
