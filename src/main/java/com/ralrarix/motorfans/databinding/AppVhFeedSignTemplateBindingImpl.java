/*
 * Binds a template card with an image, a title, a description and a clickable button text. No
 * views are looked up by id, so mapBindings fills five slots from layout tags only. setVo and
 * setItemInteract set their own bits and request a rebind. executeBindings re-reads the title,
 * description and icon URL whenever vo or full invalidation is flagged. Only on full invalidation
 * does it draw the rounded backgrounds for the root and the button and attach the button's click.
 * The click passes the current vo to onAddTask when itemInteract is set.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.generated.callback.OnClickListener;

import osp.leobert.android.tracker.BuryPointContext;

public class AppVhFeedSignTemplateBindingImpl extends AppVhFeedSignTemplateBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * A null id map means every bound view here is reached through its layout tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback7;

    public AppVhFeedSignTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AppVhFeedSignTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.ivImg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        // The all-ones field initializer runs first, so this call replaces it with 0x10 and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside the 0x14 mask, so a full invalidation re-reads vo as well as
                // applying the backgrounds and the click listener.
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
        // Each id maps to one setter; an unknown id returns false, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (9 == variableId) {
            setBp((BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.zone.detail.sign.widget.SignTemplateItemInteract) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.zone.detail.sign.widget.SignTemplateVO2) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBp(@Nullable BuryPointContext Bp) {
        this.mBp = Bp;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.zone.detail.sign.widget.SignTemplateItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x2 is outside both masks tested in executeBindings, so this rebind leaves the
            // views unchanged; the handler reads mItemInteract on click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.zone.detail.sign.widget.SignTemplateVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 is in the 0x14 mask, so the next pass rewrites the image and both texts; for
            // example, flags of 0x4 run the vo block but skip the 0x10 styling block.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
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
            // Zeroing the flags inside the lock lets a setter that runs during this pass leave its
            // bit for the following pass.
            mDirtyFlags = 0;
        }
        java.lang.String titleName = null;
        java.lang.String desc = null;
        java.lang.String voIcon = null;
        // mVo is read once, so all three getters in this pass use the same object.
        com.ralrarix.motorfans.modules.zone.detail.sign.widget.SignTemplateVO2 vo = mVo;

        if ((dirtyFlags & 0x14L) != 0) {



                // A null vo leaves all three values null, which clears both texts and passes a
                // null URL to bindImageFromUrl.
                if (vo != null) {
                    // read vo.titleName
                    titleName = vo.getTitleName();
                    // read vo.desc
                    desc = vo.getDesc();
                    // read vo.icon
                    voIcon = vo.getIcon();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Only the URL varies with vo; the other bindImageFromUrl arguments are passed as null
            // or 0.
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.bindImageFromUrl(this.ivImg, voIcon, null, null, 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, titleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, desc);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The backgrounds and the listener do not depend on vo or itemInteract, so they run
            // only on full invalidation: the root gets a 6dp-corner rectangle and the button a
            // 16dp one, each with its own solid value string.
            osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(this.mboundView0, osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().corner("6dp").solid("@r1"), null, null, null, null, null, null);
            osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(this.mboundView4, osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().corner("16dp").solid("@i1"), null, null, null, null, null, null);
            // mCallback7 never changes after construction, so attaching it once per full
            // invalidation is enough; the three trailing arguments are null.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView4, mCallback7, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vo
        com.ralrarix.motorfans.modules.zone.detail.sign.widget.SignTemplateVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.modules.zone.detail.sign.widget.SignTemplateItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;



        // vo is passed without a null check; only a null itemInteract stops the call.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {
            itemInteract.onAddTask(vo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: itemInteract
        0x4L: vo
        0x10L: all bindings invalidated
    flag mapping end*/
}
