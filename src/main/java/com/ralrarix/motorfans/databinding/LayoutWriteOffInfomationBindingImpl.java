/*
 * Concrete binding for the write-off information layout: a ScrollView root holding btnNext,
 * headers, two guidelines and three text items. mapBindings finds nine views, with slots 0 and 1
 * for the root and btnNext and slots 2 to 8 looked up through sViewsWithIds. setBp and
 * setPresenter set dirty bits and request a rebind, and executeBindings clears those bits and
 * applies them. A click on btnNext calls requestNextState on the presenter, which is read at click
 * time.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.generated.callback.OnClickListener;

public class LayoutWriteOffInfomationBindingImpl extends LayoutWriteOffInfomationBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id-only view maps to its slot in the bindings array, and the slots must match the
        // casts in the constructor. For example, R.id.b1 goes to slot 6, which is passed as the
        // first TextView, b1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.sub_header, 3);
        sViewsWithIds.put(R.id.start_line, 4);
        sViewsWithIds.put(R.id.end_line, 5);
        sViewsWithIds.put(R.id.b1, 6);
        sViewsWithIds.put(R.id.b2, 7);
        sViewsWithIds.put(R.id.b5, 8);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public LayoutWriteOffInfomationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: the root, btnNext and the seven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public LayoutWriteOffInfomationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: b1, b2 and b5 come
        // from slots 6 to 8, and btnNext comes from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.btnNext.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the bits instead of ORing them, so pending bp or presenter bits
                // are dropped. 0x4 alone still runs both branches of executeBindings, because 0x4
                // & 0x5 is nonzero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock the setters use; any nonzero value means a
            // rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else if (73 == variableId) {
            setPresenter((com.ralrarix.motorfans.modules.account.writeOff.Contract.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        this.mBp = Bp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.ralrarix.motorfans.modules.account.writeOff.Contract.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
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
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass and its change is not lost.
            mDirtyFlags = 0;
        }
        final osp.leobert.android.tracker.BuryPointContext bp = mBp;
        // mCallback1 never changes, so only bp or the initial binding refreshes click tracking. A
        // presenter change alone (0x2) reapplies nothing here.
        if ((dirtyFlags & 0x5L) != 0) {
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.btnNext, mCallback1, bp, null, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(this.btnNext, osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().corner("3dp").gradient("@i1", "@i2", 180), null, null, null, null, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.ralrarix.motorfans.modules.account.writeOff.Contract.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            // With no presenter the click is ignored, and sourceId is not checked.
            presenter.requestNextState();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bp
        flag 1 (0x2L): presenter
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
