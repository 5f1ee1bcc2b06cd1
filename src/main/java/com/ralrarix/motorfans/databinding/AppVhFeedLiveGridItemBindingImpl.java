/*
 * Binds one live-stream grid card: a view object supplies the cover URL, title and brand name, and
 * whether shop info exists decides if the city block shows. A click on the whole card is passed to
 * an interaction handler. Setters store a variable, OR a bit into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and pushes only the affected values
 * into views. Clicks never go through executeBindings: the listener built in the constructor reads
 * mVo and mItemInteract at the moment of the click.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

/**
 * 直播瀑布流item
 */
public class AppVhFeedLiveGridItemBindingImpl extends AppVhFeedLiveGridItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    /**
     * Always null here, as the layout embeds no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, each mapped to its slot in the bindings
        // array; slots 0 to 4 hold the expression-bound views found through tags, so these take 5
        // to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vIvFL, 5);
        sViewsWithIds.put(R.id.vViewedTV, 6);
        sViewsWithIds.put(R.id.vCityTV, 7);
        sViewsWithIds.put(R.id.vAuthorLL, 8);
        sViewsWithIds.put(R.id.vGenderIV, 9);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final android.widget.ImageView coverImage;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView title;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AppVhFeedLiveGridItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9: the five tagged views plus the five id-only views listed
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public AppVhFeedLiveGridItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the id-only views and slot 2 to the base class in its constructor order; the zero
        // means no observable fields are watched, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0,
            (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.ralrarix.motorfans.common.MotorGenderView) bindings[9]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The tags only served to locate each view during mapBindings and are cleared once the
        // reference is held.
        this.mboundView0.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.title = (android.widget.TextView) bindings[4];
        this.title.setTag(null);
        this.vCityLL.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // One shared listener with callback id 1, whose clicks come back through
        // _internalCallbackOnClick; invalidateAll then marks everything dirty so the first
        // executeBindings fills every view and attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, which also replaces the all-ones initial value of
                // mDirtyFlags, since field initializers run before the constructor body reaches
                // this call; 0x8 is the full-refresh bit that both blocks of executeBindings test.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1, which no block of executeBindings
            // reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 59, 126 and 120 stand for itemInteract, vo and vh as the branch comments name them;
        // any other id returns false so the caller can tell the variable is not part of this
        // layout.
        boolean variableSet = true;
            // itemInteract
            if (59 == variableId) {
                setItemInteract((com.ralrarix.motorfans.modules.index.feed.live.FeedLiveGridItemItemInteract) variable);
            }
            // vo
            else if (126 == variableId) {
                setVo((com.ralrarix.motorfans.modules.index.feed.live.FeedLiveGridItemVO2) variable);
            }
            // vh
            else if (120 == variableId) {
                setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.index.feed.live.FeedLiveGridItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x1 is tested by no block in executeBindings; the handler is read only when a
            // click arrives, so the rebind requested here changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.index.feed.live.FeedLiveGridItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0xa, so the next executeBindings reloads the cover, title,
            // brand and city visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Only stored, with no dirty bit and no notification, so a new vh never triggers a rebind.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter that runs during binding
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        com.ralrarix.motorfans.modules.index.feed.live.FeedLiveGridItemVO2 vo = mVo;
        // variable declarations
        com.ralrarix.motorfans.modules.live.bean.LiveItemEntity.ShopInfoVo shopInfoVo = null;
        // Example: an itemInfo whose shopInfoVo is non-null gives VISIBLE for vCityLL; a null vo,
        // null itemInfo or null shopInfoVo gives GONE.
        int cityVisibility = 0;
        java.lang.String coverUrlVoInterfaceVoGetCoverUrl = null;
        java.lang.String vBrandNameGet = null;
        java.lang.String vTitle = null;
        com.ralrarix.motorfans.modules.live.bean.LiveItemEntity vInterfaceVoItemInfo = null;

            // Runs when vo changed or on a full refresh; a null vo or null itemInfo leaves every
            // local null, so both texts are cleared and the cover gets a null URL.
            if((dirtyFlags & 0xaL) != 0) {

                        // Get vo
                        if (vo != null) {
                            // read vo.getItemInfo()
                            vInterfaceVoItemInfo = vo.getItemInfo();
                            // read vo.getCoverUrl()
                            coverUrlVoInterfaceVoGetCoverUrl = vo.getCoverUrl();
                        }

                        if (vInterfaceVoItemInfo != null) {
                            // read vo.itemInfo.shopInfoVo
                            shopInfoVo = vInterfaceVoItemInfo.shopInfoVo;
                            // read vo.itemInfo.title
                            vTitle = vInterfaceVoItemInfo.title;
                            // read vo.itemInfo.brandName
                            vBrandNameGet = vInterfaceVoItemInfo.brandName;
                        }


                        // read vo.itemInfo.shopInfoVo == null
                        boolean shopInfoVoNull = shopInfoVo == null;
                    // The 0x10 and 0x20 bits record, on the local copy only, which branch of the
                    // shopInfoVo test was taken; they are not written back to mDirtyFlags.
                    if((dirtyFlags & 0xaL) != 0) {
                        if(shopInfoVoNull) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }



                        // read vo.itemInfo.shopInfoVo == null ? View.GONE : View.VISIBLE
                        cityVisibility = ((shopInfoVoNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full refresh, since the listener object never changes after
            // construction.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, this.mCallback1, null, null, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The failure drawable is looked up through getLoadFailedImageId each time this block
            // runs rather than kept from an earlier bind.
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.bindImageFromUrl(this.coverImage, coverUrlVoInterfaceVoGetCoverUrl, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.coverImage.getContext(), com.ralrarix.motorfans.spdao.DayNightDao.getLoadFailedImageId()), 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vBrandNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vTitle);
            this.vCityLL.setVisibility(cityVisibility);
        }
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vo
        com.ralrarix.motorfans.modules.index.feed.live.FeedLiveGridItemVO2 vo = mVo;
        // itemInteract!= null
        boolean itemInteractJavaLangObjectNull = false;
        // itemInteract
        com.ralrarix.motorfans.modules.index.feed.live.FeedLiveGridItemItemInteract itemInteract = mItemInteract;



        // The handler is read when the click happens, so one set after the last bind is still
        // used; with no handler the click does nothing, and vo is passed as is, possibly null.
        // sourceId is not checked because only callback id 1 exists.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {




            itemInteract.onItemClick(vo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
