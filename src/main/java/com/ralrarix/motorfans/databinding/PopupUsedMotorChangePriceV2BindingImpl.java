/*
 * Implements the change-price popup binding by recording pending inputs as bits of mDirtyFlags and
 * consuming them in executeBindings. Setting the lifecycle owner or the view model sets a bit and
 * requests a rebind, while the hint LiveData is observed as local field 0 and sets bit 0x1 when it
 * changes. Each pass refreshes the price texts and the two rows' visibility when the view model
 * changed or a full invalidate is pending. Click listeners are attached only on a full invalidate,
 * and the toast is rebound when the hint, owner or view model changes. Both buttons report through
 * one callback method keyed by source id.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class PopupUsedMotorChangePriceV2BindingImpl extends PopupUsedMotorChangePriceV2Binding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 10 are found by view id; slots 0 to 7 are the views that carry binding
        // expressions and are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvPrice, 8);
        sViewsWithIds.put(R.id.tv_remained_money, 9);
        sViewsWithIds.put(R.id.numberKeyboard, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView closeButton;
    @NonNull
    public final android.widget.TextView submitButton;
    @NonNull
    public final android.widget.TextView currentPriceText;
    @NonNull
    public final android.widget.LinearLayout currentPriceLayout;
    @NonNull
    public final android.widget.LinearLayout editLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public PopupUsedMotorChangePriceV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root view, collects 11 views into an array indexed by the slot numbers used
        // below, and hands it to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public PopupUsedMotorChangePriceV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot that executeBindings uses for
        // the hint LiveData under id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (com.ralrarix.motorfans.modules.usedmotor.NumberKeyboardView) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the lookup tag that mapBindings used to find this view; the same is done for each
        // tagged view below.
        this.leftPrice.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeButton = (android.widget.TextView) bindings[1];
        this.closeButton.setTag(null);
        this.submitButton = (android.widget.TextView) bindings[2];
        this.submitButton.setTag(null);
        this.currentPriceText = (android.widget.TextView) bindings[3];
        this.currentPriceText.setTag(null);
        this.currentPriceLayout = (android.widget.LinearLayout) bindings[4];
        this.currentPriceLayout.setTag(null);
        this.editLayout = (android.widget.LinearLayout) bindings[7];
        this.editLayout.setTag(null);
        this.tvToast.setTag(null);
        // Stores this binding on the root view, so a later bind call on that view returns this
        // instance instead of building another.
        setRootTag(root);
        // listeners
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass with only the full-invalidate bit set, replacing the all-ones
        // initial value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flag, because bit 0x10 alone reaches every block in
                // executeBindings. Each of the masks 0x1d, 0x19, 0x18 and 0x10 includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due; executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9, 61 and 125 route to setBp, setLifecycleOwner and setViewModelV2. Any other id
        // returns false, telling the caller that this layout has no such variable.
        if (9 == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else if (61 == variableId) {
            setLifecycleOwner((androidx.lifecycle.LifecycleOwner) variable);
        }
        else if (125 == variableId) {
            setViewModelV2((com.ralrarix.motorfans.modules.usedmotor.collectionpublish.UsedMotorChangePriceV2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        // Only stores the context; it sets no dirty bit and requests no rebind.
        this.mBp = Bp;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner LifecycleOwner) {
        this.mLifecycleOwner = LifecycleOwner;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0x1d, so the next pass re-registers the hint LiveData and
            // passes the new owner to adaptText for the toast.
            mDirtyFlags |= 0x4L;
        }
        // Tells property-change listeners on this binding that property 61 changed, then schedules
        // the rebind.
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setViewModelV2(@Nullable com.ralrarix.motorfans.modules.usedmotor.collectionpublish.UsedMotorChangePriceV2ViewModel ViewModelV2) {
        this.mViewModelV2 = ViewModelV2;
        synchronized(this) {
            // Bit 0x8 lies in masks 0x1d, 0x19 and 0x18, so a new view model refreshes the prices,
            // the row visibility, the hint registration and the toast.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the hint LiveData registered in executeBindings, so the cast
                // matches what that slot holds.
                return onChangeHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHint(androidx.lifecycle.MutableLiveData<java.lang.String> Hint, int fieldId) {
        // Field id 0 stands for a change of the whole observed object. Setting bit 0x1 and
        // returning true makes ViewDataBinding request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change made during this pass sets fresh
        // bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LifecycleOwner lifecycleOwner = mLifecycleOwner;
        java.lang.String aVoidPrice = null;
        com.ralrarix.motorfans.modules.usedmotor.collectionpublish.UsedMotorChangePriceV2ViewModel viewModelV2 = mViewModelV2;
        boolean viewModelV2Visiable = false;
        java.lang.String viewModelV2HintGetValue = null;
        java.lang.String voidPriceStep1OldPrice = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelV2Hint = null;
        boolean viewModelV2IsVisiableEdit = false;
        java.lang.String viewModelV2GetCurrentPrice = null;
        java.lang.String aVoid = null;

        // 0x1d is 0x1 | 0x4 | 0x8 | 0x10, that is 1 + 4 + 8 + 16 = 29, so a change to the hint,
        // owner or view model, or a full invalidate, enters this block.
        if ((dirtyFlags & 0x1dL) != 0) {



                if (viewModelV2 != null) {
                    // read viewModelV2.hint
                    viewModelV2Hint = viewModelV2.getHint();
                }
            // This also runs when viewModelV2 is null; registering null in slot 0 drops any
            // listener on a previous view model's hint.
            updateLiveDataRegistration(0, viewModelV2Hint);


                // 0x19 is 1 + 8 + 16 and leaves out the owner bit 0x4, so a change of owner alone
                // does not re-read the hint value.
                if ((dirtyFlags & 0x19L) != 0 && viewModelV2Hint != null) {
                    // read viewModelV2.hint.getValue()
                    viewModelV2HintGetValue = viewModelV2Hint.getValue();
                }
        }
        // 0x18 is 8 + 16, a new view model or a full invalidate. These getters are not observed,
        // so a later change inside the view model shows only after setViewModelV2 or
        // invalidateAll.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModelV2 != null) {
                    // read viewModelV2.visiable
                    viewModelV2Visiable = viewModelV2.isVisiable();
                    // read viewModelV2.currentPrice
                    viewModelV2GetCurrentPrice = viewModelV2.getCurrentPrice();
                    // read viewModelV2.leftPriceOld1
                    voidPriceStep1OldPrice = viewModelV2.getLeftPriceOld1();
                    // read viewModelV2.visiableEdit
                    viewModelV2IsVisiableEdit = viewModelV2.isVisiableEdit();
                }


                // read ("¥") + (viewModelV2.currentPrice)
                aVoid = ("\u00a5") + (viewModelV2GetCurrentPrice);


                // read ("¥") + (viewModelV2.leftPriceOld1)
                aVoidPrice = ("\u00a5") + (voidPriceStep1OldPrice);
        }

        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftPrice, aVoidPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentPriceText, aVoid);
            // BindingConverters.booleanToVisible turns each flag into a visibility value, so the
            // current-price row and the edit row are shown or hidden independently of each other.
            this.currentPriceLayout.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(viewModelV2Visiable));
            this.editLayout.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(viewModelV2IsVisiableEdit));
        }
        // Listeners are attached only on a full invalidate; the listeners themselves never change
        // and read mViewModelV2 at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.closeButton, mCallback1, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.submitButton, mCallback2, null, null, null);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Hands adaptText the owner and the hint LiveData itself rather than its value. This
            // runs on any of the four bits in 0x1d, including an owner-only change.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.adaptText(this.tvToast, lifecycleOwner, viewModelV2Hint);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id each listener received in the constructor. With no view model bound,
        // a click does nothing.
        switch(sourceId) {
            case 2: {
                // viewModelV2
                com.ralrarix.motorfans.modules.usedmotor.collectionpublish.UsedMotorChangePriceV2ViewModel viewModelV2 = mViewModelV2;
                // viewModelV2 != null
                boolean viewModelV2JavaLangObjectNull = false;



                viewModelV2JavaLangObjectNull = (viewModelV2) != (null);
                if (viewModelV2JavaLangObjectNull) {



                    viewModelV2.onSubmitClicked();
                }
                break;
            }
            case 1: {
                // viewModelV2
                com.ralrarix.motorfans.modules.usedmotor.collectionpublish.UsedMotorChangePriceV2ViewModel viewModelV2 = mViewModelV2;
                // viewModelV2 != null
                boolean viewModelV2JavaLangObjectNull = false;



                viewModelV2JavaLangObjectNull = (viewModelV2) != (null);
                if (viewModelV2JavaLangObjectNull) {



                    viewModelV2.onCloseClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelV2.hint
        flag 2 (0x4L): lifecycleOwner
        flag 3 (0x8L): viewModelV2
        flag 4 (0x10L): null
    flag mapping end*/
}
