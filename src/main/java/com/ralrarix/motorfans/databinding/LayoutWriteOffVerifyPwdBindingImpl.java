/*
 * Connects a four-view layout (a root FrameLayout, two EditTexts and a TextView) to a presenter
 * object, with two-way text binding and a click action. When the presenter is an instance of
 * Contract.Presenter, executeBindings copies its username and pwd into the two fields. Text
 * watchers send each edit back through setUsername or setPwd, and a click on the TextView calls
 * requestNextState. mDirtyFlags is the shared state: setPresenter sets bit 0x1 and invalidateAll
 * sets bit 0x2, and executeBindings takes and clears both under the object lock before choosing
 * which views to touch. A presenter of any other type gives both fields null text and turns edits
 * and clicks into no-ops.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class LayoutWriteOffVerifyPwdBindingImpl extends LayoutWriteOffVerifyPwdBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so there are no included layouts and no id-to-slot map; mapBindings fills
        // all four slots from the views' own tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2InverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.pwd: the typed text goes back to the presenter
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // mPresenter is read once into a local so the type check and the setPwd call act on
            // the same object; if it is null or not a Contract.Presenter, the typed password is
            // dropped.
            java.lang.Object presenter = mPresenter;
            if (presenter instanceof com.ralrarix.motorfans.modules.account.writeOff.Contract.Presenter) {
                ((com.ralrarix.motorfans.modules.account.writeOff.Contract.Presenter) presenter).setPwd(callbackArg0);
            }
        }
    };
    /**
     * This listener and the password one are attached only by the pass that sees bit 0x2. Each
     * text change sends the field's current text to setUsername under the same type check.
     */
    private androidx.databinding.InverseBindingListener mboundView1InverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.username: the typed text goes back to the presenter
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            java.lang.Object presenter = mPresenter;
            if (presenter instanceof com.ralrarix.motorfans.modules.account.writeOff.Contract.Presenter) {
                ((com.ralrarix.motorfans.modules.account.writeOff.Contract.Presenter) presenter).setUsername(callbackArg0);
            }
        }
    };

    public LayoutWriteOffVerifyPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root FrameLayout, 1 and 2 are the EditTexts, and 3 is the
        // TextView, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutWriteOffVerifyPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is tracked and onFieldChange has no id to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been captured in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // This call comes after every view and mCallback1 (this binding as listener, source id 1)
        // exist, so the first binding pass can attach the watchers and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones starting value becomes exactly
                // 0x2. That bit is the only one that attaches the watchers and the click listener,
                // and it also lies inside the 0x3 mask that refreshes the text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setPresenter or invalidateAll call until the next executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.presenter is accepted; any other id returns false and stores nothing.
        if (BR.presenter == variableId) {
            setPresenter((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable java.lang.Object Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 refreshes the text only. For example, after the first pass, setPresenter(p)
            // leaves the flags at 0x1, so the next pass rewrites both fields from p without
            // re-attaching the watchers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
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
            // The flags are taken and zeroed under the lock, so a setPresenter arriving mid-pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.Object presenter = mPresenter;
        java.lang.String presenterUsername = null;
        java.lang.String presenterPwd = null;

        // 0x3 matches either a new presenter (0x1) or a full invalidation (0x2); with neither,
        // presenterUsername and presenterPwd stay null and the fields are not touched.
        if ((dirtyFlags & 0x3L) != 0) {
                if (presenter instanceof com.ralrarix.motorfans.modules.account.writeOff.Contract.Presenter) {
                    // read presenter.username, presenter.pwd
                    presenterUsername = ((com.ralrarix.motorfans.modules.account.writeOff.Contract.Presenter) presenter).getUsername();
                    presenterPwd = ((com.ralrarix.motorfans.modules.account.writeOff.Contract.Presenter) presenter).getPwd();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, presenterUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, presenterPwd);
        }
        // Only a full invalidation reaches here. A flag value of 0x1 alone skips re-attaching the
        // watchers and handing mCallback1 to setClickedWithTrack2.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView1InverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView2InverseListener);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView3, mCallback1, null, null, null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is ignored because mCallback1 is the only callback. The click reaches
        // requestNextState only when the current presenter is a Contract.Presenter.
        java.lang.Object presenter = mPresenter;
        if (presenter instanceof com.ralrarix.motorfans.modules.account.writeOff.Contract.Presenter) {
            ((com.ralrarix.motorfans.modules.account.writeOff.Contract.Presenter) presenter).requestNextState();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
