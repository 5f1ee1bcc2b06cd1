/*
 * Implements the evaluation item binding, filling only the goods content text from the vo's
 * skuContent and a second text from its skuColor. Ten view slots are mapped: three by binding tag,
 * namely the root, goodsContent and the second text, and seven by id through the static table.
 * setVo stores the vo, sets dirty bit 0x4 and requests a rebind, while the other two setters only
 * store their values. executeBindings takes and clears the flags under the lock, then writes both
 * texts whenever bit 0x4 or 0x8 is set.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mall.order.self.MallEvaluateScoreView;
import com.ralrarix.motorfans.modules.mall.order.widget.MallEvaluateItemItemInteract;
import com.ralrarix.motorfans.modules.mall.order.widget.MallEvaluateItemVO2;

public class AppVhMallEvaluateItemBindingImpl extends AppVhMallEvaluateItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids map the seven views that carry no binding expression to slots 3 to 9, after the
        // three tagged slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goodsImg, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.scoreView, 5);
        sViewsWithIds.put(R.id.scoreLayout, 6);
        sViewsWithIds.put(R.id.evaluateContent, 7);
        sViewsWithIds.put(R.id.textCount, 8);
        sViewsWithIds.put(R.id.selectMedia, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView2;

    public AppVhMallEvaluateItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 to 2 come from the binding tags and 3 to 9 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public AppVhMallEvaluateItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not the slot order; for
        // example evaluateContent is slot 7 but comes first.
        super(bindingComponent, root, 0
            , (EditText) bindings[7]
            , (TextView) bindings[1]
            , (ImageView) bindings[3]
            , (LinearLayoutCompat) bindings[6]
            , (MallEvaluateScoreView) bindings[5]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            );
        // Only the three tagged views have their tags cleared; the id-mapped views never had a
        // binding tag.
        this.goodsContent.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to the full-refresh bit 0x8, which the 0xc mask in
                // executeBindings accepts, then schedules a pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 59, 119 and 125 route to the three setters; any other id leaves the variable
        // unset and returns false.
        if (59 == variableId) {
            setItemInteract((MallEvaluateItemItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((DataBindingViewHolder) variable);
        }
        else if (125 == variableId) {
            setVo((MallEvaluateItemVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable MallEvaluateItemItemInteract ItemInteract) {
        // Only stored, with no dirty bit, so views do not refresh from this call alone.
        this.mItemInteract = ItemInteract;
    }
    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable MallEvaluateItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 is the vo bit; executeBindings tests it through the 0xc mask.
            mDirtyFlags |= 0x4L;
        }
        // Listeners of this binding hear of the change to property 125, and then a pass is
        // scheduled for executeBindings.
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vo != null
        boolean voBoolean = false;
        // vo.skuColor
        java.lang.String voSkuColor = null;
        // vo.skuContent
        java.lang.String voSkuContent = null;
        // vo
        MallEvaluateItemVO2 vo = mVo;

        // Example: invalidateAll leaves 0x8, and 0x8 & 0xc = 0x8, so a non-null vo is read even
        // though setVo was not called since.
        if ((dirtyFlags & 0xcL) != 0) {
                // vo != null
                voBoolean = (vo) != (null);
            // A null vo leaves both strings null, so both texts are set to null.
            if (voBoolean) {
                    // read vo.skuColor
                    voSkuColor = vo.getSkuColor();
                    // read vo.skuContent
                    voSkuContent = vo.getSkuContent();
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // skuContent goes to goodsContent and skuColor goes to the second text at slot 2.
            TextViewBindingAdapter.setText(this.goodsContent, voSkuContent);
            TextViewBindingAdapter.setText(this.mboundView2, voSkuColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
