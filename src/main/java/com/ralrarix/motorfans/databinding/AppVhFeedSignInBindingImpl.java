/*
 * Binds a sign-in card. The constructor maps twelve view slots, creates three debounced click
 * callbacks and marks all bindings dirty. The setters for statusView, itemInteract, vo,
 * loadingView and popView store the value, OR in their own dirty bit and request a rebind; bp and
 * vh are only stored. executeBindings snapshots and clears the flags. When vo or the
 * full-invalidate bit is flagged, it reads the title, description, tips, count and sign status
 * from vo, picks the status icon and writes the views; listeners are attached only on full
 * invalidation. Clicks are routed by source id to startToH5, startSignIn or jumpDynamic on
 * itemInteract, using the field values current at click time.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.generated.callback.OnClickListener;

import osp.leobert.android.tracker.BuryPointContext;

public class AppVhFeedSignInBindingImpl extends AppVhFeedSignInBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 7 to 11 are views found by id; slots 0 to 6 come from layout tags, so mapBindings
        // builds an array of 12.
        sViewsWithIds.put(R.id.rl_sign_m, 7);
        sViewsWithIds.put(R.id.rl_sign_status, 8);
        sViewsWithIds.put(R.id.iv_sign_loading, 9);
        sViewsWithIds.put(R.id.tv_sign_history, 10);
        sViewsWithIds.put(R.id.rv_sign_history, 11);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    public AppVhFeedSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public AppVhFeedSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast views are handed to the superclass in a fixed order and read back below through
        // its fields, such as ivRight, ivSignStatus, tvCount and tvTempTip.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        this.ivRight.setTag(null);
        this.ivSignStatus.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCount.setTag(null);
        this.tvTempTip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 1);
        // The all-ones field initializer runs before this body, so invalidateAll replaces it with
        // 0x80 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidate bit 0x80 is set; because the vo reads test the mask
                // 0x88, this bit alone refreshes every text and the icon as well as attaching
                // listeners.
                mDirtyFlags = 0x80L;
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
        if (100 == variableId) {
            setStatusView((android.widget.ImageView) variable);
        }
        else if (9 == variableId) {
            setBp((BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.zone.detail.sign.widget.SignInItemInteract) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.zone.detail.sign.widget.SignInVO2) variable);
        }
        else if (63 == variableId) {
            setLoadingView((android.widget.ImageView) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (71 == variableId) {
            setPopView((android.widget.ImageView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatusView(@Nullable android.widget.ImageView StatusView) {
        this.mStatusView = StatusView;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so this rebind changes no view; the new
            // statusView reaches startSignIn when ivSignStatus is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setBp(@Nullable BuryPointContext Bp) {
        // bp is only stored: it sets no dirty bit, requests no rebind and is not read anywhere in
        // this class.
        this.mBp = Bp;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.zone.detail.sign.widget.SignInItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.zone.detail.sign.widget.SignInVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x8 is one of the two bits in the 0x88 mask, so a new vo makes the next pass
            // re-read all its text fields and re-pick the status icon.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setLoadingView(@Nullable android.widget.ImageView LoadingView) {
        this.mLoadingView = LoadingView;
        synchronized(this) {
            // Like statusView, the loadingView bit 0x10 only schedules a pass that updates
            // nothing; the view is used by the sign-in click.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    @Override
    public void setPopView(@Nullable android.widget.ImageView PopView) {
        this.mPopView = PopView;
        synchronized(this) {
            // Bit 0x40 is also outside every mask tested in executeBindings; popView matters only
            // when the sign-in click reads it.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(71);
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
            // Taking and zeroing the flags inside one lock lets setters called during this pass
            // queue bits for the next pass rather than having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voSignTitle = null;
        java.lang.String voSignDesc = null;
        java.lang.String voSignTips = null;
        java.lang.String voCount = null;
        boolean voSignLStatus = false;
        android.graphics.drawable.Drawable androidxAppcompatContentResResDrawableIconSignYIvSignStatusAndroidDrawableIconSignYIvSignStatusAndroidDrawableIconSignNIvSignStatus = null;
        // mVo is read once into a local, so every getter in this pass is called on the same object
        // even if setVo runs meanwhile.
        com.ralrarix.motorfans.modules.zone.detail.sign.widget.SignInVO2 vo = mVo;

        if ((dirtyFlags & 0x88L) != 0) {



                // With a null vo the strings stay null and voSignLStatus stays false, so all four
                // texts are cleared and the unsigned icon is shown.
                if (vo != null) {
                    // read vo.signLStatus
                    voSignLStatus = vo.getSignLStatus();
                    // read vo.signDesc
                    voSignDesc = vo.getSignDesc();
                    // read vo.signTips
                    voSignTips = vo.getSignTips();
                    // read vo.count
                    voCount = vo.getCount();
                    // read vo.signTitle
                    voSignTitle = vo.getSignTitle();
                }
            // The icon below follows voSignLStatus: true loads icon_sign_y and false, which
            // includes a null vo, loads icon_sign_n, both through AppCompatResources with the
            // status view's context.
            if((dirtyFlags & 0x88L) != 0) {
                if(voSignLStatus) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read vo.signLStatus ? R.drawable.icon_sign_y : R.drawable.icon_sign_n
                androidxAppcompatContentResResDrawableIconSignYIvSignStatusAndroidDrawableIconSignYIvSignStatusAndroidDrawableIconSignNIvSignStatus = (voSignLStatus) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivSignStatus.getContext(), R.drawable.icon_sign_y)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivSignStatus.getContext(), R.drawable.icon_sign_n));
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The three callback objects never change after construction, so debouncedListener
            // wraps and attaches them only when the full-invalidate bit is set.
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.ivRight, mCallback3);
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.ivSignStatus, mCallback4);
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.tvTempTip, mCallback5);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // The icon and all texts are written together whenever vo or full invalidation is
            // flagged; tvTempTip both shows the tips string and carries the startToH5 click.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSignStatus, androidxAppcompatContentResResDrawableIconSignYIvSignStatusAndroidDrawableIconSignYIvSignStatusAndroidDrawableIconSignNIvSignStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voSignTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, voSignDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, voCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTempTip, voSignTips);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to OnClickListener in the constructor; each case reads the
        // fields afresh and does nothing while itemInteract is null.
        switch(sourceId) {
            case 1: {
                // itemInteract
                com.ralrarix.motorfans.modules.zone.detail.sign.widget.SignInItemInteract itemInteract = mItemInteract;

                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;


                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {
                    itemInteract.startToH5();
                }
                break;
            }
            case 2: {
                // popView
                android.widget.ImageView popView = mPopView;
                // vo
                com.ralrarix.motorfans.modules.zone.detail.sign.widget.SignInVO2 vo = mVo;
                // loadingView
                android.widget.ImageView loadingView = mLoadingView;
                // statusView
                android.widget.ImageView statusView = mStatusView;
                // itemInteract
                com.ralrarix.motorfans.modules.zone.detail.sign.widget.SignInItemInteract itemInteract = mItemInteract;

                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;


                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {
                    // vo is passed even when null; startSignIn also receives the three views from
                    // setPopView, setStatusView and setLoadingView, and any of them is null if
                    // never set.
                    itemInteract.startSignIn(vo,popView,statusView,loadingView);
                }
                break;
            }
            case 3: {
                // vo
                com.ralrarix.motorfans.modules.zone.detail.sign.widget.SignInVO2 vo = mVo;
                // itemInteract
                com.ralrarix.motorfans.modules.zone.detail.sign.widget.SignInItemInteract itemInteract = mItemInteract;

                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;


                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {
                    // jumpDynamic also receives vo without a null check, so it gets null if setVo
                    // was never called.
                    itemInteract.jumpDynamic(vo);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: statusView
        0x4L: itemInteract
        0x8L: vo
        0x10L: loadingView
        0x40L: popView
        0x80L: all bindings invalidated
        0x100L: vo.signLStatus is false
        0x200L: vo.signLStatus is true
    flag mapping end*/
}
