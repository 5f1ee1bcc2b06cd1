/*
 * Concrete binding for the carport_fg_image_barn_parts layout: it finds each view once, passes
 * them to CarportFgImageBarnPartsBinding's constructor, then applies two fixed gradient shapes.
 * The first constructor builds 32 view slots with ViewDataBinding.mapBindings, using sViewsWithIds
 * to place views that have ids; the second casts each slot to its field type. Binding state is a
 * single dirty bit: invalidateAll sets it and requests a rebind. executeBindings clears it under
 * the object lock and applies the shapes only if it was set, so they are reapplied only after
 * another invalidateAll.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

import osp.leobert.android.davinci.DaVinCiExpression;
import osp.leobert.android.davinci.DaVinCiExpressionKt;

public class CarportFgImageBarnPartsBindingImpl extends CarportFgImageBarnPartsBinding  {

    /**
     * Null tells mapBindings there are no included layouts to bind.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id fl_content lands in bindings[3], which the second constructor
        // casts to FrameLayout and passes as flContent.
        sViewsWithIds.put(R.id.fl_content, 3);
        sViewsWithIds.put(R.id.imageBrowseViewPager, 4);
        sViewsWithIds.put(R.id.vImgTagContainerLL, 5);
        sViewsWithIds.put(R.id.vHeightTV, 6);
        sViewsWithIds.put(R.id.vSmallIvRVContent, 7);
        sViewsWithIds.put(R.id.vSmallIvRV, 8);
        sViewsWithIds.put(R.id.vImgLocationContainer, 9);
        sViewsWithIds.put(R.id.tv_photo_remark_title, 10);
        sViewsWithIds.put(R.id.tv_photo_remark, 11);
        sViewsWithIds.put(R.id.iv_back, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.iv_right_2, 14);
        sViewsWithIds.put(R.id.iv_right, 15);
        sViewsWithIds.put(R.id.ivDownloadPic, 16);
        sViewsWithIds.put(R.id.tab_layout, 17);
        sViewsWithIds.put(R.id.mStyleColorSelectView, 18);
        sViewsWithIds.put(R.id.mStyleModelSelectView, 19);
        sViewsWithIds.put(R.id.vNameLL, 20);
        sViewsWithIds.put(R.id.tv_desc, 21);
        sViewsWithIds.put(R.id.price_lin, 22);
        sViewsWithIds.put(R.id.image_price, 23);
        sViewsWithIds.put(R.id.vBottomHoopInfoFL, 24);
        sViewsWithIds.put(R.id.vBottomHookUserLL, 25);
        sViewsWithIds.put(R.id.vHoopUserNameTV, 26);
        sViewsWithIds.put(R.id.vBottomHookLL, 27);
        sViewsWithIds.put(R.id.vHoopNameTV, 28);
        sViewsWithIds.put(R.id.vCenterCarImgCntLL, 29);
        sViewsWithIds.put(R.id.vCenterDesc, 30);
        sViewsWithIds.put(R.id.vCenterDetailImgCntTV, 31);
    }
    // views
    @NonNull
    public final com.ralrarix.motorfans.ui.widget.ScrimInsetsFrameLayout rootScrimLayout;

    public CarportFgImageBarnPartsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the slot count, one more than 31, the highest index in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public CarportFgImageBarnPartsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, matching onFieldChange always returning
        // false. The casts must follow the parent's parameter order, so slots 1 and 2 go to
        // vTopOperatorLL and vBottomInfoLL.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (com.ralrarix.motorfans.common.ui.widget.ImageBrowseViewPager2) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (com.ralrarix.motorfans.modules.carbarn.pick.style.MStyleColorSelectView) bindings[18]
            , (com.ralrarix.motorfans.modules.carbarn.pick.style.MStyleModelSelectView) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (com.androidkun.xtablayout.XTabLayout) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Slot 0 is the root view of the layout.
        this.rootScrimLayout = (com.ralrarix.motorfans.ui.widget.ScrimInsetsFrameLayout) bindings[0];
        // Clears the binding markers that mapBindings read from the three tag-located views,
        // freeing their tags.
        this.rootScrimLayout.setTag(null);
        this.vBottomInfoLL.setTag(null);
        this.vTopOperatorLL.setTag(null);
        // Stores this binding on the root, so a later lookup of the binding for that view returns
        // this instance.
        setRootTag(root);
        // Called last, once every field is set, because it schedules executeBindings, which
        // touches vBottomInfoLL and vTopOperatorLL.
        invalidateAll();
    }

    /**
     * Overwrites the flags rather than OR-ing into them, leaving only bit 0x1, the one bit this
     * binding tests. requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use when they write.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * Takes no variables: both arguments are ignored and no field changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With no observed fields there is never a change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen in one locked step. An invalidateAll that runs during this
        // pass therefore sets the bit again for a later pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets this bit, so after the first pass this branch runs again only
        // after another invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            // Applies a rectangle shape with a two-colour gradient to vBottomInfoLL, passing null
            // for the remaining six parameters. Angle 90 here and 270 below run in opposite
            // directions.
            DaVinCiExpressionKt.daVinCi(this.vBottomInfoLL,
                         DaVinCiExpression.shape()
                    .rectAngle()
                    .gradient("#B3000000", "#00000000", 90), null, null, null, null, null, null);
            DaVinCiExpressionKt.daVinCi(this.vTopOperatorLL,
                         DaVinCiExpression.shape()
                    .rectAngle()
                    .gradient("#99000000", "#00000000", 270), null, null, null, null, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
