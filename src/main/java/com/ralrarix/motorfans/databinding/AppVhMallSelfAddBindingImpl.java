/*
 * Binds a quantity-stepper row: a tip text, a count text, and reduce and add icons inside a framed
 * layout. vo supplies both strings and both drawable resources; setVo sets bit 0x8 and
 * invalidateAll sets bit 0x10, and either bit makes executeBindings push those values to the
 * views. The frame's rounded stroke shape and the two click listeners are applied only on full
 * invalidation. Both icon clicks go through one callback that switches on source id 1 or 2 to call
 * onReduceClick or onAddClick. bp and vh are stored without setting a dirty bit, and no binding
 * here reads them.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.generated.callback.OnClickListener;
import com.ralrarix.motorfans.modules.mall.vh.MallSelfAddItemInteract;
import com.ralrarix.motorfans.modules.mall.vh.MallSelfAddVO2;

import osp.leobert.android.davinci.DaVinCiExpression;
import osp.leobert.android.davinci.DaVinCiExpressionKt;
import osp.leobert.android.tracker.BuryPointContext;

public class AppVhMallSelfAddBindingImpl extends AppVhMallSelfAddBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id map, mapBindings finds the six views only through their binding tags, in
        // slots 0 to 5.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView maxTipTV;
    @NonNull
    public final FrameLayout shapeLayout;
    @NonNull
    public final AppCompatImageView reduceIV;
    @NonNull
    public final TextView goodCountTV;
    @NonNull
    public final AppCompatImageView addIV;
    // listeners
    @Nullable
    public final View.OnClickListener addClickListener;
    @Nullable
    public final View.OnClickListener reduceClickListener;

    public AppVhMallSelfAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers the root plus the five views below it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AppVhMallSelfAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.maxTipTV = (TextView) bindings[1];
        this.maxTipTV.setTag(null);
        this.shapeLayout = (FrameLayout) bindings[2];
        this.shapeLayout.setTag(null);
        this.reduceIV = (AppCompatImageView) bindings[3];
        this.reduceIV.setTag(null);
        this.goodCountTV = (TextView) bindings[4];
        this.goodCountTV.setTag(null);
        this.addIV = (AppCompatImageView) bindings[5];
        this.addIV.setTag(null);
        setRootTag(root);
        // listeners
        addClickListener = new OnClickListener(this, 2);
        // The reduce listener has source id 1 and the add listener has id 2; these ids select the
        // branch in _internalCallbackOnClick.
        reduceClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, but the 0x18 mask in executeBindings includes it, so a
                // full invalidation also reapplies vo's values.
                mDirtyFlags = 0x10L;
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
        // 9 is the id for bp; 59, 119 and 125 match the ids used by the row bindings above.
        if (9 == variableId) {
            setBp((BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((MallSelfAddItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((DataBindingViewHolder) variable);
        }
        else if (125 == variableId) {
            setVo((MallSelfAddVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBp(@Nullable BuryPointContext Bp) {
        // No dirty bit and no notifyPropertyChanged, so setting bp triggers no rebind.
        this.mBp = Bp;
    }
    @Override
    public void setVo(@Nullable MallSelfAddVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // 0x8 is the vo bit that executeBindings tests through the 0x18 mask.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable MallSelfAddItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // No branch in executeBindings tests 0x2; the click callback reads mItemInteract when
            // the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        // As with bp, no dirty bit is set, so setting vh triggers no rebind.
        this.mVh = Vh;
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
            mDirtyFlags = 0;
        }
        // field/view notations

        MallSelfAddVO2 vo = mVo;
        String voMaxTip = null;
        // These defaults are what the views receive when vo is null.
        int voReduceDrawableRes = 0;
        String voGoodCountStr = null;
        int voAddDrawableRes = 0;

        // With setVo(null), bit 0x8 is set but this block is skipped, so the block below writes
        // null texts and drawable resource 0.
        if ((dirtyFlags & 0x18L) != 0 && vo != null) {
                // read vo.goodCountStr
                voGoodCountStr = vo.getGoodCountStr();
                // read vo.maxTip
                voMaxTip = vo.getMaxTip();
                // read vo.addDrawableRes
                voAddDrawableRes = vo.getAddDrawableRes();
                // read vo.reduceDrawableRes
                voReduceDrawableRes = vo.getReduceDrawableRes();
        }
        // 0x18 is the vo bit 0x8 plus the full-invalidation bit 0x10.
        if ((dirtyFlags & 0x18L) != 0) {

                TextViewBindingAdapter.setText(this.maxTipTV, voMaxTip);
                ImageLoader.adapterStaticDrawableRes(this.reduceIV, voReduceDrawableRes);
                TextViewBindingAdapter.setText(this.goodCountTV, voGoodCountStr);
                ImageLoader.adapterStaticDrawableRes(this.addIV, voAddDrawableRes);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Builds a rectangle shape with 4dp corners and a 1dp stroke in the given color; the
            // remaining arguments are null.
            DaVinCiExpressionKt.daVinCi(this.shapeLayout, DaVinCiExpression.shape().rectAngle().corner("4dp").stroke("1dp", "#EAEEF4"), null, null, null, null, null, null);
            // The listeners are attached only here, once per full invalidation, not on each vo
            // change.
            CustomBindingAdapterKt.debouncedListener(this.reduceIV, reduceClickListener);
            CustomBindingAdapterKt.debouncedListener(this.addIV, addClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        // itemInteract
        MallSelfAddItemInteract itemInteract = mItemInteract;



        // The ids come from the constructor; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // itemInteract != null
                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                // A click with no itemInteract set is dropped.
                if (itemInteractJavaLangObjectNull) {




                    itemInteract.onReduceClick();
                }
                break;
            }
            case 2: {
                // itemInteract != null
                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {




                    itemInteract.onAddClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;/* flag mapping
        flag 1 (0x2L): itemInteract
        flag 3 (0x8L): vo
        flag 4 (0x10L): null
    flag mapping end*/
}
