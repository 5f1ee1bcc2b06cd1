/*
 * Implements the choose-article row binding. It maps the root LinearLayout and two TextViews, and
 * it records which variables have changed as bits in mDirtyFlags. executeBindings reads and clears
 * those bits, then copies the bean title and nameAndZan from the view object into the two text
 * views. A click on the root goes through mCallback1 into _internalCallbackOnClick. That method
 * passes the view object and the holder's current adapter position to the item interaction
 * handler. Setters only mark bits and request a rebind, so views change on the next
 * executeBindings pass and not during the setter call.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppVhRichPublishChooseArticleBindingImpl extends AppVhRichPublishChooseArticleBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts and no views with ids, so both lookup tables are
        // null.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // bit flags of pending bindings
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public AppVhRichPublishChooseArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three views of the layout into array slots 0 to 2, which the
        // next constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AppVhRichPublishChooseArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means there are no observable fields to watch, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Starts with the full-refresh bit set, so the first executeBindings fills the texts and
        // installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and no setter sets it; after this call both the 0x9
                // and the 0x8 tests in executeBindings pass.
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
        // Each id selects one setter; any other id returns false, which tells the caller that this
        // layout has no such variable.
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.edit.dialog.RichPublishChooseArticleVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.edit.dialog.RichPublishChooseArticleItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.edit.dialog.RichPublishChooseArticleVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x1 marks a vo change and is the only setter bit that executeBindings tests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.edit.dialog.RichPublishChooseArticleItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // The click callback reads mItemInteract when the click happens, so this bit does not
            // need to be tested when the views are redrawn.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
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
            // The mask is read and cleared under the same lock the setters use, so a bit set
            // during this pass stays for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.edit.dialog.RichPublishChooseArticleVO2 vo = mVo;
        java.lang.String voBeanTitle = null;
        com.ralrarix.motorfans.edit.api.bean.RichPublishArticleBean voBean = null;
        java.lang.String voNameAndZan = null;

        // 0x9 covers a vo change or a full refresh; setVo alone gives 0x1 & 0x9 = 1 and the texts
        // refresh, while setVh alone gives 0x4 & 0x9 = 0 and they are skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null vo, or a null bean, leaves the matching text as null, and that null is
                // passed on to setText.
                if (vo != null) {
                    // read vo.bean
                    voBean = vo.getBean();
                    // read vo.nameAndZan
                    voNameAndZan = vo.getNameAndZan();
                }


                if (voBean != null) {
                    // read vo.bean.title
                    voBeanTitle = voBean.getTitle();
                }
        }
        // Runs only on a full refresh, so the root's click listener is set once and not on every
        // vo change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback1, null, null, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, voBeanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voNameAndZan);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vo
        com.ralrarix.motorfans.edit.dialog.RichPublishChooseArticleVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.edit.dialog.RichPublishChooseArticleItemInteract itemInteract = mItemInteract;
        // vh
        com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh = mVh;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        // vh != null
        boolean vhJavaLangObjectNull = false;
        // vh.getAdapterPosition()
        int vhGetAdapterPosition = 0;



        // The click is dropped unless both the handler and the holder are set; a null vo is still
        // passed on unchanged.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        vhJavaLangObjectNull = (vh) != (null);
        if ((itemInteractJavaLangObjectNull) && (vhJavaLangObjectNull)) {


            // The position is read at click time, so it is the holder's position now and not its
            // position when the row was bound.
            vhGetAdapterPosition = vh.getAdapterPosition();

            itemInteract.onItemClick(vo, vhGetAdapterPosition);
        }
    }
}
