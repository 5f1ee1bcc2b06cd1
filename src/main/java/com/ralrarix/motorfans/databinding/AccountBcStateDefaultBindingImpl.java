/*
 * Drives the first step of the bank-card form. Three EditTexts (name, ID card and bank card)
 * mirror the view model's fields in both directions. One TextView shows the bank name from
 * cardInfo. Another TextView acts as the submit button: its enabled state follows the view model's
 * step1Enabled LiveData, and a click calls submitStep1. Dirty bits are 0x1 for cardInfo, 0x2 for
 * the view model and 0x8 for a full invalidate. The masks 0x9 and 0xa join each variable's bit
 * with the invalidate bit. Text watchers and the click handler are attached only on a full
 * invalidate pass.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

/**
 * Implementing Listener lets mCallback1 route the button's click back to _internalCallbackOnClick.
 */
public class AccountBcStateDefaultBindingImpl extends AccountBcStateDefaultBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The three views with ids take slots 1 to 3; slot 0 is the root, and slots 4 and 5 are
        // the bank-name and button TextViews.
        sViewsWithIds.put(R.id.etCard, 1);
        sViewsWithIds.put(R.id.vIdCardET, 2);
        sViewsWithIds.put(R.id.vNameET, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener vNameETInverseListener = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher attached in executeBindings. It reads mViewModel at the
        // moment of the change, so text typed while no view model is set is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.name: the typed text goes back to the view model
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(vNameET);
            com.ralrarix.motorfans.modules.account.bc.BCBindContract.ViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setName(callbackArg0);
            }
        }
    };
    /**
     * Same pattern for the ID card field: the current text goes to setIdCard only if a view model
     * is present.
     */
    private androidx.databinding.InverseBindingListener vIdCardETInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.idCard: the typed text goes back to the view model
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(vIdCardET);
            com.ralrarix.motorfans.modules.account.bc.BCBindContract.ViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setIdCard(callbackArg0);
            }
        }
    };
    /**
     * Same pattern for the bank card field, which is a ClearableEditText, writing through
     * setBankCard.
     */
    private androidx.databinding.InverseBindingListener etCardInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bankCard: the typed text goes back to the view model
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCard);
            com.ralrarix.motorfans.modules.account.bc.BCBindContract.ViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setBankCard(callbackArg0);
            }
        }
    };

    public AccountBcStateDefaultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root, the three inputs and the two untagged TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AccountBcStateDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.common.ui.widget.ClearableEditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // mCallback1 already exists at this point, which matters because the first executeBindings
        // attaches it to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both 0x9 and 0xa, so a full pass sets every text and also
                // attaches the watchers and click handler, which only this bit triggers.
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
        if (BR.cardInfo == variableId) {
            // A value of the wrong type fails the cast here rather than returning false.
            setCardInfo((com.ralrarix.motorfans.api.other.dto.BankCardBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ralrarix.motorfans.modules.account.bc.BCBindContract.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCardInfo(@Nullable com.ralrarix.motorfans.api.other.dto.BankCardBean CardInfo) {
        this.mCardInfo = CardInfo;
        synchronized(this) {
            // 0x1 selects the bank-name update through the 0x9 test.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cardInfo);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.ralrarix.motorfans.modules.account.bc.BCBindContract.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 selects the three input texts and the button state through the 0xa test.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Kept for executeBindings, which binds the button's enabled state only when an owner is
        // present.
        this.mLifecycleOwner = lifecycleOwner;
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
            // Taking and zeroing the mask together means a setter that runs mid-pass leaves a new
            // bit for the next pass.
            mDirtyFlags = 0;
        }

        com.ralrarix.motorfans.api.other.dto.BankCardBean cardInfo = mCardInfo;
        com.ralrarix.motorfans.modules.account.bc.BCBindContract.ViewModel viewModel = mViewModel;
        androidx.lifecycle.LifecycleOwner lifecycleOwner = mLifecycleOwner;
        java.lang.String cardInfoBankName = null;
        java.lang.String viewModelName = null;
        java.lang.String viewModelIdCard = null;
        java.lang.String viewModelBankCard = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelStep1Enabled = null;

        // 0x9 is the cardInfo bit plus the full-invalidate bit. With a null cardInfo, the
        // bank-name text is set to null.
        if ((dirtyFlags & 0x9L) != 0) {
                if (cardInfo != null) {
                    // read cardInfo.bankName
                    cardInfoBankName = cardInfo.getBankName();
                }
        }
        // 0xa is the view-model bit plus the full-invalidate bit. With a null view model, all four
        // locals stay null and are passed on as null.
        if ((dirtyFlags & 0xaL) != 0) {
                if (viewModel != null) {
                    // read viewModel.name, viewModel.idCard, viewModel.bankCard, viewModel.step1Enabled
                    viewModelName = viewModel.getName();
                    viewModelIdCard = viewModel.getIdCard();
                    viewModelBankCard = viewModel.getBankCard();
                    viewModelStep1Enabled = viewModel.getStep1Enabled();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vNameET, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vIdCardET, viewModelIdCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCard, viewModelBankCard);
            // Without a lifecycle owner the LiveData is not observed, so the button's enabled
            // state is left as the layout set it.
            if (lifecycleOwner != null) {
                com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.adaptBtnEnable(this.mboundView5, lifecycleOwner, viewModelStep1Enabled);
            }
        }
        // Watchers attach only on the full pass, so replacing the view model reuses the existing
        // listeners, which read mViewModel afresh on each change.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.vNameET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, vNameETInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.vIdCardET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, vIdCardETInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCard, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etCardInverseListener);
            // The click handler is attached once, together with the watchers, on the full pass.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView5, mCallback1, null, null, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Runs after the inputs are updated, and only when cardInfo changed or everything was
            // invalidated.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, cardInfoBankName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because this binding has only one callback; a click while no
        // view model is set does nothing.
        com.ralrarix.motorfans.modules.account.bc.BCBindContract.ViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.submitStep1();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
