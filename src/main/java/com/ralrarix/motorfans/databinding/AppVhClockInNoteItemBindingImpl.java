/*
 * Fills a list row's nameTv and title from a ClockInNoteItemVO2 and routes taps on the row, on
 * headerLayout and on praiseTv to a ClockInNoteItemItemInteract. setItemInteract and setVo set
 * bits in mDirtyFlags and request a rebind, while setVh only stores its value. executeBindings
 * takes and clears the bits, rewriting the text when vo changes and attaching the three listeners
 * only on a full invalidate. Each listener carries a source id that _internalCallbackOnClick
 * switches on, reading mVo and mItemInteract at tap time.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhClockInNoteItemBindingImpl extends AppVhClockInNoteItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // coverLayout, cover and headImg take slots 5, 6 and 7. Slots 0 to 4 hold the root, title,
        // headerLayout, nameTv and praiseTv, which makes the 8 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coverLayout, 5);
        sViewsWithIds.put(R.id.cover, 6);
        sViewsWithIds.put(R.id.headImg, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout headerLayout;
    @NonNull
    public final android.widget.TextView nameTv;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    public AppVhClockInNoteItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public AppVhClockInNoteItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.ralrarix.motorfans.common.ui.widget.CircleImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // rootLayout, headerLayout and nameTv are held only in this class, because the base class
        // declares fields just for the views passed to super.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout = (android.widget.FrameLayout) bindings[2];
        this.headerLayout.setTag(null);
        this.nameTv = (android.widget.TextView) bindings[3];
        this.nameTv.setTag(null);
        this.praiseTv.setTag(null);
        this.title.setTag(null);
        // Records this binding on the root view so that a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback3 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        // Called last so all views and listeners exist before the first pass. Its 0x8 replaces the
        // all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes both the 0xc and the 0x8 tests, so the first pass sets both text
                // views and attaches all three listeners.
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

    // binding variable ids: 59 itemInteract, 119 vh, 125 vo
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id. Each known id returns true once its setter has run,
        // including 119.
        boolean variableSet = true;
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.ride.clockin.ClockInNoteItemItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.ride.clockin.ClockInNoteItemVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.ride.clockin.ClockInNoteItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // The 0x1 bit triggers a pass that updates no view, because the listeners read
            // mItemInteract at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Stored without marking a flag or requesting a rebind.
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.ride.clockin.ClockInNoteItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Example: 0x4 & 0xc is 0x4, so the pass rewrites nameTv and title. 0x4 & 0x8 is 0, so
            // the listeners stay as attached.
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
            // Flags are taken and cleared under the lock the setters use, so a concurrent setter's
            // bit lands either in this pass or in the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.ride.clockin.ClockInNoteItemVO2 vo = mVo;
        java.lang.String voGetTitle = null;
        java.lang.String voGetName = null;
        if ((dirtyFlags & 0xcL) != 0) {
            // read vo != null
            boolean voJavaLangObjectNull = false;

            voJavaLangObjectNull = (vo) != (null);
            // A null vo leaves voGetTitle and voGetName null, and both reach setText as null.
            if (voJavaLangObjectNull) {

                voGetTitle = vo.getTitle();
                voGetName = vo.getName();
            }
        }
        // Listeners are attached before the text is set. The two blocks touch different views, so
        // their order does not change the result.
        if ((dirtyFlags & 0x8L) != 0) {

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.rootLayout, mCallback3, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.headerLayout, mCallback4, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.praiseTv, mCallback5, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, voGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, voGetTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vo
        com.ralrarix.motorfans.modules.ride.clockin.ClockInNoteItemVO2 vo = null;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        // itemInteract
        com.ralrarix.motorfans.modules.ride.clockin.ClockInNoteItemItemInteract itemInteract1 = null;
        // itemInteract
        com.ralrarix.motorfans.modules.ride.clockin.ClockInNoteItemItemInteract itemInteract2 = null;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull1 = false;
        // vo
        com.ralrarix.motorfans.modules.ride.clockin.ClockInNoteItemVO2 vo1 = null;
        // itemInteract
        com.ralrarix.motorfans.modules.ride.clockin.ClockInNoteItemItemInteract itemInteract = null;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull2 = false;
        // vo
        com.ralrarix.motorfans.modules.ride.clockin.ClockInNoteItemVO2 vo2 = null;
        // Each case reads mVo and mItemInteract at tap time and skips the call when mItemInteract
        // is null; a null mVo is still passed on. Case 1 calls onItemClick, case 2 calls
        // onHeaderClick and case 3 calls onPraiseItemClick. Any other id matches no case and does
        // nothing.
        switch(sourceId) {
            case 1: {
                // read vo
                vo = mVo;
                // read itemInteract
                itemInteract1 = mItemInteract;

                // read itemInteract != null
                itemInteractJavaLangObjectNull = (itemInteract1) != (null);
                if (itemInteractJavaLangObjectNull) {

                    itemInteract1.onItemClick(vo);
                }
                break;
            }
            case 2: {
                // read vo
                vo1 = mVo;
                // read itemInteract
                itemInteract = mItemInteract;

                // read itemInteract != null
                itemInteractJavaLangObjectNull2 = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull2) {

                    itemInteract.onHeaderClick(vo1);
                }
                break;
            }
            case 3: {
                // read vo
                vo2 = mVo;
                // read itemInteract
                itemInteract2 = mItemInteract;

                // read itemInteract != null
                itemInteractJavaLangObjectNull1 = (itemInteract2) != (null);
                if (itemInteractJavaLangObjectNull1) {

                    itemInteract2.onPraiseItemClick(vo2);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemInteract
        flag 2 (0x4L): vo
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
