/*
 * Binds a compact moment action bar. The vo supplies the review and praise texts, and its praise
 * count picks the praise icon, while a FeedMomentActionNewItemInteract receives the single praise
 * click. Setters mark dirty bits and request a rebind, and executeBindings takes and clears the
 * bits under the lock. It re-reads vo on bit 0x2 or on the full-pass bit 0x10, and attaches the
 * click listener only on 0x10. The click handler does not look at the source id, so each click
 * reaches praiseOnClick with the vo current at that moment.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.generated.callback.OnClickListener;

public class AppVhFeedMomentActionNewBindingImpl extends AppVhFeedMomentActionNewBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // llPraise is found by id into slot 4, slots 0 to 3 come from layout tags, and mapBindings
        // is given 5 slots.
        sViewsWithIds.put(R.id.llPraise, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout praiseLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener praiseListener;

    public AppVhFeedMomentActionNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AppVhFeedMomentActionNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's parameter order: browseCount, imgPraisecnt,
        // the llPraise view and tvPraisecnt.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing these lookup tags frees the views' tags, and setRootTag then ties the root view
        // to this binding.
        this.browseCount.setTag(null);
        this.imgPraisecnt.setTag(null);
        this.praiseLayout = (android.widget.LinearLayout) bindings[0];
        this.praiseLayout.setTag(null);
        this.tvPraisecnt.setTag(null);
        setRootTag(root);
        // listeners
        praiseListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside the 0x12 mask as well, so a full pass rebinds the vo texts and
                // icon and also attaches the listener.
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
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.feed.widget.FeedMomentActionNewItemInteract) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.feed.widget.FeedMomentActionNewVO2) variable);
        }
        else if (94 == variableId) {
            setShowShare((java.lang.Boolean) variable);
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
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.feed.widget.FeedMomentActionNewItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        // Bit 0x1 is not tested in executeBindings. The click handler reads mItemInteract at click
        // time, so no view needs updating.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.feed.widget.FeedMomentActionNewVO2 Vo) {
        this.mVo = Vo;
        // Bit 0x2 makes the next pass re-read praiseStr, reviewStr and praise from the new vo.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setShowShare(@Nullable java.lang.Boolean ShowShare) {
        this.mShowShare = ShowShare;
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
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // schedules a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vo
        com.ralrarix.motorfans.modules.feed.widget.FeedMomentActionNewVO2 vo = mVo;
        // vo.reviewStr
        java.lang.String voReviewStr = null;
        // vo.praiseStr
        java.lang.String voPraiseStr = null;
        // vo.praise
        int voPraise = 0;
        // vo.praise == 0
        boolean voPraiseEquals0 = false;
        // vo.praise == 0 ? @drawable/icon_zone_zan_default : @drawable/icon_zone_zan_select
        int praiseIconRes = 0;

        // With a null vo, both texts bind to null and praise stays 0, so the default icon is
        // shown. A praise of 5 would pick the select icon instead.
        if ((dirtyFlags & 0x12L) != 0) {



                if (vo != null) {
                    // read vo.praiseStr
                    voPraiseStr = vo.getPraiseStr();
                    // read vo.reviewStr
                    voReviewStr = vo.getReviewStr();
                    // read vo.praise
                    voPraise = vo.getPraise();
                }


                // read vo.praise == 0
                voPraiseEquals0 = (voPraise) == (0);
            if((dirtyFlags & 0x12L) != 0) {
                if(voPraiseEquals0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read vo.praise == 0 ? @drawable/icon_zone_zan_default : @drawable/icon_zone_zan_select
                praiseIconRes = ((voPraiseEquals0) ? (R.drawable.icon_zone_zan_default) : (R.drawable.icon_zone_zan_select));
        }

        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.browseCount, voReviewStr);
            // The icon and both texts are set together whenever vo changes, even if only one value
            // differs.
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterStaticDrawableRes(this.imgPraisecnt, praiseIconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPraisecnt, voPraiseStr);
        }
        // This block is reached only after invalidateAll, so the listener is attached once per
        // full pass.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.praiseLayout, this.praiseListener, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // vo
        com.ralrarix.motorfans.modules.feed.widget.FeedMomentActionNewVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.modules.feed.widget.FeedMomentActionNewItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean hasItemInteract = false;



        // Only one listener exists, so the source id is not checked. vo may be null here and is
        // passed on as it is.
        hasItemInteract = (itemInteract) != (null);
        if (hasItemInteract) {



            itemInteract.praiseOnClick(vo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemInteract
        flag 1 (0x2L): vo
        flag 4 (0x10L): null
        flag 5 (0x20L): vo.praise == 0 ? @drawable/icon_zone_zan_default : @drawable/icon_zone_zan_select
        flag 6 (0x40L): vo.praise == 0 ? @drawable/icon_zone_zan_default : @drawable/icon_zone_zan_select
    flag mapping end*/
    //end
}
