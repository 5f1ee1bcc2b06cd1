/*
 * Two-way binds the change-phone dialog layout to a UsedMotorChangePhoneDialog.Model and routes
 * its three clickable views to a CallbackInternal. Setting the model marks bit 0x1 and requests a
 * rebind. executeBindings then copies the model's phone and code into the two EditTexts, while the
 * inverse listeners copy typed text back through setPhone and setCode. The close image, the
 * get-code button and the slot-6 text view receive click listeners built with ids 1, 2 and 3.
 * Those listeners call _internalCallbackOnClick, which reads the current callback only when a
 * click arrives.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppLayoutUmChangePhoneDialogBindingImpl extends AppLayoutUmChangePhoneDialogBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Registers slots 1 to 5. The slot-6 text view is not listed, so the parent gets no field
        // for it and this class keeps it privately as mboundView6.
        sViewsWithIds.put(R.id.bind_phone_dialog_btn_getcode, 1);
        sViewsWithIds.put(R.id.bind_phone_dialog_et_code, 2);
        sViewsWithIds.put(R.id.bind_phone_dialog_et_phone, 3);
        sViewsWithIds.put(R.id.bind_phone_dialog_img_cancel, 4);
        sViewsWithIds.put(R.id.bind_phone_dialog_tv_title, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * There is one listener per clickable view, each carrying the source id that
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener bindPhoneDialogEtCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.code
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bindPhoneDialogEtCode);
            // Reads mModel once into a local so the null check and the write use the same object;
            // while no model is set, text typed into the field is not stored anywhere.
            com.ralrarix.motorfans.modules.usedmotor.publish.UsedMotorChangePhoneDialog.Model model = mModel;
            if (model != null) {
                model.setCode(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener bindPhoneDialogEtPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.phone
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bindPhoneDialogEtPhone);
            com.ralrarix.motorfans.modules.usedmotor.publish.UsedMotorChangePhoneDialog.Model model = mModel;
            if (model != null) {
                model.setPhone(callbackArg_0);
            }
        }
    };

    public AppLayoutUmChangePhoneDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven-slot array holds the root FrameLayout in slot 0, the five mapped views in
        // slots 1 to 5 and, in slot 6, the text view that triggers onCommitClicked.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AppLayoutUmChangePhoneDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 3);
        // The listeners must exist before invalidateAll, because the first executeBindings pass,
        // driven by bit 0x4, attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full refresh: it is the only trigger for attaching listeners and
                // text watchers, and because it also falls inside the 0x5 mask, the model is
                // re-read too. The all-ones initial field value is narrowed to this single bit.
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
        // Dispatches by BR id. A value of the wrong type throws ClassCastException at the cast,
        // and unknown ids return false without touching any state.
        if (BR.model == variableId) {
            setModel((com.ralrarix.motorfans.modules.usedmotor.publish.UsedMotorChangePhoneDialog.Model) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.ralrarix.motorfans.modules.usedmotor.publish.UsedMotorChangePhoneDialog.CallbackInternal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ralrarix.motorfans.modules.usedmotor.publish.UsedMotorChangePhoneDialog.Model Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 makes the next pass refresh both EditTexts from the new model without
            // re-attaching listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.ralrarix.motorfans.modules.usedmotor.publish.UsedMotorChangePhoneDialog.CallbackInternal Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 is set, but no branch in executeBindings tests it: the callback is read only
            // when a click arrives, so a new callback takes effect on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.usedmotor.publish.UsedMotorChangePhoneDialog.Model model = mModel;
        // model.phone
        java.lang.String modelPhone = null;
        // model.code
        java.lang.String modelCode = null;

        // The 0x5 mask covers a model change (0x1) and a full refresh (0x4). For example, after
        // setModel alone the flags are 0x1: 0x1 & 0x5 is nonzero, so phone and code are read,
        // while 0x1 & 0x4 is zero, so the listeners are left as they are. A null model leaves both
        // strings null, which empties any field that holds text.
        if ((dirtyFlags & 0x5L) != 0) {
                if (model != null) {
                    // read model.phone
                    modelPhone = model.getPhone();
                    // read model.code
                    modelCode = model.getCode();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.bindPhoneDialogBtnGetcode, mCallback2, null, null, null);
            // Each EditText gets a watcher whose only role is to invoke its inverse listener on
            // text changes, writing the edit back into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bindPhoneDialogEtCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bindPhoneDialogEtCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bindPhoneDialogEtPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bindPhoneDialogEtPhoneandroidTextAttrChanged);
            // The close image uses source id 1 and the slot-6 text view id 3, matching the cases
            // in _internalCallbackOnClick; the get-code button above uses id 2.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.bindPhoneDialogImgCancel, mCallback1, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView6, mCallback3, null, null, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bindPhoneDialogEtCode, modelCode);
            // The adapter skips setText when the text is unchanged, so rebinding with the value
            // the user just typed leaves the cursor where it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bindPhoneDialogEtPhone, modelPhone);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.usedmotor.publish.UsedMotorChangePhoneDialog.CallbackInternal callback = mCallback;
        // A null callback turns every click into a no-op, though the listener objects stay
        // attached.
        if (callback == null) {
            return;
        }
        // Source ids come from the listener constructors: 1 is the close image, 2 the get-code
        // button and 3 the slot-6 text view. Any other id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                callback.onCloseClicked();
                break;
            }
            case 2: {
                callback.onGetCodeClicked();
                break;
            }
            case 3: {
                callback.onCommitClicked();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): callback
        flag 2 (0x3L): null
    flag mapping end*/
    //end
}
