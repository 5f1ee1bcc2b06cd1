/*
 * Implements the after-sale row. It resolves three views, copies the value object's entity apply
 * time and after-sale name into text views, and routes clicks on the root container to the item
 * interaction. setVo sets bit 0x8, setItemInteract sets bit 0x2 and invalidateAll sets 0x10.
 * executeBindings rebinds the texts when 0x8 or 0x10 is set and attaches the click listener only
 * on 0x10. The click callback reads mItemInteract and mVo at click time, so changing either takes
 * effect without rebinding views.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.generated.callback.OnClickListener;

public class AppVhAfterSaleListBindingImpl extends AppVhAfterSaleListBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.TextView afterSaleNameText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public AppVhAfterSaleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 3 tagged views: index 0 is the root container, index 1 the after-sale name and
        // index 2 the content text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AppVhAfterSaleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the binding tags that mapBindings used to locate the views.
        this.content.setTag(null);
        this.afterSaleNameText = (android.widget.TextView) bindings[1];
        this.afterSaleNameText.setTag(null);
        this.vContentLL.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        // Must run after clickListener is created, because the full-refresh pass attaches it to
        // the root container.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and it is the only bit that causes the click
                // listener to be attached.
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
        // Ids 9, 59, 119 and 125 route to the four setters; any other id returns false.
        if (9 == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.mall.vh.AfterSaleListItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.mall.vh.AfterSaleListVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext bp) {
        // Only stored; it sets no dirty bit and requests no rebind.
        this.mBp = bp;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mall.vh.AfterSaleListItemInteract itemInteract) {
        this.mItemInteract = itemInteract;
        synchronized(this) {
            // executeBindings tests only the masks 0x18 and 0x10, so bit 0x2 alone changes no
            // view; the click callback reads the new value when it fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh) {
        this.mVh = vh;
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.mall.vh.AfterSaleListVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(125);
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
            // The snapshot and clear happen under the lock, so bits set by a concurrent setter are
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.mall.vh.AfterSaleListVO2 vo = mVo;
        java.lang.String java_lang_String_applyTime = null;
        com.ralrarix.motorfans.modules.mall.detail.bean.SkuInfoEntity.AfterSaleList vo_Entity = null;
        java.lang.String java_lang_String_afterSaleName = null;

        // Example: after setVo alone the flags are 0x8; 0x8 & 0x18 is nonzero, so both texts are
        // rebound, while 0x8 & 0x10 is zero, so the listener is left as it was.
        if ((dirtyFlags & 0x18L) != 0) {



                if (vo != null) {
                    // read vo.entity
                    vo_Entity = vo.getEntity();
                }


                // A null vo or a null entity leaves both strings null, which sets both text views
                // to null.
                if (vo_Entity != null) {
                    // read vo.entity.applyTime
                    java_lang_String_applyTime = vo_Entity.getApplyTime();
                    // read vo.entity.afterSaleName
                    java_lang_String_afterSaleName = vo_Entity.afterSaleName;
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, java_lang_String_applyTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.afterSaleNameText, java_lang_String_afterSaleName);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Passes null for the three trailing arguments; this runs only on a full refresh
            // because clickListener is final.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.vContentLL, clickListener, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        // vo
        com.ralrarix.motorfans.modules.mall.vh.AfterSaleListVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.modules.mall.vh.AfterSaleListItemInteract itemInteract = mItemInteract;



        // A null interaction makes the click a no-op; vo is passed on as read and may itself be
        // null.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {



            itemInteract.itemOnclick(vo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
