/*
 * Concrete binding for the ask-price layout that finds its 35 identified views plus the root and
 * passes them to the abstract class's fields. The static table maps each view id to a slot in the
 * array that mapBindings fills, and the private constructor then casts each slot to its declared
 * type. The layout carries no variables or expressions, so setVariable rejects every id,
 * onFieldChange reports nothing, and executeBindings only clears the dirty flags set by the
 * initial state and by invalidateAll.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityAskPriceBindingImpl extends ActivityAskPriceBinding  {

    /**
     * Null here means mapBindings has no included binding layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slots in the bindings array. Slot 0 is reserved for the
     * root view, so this table starts at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clSuccessParent, 1);
        sViewsWithIds.put(R.id.clUMDetailParent, 2);
        sViewsWithIds.put(R.id.empty_text, 3);
        sViewsWithIds.put(R.id.et_name, 4);
        sViewsWithIds.put(R.id.fl_choose_container, 5);
        sViewsWithIds.put(R.id.iv_agree, 6);
        sViewsWithIds.put(R.id.iv_city_arrow, 7);
        sViewsWithIds.put(R.id.ll_city_container, 8);
        sViewsWithIds.put(R.id.llContentParent, 9);
        sViewsWithIds.put(R.id.llRecommend, 10);
        sViewsWithIds.put(R.id.ll_tab, 11);
        sViewsWithIds.put(R.id.mobileAndVerification, 12);
        sViewsWithIds.put(R.id.nestScrollView, 13);
        sViewsWithIds.put(R.id.recyclerview, 14);
        sViewsWithIds.put(R.id.rl_car_container, 15);
        sViewsWithIds.put(R.id.titleBar, 16);
        sViewsWithIds.put(R.id.tv_ask, 17);
        sViewsWithIds.put(R.id.tvBrandName, 18);
        sViewsWithIds.put(R.id.tv_choose_car, 19);
        sViewsWithIds.put(R.id.tv_city, 20);
        sViewsWithIds.put(R.id.tv_nearby, 21);
        sViewsWithIds.put(R.id.tvRecommend, 22);
        sViewsWithIds.put(R.id.tvRule, 23);
        sViewsWithIds.put(R.id.tvUMDesc, 24);
        sViewsWithIds.put(R.id.tvUMName, 25);
        sViewsWithIds.put(R.id.vActPriceView, 26);
        sViewsWithIds.put(R.id.vContainerLL, 27);
        sViewsWithIds.put(R.id.vEmptyAgencyRecommendCarRV, 28);
        sViewsWithIds.put(R.id.vEmptyAgencyRecommendLL, 29);
        sViewsWithIds.put(R.id.vEmptyLocalCityLL, 30);
        sViewsWithIds.put(R.id.vInquiredRateTV, 31);
        sViewsWithIds.put(R.id.vLocationErrorView, 32);
        // Slots 33 to 35 come last here, although their fields appear earlier in the constructor;
        // only the slot numbers matter, not the order of the puts.
        sViewsWithIds.put(R.id.content, 33);
        sViewsWithIds.put(R.id.ivCar, 34);
        sViewsWithIds.put(R.id.ivUMPic, 35);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityAskPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array length of 36 covers slot 0 for the root plus slots 1 through 35. A slot at or
        // above the length would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityAskPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract constructor's parameter order, not slot order: content is
        // the third argument but is read from bindings[33]. The 0 means no observable local fields
        // are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.ralrarix.motorfans.modules.home.view.MobileAndVerificationCodeView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (com.ralrarix.motorfans.view.HorizontalRecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.ralrarix.motorfans.view.bar.BarStyle1) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.ralrarix.motorfans.common.MotorActPriceView) bindings[26]
            , (android.widget.FrameLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (com.ralrarix.motorfans.common.ui.LocationPermissionErrorView) bindings[32]
            );
        // The root FrameLayout is kept privately. Clearing its tag removes the layout tag used to
        // find it during mapping.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so later lookups from that view return this
        // instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * 0x1 is the only flag this binding uses. requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit of mDirtyFlags is set, and false once executeBindings has reset
     * them; no child bindings need checking.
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
     * No variables exist, so every id yields false, which the caller reads as a variable not
     * found.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }


    /**
     * The local field count is 0, so no observed field can change here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Reads and zeroes the flags under the lock, so a concurrent invalidateAll lands either before
     * the reset or after it. No expressions follow, so nothing else is applied.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
