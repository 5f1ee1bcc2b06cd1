/*
 * Concrete binding for the bank-card review layout. It shows one card's icon, bank name, card type
 * and number, and wires a click that asks the presenter to unbind that card. setCard sets bit 0x1
 * and invalidateAll sets bit 0x4; both schedule a rebind, and executeBindings tests those bits to
 * choose which views to refresh. Clicks go through the callback object built in the constructor,
 * which calls _internalCallbackOnClick, and that method reads the variables current at click time.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

/**
 * Implements the Listener interface so the OnClickListener callback can forward clicks back to
 * this binding.
 */
public class ActivityBankCardReviewBindingImpl extends ActivityBankCardReviewBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only two views have ids. Slots 3 to 7 belong to views found through their binding tags,
        // which is why mapBindings is asked for 8 entries.
        sViewsWithIds.put(R.id.state_view_stub, 1);
        sViewsWithIds.put(R.id.tool_bar, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Views 3 to 7 are held privately, receive the card data and the click listener, and are not
     * exposed on the abstract class.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public ActivityBankCardReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBankCardReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.ViewGroup) bindings[1]
            , (com.ralrarix.motorfans.view.bar.BarStyle4) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. It omits 0x1, but the card views still refresh
                // because executeBindings tests the mask 0x5.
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
        if (BR.card == variableId) {
            setCard((com.ralrarix.motorfans.api.uic.bean.BankCardBean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.ralrarix.motorfans.modules.account.bc.BCReviewContract.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * ORs in 0x1, so bits already pending are kept. It then notifies observers of this binding
     * that card changed and schedules a rebind.
     */
    public void setCard(@Nullable com.ralrarix.motorfans.api.uic.bean.BankCardBean Card) {
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.card);
        super.requestRebind();
    }
    /**
     * Only stores the presenter. The click handler reads mPresenter when the click happens, so a
     * new presenter takes effect without a rebind.
     */
    public void setPresenter(@Nullable com.ralrarix.motorfans.modules.account.bc.BCReviewContract.Presenter Presenter) {
        this.mPresenter = Presenter;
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

        // Takes a local copy of the card. If it is null, all four strings stay null and those
        // nulls are passed on to the views.
        com.ralrarix.motorfans.api.uic.bean.BankCardBean card = mCard;
        java.lang.String cardBankIcon = null;
        java.lang.String cardBankName = null;
        java.lang.String cardCardType = null;
        java.lang.String cardCardNum = null;

        // 0x5 means the card bit or the invalidate bit. After setCard alone the flags are 0x1: 0x1
        // & 0x5 is nonzero, so the card is read, while 0x1 & 0x4 is zero, so the listener step
        // below is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                if (card != null) {
                    // read card.bankIcon, card.bankName, card.cardType, card.cardNum
                    cardBankIcon = card.getBankIcon();
                    cardBankName = card.getBankName();
                    cardCardType = card.getCardType();
                    cardCardNum = card.getCardNum();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Hands mCallback1 to the app's setClickedWithTrack2 helper for view 6, with null for
            // the other three arguments.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView6, mCallback1, null, null, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The icon goes to the app's ImageLoader, the name and type go to the standard text
            // adapter, and the number goes to the app's bankCard helper.
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg(this.mboundView3, cardBankIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, cardBankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, cardCardType);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.bankCard(this.mboundView7, cardCardNum);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.ralrarix.motorfans.api.uic.bean.BankCardBean card = mCard;
        com.ralrarix.motorfans.modules.account.bc.BCReviewContract.Presenter presenter = mPresenter;
        if (presenter != null) {
            presenter.requestUnbind(card);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
