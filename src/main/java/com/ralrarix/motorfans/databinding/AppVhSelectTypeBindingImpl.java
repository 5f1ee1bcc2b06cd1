/*
 * Binds a feedback type row: a LinearLayout root holding a name TextView and a tip TextView, fed
 * from a SelectTypeVO2. The tip is hidden when its text is empty and shown otherwise. A click on
 * the root passes the vo to SelectTypeItemInteract.onItemClick through mCallback1 and
 * _internalCallbackOnClick. Setters mark dirty bits and request a rebind. executeBindings
 * recomputes the name, tip and tip visibility for the vo or invalidate-all bit, and hands the
 * listener to setClickedWithTrack2 only on invalidate-all.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppVhSelectTypeBindingImpl extends AppVhSelectTypeBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AppVhSelectTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // All three views (root, name and tip in slots 0 to 2) are found through layout tags, so
        // no id table is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AppVhSelectTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets no view arguments; the three views are held in this class as
        // mboundView0 to mboundView2.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag that mapBindings matched is cleared once its view is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // This runs last, so both TextViews and mCallback1 exist for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces pending bits with invalidate-all, which the 0xc mask in
                // executeBindings treats as covering the vo bit as well.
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
        // 126 and 59 match the ids the setters notify, and 120 sets the holder. Unknown ids return
        // false without any change.
        if (126 == variableId) {
            setVo((com.ralrarix.motorfans.mine.feedback.vovh.SelectTypeVO2) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.mine.feedback.vovh.SelectTypeItemInteract) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.mine.feedback.vovh.SelectTypeVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // The holder is only stored: no bit or rebind follows, and executeBindings does not read
        // it.
        this.mVh = Vh;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.mine.feedback.vovh.SelectTypeItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock, so a setter running during this pass
        // marks the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voNameStr = null;
        java.lang.String voTipStr = null;
        com.ralrarix.motorfans.mine.feedback.vovh.SelectTypeVO2 vo = mVo;
        boolean tipStrEmpty = false;
        int tipVisibility = 0;

        // This block runs for the vo bit (0x4) or invalidate-all (0x8).
        if ((dirtyFlags & 0xcL) != 0) {



                // A null vo leaves both strings null, so the name is blanked and the tip, being
                // empty, is hidden.
                if (vo != null) {
                    // read vo.nameStr
                    voNameStr = vo.getNameStr();
                    // read vo.tipStr
                    voTipStr = vo.getTipStr();
                }


                // read vo.tipStr.empty
                tipStrEmpty = android.text.TextUtils.isEmpty(voTipStr);
            // The branch taken is recorded in bit 0x10 or 0x20 of the local copy only; later steps
            // test 0x8 and 0xc. Example: a tipStr of "" or null makes TextUtils.isEmpty true, sets
            // 0x20 and gives View.GONE, while "abc" sets 0x10 and gives View.VISIBLE.
            if((dirtyFlags & 0xcL) != 0) {
                if(tipStrEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read vo.tipStr.empty ? View.GONE : View.VISIBLE
                tipVisibility = ((tipStrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The listener is handed over only on invalidate-all. onItemClick reads mVo and
        // mItemInteract at click time, so later setters need no new handover.
        if ((dirtyFlags & 0x8L) != 0) {

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, this.mCallback1, null, null, null);
        }
        // Visibility is applied after the text. GONE takes the tip out of layout, so an empty tip
        // takes no space in the row.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, voNameStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voTipStr);
            this.mboundView2.setVisibility(tipVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vo
        com.ralrarix.motorfans.mine.feedback.vovh.SelectTypeVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.mine.feedback.vovh.SelectTypeItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;



        // vo is passed on even when null; a null itemInteract simply drops the click.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {




            itemInteract.onItemClick(vo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemInteract
        flag 1 (0x2L): vh
        flag 2 (0x4L): vo
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): vo.tipStr.empty ? View.GONE : View.VISIBLE
        flag 5 (0x20L): vo.tipStr.empty ? View.GONE : View.VISIBLE
    flag mapping end*/
}
