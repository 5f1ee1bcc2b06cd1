/*
 * Implements the success-item binding. It holds the root layout and one confirm text view, which
 * shows the value object's button text and also acts as the clickable, styled button. Setters for
 * the value object and the interaction callback set dirty bits and request a rebind.
 * executeBindings applies only the changed parts. A click on the confirm view is forwarded through
 * mCallback1 and calls onConfirmClick on whichever interaction object is set at that moment.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppVhCommentAnswerSuccessBindingImpl extends AppVhCommentAnswerSuccessBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null: this layout has no included layouts and no id-only views.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final android.widget.TextView confirmText;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AppVhCommentAnswerSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns two views, the root at index 0 and the confirm text at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppVhCommentAnswerSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.confirmText = (android.widget.TextView) bindings[1];
        // Each tag is cleared after its view is taken from the mapped array.
        this.confirmText.setTag(null);
        setRootTag(root);
        // Created once, with source id 1 and this binding as its listener.
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Sets the flags to 0x8 so that the first pass sets the text and also styles the view and
        // attaches the click.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is enough because the 0xc mask in executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the constructor until the first executeBindings clears the 0x8 bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A matching id makes the call return true; any other id returns false without changing
        // state.
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.detail.commentcheck.vo.CommentAnswerSuccessItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.detail.commentcheck.vo.CommentAnswerSuccessVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.detail.commentcheck.vo.CommentAnswerSuccessItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // executeBindings never tests 0x1; the click handler reads mItemInteract when the
            // click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    /**
     * No dirty bit is set, because no view reads the view holder.
     */
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.detail.commentcheck.vo.CommentAnswerSuccessVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // 0x4 triggers only the text update, because styling and the click require 0x8.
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
        synchronized(this) {
            // The bits are taken and reset atomically, so changes made while binding runs are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.detail.commentcheck.vo.CommentAnswerSuccessVO2 vo = mVo;
        java.lang.String voBtnText = null;

        if ((dirtyFlags & 0xcL) != 0) {



                // If vo is null, voBtnText stays null and is passed to setText unchanged.
                if (vo != null) {
                    // read vo.btnText
                    voBtnText = vo.getBtnText();
                }
        }
        // Example: setVo gives 0x4, 0x4 & 0xc equals 0x4, so the button text refreshes; the 8L
        // test below fails, so the listener is not reattached.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmText, voBtnText);
        }
        // Styling and click wiring depend on no variable, so they run only on a full rebind. The
        // same view that shows the text gets the rounded, solid-filled shape and mCallback1.
        if ((8L & dirtyFlags) != 0) {

            osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(this.confirmText
                    , osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().corner("90dp").solid("#5288f6")
                    , null, null, null, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.confirmText, this.mCallback1,  null,  null,  null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is ignored because only one listener exists. Copying the field into a local
        // keeps the null test and the call on the same object.
        com.ralrarix.motorfans.modules.detail.commentcheck.vo.CommentAnswerSuccessItemInteract itemInteract = mItemInteract;



        boolean itemInteractJavaLangObjectNull = false;



        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        // If no interaction object is set, the click does nothing.
        if (itemInteractJavaLangObjectNull) {




            itemInteract.onConfirmClick();
        }
    }
    // dirty flags: 0x1 itemInteract, 0x4 vo, 0x8 rebind all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
