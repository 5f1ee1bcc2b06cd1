/*
 * Concrete binding for the default form state. Two EditText fields mirror model.realName and
 * model.idCard in both directions, and two ImageViews show model.img1LocalUri and
 * model.img2LocalUri. A TextView reflects model.enabled. Setters record bits in mDirtyFlags and
 * request a rebind; executeBindings takes and clears those bits and pushes model values into the
 * views. A full refresh also attaches the text watchers and the three click callbacks, which reach
 * the presenter through _internalCallbackOnClick.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AccountLayoutIvStateDefaultBindingImpl extends AccountLayoutIvStateDefaultBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only contentNsv is found by id, into slot 1; slot 0 is the root and slots 2 to 6 hold
        // the bound views without ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentNsv, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2InverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.realName: the typed text goes back to the model
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            com.ralrarix.motorfans.api.uic.bean.AccountIvDto model = mModel;
            // With no model the typed text stays only in the view; nothing stores it until a model
            // is set and the next pass overwrites the field.
            if (model != null) {
                model.setRealName(callbackArg0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView3InverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.idCard: the typed text goes back to the model
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            com.ralrarix.motorfans.api.uic.bean.AccountIvDto model = mModel;
            if (model != null) {
                model.setIdCard(callbackArg0);
            }
        }
    };

    public AccountLayoutIvStateDefaultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills 7 slots, which the private constructor then
        // casts to the concrete view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AccountLayoutIvStateDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag the layout put on each bound view, so the view's tag is free
        // again.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 3);
        // Sets only the 0x4 bit, replacing the all-ones start value, so the first pass both fills
        // the views and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means full refresh; assigning instead of OR-ing drops other pending bits
                // because the full pass covers them.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than model and presenter return false, so the caller sees the variable was not
        // handled here.
        if (BR.model == variableId) {
            setModel((com.ralrarix.motorfans.api.uic.bean.AccountIvDto) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ralrarix.motorfans.api.uic.bean.AccountIvDto Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model dirty, which makes executeBindings re-read every model
            // property.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's model property react before the rebind is scheduled.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setPresenter(@Nullable java.lang.Object Presenter) {
        // No dirty bit or rebind: the presenter is read only when a click arrives, so storing it
        // is enough for it to take effect.
        this.mPresenter = Presenter;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and this always
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a setter that runs during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.ralrarix.motorfans.api.uic.bean.AccountIvDto model = mModel;
        java.lang.String modelRealName = null;
        java.lang.String modelIdCard = null;
        java.lang.String modelImg1LocalUri = null;
        java.lang.String modelImg2LocalUri = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelEnabled = null;
        androidx.lifecycle.LifecycleOwner lifecycleOwner = getLifecycleOwner();

        // 0x5 covers model (0x1) and full refresh (0x4); after setModel the flags are 0x1, and 0x1
        // & 0x5 = 1, so the properties are read. With a null model they all stay null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (model != null) {
                    // read model.realName, model.idCard, model.img1LocalUri, model.img2LocalUri, model.enabled
                    modelRealName = model.getRealName();
                    modelIdCard = model.getIdCard();
                    modelImg1LocalUri = model.getImg1LocalUri();
                    modelImg2LocalUri = model.getImg2LocalUri();
                    modelEnabled = model.getEnabled();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Text is written only when it differs from what the field shows, so a value that just
            // came from this field through the inverse listener is not written back into it.
            if (!android.text.TextUtils.equals(modelRealName, androidx.databinding.adapters.TextViewBindingAdapter.getTextString(this.mboundView2))) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelRealName);
            }
            if (!android.text.TextUtils.equals(modelIdCard, androidx.databinding.adapters.TextViewBindingAdapter.getTextString(this.mboundView3))) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelIdCard);
            }
            // A null uri skips the call, so the ImageView keeps whatever it showed before, even
            // after the model is cleared.
            if (modelImg1LocalUri != null) {
                com.ralrarix.motorfans.common.utils.ImageLoader.adaptFileOrUriPath(this.mboundView4, modelImg1LocalUri);
            }
            if (modelImg2LocalUri != null) {
                com.ralrarix.motorfans.common.utils.ImageLoader.adaptFileOrUriPath(this.mboundView5, modelImg2LocalUri);
            }
            // Without a lifecycle owner the enabled state is not applied at all; modelEnabled may
            // be null here when no model is set.
            if (lifecycleOwner != null) {
                com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.adaptBtnEnable(this.mboundView6, lifecycleOwner, modelEnabled);
            }
        }
        // Only a full refresh attaches the watchers and click handlers; setModel alone gives 0x1 &
        // 0x4 = 0, so they are not attached again. Listener instances are fields, so every pass
        // reuses the same ones.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView2InverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView3InverseListener);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView4, mCallback1, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView5, mCallback2, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView6, mCallback3, null, null, null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The presenter is read at click time, so one set after binding still works; a null or
        // differently typed presenter makes the click do nothing.
        java.lang.Object presenter = mPresenter;
        if (!(presenter instanceof com.ralrarix.motorfans.modules.account.iv.Contract.Presenter)) {
            return;
        }
        switch(sourceId) {
            // Id 1 comes from mboundView4 and selects image index 0; id 2 comes from mboundView5
            // and selects index 1; id 3 comes from mboundView6 and submits.
            case 1: {
                ((com.ralrarix.motorfans.modules.account.iv.Contract.Presenter) presenter).selectIdentifyImage(0);
                break;
            }
            case 2: {
                ((com.ralrarix.motorfans.modules.account.iv.Contract.Presenter) presenter).selectIdentifyImage(1);
                break;
            }
            case 3: {
                ((com.ralrarix.motorfans.modules.account.iv.Contract.Presenter) presenter).submit();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
