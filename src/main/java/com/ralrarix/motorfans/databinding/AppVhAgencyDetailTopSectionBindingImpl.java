/*
 * Implements the top section binding as a plain holder of views. It maps the root and eighteen id
 * views into slots and passes them to the parent constructor, but binds no expressions. Its dirty
 * bits therefore affect only hasPendingBindings, and executeBindings just clears them. The value
 * object setter stores the object without setting a bit or scheduling a rebind.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhAgencyDetailTopSectionBindingImpl extends AppVhAgencyDetailTopSectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to the slot its view takes in the mapped array. Slot 0 is reserved for the
        // root frame, so the array needs 19 entries.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivIconActivity, 1);
        sViewsWithIds.put(R.id.llCenter, 2);
        sViewsWithIds.put(R.id.rlActivity, 3);
        sViewsWithIds.put(R.id.tvAgencyTag, 4);
        sViewsWithIds.put(R.id.tvBanner, 5);
        sViewsWithIds.put(R.id.tvJoinActivity, 6);
        sViewsWithIds.put(R.id.vAgencyAddressTV, 7);
        sViewsWithIds.put(R.id.vAgencyDistanceTV, 8);
        sViewsWithIds.put(R.id.vAgencyNameTV, 9);
        sViewsWithIds.put(R.id.vFavCntTV, 10);
        sViewsWithIds.put(R.id.vFollowIV, 11);
        sViewsWithIds.put(R.id.vFollowLL, 12);
        sViewsWithIds.put(R.id.vHaloAuthorIV, 13);
        sViewsWithIds.put(R.id.vLocationLL, 14);
        sViewsWithIds.put(R.id.vNotPayHintTV, 15);
        sViewsWithIds.put(R.id.vQuickTv, 16);
        sViewsWithIds.put(R.id.vSecondHandIV, 17);
        sViewsWithIds.put(R.id.vShopAgeTV, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppVhAgencyDetailTopSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root plus the eighteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AppVhAgencyDetailTopSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the slot number in sViewsWithIds. A view of another type at that slot
        // fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.ralrarix.motorfans.modules.agency.detail.TextBannerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tag used to find the root during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding ever sets, and nothing reads it except
                // hasPendingBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction until the first executeBindings pass, because
        // invalidateAll leaves bit 0x2 set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the vo id is accepted; any other id returns false. The cast to Object cannot fail.
        boolean variableSet = true;
        if (BR.vo == variableId) {
            setVo((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores only: there is no bit, notification or rebind, since no view reads the value.
     */
    public void setVo(@Nullable java.lang.Object Vo) {
        this.mVo = Vo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroes the bits under the lock and writes no view, so after a pass hasPendingBindings
        // reports false.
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
