/*
 * Implements the normal-task item binding. Each setter stores a variable, ORs a dirty bit under
 * the object's lock and requests a rebind, and executeBindings turns the accumulated bits into
 * view updates. The task name, record, button text and record visibility follow the VO and are
 * refreshed on a new VO or a full invalidation, while the done button's click handler is wired
 * only on a full invalidation. A click reaches _internalCallbackOnClick through mCallback13 and is
 * forwarded with the holder's current adapter position and the current VO.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.generated.callback.OnClickListener;
import com.ralrarix.motorfans.mine.sign.vh.NormalTaskItemInteract;
import com.ralrarix.motorfans.mine.sign.vh.NormalTaskVO2;
import com.ralrarix.motorfans.modules.global.binding.BindingConverters;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;

import osp.leobert.android.tracker.BuryPointContext;

public class AppVhNormalTaskBindingImpl extends AppVhNormalTaskBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final TextView taskNameText;
    @NonNull
    public final TextView taskRecordText;
    @NonNull
    public final TextView doneButton;
    @Nullable
    public final android.view.View.OnClickListener mCallback13;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // divider and textMore are mapped by id to slots 4 and 5, which the constructor hands to
        // the parent class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.divider, 4);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.text_more, 5);
    }

    public AppVhNormalTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 is the root, passed up as viewRoot; slots 1 to 3 are the bound text
        // views; slots 4 and 5 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AppVhNormalTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (TextView) bindings[5]
            , (FrameLayout) bindings[0]
            );
        this.doneButton = (TextView) bindings[3];
        this.doneButton.setTag(null);
        this.taskNameText = (TextView) bindings[1];
        this.taskNameText.setTag(null);
        this.taskRecordText = (TextView) bindings[2];
        this.taskRecordText.setTag(null);
        // viewRoot is assigned by the parent constructor, so its tag can only be cleared after
        // super returns.
        this.viewRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x10, the bit that executeBindings treats as
                // rebind everything.
                mDirtyFlags = 0x10L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged (125 for setVo, 59
        // for setItemInteract, 119 for setVh); any other id returns false.
        if (125 == variableId) {
            setVo((NormalTaskVO2) variable);
        }
        else if (9 == variableId) {
            setBp((BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((NormalTaskItemInteract) variable);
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
    public void setVo(@Nullable NormalTaskVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x1 is one of the two bits in the 0x11 mask, so the next pass re-reads every
            // VO-backed text and the record visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable NormalTaskItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Neither 0x4 nor 0x8 (set by setVh) is in either mask that executeBindings tests, so
            // those passes change no view; the click handler reads mItemInteract and mVh at click
            // time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        java.lang.CharSequence vo1TaskName = null;
        java.lang.String voButtonText = null;
        boolean voShowTips = false;
        java.lang.String voTaskRecord = null;
        // mVo is read under the same lock that takes the flags, so a setVo landing after it sets
        // 0x1 again and schedules another pass.
        com.ralrarix.motorfans.mine.sign.vh.NormalTaskVO2 vo = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            vo = mVo;
        }
        // The 0x11 mask means a new VO (0x1) or a full invalidation (0x10). If vo is null, the
        // locals keep their defaults, so the three texts are set to null and visibility takes
        // booleanToVisible(false).
        if ((dirtyFlags & 0x11L) != 0) {
                if (vo != null) {
                    // read vo.taskName
                    vo1TaskName = vo.getTaskName();
                    // read vo.showTips
                    voShowTips = vo.showTips();
                    // read vo.taskRecord
                    voTaskRecord = vo.getTaskRecord();
                    // read vo.buttonText
                    voButtonText = vo.getButtonText();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doneButton, voButtonText);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskNameText, vo1TaskName);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskRecordText, voTaskRecord);
                    this.taskRecordText.setVisibility(BindingConverters.booleanToVisible(voShowTips));
        }
        // Runs only on a full invalidation. After the constructor the flags are 0x10, so the
        // listener is attached; a later setVo gives 0x1, and 0x1 & 0x10 = 0, so the listener is
        // left as it was.
        if ((dirtyFlags & 0x10L) != 0) {

                    UiViewBindingKt.setClickedWithTrack2(this.doneButton, this.mCallback13, null, null, null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        // vh != null
        boolean vhJavaLangObjectNull = false;
        // vo
        com.ralrarix.motorfans.mine.sign.vh.NormalTaskVO2 vo = mVo;
        // itemInteract
        NormalTaskItemInteract itemInteract = mItemInteract;
        // vh
        RecyclerView.ViewHolder vh = mVh;
        // vh.getAdapterPosition()
        int vhGetAdapterPosition = 0;



        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        vhJavaLangObjectNull = (vh) != (null);
        // Both the interact and the holder must be set, or the click is dropped; vo is not checked
        // and may be passed as null.
        if ((itemInteractJavaLangObjectNull) && (vhJavaLangObjectNull)) {
            // vh.getAdapterPosition()
            vhGetAdapterPosition = vh.getAdapterPosition();



            itemInteract.onDoneClick(vhGetAdapterPosition, vo);
        }
    }
    @Override
    public void setBp(@Nullable BuryPointContext Bp) {
        // Only stores the value: no view or click path reads mBp, so there is no dirty bit or
        // rebind.
        this.mBp = Bp;
    }
}
