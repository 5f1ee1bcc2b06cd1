/*
 * Binds the bank-card unbind screen to four inputs: a card bean, a presenter, a lifecycle owner
 * and a send-enable flag. It also binds two LiveData values that the presenter exposes. Each
 * setter stores its value, ORs its own bit into mDirtyFlags and requests a rebind; executeBindings
 * then takes and clears those bits under the lock and refreshes only the views whose inputs are
 * marked. Text typed into the phone and code fields flows back through the two inverse listeners
 * into the presenter's setters. The three clickable views share one callback class keyed by source
 * id, and _internalCallbackOnClick turns each id into a presenter call, doing nothing while no
 * presenter is set.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class ActivityBankCardUnbindBindingImpl extends ActivityBankCardUnbindBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, and sViewsWithIds gives the toolbar slot 7 and the content
     * stub slot 8 in the array filled by mapBindings. The constructor then hands those two views
     * to the superclass.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 7);
        sViewsWithIds.put(R.id.content_stub, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener phoneInverseListener = new androidx.databinding.InverseBindingListener() {
        // Called when etPhone's text changes; it reads the current text and passes it to
        // presenter.setPhone, so the presenter holds what the user typed. With no presenter set,
        // the edit is dropped. This listener is attached as a text watcher only during a full
        // rebind.
        @Override
        public void onChange() {
            // Inverse of presenter.phone
            //         is presenter.setPhone((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            com.ralrarix.motorfans.modules.account.bc.BCUnbindContract.Presenter presenter = mPresenter;



            // mPresenter is read once into a local, so the null test and the call use the same
            // object even if setPresenter runs in between.
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {




                presenter.setPhone(((java.lang.String) (text)));
            }
        }
    };
    /**
     * Works like the phone listener, but reads etCode and writes through presenter.setCode.
     */
    public androidx.databinding.InverseBindingListener codeInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.code
            //         is presenter.setCode((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // presenter
            com.ralrarix.motorfans.modules.account.bc.BCUnbindContract.Presenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {




                presenter.setCode(((java.lang.String) (text)));
            }
        }
    };
    @NonNull
    public final android.widget.TextView tvSummary;
    @NonNull
    public final android.widget.ImageView ivMobileHelp;
    @NonNull
    public final com.ralrarix.motorfans.common.ui.widget.ClearableEditText etCode;
    @NonNull
    public final android.widget.TextView tvUnbind;
    // listeners
    @Nullable
    public final View.OnClickListener sendCodeClickListener;
    /**
     * Each click listener wraps this binding with a source id: mobile help 1, send code 2, unbind
     * 3. _internalCallbackOnClick switches on that id.
     */
    @Nullable
    public final View.OnClickListener mobileHelpClickListener;
    @Nullable
    public final View.OnClickListener unbindClickListener;

    /**
     * Nine slots, 0 to 8: the tagged bound views take 0 to 6 and the two id-only views take 7 and
     * 8.
     */
    public ActivityBankCardUnbindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityBankCardUnbindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for counterDownText and slot 1 for
        // step2Enabled. The cast arguments are the content stub, the phone field, the toolbar and
        // the send-code view, each taken from its mapped slot.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[8]
            , (com.ralrarix.motorfans.common.ui.widget.ClearableEditText) bindings[2]
            , (com.ralrarix.motorfans.view.bar.BarStyle4) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Each captured view's tag is cleared, because the layout tag was only needed to find the
        // view during mapping.
        this.etPhone.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSummary = (android.widget.TextView) bindings[1];
        this.tvSummary.setTag(null);
        this.ivMobileHelp = (android.widget.ImageView) bindings[3];
        this.ivMobileHelp.setTag(null);
        this.etCode = (com.ralrarix.motorfans.common.ui.widget.ClearableEditText) bindings[4];
        this.etCode.setTag(null);
        this.tvUnbind = (android.widget.TextView) bindings[6];
        this.tvUnbind.setTag(null);
        this.tvSendMsg.setTag(null);
        setRootTag(root);
        // listeners
        sendCodeClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        mobileHelpClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        unbindClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 3);
        // Starts with a full rebind, so watchers, click listeners and all values are applied on
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the bits rather than ORing them: 0x40 alone means
                // everything, because each mask tested in executeBindings includes it, e.g. 0x44
                // for the summary and 0x60 for the send color. It is also the only bit that
                // attaches watchers and click listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nothing is pending once executeBindings has cleared every bit, and there are no
            // child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a variable id to its setter: 16 is card info, 73 the presenter, 61 the lifecycle
        // owner and 88 send enable. Any other id changes nothing and returns false, so the caller
        // knows it was not accepted.
        boolean variableSet = true;
        if (16 == variableId) {
            setCardInfo((com.ralrarix.motorfans.api.uic.bean.BankCardBean) variable);
        }
        else if (73 == variableId) {
            setPresenter((com.ralrarix.motorfans.modules.account.bc.BCUnbindContract.Presenter) variable);
        }
        else if (61 == variableId) {
            setLifecycleOwner((androidx.lifecycle.LifecycleOwner) variable);
        }
        else if (88 == variableId) {
            setSendEnable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardInfo(@Nullable com.ralrarix.motorfans.api.uic.bean.BankCardBean CardInfo) {
        // The field is written before the bit is set, so a rebind triggered by the bit reads the
        // new value. Bit 0x4 refreshes only the summary text.
        this.mCardInfo = CardInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.ralrarix.motorfans.modules.account.bc.BCUnbindContract.Presenter Presenter) {
        // Bit 0x8 is in the phone/code, counter and step-two masks, so a new presenter re-reads
        // its values and re-points both LiveData slots.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Bit 0x10 reruns the counter-text and unbind-button adapters, which take the owner
        // together with the LiveData.
        this.mLifecycleOwner = lifecycleOwner;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setSendEnable(@Nullable java.lang.Boolean SendEnable) {
        // Bit 0x20 only recolors the send-code view, and a null value is later unboxed as false.
        this.mSendEnable = SendEnable;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is counterDownText and slot 1 is step2Enabled, matching their registration in
        // executeBindings; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterCounterDownText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePresenterStep2Enabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePresenterCounterDownText(androidx.lifecycle.MutableLiveData<java.lang.String> PresenterCounterDownText, int fieldId) {
        // Field id 0 means the LiveData value itself changed: bit 0x1 is set, and returning true
        // tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePresenterStep2Enabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PresenterStep2Enabled, int fieldId) {
        // Works like the counter handler, but marks bit 0x2 for step2Enabled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // marks a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterCode = null;
        com.ralrarix.motorfans.api.uic.bean.BankCardBean cardInfo = mCardInfo;
        com.ralrarix.motorfans.modules.account.bc.BCUnbindContract.Presenter presenter = mPresenter;
        java.lang.String presenterPhone = null;
        androidx.lifecycle.LifecycleOwner lifecycleOwner = mLifecycleOwner;
        androidx.lifecycle.LiveData<java.lang.Boolean> presenterStep2Enabled = null;
        java.lang.Boolean presenterStep2EnabledGetValue = null;
        java.lang.String cardInfoSummary = null;
        java.lang.Boolean sendEnable = mSendEnable;
        androidx.lifecycle.LiveData<java.lang.String> presenterCounterDownText = null;
        java.lang.String presenterCounterDownTextGetValue = null;
        boolean AndroidxDatabindingViewDataBindingSafeUnboxSendEnable = false;
        int dataBindingUtilGetColorTvSendMsgSendEnableC5288F6TvSendMsgGetColorC999999 = 0;

        // Mask 0x44 matches a replaced card bean or a full rebind; a null bean leaves the summary
        // text null.
        if ((dirtyFlags & 0x44L) != 0) {



                if (cardInfo != null) {
                    // read cardInfo.summary
                    cardInfoSummary = cardInfo.getSummary();
                }
        }
        // Mask 0x59 covers a counter value change, a new presenter, a new lifecycle owner and a
        // full rebind. The presenter's current LiveData is registered in slot 0, or null when
        // there is no presenter, replacing whatever that slot observed before.
        if ((dirtyFlags & 0x59L) != 0) {

                if (presenter != null) {
                    // read presenter.counterDownText
                    presenterCounterDownText = presenter.getCounterDownText();
                }
                updateLiveDataRegistration(0, presenterCounterDownText);


                // The value is read only under 0x49, so a change of lifecycle owner alone does not
                // re-read it.
                if ((dirtyFlags & 0x49L) != 0 && presenterCounterDownText != null) {
                    // read presenter.counterDownText.getValue()
                    presenterCounterDownTextGetValue = presenterCounterDownText.getValue();
                }
        }
        // Phone and code are read only when the presenter is replaced or on a full rebind. Later
        // changes inside the presenter are not observed, so they do not refresh these fields.
        if ((dirtyFlags & 0x48L) != 0) {

                if (presenter != null) {
                    // read presenter.code
                    presenterCode = presenter.getCode();
                    // read presenter.phone
                    presenterPhone = presenter.getPhone();
                }
        }
        // Mask 0x5a does for step2Enabled in slot 1 what 0x59 does for the counter in slot 0.
        if ((dirtyFlags & 0x5aL) != 0) {

                if (presenter != null) {
                    // read presenter.step2Enabled
                    presenterStep2Enabled = presenter.getStep2Enabled();
                }
                updateLiveDataRegistration(1, presenterStep2Enabled);


                if ((dirtyFlags & 0x4aL) != 0 && presenterStep2Enabled != null) {
                    // read presenter.step2Enabled.getValue()
                    presenterStep2EnabledGetValue = presenterStep2Enabled.getValue();
                }
        }
        // safeUnbox turns null into false, so a null sendEnable picks c999999 and true picks
        // c5288F6. For example, setSendEnable(true) sets 0x20, passes the 0x60 test, unboxes to
        // true and selects c5288F6.
        if ((dirtyFlags & 0x60L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(sendEnable)
                AndroidxDatabindingViewDataBindingSafeUnboxSendEnable = androidx.databinding.ViewDataBinding.safeUnbox(sendEnable);
            if((dirtyFlags & 0x60L) != 0) {
                if(AndroidxDatabindingViewDataBindingSafeUnboxSendEnable) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // read androidx.databinding.ViewDataBinding.getColorFromResource(tvSendMsg, androidx.databinding.ViewDataBinding.safeUnbox(sendEnable) ? @color/c5288F6 : @color/c999999)
            dataBindingUtilGetColorTvSendMsgSendEnableC5288F6TvSendMsgGetColorC999999 = ViewDataBinding.getColorFromResource(tvSendMsg, ((AndroidxDatabindingViewDataBindingSafeUnboxSendEnable) ? (com.zennerel.emotofine.R.color.c5288F6) : (com.zennerel.emotofine.R.color.c999999)));
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only on a full rebind: it applies smartIndex to the phone field, hooks both
            // inverse listeners as text watchers and attaches the three click listeners with null
            // extra arguments.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.smartIndex(this.etPhone, 1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneInverseListener);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.ivMobileHelp, mobileHelpClickListener, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeInverseListener);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.tvUnbind, unbindClickListener, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.tvSendMsg, sendCodeClickListener, null, null, null);
        }
        // Pushes the presenter's phone and code, as read under mask 0x48, into the two edit
        // fields.
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, presenterPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, presenterCode);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSummary, cardInfoSummary);
        }
        // adaptBtnEnable receives the LiveData and the owner rather than a plain value. It reruns
        // when the owner, the presenter or the step-two value changes.
        if ((dirtyFlags & 0x5aL) != 0) {

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.adaptBtnEnable(this.tvUnbind, lifecycleOwner, presenterStep2Enabled);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.tvSendMsg.setTextColor(dataBindingUtilGetColorTvSendMsgSendEnableC5288F6TvSendMsgGetColorC999999);
        }
        if ((dirtyFlags & 0x59L) != 0) {

            // Like the unbind button, the send-code text is driven by the LiveData and owner,
            // under the same 0x59 mask used to register slot 0.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.adaptText(this.tvSendMsg, lifecycleOwner, presenterCounterDownText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // These source ids match the listeners built in the constructor. Each case reads
        // mPresenter once and does nothing when it is null.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // presenter
                com.ralrarix.motorfans.modules.account.bc.BCUnbindContract.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.requestSendVerifyCode();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.ralrarix.motorfans.modules.account.bc.BCUnbindContract.Presenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.mobileHelpClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.ralrarix.motorfans.modules.account.bc.BCUnbindContract.Presenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.requestUnbind();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.counterDownText
        flag 1 (0x2L): presenter.step2Enabled
        flag 2 (0x4L): cardInfo
        flag 3 (0x8L): presenter
        flag 4 (0x10L): lifecycleOwner
        flag 5 (0x20L): sendEnable
        flag 6 (0x40L): null
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(sendEnable) is false
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(sendEnable) is true
    flag mapping end*/
}
