/*
 * Binds the change-phone dialog. A Model supplies the title, phone and code text, and edits to the
 * phone and code fields flow back into the same Model through two InverseBindingListener fields
 * installed as text watchers. Clicks on close (id 1), get-code (id 2) and commit (id 3) go to the
 * CallbackInternal in mCallback, read when the click happens. The dirty bits are model 0x1,
 * callback 0x2 and everything 0x4. Backgrounds, watchers and click listeners are installed only on
 * a full invalidation, and texts are set on a model change or a full invalidation.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;

import osp.leobert.android.davinci.DaVinCiExpression;
import osp.leobert.android.davinci.DaVinCiExpressionKt;

public  class AppLayoutChangePhoneDialogBindingImpl extends AppLayoutChangePhoneDialogBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id map, mapBindings finds all nine views through the layout's
        // own tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout layoutTop;
    @NonNull
    public final android.widget.LinearLayout layoutBottom;
    @NonNull
    public final android.widget.TextView commitButton;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener commitClickListener;
    @Nullable
    public final android.view.View.OnClickListener closeClickListener;
    @Nullable
    public final android.view.View.OnClickListener getCodeClickListener;

    /**
     * Read and written only inside synchronized(this). invalidateAll in the constructor replaces
     * the -1L with 0x4.
     */
    public long mDirtyFlags = -1L;
    public AppLayoutChangePhoneDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The nine slots cover the five base-class views plus rootLayout, layoutTop, layoutBottom
        // and commitButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public AppLayoutChangePhoneDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (com.ralrarix.motorfans.common.ui.widget.ClearableEditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate each of the nine views.
        this.bindPhoneDialogBtnGetcode.setTag(null);
        this.bindPhoneDialogEtCode.setTag(null);
        this.bindPhoneDialogEtPhone.setTag(null);
        this.bindPhoneDialogImgCancel.setTag(null);
        this.bindPhoneDialogTvTitle.setTag(null);
        // These four views are declared in this class. Slots 0, 3, 5 and 8 feed them.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutTop = (android.widget.LinearLayout) bindings[3];
        this.layoutTop.setTag(null);
        this.layoutBottom = (android.widget.LinearLayout) bindings[5];
        this.layoutBottom.setTag(null);
        this.commitButton = (android.widget.TextView) bindings[8];
        this.commitButton.setTag(null);
        setRootTag(root);
        // listeners
        commitClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 3);
        // Source ids are commit 3 (line above), close 1 and get-code 2, matching the cases in
        // _internalCallbackOnClick.
        closeClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        getCodeClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        // The first pass installs the shapes, click listeners and text watchers, and fills the
        // texts from the model.
        invalidateAll();
    }

    /**
     * Overwrites pending bits with 0x4, which every update block in executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit is pending, including right after construction.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 65 sets the model and id 13 sets the callback. Any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (65 == variableId) {
            setModel((com.ralrarix.motorfans.modules.agency.drive.ChangePhoneDialog.Model) variable);
        }
        else if (13 == variableId) {
            setCallback((com.ralrarix.motorfans.modules.agency.drive.ChangePhoneDialog.CallbackInternal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 hits mask 0x5, so the next pass re-reads name, phone and code into the three text
     * views.
     */
    @Override
    public void setModel(@Nullable com.ralrarix.motorfans.modules.agency.drive.ChangePhoneDialog.Model Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in no mask, so the rebind updates no view. Clicks pick up the new callback
     * through mCallback.
     */
    @Override
    public void setCallback(@Nullable com.ralrarix.motorfans.modules.agency.drive.ChangePhoneDialog.CallbackInternal Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Changes inside Model are not observed here. New values reach the views only after setModel
     * or invalidateAll.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a setter called during this pass schedules
     * another pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.agency.drive.ChangePhoneDialog.Model model = mModel;
        java.lang.String modelName = null;
        java.lang.String modelPhone = null;
        java.lang.String modelCode = null;

        // With a null model all three strings stay null, and the text views receive null.
        if ((dirtyFlags & 0x5L) != 0) {


            if (model != null) {
                // read model.name
                modelName = model.getName();
                // read model.phone
                modelPhone = model.getPhone();
                // read model.code
                modelCode = model.getCode();
            }
        }
        // Runs only on a full invalidation. Nothing in this block depends on the model or
        // callback.
        if ((dirtyFlags & 0x4L) != 0) {
            DaVinCiExpressionKt.daVinCi(this.bindPhoneDialogBtnGetcode, DaVinCiExpression.shape().rectAngle().corner("6dp").stroke("1dp","@i1"), null, null, null, null, null, null);
            UiViewBindingKt.setClickedWithTrack2(this.bindPhoneDialogBtnGetcode, getCodeClickListener, null, null, null);
            // codeChangeListener is passed in the last watcher slot, so every text change in the
            // code field calls its onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bindPhoneDialogEtCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bindPhoneDialogEtPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneChangeListener);
            UiViewBindingKt.setClickedWithTrack2(this.bindPhoneDialogImgCancel, closeClickListener, null, null, null);
            DaVinCiExpressionKt.daVinCi(this.layoutTop, DaVinCiExpression.shape().rectAngle().corner("6dp").solid("@i1"), null, null, null, null, null, null);
            DaVinCiExpressionKt.daVinCi(this.layoutBottom, DaVinCiExpression.shape().rectAngle().corner("6dp").solid("@i1"), null, null, null, null, null, null);
            UiViewBindingKt.setClickedWithTrack2(this.commitButton, commitClickListener, null, null, null);
        }
        // The watchers are installed earlier in the same first pass, so changing a field's text
        // here goes through its listener and writes that same text back into the model.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bindPhoneDialogEtCode, modelCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bindPhoneDialogEtPhone, modelPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bindPhoneDialogTvTitle, modelName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Each case copies mCallback into a local and ignores the click if it is null.
        switch(sourceId)
        {
            case 3: {
                // localize variables for thread safety
                // callback
                com.ralrarix.motorfans.modules.agency.drive.ChangePhoneDialog.CallbackInternal callback = mCallback;
                // callback != null
                boolean callbackNotNull = false;

                callbackNotNull = (callback) != (null);
                if (callbackNotNull) {
                    callback.onCommitClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // callback
                com.ralrarix.motorfans.modules.agency.drive.ChangePhoneDialog.CallbackInternal callback = mCallback;
                // callback != null
                boolean callbackNotNull = false;

                callbackNotNull = (callback) != (null);
                if (callbackNotNull) {
                    callback.onCloseClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // callback
                com.ralrarix.motorfans.modules.agency.drive.ChangePhoneDialog.CallbackInternal callback = mCallback;
                // callback != null
                boolean callbackNotNull = false;

                callbackNotNull = (callback) != (null);
                if (callbackNotNull) {
                    callback.onGetCodeClicked();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener codeChangeListener = new androidx.databinding.InverseBindingListener() {
        // This listener is an instance field initializer. It exists before the constructor body
        // calls invalidateAll, so it is ready when executeBindings attaches it. getTextString
        // reads the code field's current text as a String.
        @Override
        public void onChange() {
            // Inverse of model.code
            java.lang.String modelCode = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bindPhoneDialogEtCode);
            // localize variables for thread safety
            // model != null
            boolean modelNotNull = false;
            // model
            com.ralrarix.motorfans.modules.agency.drive.ChangePhoneDialog.Model model = mModel;

            // If no model is set, the edit stays in the view and is not stored anywhere.
            modelNotNull = (model) != (null);
            if (modelNotNull) {
                model.setCode(((java.lang.String) modelCode));
            }
        }
    };
    /**
     * Mirrors codeChangeListener for the phone field and writes the text into model.phone.
     */
    public androidx.databinding.InverseBindingListener phoneChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.phone
            java.lang.String modelPhone = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bindPhoneDialogEtPhone);
            // localize variables for thread safety
            // model != null
            boolean modelNotNull = false;
            // model
            com.ralrarix.motorfans.modules.agency.drive.ChangePhoneDialog.Model model = mModel;

            // A null model drops the typed phone number. The next model pass overwrites the field.
            modelNotNull = (model) != (null);
            if (modelNotNull) {
                model.setPhone(((java.lang.String) modelPhone));
            }
        }
    };
}
