/*
 * Keeps a form of two clearable text fields, an agreement checkbox, protocol text and three
 * clickable views in step with a view model. Text and checkbox edits flow back to the view model
 * through inverse listeners, and clicks call view-model actions. Each setter or LiveData change
 * ORs a bit into mDirtyFlags under the object lock and requests a rebind. executeBindings then
 * takes and clears those bits and updates only the views whose inputs changed. The countdown text
 * and step-two flag LiveData occupy observable slots 0 and 1 and report through onFieldChange,
 * while listeners are attached only on the full-rebind pass.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ralrarix.motorfans.api.other.dto.BankCardBean;
import com.ralrarix.motorfans.common.ui.widget.ClearableEditText;
import com.ralrarix.motorfans.generated.callback.OnClickListener;
import com.ralrarix.motorfans.modules.account.bc.BCBindContract;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.zennerel.emotofine.R;

public class AccountBcStateDefault2BindingImpl extends AccountBcStateDefault2Binding implements OnClickListener.Listener {

    /**
     * Both are null, so mapBindings expands no included layouts and maps no extra id-only views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvCardSummary;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final TextView tvProtocol;
    @NonNull
    public final TextView tvAction;
    /**
     * Each wrapper forwards to _internalCallbackOnClick with the id given in the constructor, so
     * one method serves all three views.
     */
    @Nullable
    public final View.OnClickListener sendMsgClickListener;
    @Nullable
    public final View.OnClickListener mobileHelpClickListener;
    @Nullable
    public final View.OnClickListener submitClickListener;
    /**
     * Back-channel for two-way binding: when the text watcher attached in executeBindings reports
     * an edit, the current text goes to whatever view model is set at that moment; with none set
     * the edit stays only in the view.
     */
    public InverseBindingListener etCodeInverseListener = new InverseBindingListener() {
       @Override
       public void onChange() {
          // Inverse of TextViewBindingAdapter.getTextString(etCode)
          String callbackArg0 = TextViewBindingAdapter.getTextString(etCode);
          BCBindContract.ViewModel viewModel = mViewModel;
          if (viewModel != null) {
             viewModel.setCode(callbackArg0);
          }
       }
    };
    public InverseBindingListener etPhoneInverseListener = new InverseBindingListener() {
       @Override
       public void onChange() {
          // Inverse of TextViewBindingAdapter.getTextString(etPhone)
          String callbackArg0 = TextViewBindingAdapter.getTextString(etPhone);
          BCBindContract.ViewModel viewModel = mViewModel;
          if (viewModel != null) {
             viewModel.setPhone(callbackArg0);
          }
       }
    };
    /**
     * Same pattern for the checkbox, passing its checked state to setAgreeProtocal.
     */
    public InverseBindingListener cbAgreeInverseListener = new InverseBindingListener() {
       @Override
       public void onChange() {
          // Inverse of cbAgree.isChecked()
          // is viewModel.setAgreeProtocal((boolean) callbackArg_0)
          boolean callbackArg0 = cbAgree.isChecked();
          BCBindContract.ViewModel viewModel = mViewModel;
          if (viewModel != null) {
             viewModel.setAgreeProtocal((boolean) callbackArg0);
          }
       }
    };
    // Dirty bits: 0x1 counterDownText, 0x2 step2Enabled, 0x4 cardInfo, 0x8 lifecycleOwner,
    // 0x10 sendEnable, 0x20 viewModel, 0x40 full rebind
    public long mDirtyFlags = -1L;

    public AccountBcStateDefault2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 9 views into an array, and the second constructor reads positions 0
        // to 8 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public AccountBcStateDefault2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots, matching the two cases in onFieldChange; positions 6,
        // 4, 2 and 5 fill cbAgree, etCode, etPhone and tvSendMsg.
        super(bindingComponent, root, 2
            , (CheckBox) bindings[6]
            , (ClearableEditText) bindings[4]
            , (ClearableEditText) bindings[2]
            , (TextView) bindings[5]
            );
        // initialize components
        this.cbAgree.setTag(null);
        // The tags were only needed by mapBindings to find these views, so each is cleared.
        this.etCode.setTag(null);
        this.etPhone.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCardSummary = (TextView) bindings[1];
        this.tvCardSummary.setTag(null);
        this.ivArrow = (ImageView) bindings[3];
        this.ivArrow.setTag(null);
        this.tvProtocol = (TextView) bindings[7];
        this.tvProtocol.setTag(null);
        this.tvAction = (TextView) bindings[8];
        this.tvAction.setTag(null);
        this.tvSendMsg.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        sendMsgClickListener = new OnClickListener(this, 2);
        mobileHelpClickListener = new OnClickListener(this, 1);
        submitClickListener = new OnClickListener(this, 3);
        // Sets only the full-rebind bit 0x40; every mask in executeBindings contains 0x40, so the
        // first pass writes every view and attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, since 0x40 already covers the work of every other bit.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true until executeBindings has taken and cleared the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 16 cardInfo, 61 lifecycleOwner, 88 sendEnable, 124 viewModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout.
        boolean variableSet = true;
        if (16 == variableId) {
            setCardInfo((BankCardBean) variable);
        }
        else if (61 == variableId) {
            setLifecycleOwner((LifecycleOwner) variable);
        }
        else if (88 == variableId) {
            setSendEnable((Boolean) variable);
        }
        else if (124 == variableId) {
            setViewModel((BCBindContract.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, marks bit 0x4, notifies observers of property 16, then schedules a rebind;
     * the other three setters repeat these steps with their own bit and id.
     */
    @Override
    public void setCardInfo(@Nullable BankCardBean CardInfo) {
        this.mCardInfo = CardInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Only the field and bit 0x8 change here; the owner reaches adaptText and adaptBtnEnable on
     * the next pass.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner LifecycleOwner) {
        this.mLifecycleOwner = LifecycleOwner;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setSendEnable(@Nullable Boolean SendEnable) {
        this.mSendEnable = SendEnable;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable BCBindContract.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration; true asks for a rebind, and
     * any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCounterDownText((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeStep2Enabled((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCounterDownText(MutableLiveData<String> CounterDownText, int fieldId) {
        // Only field id 0 sets the bit; any other id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStep2Enabled(MutableLiveData<Boolean> Step2Enabled, int fieldId) {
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
        long dirtyFlags;
        // Copies and clears the flags in one locked step, so changes arriving while views update
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at null, false or 0, so a null card or view model leaves the text
        // fields empty and the checkbox unchecked.
        boolean viewModelAgreeProtocal = false;
        BankCardBean cardInfo = mCardInfo;
        LifecycleOwner lifecycleOwner = mLifecycleOwner;
        String cardInfoSummary = null;
        Boolean sendEnable = mSendEnable;
        LiveData<String> viewModelCounterDownText = null;
        int sendMsgTextColor = 0;
        String viewModelCounterDownTextGetValue = null;
        BCBindContract.ViewModel viewModel = mViewModel;
        String viewModelCode = null;
        CharSequence viewModelProtocal = null;
        String viewModelPhone = null;
        LiveData<Boolean> viewModelStep2Enabled = null;
        Boolean viewModelStep2EnabledGetValue = null;

        // 0x44 is full rebind or cardInfo: after setCardInfo alone, 0x4 & 0x44 is non-zero and the
        // summary is re-read.
        if ((dirtyFlags & 0x44L) != 0) {
            if (cardInfo != null) {
                // read cardInfo.summary
                cardInfoSummary = cardInfo.getSummary();
            }
        }
        // 0x69 joins full rebind, viewModel, lifecycleOwner and countdown-change bits; a new owner
        // also reaches this block because adaptText below needs it.
        if ((dirtyFlags & 0x69L) != 0) {

            // read viewModel.CounterDownText
            if (viewModel != null) {
                viewModelCounterDownText = viewModel.getCounterDownText();
            }
            // Moves slot 0 to observe the new LiveData, or stops observing when it is null, so
            // later value changes reach onFieldChange.
            updateLiveDataRegistration(0, viewModelCounterDownText);

            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModelCounterDownText != null) {
                        // read viewModel.CounterDownText.getValue()
                        viewModelCounterDownTextGetValue = viewModelCounterDownText.getValue();
                    }
            }
        }
        // 0x6a is the same set with the step-two bit 0x2 in place of 0x1.
        if ((dirtyFlags & 0x6aL) != 0) {

            // read viewModel.Step2Enabled
            if (viewModel != null) {
                viewModelStep2Enabled = viewModel.getStep2Enabled();
            }
            updateLiveDataRegistration(1, viewModelStep2Enabled);

            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModelStep2Enabled != null) {
                        // read viewModel.Step2Enabled.getValue()
                        viewModelStep2EnabledGetValue = viewModelStep2Enabled.getValue();
                    }
            }
        }
        // These properties are not observed, so they are re-read only on a full rebind or a new
        // view model.
        if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.AgreeProtocal
                    viewModelAgreeProtocal = viewModel.getAgreeProtocal();
                    // read viewModel.Protocal
                    viewModelProtocal = viewModel.getProtocal();
                    // read viewModel.Code
                    viewModelCode = viewModel.getCode();
                    // read viewModel.Phone
                    viewModelPhone = viewModel.getPhone();
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {

                    boolean sendEnableSafeUnbox = safeUnbox(sendEnable);
                    // Records the chosen branch in the local copy only, 0x100 when enabled and
                    // 0x80 otherwise; mDirtyFlags is not touched.
                    dirtyFlags |= sendEnableSafeUnbox ? 0x100L : 0x80L;

                    // read sendEnable ? @color/c5288F6 : @color/ccccccc
                    sendMsgTextColor = ((sendEnableSafeUnbox) ? (getColorFromResource(tvSendMsg, R.color.c5288F6)) : (getColorFromResource(tvSendMsg, R.color.ccccccc)));
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // These adapters skip the write when the view already shows the same value, which
            // keeps the inverse listeners from looping.
            CompoundButtonBindingAdapter.setChecked(this.cbAgree, viewModelAgreeProtocal);
            TextViewBindingAdapter.setText(this.etCode, viewModelCode);
            TextViewBindingAdapter.setText(this.etPhone, viewModelPhone);
            UiViewBindingKt.link(this.tvProtocol, viewModelProtocal);
        }
        // Runs only on a full rebind, so listeners are attached once per invalidateAll; the
        // inverse listeners take the place of ordinary change callbacks.
        if ((dirtyFlags & 0x40L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.cbAgree, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbAgreeInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.etCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCodeInverseListener);
            UiViewBindingKt.smartIndex(this.etPhone, 1);
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPhoneInverseListener);
            UiViewBindingKt.setClickedWithTrack2(this.ivArrow, mobileHelpClickListener, null, null, null);
            UiViewBindingKt.setClickedWithTrack2(this.tvAction, submitClickListener, null, null, null);
            UiViewBindingKt.setClickedWithTrack2(this.tvSendMsg, sendMsgClickListener, null, null, null);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            TextViewBindingAdapter.setText(this.tvCardSummary, cardInfoSummary);
        }
        if ((dirtyFlags & 0x6aL) != 0) {

            // Receives the LiveData object itself with the owner, not its value, so this runs
            // again when either one is replaced.
            UiViewBindingKt.adaptBtnEnable(this.tvAction, lifecycleOwner, viewModelStep2Enabled);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.tvSendMsg.setTextColor(sendMsgTextColor);
        }
        if ((dirtyFlags & 0x69L) != 0) {

            // Likewise the countdown LiveData is passed whole, together with the current owner.
            UiViewBindingKt.adaptText(this.tvSendMsg, lifecycleOwner, viewModelCounterDownText);
        }
    }

    // Click callbacks: 1 = mobile help, 2 = send verify code, 3 = submit step 2
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case reads mViewModel at click time and ignores the click when it is null; any
        // other id does nothing.
        switch(sourceId) {
            case 2: {
                BCBindContract.ViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.requestSendVerifyCode();
                }
                break;
            }
            case 1: {
                BCBindContract.ViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.mobileHelpClicked();
                }
                break;
            }
            case 3: {
                BCBindContract.ViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.submitStep2();
                }
                break;
            }
        }
    }
}
