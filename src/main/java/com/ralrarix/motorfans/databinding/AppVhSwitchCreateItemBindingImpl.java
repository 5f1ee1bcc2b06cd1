/*
 * Binds one row layout, a RelativeLayout root holding an ImageView and two TextViews, to a
 * SwitchCreateItemVO2 and a SwitchCreateItemItemInteract. Setters store the value, raise a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, then copies the bean's title and subtitle into the two text views. A tap on the
 * root goes through mCallback1 into _internalCallbackOnClick, which hands the current vo to the
 * interact object. The constructor ends with invalidateAll, so the first pass sets both texts and
 * the click listener.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.edit.vo.SwitchCreateItemItemInteract;
import com.ralrarix.motorfans.edit.vo.SwitchCreateItemVO2;

public class AppVhSwitchCreateItemBindingImpl extends AppVhSwitchCreateItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the iv_select id to slot 3 of the four-slot bindings array, which the second
        // constructor casts to the ImageView.
        sViewsWithIds.put(R.id.iv_select, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public AppVhSwitchCreateItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a four-entry array; the other constructor
        // then casts each entry by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AppVhSwitchCreateItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags were only needed for mapBindings to find these views, so they are cleared
        // before setRootTag ties the root to this binding.
        this.mboundView0.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so that the first pass also attaches the click listener, which
        // is done only when bit 0x8 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 alone passes both the 0x9 text check and the
                // 0x8 listener check in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, so a pending vo or itemInteract change reports true until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 125, 59 and 119 go to setVo, setItemInteract and setVh; a value of the wrong type
        // throws ClassCastException at the cast, and any other id returns false without storing
        // anything.
        boolean variableSet = true;
        if (125 == variableId) {
            setVo((SwitchCreateItemVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((SwitchCreateItemItemInteract) variable);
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
    public void setVo(@Nullable SwitchCreateItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable SwitchCreateItemItemInteract ItemInteract) {
        // Bit 0x2 is tested by no check in executeBindings, so the rebind this requests changes no
        // view; the new value is read on the next click.
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Only stores the holder, with no dirty bit, notification or rebind; neither
        // executeBindings nor the click path here reads mVh.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter call arriving during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voCreateActivityBeanTitle = null;
        java.lang.String voCreateActivityBeanSubTitle = null;
        com.ralrarix.motorfans.edit.vo.SwitchCreateItemVO2 vo = mVo;
        com.ralrarix.motorfans.edit.api.bean.CreateActivityBean voCreateActivityBean = null;

        // Mask 0x9 is vo (0x1) or full invalidate (0x8). After only setVo the flags are 0x1, so
        // the texts are refreshed while the 0x8 check below skips the listener.
        if ((dirtyFlags & 0x9L) != 0) {



                if (vo != null) {
                    // read vo.createActivityBean
                    voCreateActivityBean = vo.getCreateActivityBean();
                }


                // A null vo or a null bean leaves both strings null.
                if (voCreateActivityBean != null) {
                    // read vo.createActivityBean.title
                    voCreateActivityBeanTitle = voCreateActivityBean.getTitle();
                    // read vo.createActivityBean.subTitle
                    voCreateActivityBeanSubTitle = voCreateActivityBean.getSubTitle();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback1, null, null, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, voCreateActivityBeanSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, voCreateActivityBeanTitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vo
        com.ralrarix.motorfans.edit.vo.SwitchCreateItemVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.edit.vo.SwitchCreateItemItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;



        // Only the interact object is checked; vo is passed on as is, even when null.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {



            itemInteract.onItemClick(vo);
        }
    }
    // dirty flag
    public   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): itemInteract
        flag 2 (0x4L): vh
        flag 3 (0x8L): null
    flag mapping end*/
}
