/*
 * Binds the write-off confirmation layout, a root ConstraintLayout with one btnNext TextView, to
 * two variables: a BuryPointContext and a Contract.Presenter. Each setter stores its value, sets a
 * bit in mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and
 * clears those bits and redoes only the view work they cover. A click on btnNext goes through
 * mCallback1 to _internalCallbackOnClick, which reads the presenter at click time and calls
 * confirm(3) on it when one is set.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.generated.callback.OnClickListener;

public class LayoutWriteOffConfirmBindingImpl extends LayoutWriteOffConfirmBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public LayoutWriteOffConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array, with slot 0 as the root ConstraintLayout and slot 1
        // as btnNext; both static tables are null, so there are no included layouts and no id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LayoutWriteOffConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.btnNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // This sets the bits to 0x4, so the first executeBindings applies both the click tracking
        // and the button background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only ids 9 and 73 are accepted. Any other id returns false and changes nothing, and a
        // value of the wrong type fails the cast.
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
            mDirtyFlags = 0;
        }
        final osp.leobert.android.tracker.BuryPointContext bp = mBp;
        // The mask 0x5 covers bp or the initial binding. A presenter change (0x2) skips this
        // because the click handler reads mPresenter at click time; after only setPresenter, 0x2 &
        // 0x5 is 0 and nothing is reapplied.
        if ((dirtyFlags & 0x5L) != 0) {
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.btnNext, mCallback1, bp, null, null);
        }
        // The shape has fixed arguments, so it is applied only on the initial binding or after
        // invalidateAll.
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

        // The presenter is copied to a local before the check, so a concurrent setPresenter cannot
        // null it between the check and the call. With no presenter the click does nothing, and
        // sourceId is never checked.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.confirm(3);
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
