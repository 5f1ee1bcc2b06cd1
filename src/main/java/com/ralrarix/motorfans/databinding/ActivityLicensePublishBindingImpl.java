/*
 * Connects the views of the license publish layout to its abstract parent's fields. It maps twenty
 * views that carry ids into slots 1 to 20 of an array, then casts each slot, in parameter order,
 * into the parent's constructor. No variables are bound. A dirty-flag word guarded by the instance
 * lock records whether a binding pass is pending: invalidateAll sets it, hasPendingBindings tests
 * it, and executeBindings resets it.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityLicensePublishBindingImpl extends ActivityLicensePublishBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no include tags for mapBindings to resolve.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must line up with the parent's parameter order. R.id.viewLicense takes slot
        // 17, and bindings[17] is cast to MotorLicenseView for the viewLicense argument.
        sViewsWithIds.put(R.id.addCheZhao, 1);
        sViewsWithIds.put(R.id.addFuBen, 2);
        sViewsWithIds.put(R.id.bottomLayout, 3);
        sViewsWithIds.put(R.id.codeBtn, 4);
        sViewsWithIds.put(R.id.descCount, 5);
        sViewsWithIds.put(R.id.descriptionEt, 6);
        sViewsWithIds.put(R.id.imgList, 7);
        sViewsWithIds.put(R.id.phoneCode, 8);
        sViewsWithIds.put(R.id.phoneNum, 9);
        sViewsWithIds.put(R.id.price, 10);
        sViewsWithIds.put(R.id.publishBtn, 11);
        sViewsWithIds.put(R.id.saleSelectLayout, 12);
        sViewsWithIds.put(R.id.vBackIV, 13);
        sViewsWithIds.put(R.id.verifyCode, 14);
        sViewsWithIds.put(R.id.verifyCodeLayout, 15);
        sViewsWithIds.put(R.id.verifyCodeLine, 16);
        sViewsWithIds.put(R.id.viewLicense, 17);
        sViewsWithIds.put(R.id.wechat, 18);
        sViewsWithIds.put(R.id.wheelLayout, 19);
        sViewsWithIds.put(R.id.wheelSelectLayout, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityLicensePublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 21 covers the twenty id'd views plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityLicensePublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked. Slots 12 and 20 are both cast to SelectConditionView,
        // so exchanging their numbers above would silently swap saleSelectLayout and
        // wheelSelectLayout.
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.modules.usedmotor.publish.certificate.AddCertificateLayout) bindings[1]
            , (com.ralrarix.motorfans.modules.usedmotor.publish.certificate.AddCertificateLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.ralrarix.motorfans.modules.zone.detail.license.SelectConditionView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.view.View) bindings[16]
            , (com.ralrarix.motorfans.modules.usedmotor.publish.view.MotorLicenseView) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (com.ralrarix.motorfans.modules.zone.detail.license.SelectConditionView) bindings[20]
            );
        // The root sits in slot 0 and must be a FrameLayout, or this cast throws
        // ClassCastException.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared after mapping has read it. setRootTag then stores this binding
        // on the root view so the binding can be fetched from it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the whole layout, and requestRebind asks the base class to
                // schedule a pass for it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means work is pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every variableId is refused with false.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no observable fields are registered, so this always
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting the flags together under the lock keeps a concurrent
            // invalidation from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
