/*
 * Maps the certificate publish layout onto the fields of ActivityMfUmPublishCertificateBinding and
 * styles its two radio buttons. sViewsWithIds gives 26 ids the slots 3 through 28; slots 0 to 2,
 * which hold the root FrameLayout and the two radio buttons, are not in the table and are read by
 * index. The constructor tags the buttons "2" and "1" and then calls invalidateAll. The next
 * executeBindings finds bit 0x1 set and applies shape backgrounds to both buttons; within this
 * class only invalidateAll sets that bit, so the styling runs once for each invalidation.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class ActivityMfUmPublishCertificateBindingImpl extends ActivityMfUmPublishCertificateBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageBack, 3);
        sViewsWithIds.put(R.id.ns_mf_um_publish_certificate, 4);
        sViewsWithIds.put(R.id.addLicense, 5);
        sViewsWithIds.put(R.id.tvLicenseDesc, 6);
        sViewsWithIds.put(R.id.dividerNumTop, 7);
        sViewsWithIds.put(R.id.layoutMotorNum, 8);
        sViewsWithIds.put(R.id.tv_mf_um_publish_certificate_license_number_title, 9);
        sViewsWithIds.put(R.id.viewLicense, 10);
        sViewsWithIds.put(R.id.tv_um_publish_certificate_license_content, 11);
        sViewsWithIds.put(R.id.tv_used_motor_publish_license_disable_desc, 12);
        sViewsWithIds.put(R.id.dividerNumBottom, 13);
        sViewsWithIds.put(R.id.layoutRegTime, 14);
        sViewsWithIds.put(R.id.tv_mf_um_publish_certificate_reg_time_title, 15);
        sViewsWithIds.put(R.id.textRegTime, 16);
        sViewsWithIds.put(R.id.dividerScrap, 17);
        sViewsWithIds.put(R.id.layoutScrapTime, 18);
        sViewsWithIds.put(R.id.scrapTitle, 19);
        sViewsWithIds.put(R.id.textDiscardTime, 20);
        sViewsWithIds.put(R.id.dividerEnvironmentTop, 21);
        sViewsWithIds.put(R.id.layoutEnvironment, 22);
        sViewsWithIds.put(R.id.radioGroup, 23);
        sViewsWithIds.put(R.id.dividerEnvironmentBottom, 24);
        sViewsWithIds.put(R.id.addFuBen, 25);
        sViewsWithIds.put(R.id.addCheZhao, 26);
        sViewsWithIds.put(R.id.tvCheZhaoDesc, 27);
        sViewsWithIds.put(R.id.textConfirm, 28);
    }

    public long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public ActivityMfUmPublishCertificateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots, one more than the highest index 28 that the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    public ActivityMfUmPublishCertificateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is bound, so onFieldChange never
        // has a change to report.
        super(bindingComponent, root, 0
                , (com.ralrarix.motorfans.modules.usedmotor.publish.certificate.AddCertificateLayout) bindings[26]
                , (com.ralrarix.motorfans.modules.usedmotor.publish.certificate.AddCertificateLayout) bindings[25]
                , (com.ralrarix.motorfans.modules.usedmotor.publish.certificate.AddCertificateLayout) bindings[5]
                , (android.view.View) bindings[24]
                , (android.view.View) bindings[21]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[17]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[18]
                , (androidx.core.widget.NestedScrollView) bindings[4]
                , (android.widget.RadioGroup) bindings[23]
                , (android.widget.TextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (android.widget.FrameLayout) bindings[0]
                , (com.ralrarix.motorfans.modules.usedmotor.publish.view.MotorLicenseView) bindings[10]
        );
        // The tags can only be set after super has assigned fourType and threeType, which is why
        // they come after the constructor call.
        this.fourType.setTag("2");
        this.threeType.setTag("1");
        this.viewContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets exactly the bit that executeBindings tests with the mask 0x1.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so an invalidation that arrives while
        // the views are being updated sets fresh bits for the following pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // After the constructor's invalidateAll, the flags are 1, and 1 & 0x1 is nonzero, so both
        // buttons are styled; a second call with the flags at 0 skips the block.
        if ((dirtyFlags & 0x1L) != 0) {
            // Both shape expressions are rectangles with 16dp corners that differ only in their
            // solid fill, and the five nulls leave the other daVinCi parameters unset; threeType
            // gets the same pair on the next line.
            osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(this.fourType, null, null, null, null, null, osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().corner("16dp").solid("#FF5924"), osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().corner("16dp").solid("#F5F5F7"));
            osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(this.threeType, null, null, null, null, null, osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().corner("16dp").solid("#FF5924"), osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().corner("16dp").solid("#F5F5F7"));
        }
    }
}
