/*
 * Concrete binding for carport_fg_image_barn_motor that locates all its views in one pass and
 * applies one fixed styling step, giving the bottom info and top operator containers gradient
 * backgrounds. The constructor fills a 31-slot array through ViewDataBinding.mapBindings, casts
 * each slot into the superclass fields, and clears the tags on the root and the two styled
 * containers. It then invalidates, which requests a rebind. executeBindings later takes and clears
 * the dirty flags and, when bit 0x1 is set, calls DaVinCi to draw both gradients. Nothing here
 * reacts to variables or observable fields.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.ui.widget.ScrimInsetsFrameLayout;

import osp.leobert.android.davinci.DaVinCiExpression;
import osp.leobert.android.davinci.DaVinCiExpressionKt;

public class CarportFgImageBarnMotorBindingImpl extends CarportFgImageBarnMotorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with ids appear here, at slots 3 to 30. Slot 0 is the root. Slots 1 and 2
        // (vTopOperatorLL and vBottomInfoLL) are filled by mapBindings from the binding tags those
        // views carry, which is why the constructor clears their tags afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_content, 3);
        sViewsWithIds.put(R.id.imageBrowseViewPager, 4);
        sViewsWithIds.put(R.id.vImgTagContainerLL, 5);
        sViewsWithIds.put(R.id.vHeightTV, 6);
        sViewsWithIds.put(R.id.vSmallIvRVContent, 7);
        sViewsWithIds.put(R.id.vSmallIvRV, 8);
        sViewsWithIds.put(R.id.vImgLocationContainer, 9);
        sViewsWithIds.put(R.id.tv_photo_remark_title, 10);
        sViewsWithIds.put(R.id.tv_photo_remark, 11);
        sViewsWithIds.put(R.id.tab_layout, 12);
        sViewsWithIds.put(R.id.mStyleColorSelectView, 13);
        sViewsWithIds.put(R.id.mStyleModelSelectView, 14);
        sViewsWithIds.put(R.id.vNameLL, 15);
        sViewsWithIds.put(R.id.tv_desc, 16);
        sViewsWithIds.put(R.id.price_lin, 17);
        sViewsWithIds.put(R.id.vPriceTagTV, 18);
        sViewsWithIds.put(R.id.image_price, 19);
        sViewsWithIds.put(R.id.vAskLL, 20);
        sViewsWithIds.put(R.id.vAskTV, 21);
        sViewsWithIds.put(R.id.vBottomRL, 22);
        sViewsWithIds.put(R.id.vBottomHoopInfoFL, 23);
        sViewsWithIds.put(R.id.vBottomHookUserLL, 24);
        sViewsWithIds.put(R.id.vHoopUserNameTV, 25);
        sViewsWithIds.put(R.id.vBottomHookLL, 26);
        sViewsWithIds.put(R.id.vHoopNameTV, 27);
        sViewsWithIds.put(R.id.vCenterCarImgCntLL, 28);
        sViewsWithIds.put(R.id.vCenterDesc, 29);
        sViewsWithIds.put(R.id.vCenterDetailImgCntTV, 30);
    }
    // views
    @NonNull
    public final ScrimInsetsFrameLayout rootLayout;

    public CarportFgImageBarnMotorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots cover indexes 0 through 30, the highest slot listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public CarportFgImageBarnMotorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that matches its parameter. For example, vAskTV is the twelfth
        // view parameter and R.id.vAskTV maps to 21, so bindings[21] is passed there.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (com.ralrarix.motorfans.common.ui.widget.ImageBrowseViewPager2) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (com.ralrarix.motorfans.modules.carbarn.pick.style.MStyleColorSelectView) bindings[13]
            , (com.ralrarix.motorfans.modules.carbarn.pick.style.MStyleModelSelectView) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (com.androidkun.xtablayout.XTabLayout) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rootLayout = (com.ralrarix.motorfans.ui.widget.ScrimInsetsFrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tags that mapBindings read to find these two containers, so the tags
        // no longer hold binding markers.
        this.vBottomInfoLL.setTag(null);
        this.vTopOperatorLL.setTag(null);
        setRootTag(root);
        // Runs last, so the fields executeBindings uses are already assigned when the rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any other bits with 0x1, the only bit executeBindings tests.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until the next executeBindings, since only
            // executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept; every id is answered with true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registered 0 observed fields, so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside the lock means an invalidateAll that arrives during
        // the view work sets a fresh bit for the next pass. The DaVinCi calls themselves run
        // outside the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set at construction and by each invalidateAll. So the gradients are applied
        // on the first pass and reapplied after every full invalidation, and skipped on passes
        // where the flags are zero.
        if ((dirtyFlags & 0x1L) != 0) {
            // shade the bottom info bar and the top operator bar with gradients
            DaVinCiExpressionKt.daVinCi(this.vBottomInfoLL,
                    DaVinCiExpression.shape().rectAngle().gradient("#B3000000", "#00000000", 90)
                , null
                , null
                , null
                , null
                , null
                , null
                );
            // Uses angle 270 where the bottom bar uses 90, so the two gradients run in opposite
            // directions, with the same second colour in both.
            DaVinCiExpressionKt.daVinCi(this.vTopOperatorLL,
                    DaVinCiExpression.shape().rectAngle().gradient("#99000000", "#00000000", 270)
                , null
                , null
                , null
                , null
                , null
                , null
                );
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
