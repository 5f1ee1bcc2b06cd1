/*
 * Binds one comment-answer row. The view object supplies the row background, an index label, the
 * answer text, one text colour and the delete icon visibility, and a row click calls the handler
 * with the holder's adapter position and the view object. Each setter stores its value, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the lock and updates views only for the vo bit or the initial bit.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing Listener lets mCallback1 route row clicks back into _internalCallbackOnClick.
 */
public class AppVhCommentAnswerItemBindingImpl extends AppVhCommentAnswerItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no extra id-only views, mapBindings only fills the four
        // slots of the tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * mboundView1 shows vo.index and mboundView2 shows vo.text, both tinted with vo.textColorRes;
     * mboundView3 follows vo.getDeleteVisible().
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView3;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AppVhCommentAnswerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of bound views, matching bindings[0] to bindings[3] read in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AppVhCommentAnswerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag each view carried for mapping; setRootTag below then marks the root as
        // belonging to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 exists, because the first executeBindings attaches it. The field
        // initializer set all bits, but this call overwrites them with 0x8 alone, which both
        // blocks in executeBindings test.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending vo, itemInteract or vh bits are
                // replaced. 0x8 still passes the 0x9 mask, so vo is read again anyway.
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
        // Each id is the one its setter passes to notifyPropertyChanged. An unknown id changes
        // nothing and returns false, while a known id with an object of the wrong type fails the
        // cast.
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.detail.commentcheck.vo.CommentAnswerItemVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.detail.commentcheck.vo.CommentAnswerItemItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.modules.detail.commentcheck.vo.CommentAnswerItemVO2 Vo) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        // Schedules executeBindings instead of running it now, so several setter calls made before
        // it runs share one pass.
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.detail.commentcheck.vo.CommentAnswerItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // executeBindings never tests bit 0x2, so a new handler changes no view; it still
            // takes effect because the click handler reads mItemInteract when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // Bit 0x4 is likewise never tested; mVh matters only at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(119);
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
            // Copying and clearing under the lock means a setter called during this pass sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int voTextColorRes = 0;
        com.ralrarix.motorfans.modules.detail.commentcheck.vo.CommentAnswerItemVO2 vo = mVo;
        java.lang.String voIndex = null;
        java.lang.String voText = null;
        int voBackgroundResId = 0;
        // If vo is null these defaults remain: no text, colour and background resource 0, and
        // visibility 0, which is View.VISIBLE, so the delete icon shows.
        int voDeleteVisible = 0;

        // 0x9 is the vo bit plus the initial bit. Example: after only setVo the flags are 0x1, so
        // this block runs and the 0x8 block below does not.
        if ((dirtyFlags & 0x9L) != 0) {

                if (vo != null) {
                    // read vo.getDeleteVisible()
                    voDeleteVisible = vo.getDeleteVisible();
                    // read vo.backgroundResId()
                    voBackgroundResId = vo.backgroundResId();
                    // read vo.text
                    voText = vo.getText();
                    // read vo.index
                    voIndex = vo.getIndex();
                    // read vo.textColorRes
                    voTextColorRes = vo.getTextColorRes();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.backgroundRes(this.mboundView0, voBackgroundResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, voIndex);
            // The same colour resource tints both the index and the text.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.textColor(this.mboundView1, voTextColorRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voText);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.textColor(this.mboundView2, voTextColorRes);
            this.mboundView3.setVisibility(voDeleteVisible);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on the initial pass, since no setter sets 0x8 again. The three
            // trailing nulls go to setClickedWithTrack2 unchanged.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback1, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vo
        com.ralrarix.motorfans.modules.detail.commentcheck.vo.CommentAnswerItemVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.modules.detail.commentcheck.vo.CommentAnswerItemItemInteract itemInteract = mItemInteract;
        // vh
        com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh = mVh;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        // vh != null
        boolean vhJavaLangObjectNull = false;

        // All three fields are read at click time, not taken from the last binding pass. sourceId
        // is not consulted, since mCallback1 is the only callback.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        vhJavaLangObjectNull = (vh) != (null);
        if (itemInteractJavaLangObjectNull) {

            // Without both the handler and the holder the click is dropped. vo may still be null
            // and is passed as it is, and the position is not checked before onItemClick receives
            // it.
            if (vhJavaLangObjectNull) {

                // read vh.getBindingAdapterPosition()
                java.lang.Integer vhGetBindingAdapterPosition = vh.getBindingAdapterPosition();

                // read itemInteract::onItemClick
                itemInteract.onItemClick((int) vhGetBindingAdapterPosition, vo);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): itemInteract
        flag 2 (0x4L): vh
        flag 3 (0x8L): null
    flag mapping end*/
}
