/*
 * Binds a single-image ad row made of a cover image, optional content text, ivInfoFlow (shown
 * according to the VO's showAdText flag) and a dislike image. The row is driven by a VO, an
 * interaction handler and a view holder. Setters record a dirty bit and request a rebind;
 * executeBindings copies the bits, reads the VO once, turns its two nullable flags and its content
 * into visibilities, and writes them. A full rebind also sizes the cover image from the feed
 * content width at a 23:13 width-to-height ratio and attaches the row and dislike listeners. Those
 * listeners read the current variables at click time.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.modules.global.binding.BindingConverters;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.ralrarix.motorfans.modules.global.binding.ViewBindingJava;

public class AppVhAdSingleImageBindingImpl extends AppVhAdSingleImageBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because every view this code needs is tagged, so mapBindings finds all
        // five slots by tag alone.
        sViewsWithIds = null;
    }
    // pending-change bits: one per variable, 0x8 requests a full rebind
    public long dirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final android.widget.LinearLayout mRootLayout;
    @NonNull
    public final android.widget.TextView mContentText;
    @NonNull
    public final android.widget.ImageView mCoverImage;
    @NonNull
    public final android.widget.ImageView mDislikeImage;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mDislikeClickListener;
    @Nullable
    public final android.view.View.OnClickListener mItemClickListener;

    public AppVhAdSingleImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are 0 for the root, 1 for the content text, 2 for the cover, 3 for
        // ivInfoFlow and 4 for the dislike image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AppVhAdSingleImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only ivInfoFlow goes to the base constructor; the other four views are kept as fields in
        // this class.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        this.ivInfoFlow.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mContentText = (android.widget.TextView) bindings[1];
        this.mContentText.setTag(null);
        this.mCoverImage = (android.widget.ImageView) bindings[2];
        this.mCoverImage.setTag(null);
        this.mDislikeImage = (android.widget.ImageView) bindings[4];
        this.mDislikeImage.setTag(null);
        setRootTag(root);
        // listeners
        mDislikeClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        mItemClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is needed, because 0x8 lies inside every mask that
                // executeBindings checks.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the one the matching setter passes to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.business.ad.vh.AdSingleImageItemInteract) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.business.ad.vh.AdSingleImageVO2) variable);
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
    public void setItemInteract(@Nullable com.ralrarix.motorfans.business.ad.vh.AdSingleImageItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x1 matches no mask in executeBindings, so a new handler takes effect at the
            // next click without any redraw.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.business.ad.vh.AdSingleImageVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x2 is inside 0xa, so a new VO rewrites the text, image and visibilities but not
            // the sizes or listeners.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // Bit 0x4 drives no view update; mVh is read only inside the click callback.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(120);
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
            // Copying and clearing under the lock lets a setter that runs during this pass mark a
            // new bit instead of being wiped out.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String VoImage = null;
        boolean contentEmpty = false;
        java.lang.String VoContent = null;
        java.lang.Boolean VoShowAdText = null;
        boolean showCloseUnboxed = false;
        java.lang.Boolean VoShowClose = null;
        boolean showAdTextUnboxed = false;
        com.ralrarix.motorfans.business.ad.vh.AdSingleImageVO2 Vo = mVo;

        // Runs for a new VO (0x2) or a full rebind (0x8). With a null VO the two flags and the
        // content stay null, so after unboxing both flags are false and the content counts as
        // empty.
        if ((dirtyFlags & 0xaL) != 0) {
            if (Vo != null) {
                // read Vo.image
                VoImage = Vo.getImage();
                // read Vo.showAdText
                VoShowAdText = Vo.getShowAdText();
                // read Vo.content
                VoContent = Vo.getContent();
                // read Vo.showClose
                VoShowClose = Vo.getShowClose();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(VoShowAdText)
            showAdTextUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(VoShowAdText);
            // read TextUtils.isEmpty(VoContent)
            contentEmpty = android.text.TextUtils.isEmpty(VoContent);
            // read androidx.databinding.ViewDataBinding.safeUnbox(VoShowClose)
            showCloseUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(VoShowClose);
            if((dirtyFlags & 0xaL) != 0) {
                if(contentEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        int showAdTextVisibility = 0;
        int contentVisibility = 0;
        int showCloseVisibility = 0;

        if ((dirtyFlags & 0xaL) != 0) {
            showAdTextVisibility = BindingConverters.booleanToVisible(showAdTextUnboxed);
            // Null or zero-length content removes the text view from layout with GONE; any other
            // content makes it VISIBLE.
            contentVisibility = contentEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            showCloseVisibility = BindingConverters.booleanToVisible(showCloseUnboxed);

            this.ivInfoFlow.setVisibility(showAdTextVisibility);
            // Text is set even when it will be hidden, so the previous row's text is always
            // replaced.
            TextViewBindingAdapter.setText(this.mContentText, VoContent);
            this.mContentText.setVisibility(contentVisibility);
            ImageLoader.adapterLoadImg2(this.mCoverImage, VoImage, 4);
            this.mDislikeImage.setVisibility(showCloseVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Sizes and listeners depend on no variable, so they are written only on a full
            // rebind.
            UiViewBindingKt.setClickedWithTrack2(this.mRootLayout, mItemClickListener, null, null, null);
            // Multiplying before dividing keeps integer division from losing more than needed: a
            // width of 345 gives 345 * 13 = 4485, and 4485 / 23 = 195.
            UiViewBindingKt.setLayoutHeight(this.mCoverImage, ViewBindingJava.feedRvContentWidth(28) * 13 / 23);
            // Width and height both use the value returned for 28, so the image keeps its 23:13
            // shape whatever that value is.
            UiViewBindingKt.setLayoutWidth(this.mCoverImage, ViewBindingJava.feedRvContentWidth(28));
            UiViewBindingKt.setClickedWithTrack2(this.mDislikeImage, mDislikeClickListener, null, null, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // The cases follow the ids from the constructor: 2 for dislike, 1 for the row.
        switch(sourceId) {
            case 2: {
                // Vo
                com.ralrarix.motorfans.business.ad.vh.AdSingleImageVO2 Vo = mVo;
                // ItemInteract
                com.ralrarix.motorfans.business.ad.vh.AdSingleImageItemInteract ItemInteract = mItemInteract;
                // Vh
                com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2 Vh = mVh;
                // ItemInteract != null
                boolean itemInteractNotNull = false;
                // Vh != null
                boolean vhNotNull = false;



                // Ignored unless both handler and holder are set; unlike the row click, the
                // clicked view itself is passed as the third argument.
                itemInteractNotNull = (ItemInteract) != (null);
                vhNotNull = (Vh) != (null);
                if (itemInteractNotNull) {
                    if (vhNotNull) {
                        ItemInteract.onDislikeClicked(Vh.getContext(), Vo, view);
                    }
                }
                break;
            }
            case 1: {
                // Vo
                com.ralrarix.motorfans.business.ad.vh.AdSingleImageVO2 Vo = mVo;
                // ItemInteract
                com.ralrarix.motorfans.business.ad.vh.AdSingleImageItemInteract ItemInteract = mItemInteract;
                // Vh
                com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2 Vh = mVh;
                // ItemInteract != null
                boolean itemInteractNotNull = false;
                // Vh != null
                boolean vhNotNull = false;



                // The row click passes only the context and the VO, and a null VO is still
                // forwarded.
                itemInteractNotNull = (ItemInteract) != (null);
                vhNotNull = (Vh) != (null);
                if (itemInteractNotNull) {
                    if (vhNotNull) {
                        ItemInteract.onItemClick(Vh.getContext(), Vo);
                    }
                }
                break;
            }
        }
    }
}
