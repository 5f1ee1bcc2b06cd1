/*
 * Concrete binding that styles two button views with DaVinCi shape expressions and holds two
 * variables. The constructor maps the view tree into 13 slots, keeps the root FrameLayout in its
 * own field and marks bit 0x4 dirty. executeBindings takes and clears the flags under the lock.
 * When bit 0x4 is set, it gives backMain a stroked rounded rectangle and detailBtn a filled one.
 * Setting either variable only stores it, so variables never trigger a pass.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

import osp.leobert.android.davinci.DaVinCiExpression;
import osp.leobert.android.davinci.DaVinCiExpressionKt;

public class ActivityPayResultBindingImpl extends ActivityPayResultBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 3 to 12. Slot 0 holds the root, and slots 1 and 2 hold two TextViews
        // that have no entry in this table.
        sViewsWithIds.put(R.id.titleBar, 3);
        sViewsWithIds.put(R.id.vBackIV, 4);
        sViewsWithIds.put(R.id.vTitleTV, 5);
        sViewsWithIds.put(R.id.icon, 6);
        sViewsWithIds.put(R.id.price, 7);
        sViewsWithIds.put(R.id.bannerLayout, 8);
        sViewsWithIds.put(R.id.banner, 9);
        sViewsWithIds.put(R.id.recommend_layout, 10);
        sViewsWithIds.put(R.id.tvRecommend, 11);
        sViewsWithIds.put(R.id.list, 12);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * invalidateAll in the constructor overwrites this with 0x4. Neither setter below touches the
     * flags.
     */
    public long mDirtyFlags = -1L;
    public ActivityPayResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0, two TextViews at 1 and 2, and the ten ids above at 3 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityPayResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.youth.banner.Banner) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.backMain.setTag(null);
        this.detailBtn.setTag(null);
        // The root is kept in this class's own field, and its layout tag is cleared like the two
        // TextViews above.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit that executeBindings tests, so a full invalidation restyles both
                // buttons on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 86 and 66 are the variable ids accepted here. Any other id returns false so the caller
        // can tell it was not taken.
        if (86 == variableId) {
            setSelfMallConfirmOrderData((com.ralrarix.motorfans.modules.mall.self.order.SelfMallConfirmOrderData) variable);
        }
        else if (66 == variableId) {
            setMotorName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMotorName(@Nullable String MotorName) {
        // Only stores the value. No dirty bit is set and no rebind is requested.
        this.mMotorName = MotorName;
    }
    @Override
    public void setSelfMallConfirmOrderData(@Nullable com.ralrarix.motorfans.modules.mall.self.order.SelfMallConfirmOrderData SelfMallConfirmOrderData) {
        this.mSelfMallConfirmOrderData = SelfMallConfirmOrderData;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Reading and resetting the flags together under the lock means an invalidateAll racing
        // this pass is either seen now or left set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
                    // backMain: a rectangle with stroke arguments "1" and "#979CA9" and 20dp
                    // corners. The six trailing nulls are passed unset.
                    DaVinCiExpressionKt.daVinCi(this.backMain,
                            DaVinCiExpression.shape().rectAngle().stroke("1", "#979CA9").corner("20dp"),
                            null, null, null, null, null, null);
                    // detailBtn: a rectangle with 20dp corners and a solid #FEAF38 fill.
                    DaVinCiExpressionKt.daVinCi(this.detailBtn,
                            DaVinCiExpression.shape().rectAngle().corner("20dp").solid("#FEAF38"),
                            null, null, null, null, null, null);
        }
    }
}
