/*
 * Fills the twenty-six view fields of activity_um_evaluate from an array that mapBindings builds
 * by walking the root view. Each id in sViewsWithIds names a slot, and slot 0 is the root
 * RelativeLayout. A dirty-flag word shared by invalidateAll, hasPendingBindings and
 * executeBindings tracks whether a rebind is due. The layout has no variables, so setVariable
 * turns every id away and executeBindings only resets the word.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityUmEvaluateBindingImpl extends ActivityUmEvaluateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers run 1 to 26 with no gaps. Each one must equal the bindings[i] index
        // that the private constructor casts for the matching parent parameter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clAddressParent, 1);
        sViewsWithIds.put(R.id.clCityParent, 2);
        sViewsWithIds.put(R.id.clMotorInfoParent, 3);
        sViewsWithIds.put(R.id.clMotorInfoShowParent, 4);
        sViewsWithIds.put(R.id.clRegisteredDateParent, 5);
        sViewsWithIds.put(R.id.clSuccessParent, 6);
        sViewsWithIds.put(R.id.clTotalKilometresParent, 7);
        sViewsWithIds.put(R.id.clVerificationCodeParent, 8);
        sViewsWithIds.put(R.id.etPhoneNumber, 9);
        sViewsWithIds.put(R.id.etUserName, 10);
        sViewsWithIds.put(R.id.etVerificationCode, 11);
        sViewsWithIds.put(R.id.ivBack, 12);
        sViewsWithIds.put(R.id.ivDesc, 13);
        sViewsWithIds.put(R.id.ivRulesState, 14);
        sViewsWithIds.put(R.id.lsvCarousel, 15);
        sViewsWithIds.put(R.id.tvAddress, 16);
        // The ids tv_back and tv_city fill slots 17 and 18, which become tvBack and tvCity. The
        // ids and the field names are used as written.
        sViewsWithIds.put(R.id.tv_back, 17);
        sViewsWithIds.put(R.id.tv_city, 18);
        sViewsWithIds.put(R.id.tvEvaluateSubmit, 19);
        sViewsWithIds.put(R.id.tvGetVerificationCode, 20);
        sViewsWithIds.put(R.id.tvMotorInfoTitle, 21);
        sViewsWithIds.put(R.id.tvRegisteredDate, 22);
        sViewsWithIds.put(R.id.tvTotalKilometres, 23);
        sViewsWithIds.put(R.id.viewBg, 24);
        // The last two slots, 25 and 26, line up with ivMotorInfoPic and tvRules at the end of the
        // parent constructor.
        sViewsWithIds.put(R.id.ivMotorInfoPic, 25);
        sViewsWithIds.put(R.id.tvRules, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityUmEvaluateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the root slot plus the twenty-six ids, so it must grow along with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityUmEvaluateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order: eight ConstraintLayouts, three EditTexts,
        // then the remaining views. If a layout view has a different type, its cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (com.ralrarix.motorfans.cars.view.LoopSwitchView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            );
        // The root is cast to RelativeLayout, so the layout's outer element has to stay that type.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Runs after the root tag is cleared, so the root now carries this binding for later bind
        // calls.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag that this binding uses, then asks for a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check is made under the same lock that writes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout has no variables, so every variableId gets false.
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so there are no observed fields and no
        // change is handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the reset happen together under the lock, so a concurrent invalidateAll
            // keeps its flag. No expressions are evaluated afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
