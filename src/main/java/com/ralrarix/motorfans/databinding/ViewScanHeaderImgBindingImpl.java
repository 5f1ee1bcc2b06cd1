/*
 * Concrete binding for view_scan_header_img. sViewIdToIndex places twelve child views in slots 1
 * to 12, the root ConstraintLayout sits in slot 0, and the constructor passes those slots to the
 * parent in its parameter order. setVariable sends variable id 125 to setVo and rejects every
 * other id. mPendingFlags records pending work: invalidateAll sets it and executeBindings clears
 * it without updating any view.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class ViewScanHeaderImgBindingImpl extends ViewScanHeaderImgBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewIdToIndex = new android.util.SparseIntArray();
    static {
        sViewIdToIndex.put(R.id.topView, 1);
        sViewIdToIndex.put(R.id.centerPoint, 2);
        sViewIdToIndex.put(R.id.scanIcon, 3);
        sViewIdToIndex.put(R.id.img1, 4);
        sViewIdToIndex.put(R.id.img2, 5);
        sViewIdToIndex.put(R.id.img3, 6);
        sViewIdToIndex.put(R.id.img4, 7);
        sViewIdToIndex.put(R.id.img5, 8);
        sViewIdToIndex.put(R.id.img6, 9);
        sViewIdToIndex.put(R.id.img7, 10);
        sViewIdToIndex.put(R.id.img8, 11);
        sViewIdToIndex.put(R.id.tipTv, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public ViewScanHeaderImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve mapped ids plus the root give a 13-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewIdToIndex));
    }
    public ViewScanHeaderImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parent's parameter list. For example, centerPoint is slot
        // 2 but comes first, and topView is slot 1 but comes last.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.ralrarix.motorfans.modules.zone.detail.nearby.CircleImgView) bindings[4]
            , (com.ralrarix.motorfans.modules.zone.detail.nearby.CircleImgView) bindings[5]
            , (com.ralrarix.motorfans.modules.zone.detail.nearby.CircleImgView) bindings[6]
            , (com.ralrarix.motorfans.modules.zone.detail.nearby.CircleImgView) bindings[7]
            , (com.ralrarix.motorfans.modules.zone.detail.nearby.CircleImgView) bindings[8]
            , (com.ralrarix.motorfans.modules.zone.detail.nearby.CircleImgView) bindings[9]
            , (com.ralrarix.motorfans.modules.zone.detail.nearby.CircleImgView) bindings[10]
            , (com.ralrarix.motorfans.modules.zone.detail.nearby.CircleImgView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[1]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // This runs last, after every view is assigned and the root is tagged, so the rebind it
        // requests sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here, but any nonzero value makes hasPendingBindings return
                // true.
                mPendingFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mPendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For id 125 the value is cast to DiscountDetailsData, so null passes and clears mVo. Any
        // other id leaves the binding unchanged and returns false.
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.mall.shopping.DiscountDetailsData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.mall.shopping.DiscountDetailsData Vo) {
        // Stores the reference only; it neither changes mPendingFlags nor calls requestRebind.
        this.mVo = Vo;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The clear happens under the same lock as the write in invalidateAll, so a concurrent
            // invalidation is not half-seen.
            mPendingFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public  long mPendingFlags = 0xffffffffffffffffL;
}
