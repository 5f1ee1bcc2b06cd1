/*
 * Implements the certify card binding: a CardView root that contains a ConstraintLayout and three
 * LinearLayouts, each given a click listener, plus vTitleTV, which is found by id. mapBindings
 * fills six slots, with slots 0 to 4 taken from tagged views and slot 5 from the vTitleTV id. Each
 * of the four click callbacks carries an id equal to the number of the view it is attached to.
 * _internalCallbackOnClick switches on that id to call the matching method of mItemInteract. Only
 * dirty bit 0x8 makes executeBindings attach the listeners, while setItemInteract's bit 0x2 only
 * requests a rebind.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.generated.callback.OnClickListener;

@SuppressWarnings("unchecked")
public class AppVhNonMotorCertify2BindingImpl extends AppVhNonMotorCertify2Binding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the id of vTitleTV to slot 5, the slot the superclass constructor reads, while the
        // other five views are found by tag.
        sViewsWithIds.put(R.id.vTitleTV, 5);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AppVhNonMotorCertify2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: five tagged views and one view looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AppVhNonMotorCertify2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Slot 0 is the root card, and only slots 1 to 4 receive click listeners in
        // executeBindings.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x8, the only bit that makes executeBindings attach the
                // four listeners.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than the three handled here returns false and leaves every field unchanged.
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.mine.index.widget.MotorCertify2VO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.mine.index.widget.NonMotorCertify2ItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Only stores the value, because no binding step or callback in this class reads mVh or
        // mVo.
        this.mVh = Vh;
    }

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.mine.index.widget.MotorCertify2VO2 Vo) {
        this.mVo = Vo;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mine.index.widget.NonMotorCertify2ItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // For example, setting a new interaction on a row that is already bound leaves the
            // flags at 0x2. executeBindings then sees (0x2 & 0x8) == 0 and reattaches nothing, yet
            // the next click still reaches the new object because the callbacks read
            // mItemInteract.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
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
            // The copy and clear happen under the lock, so bits set while binding is running are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Each view gets the callback whose id matches its number, so mboundView3 gets
            // mCallback3, whose clicks reach onRidingKingClick.
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.mboundView1, mCallback1);
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.mboundView2, mCallback2);
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.mboundView3, mCallback3);
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.mboundView4, mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean itemInteractJavaLangObjectNull = false;
        com.ralrarix.motorfans.modules.mine.index.widget.NonMotorCertify2ItemInteract itemInteract = mItemInteract;



        // Checked once for all four branches, so a null interaction turns every click into a
        // no-op.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        // sourceId is the id each callback was given in the constructor: 1 calls
        // navigate2MotorCertify, 2 calls onOilKingClick, 3 calls onRidingKingClick and 4 calls
        // onSaleKingClick, and any other id does nothing.
        switch(sourceId) {
            case 4: {
                if (itemInteractJavaLangObjectNull) {

                    itemInteract.onSaleKingClick();
                }
                break;
            }
            case 2: {
                if (itemInteractJavaLangObjectNull) {

                    itemInteract.onOilKingClick();
                }
                break;
            }
            case 3: {
                if (itemInteractJavaLangObjectNull) {

                    itemInteract.onRidingKingClick();
                }
                break;
            }
            case 1: {
                if (itemInteractJavaLangObjectNull) {

                    itemInteract.navigate2MotorCertify();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
