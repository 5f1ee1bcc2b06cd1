/*
 * Binds one mall-evaluation row by copying content and sku name from a MyMallEvaluateVO2 into two
 * TextViews. setVo stores the value, sets bit 0x4 and asks for a rebind. executeBindings then
 * applies the texts whenever bit 0x4 or the full-pass bit 0x8 is set. The itemInteract and vh
 * variables are only stored, and this row attaches no click listeners.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;

public class AppVhMyMallEvaluateBindingImpl extends AppVhMyMallEvaluateBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The score bar, media view and sku views have ids but no expressions, and they take slots
        // 3 to 7. content and skuName are slots 1 and 2, and the root is slot 0.
        sViewsWithIds.put(R.id.vh_score_bar_score_bar, 3);
        sViewsWithIds.put(R.id.imgOrVideoView, 4);
        sViewsWithIds.put(R.id.skuBg, 5);
        sViewsWithIds.put(R.id.skuImg, 6);
        sViewsWithIds.put(R.id.skuSize, 7);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AppVhMyMallEvaluateBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Eight slots in all: the root, two bound TextViews and five id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public AppVhMyMallEvaluateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.ralrarix.motorfans.modules.mall.detail.ImageOrVideoShowView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.ralrarix.motorfans.ui.widget.score.ScoreBarView) bindings[3]
            );
        this.content.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.skuName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-pass bit and lies inside mask 0xc, so the first pass fills both
                // texts even if setVo was never called.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Ids not handled here return false, and a value of the wrong type for a handled id throws
        // ClassCastException from the cast.
        boolean variableSet = true;
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.mall.order.widget.MyMallEvaluateItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.mall.order.widget.MyMallEvaluateVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@androidx.annotation.Nullable com.ralrarix.motorfans.modules.mall.order.widget.MyMallEvaluateItemInteract ItemInteract) {
        // Stored without a dirty bit or rebind, because no expression in executeBindings reads it.
        this.mItemInteract = ItemInteract;
    }
    @Override
    public void setVh(@androidx.annotation.Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    @Override
    public void setVo(@androidx.annotation.Nullable com.ralrarix.motorfans.modules.mall.order.widget.MyMallEvaluateVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Example: after setVo the flags are 0x4. Then 0x4 & 0xc is 0x4, so content and
            // skuName are re-read and re-set on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so that a setVo arriving mid-pass is kept for the
            // following pass.
            mDirtyFlags = 0;
        }
        java.lang.String voContent = null;
        com.ralrarix.motorfans.modules.mall.order.widget.MyMallEvaluateVO2 vo = mVo;
        java.lang.String voSkuName = null;

        if ((dirtyFlags & 0xcL) != 0) {



                // A null vo leaves both strings null, and null is then handed to both TextViews.
                if (vo != null) {
                    // read vo.content
                    voContent = vo.getContent();
                    // read vo.skuName
                    voSkuName = vo.getSkuName();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, voContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skuName, voSkuName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
