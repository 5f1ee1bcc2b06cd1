/*
 * Binds one agent row: the row root, a shop image, a shop-name text view and a second clickable
 * text view take their values from a view object (vo) and route clicks to an item-interaction
 * handler. Setters store variables and, for vo and itemInteract, set bits in mDirtyFlags and
 * request a rebind. executeBindings takes a snapshot of the flags, clears them, and rewrites only
 * the views whose bits are set. The two click callbacks carry source ids 1 and 2, and
 * _internalCallbackOnClick reads mVo and mItemInteract at click time, so the handler always sees
 * the latest values.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.generated.callback.OnClickListener;
import com.zennerel.emotofine.R;

public class AppVhAgentItemBindingImpl extends AppVhAgentItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so this layout has no included layouts and no views looked up by id.
     * mapBindings therefore finds all four views through their binding tags and puts them at
     * bindings[0] to bindings[3].
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback16;
    @Nullable
    public final android.view.View.OnClickListener mCallback17;

    /**
     * The 4 is the size of the bindings array, one slot for each tagged view.
     */
    public AppVhAgentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AppVhAgentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is handed to the parent class, which exposes it as tvShopName. That is why
        // this class keeps no field of its own for it.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvShopName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 1);
        mCallback17 = new OnClickListener(this, 2);
        // The field starts as all ones. This call replaces that value with 0x10, so the first
        // executeBindings both attaches the click listeners and fills the vo-derived views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. It is the only bit that reattaches listeners, and
                // it is also part of the 0x18 mask that refreshes text and image.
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
        if (9 == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.search.tab.all.widget.AgentItemItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.search.tab.all.widget.AgentItemVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        this.mBp = Bp;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.search.tab.all.widget.AgentItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, so this rebind changes no view. The new
            // handler still takes effect because clicks read mItemInteract when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.search.tab.all.widget.AgentItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Worked case: with only 0x8 set, dirtyFlags & 0x18 = 0x8, so the text and image are
            // refreshed. dirtyFlags & 0x10 = 0, so the listeners are not reattached.
            mDirtyFlags |= 0x8L;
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
        // The snapshot and the reset happen under the same lock as the setters. A bit set by
        // another thread after this point survives and triggers a later pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.search.tab.all.widget.AgentItemVO2 vo = mVo;
        java.lang.CharSequence voText = null;
        java.lang.String voHomeShopBeanBrowser = null;
        com.ralrarix.motorfans.modules.carbarn.bean.HomeShopBean voHomeShopBean = null;

        if ((dirtyFlags & 0x18L) != 0) {



                // If vo is null, voText and the browser string stay null. tvShopName is then
                // cleared and the image loader receives a null source.
                if (vo != null) {
                    // read vo.text
                    voText = vo.getText();
                    // read vo.homeShopBean
                    voHomeShopBean = vo.getHomeShopBean();
                }


                if (voHomeShopBean != null) {
                    // read vo.homeShopBean.browser
                    voHomeShopBeanBrowser = voHomeShopBean.getBrowser();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback16, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView3, mCallback17, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImgWithHolder(this.mboundView1, voHomeShopBeanBrowser, 5, R.drawable.agency_moren);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopName, voText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // vo
                com.ralrarix.motorfans.search.tab.all.widget.AgentItemVO2 vo = mVo;
                // itemInteract
                com.ralrarix.motorfans.search.tab.all.widget.AgentItemItemInteract itemInteract = mItemInteract;
                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;



                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {



                    itemInteract.onItemClick(vo);
                }
                break;
            }
            case 2: {
                // vo
                com.ralrarix.motorfans.search.tab.all.widget.AgentItemVO2 vo = mVo;
                // itemInteract
                com.ralrarix.motorfans.search.tab.all.widget.AgentItemItemInteract itemInteract = mItemInteract;
                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;



                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {



                    itemInteract.takePhone(vo);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
