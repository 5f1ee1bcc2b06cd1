/*
 * Connects the views of the license business details layout to the fields of its abstract parent.
 * It maps twenty-two views that carry ids into array slots 1 to 22, then casts each slot into the
 * parent's constructor in parameter order. No variables are bound. A single dirty-flag word, read
 * and written under the instance lock, records whether a binding pass is pending: invalidateAll
 * sets it and executeBindings clears it.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityLicenseBusinessDetailsBindingImpl extends ActivityLicenseBusinessDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags for this binding to resolve, so the include table is
        // null.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the parent's parameter order. R.id.img maps to slot 5, and
        // bindings[5] is later cast to SelectImageLayout for the img argument. Renumbering one
        // entry here without updating the casts shifts every view after it.
        sViewsWithIds.put(R.id.address, 1);
        sViewsWithIds.put(R.id.chat, 2);
        sViewsWithIds.put(R.id.editLayout, 3);
        sViewsWithIds.put(R.id.images, 4);
        sViewsWithIds.put(R.id.img, 5);
        sViewsWithIds.put(R.id.licenseName, 6);
        sViewsWithIds.put(R.id.licenseTag, 7);
        sViewsWithIds.put(R.id.name, 8);
        sViewsWithIds.put(R.id.passReason, 9);
        sViewsWithIds.put(R.id.passTag, 10);
        sViewsWithIds.put(R.id.phone, 11);
        sViewsWithIds.put(R.id.price, 12);
        sViewsWithIds.put(R.id.reportBtn, 13);
        sViewsWithIds.put(R.id.rightBtn, 14);
        sViewsWithIds.put(R.id.sellType, 15);
        sViewsWithIds.put(R.id.userHead, 16);
        sViewsWithIds.put(R.id.userLayout, 17);
        sViewsWithIds.put(R.id.vBackIV, 18);
        sViewsWithIds.put(R.id.weChat, 19);
        sViewsWithIds.put(R.id.wheelTag, 20);
        sViewsWithIds.put(R.id.content, 21);
        sViewsWithIds.put(R.id.imgList, 22);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityLicenseBusinessDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 23 is the twenty-two id'd views plus the root at slot 0, and it sizes the
        // array that mapBindings returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityLicenseBusinessDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked. Each cast must match the real view class, so if the
        // view with id licenseTag were not a LicenseText, construction would fail with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (com.ralrarix.motorfans.ui.widget.SelectImageLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.ralrarix.motorfans.modules.zone.detail.license.LicenseText) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            );
        // Slot 0 holds the root, so the layout's top element must be a FrameLayout for this cast
        // to succeed.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared after mapping has read it. setRootTag then records this
        // binding on the root view so it can be retrieved from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single flag bit marks the whole layout for rebinding, and
                // requestRebind then asks the base class to schedule a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the all-ones starting value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables, every variableId is refused and false is returned.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset in one locked step, so an invalidation that arrives
            // later sets them again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
