/*
 * Drives the verify-phone layout. It shows the presenter's display phone and verification code,
 * writes typed text back to the presenter, and routes two clicks to it. setPresenter sets bit 0x1
 * and schedules a rebind. executeBindings reads displayPhone and verifyCode when 0x1 or the
 * invalidate-all bit 0x4 is set, and only on 0x4 attaches the text watcher and both click
 * listeners. The timer is stored without a rebind because only the click callback reads it. The
 * presenter is typed Object, so every read and call first checks that it is a Contract.Presenter.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class LayoutWriteOffVerifyPhoneBindingImpl extends LayoutWriteOffVerifyPhoneBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_send_msg fills slot 1. Slots 0, 2, 3 and 4 are the root and the three views that
        // carry bound expressions.
        sViewsWithIds.put(R.id.tv_send_msg, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Shows presenter.getDisplayPhone().
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Two-way bound: it shows presenter.getVerifyCode(), and its edits flow back through
     * mboundView3InverseListener.
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    /**
     * Click target for callback id 2.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Callback 1 serves tvSendMsg and callback 2 serves mboundView4; both call
     * _internalCallbackOnClick with their id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView3InverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.verifyCode: the typed text goes back to the presenter
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // The presenter is read at change time, so one set after binding still receives the
            // text.
            java.lang.Object presenter = mPresenter;
            // Typed text is dropped when the presenter is null or is not a Contract.Presenter.
            if (presenter instanceof com.ralrarix.motorfans.modules.account.writeOff.Contract.Presenter) {
                ((com.ralrarix.motorfans.modules.account.writeOff.Contract.Presenter) presenter).setVerifyCode(callbackArg0);
            }
        }
    };

    public LayoutWriteOffVerifyPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, tv_send_msg and the three bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutWriteOffVerifyPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Both listeners exist before invalidateAll, so the first bind can attach them.
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; 0x1 is reserved for presenter changes.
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
        // The presenter is accepted as any Object. A timer value that is not a CountDownTimer
        // makes its cast throw ClassCastException.
        if (BR.presenter == variableId) {
            setPresenter((java.lang.Object) variable);
        }
        else if (BR.timer == variableId) {
            setTimer((android.os.CountDownTimer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable java.lang.Object Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 flags a presenter change; OR-ing keeps a pending 0x4.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    /**
     * No flag or rebind, because the timer is read only inside the click callback.
     */
    public void setTimer(@Nullable android.os.CountDownTimer Timer) {
        this.mTimer = Timer;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.Object presenter = mPresenter;
        java.lang.CharSequence presenterDisplayPhone = null;
        java.lang.String presenterVerifyCode = null;

        // 0x5 = 0x1 (presenter) | 0x4 (all). If the presenter is not a Contract.Presenter, both
        // values stay null and the setText calls below receive null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (presenter instanceof com.ralrarix.motorfans.modules.account.writeOff.Contract.Presenter) {
                    // read presenter.displayPhone, presenter.verifyCode
                    presenterDisplayPhone = ((com.ralrarix.motorfans.modules.account.writeOff.Contract.Presenter) presenter).getDisplayPhone();
                    presenterVerifyCode = ((com.ralrarix.motorfans.modules.account.writeOff.Contract.Presenter) presenter).getVerifyCode();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, presenterDisplayPhone);
            // Writing the code back fires the text watcher, which hands the same string to
            // setVerifyCode. TextViewBindingAdapter.setText skips the write when the contents have
            // not changed, which keeps this round trip from repeating.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, presenterVerifyCode);
        }
        // Listeners are attached only on full invalidation; a presenter change alone (0x1) leaves
        // them in place.
        if ((dirtyFlags & 0x4L) != 0) {
            // With the before, on and after callbacks all null, the watcher only reports each text
            // change to mboundView3InverseListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView3InverseListener);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.tvSendMsg, mCallback1, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView4, mCallback2, null, null, null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Presenter and timer are read at click time, so the latest values set are used.
        java.lang.Object presenter = mPresenter;
        android.os.CountDownTimer timer = mTimer;
        // With a missing or wrongly typed presenter, both clicks do nothing.
        if (!(presenter instanceof com.ralrarix.motorfans.modules.account.writeOff.Contract.Presenter)) {
            return;
        }
        // Id 1 is tvSendMsg, which sends a code only when a timer has been set. Any other id, here
        // only 2 from mboundView4, asks the presenter to move to its next state.
        if (sourceId == 1) {
            if (timer != null) {
                ((com.ralrarix.motorfans.modules.account.writeOff.Contract.Presenter) presenter).sendVerifyCode(timer);
            }
        } else {
            ((com.ralrarix.motorfans.modules.account.writeOff.Contract.Presenter) presenter).requestNextState();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
