/*
 * Implements the agency activity row. It resolves thirteen views, fills texts, visibilities and
 * the cover image from the value object, and forwards clicks on the root layout to the item
 * interaction. Setters mark inputs with bits in mDirtyFlags: 0x2 for the interaction and 0x4 for
 * the value object, while invalidateAll sets the full-refresh bit 0x10. executeBindings reads
 * every value-object property whenever 0x4 or 0x10 is set, and it attaches the click listener only
 * on 0x10. The listener looks up mItemInteract and mVo when a click happens, so swapping them
 * needs no view update.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.generated.callback.OnClickListener;

public class AppVhAgencyActivity2BindingImpl extends AppVhAgencyActivity2Binding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final android.widget.LinearLayout rootFrameLayout;
    @NonNull
    public final android.widget.ImageView coverImage;
    @NonNull
    public final android.widget.TextView locationText;
    @NonNull
    public final android.widget.ImageView endedImage;
    @NonNull
    public final android.widget.ImageView recommendImage;
    @NonNull
    public final android.widget.TextView viewCountText;
    @NonNull
    public final android.widget.LinearLayout activityInfoLayout;
    @NonNull
    public final android.widget.TextView distanceText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public AppVhAgencyActivity2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 13 views. Index 0 is the root layout, 1 the cover, 2 the recommend mark, 3 the
        // title, 4 the time, 5 the view count, 6 the activity info row, 7 the coupon, 8 the
        // business text, 9 the distance, 10 the location, 11 the invalid overlay and 12 the ended
        // mark.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public AppVhAgencyActivity2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five of the views go to the base class fields; the other eight are kept as fields of
        // this class.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        // Each setTag(null) clears the binding tag that mapBindings used to locate that view.
        this.couponTv.setTag(null);
        this.rootFrameLayout = (android.widget.LinearLayout) bindings[0];
        this.rootFrameLayout.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.locationText = (android.widget.TextView) bindings[10];
        this.locationText.setTag(null);
        this.endedImage = (android.widget.ImageView) bindings[12];
        this.endedImage.setTag(null);
        this.recommendImage = (android.widget.ImageView) bindings[2];
        this.recommendImage.setTag(null);
        this.viewCountText = (android.widget.TextView) bindings[5];
        this.viewCountText.setTag(null);
        this.activityInfoLayout = (android.widget.LinearLayout) bindings[6];
        this.activityInfoLayout.setTag(null);
        this.distanceText = (android.widget.TextView) bindings[9];
        this.distanceText.setTag(null);
        this.motoActive.setTag(null);
        this.rlInvalid.setTag(null);
        this.vTimeTV.setTag(null);
        this.vTitleTV.setTag(null);
        // After the tags are cleared, root is marked as belonging to this binding.
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        // Called last so the first pass sees clickListener and every view already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones initial value with only the full-refresh bit 0x10.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unrecognised ids return false, telling the caller the variable does not belong to this
        // layout.
        if (9 == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        } else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.home.vh.AgencyActivity2ItemInteract) variable);
        } else if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.home.vh.AgencyActivity2VO2) variable);
        } else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext bp) {
        // setBp and setVh only store the value; they set no dirty bit and request no rebind.
        this.mBp = bp;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.home.vh.AgencyActivity2ItemInteract itemInteract) {
        this.mItemInteract = itemInteract;
        synchronized (this) {
            // executeBindings masks with 0x14 and 0x10, so this bit alone redraws nothing; the
            // click callback reads the new interaction when it fires.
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
    public void setVo(@Nullable com.ralrarix.motorfans.modules.home.vh.AgencyActivity2VO2 Vo) {
        this.mVo = Vo;
        synchronized (this) {
            // Together with 0x10 this bit forms the 0x14 mask that triggers the full property read
            // in executeBindings.
            mDirtyFlags |= 0x4L;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and clear happen in one locked step, so a setter running concurrently
            // leaves its bits for the next pass.
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.home.vh.AgencyActivity2VO2 vo = mVo;
        java.lang.String voTimeRange = null;
        boolean voShowActivityClass = false;
        java.lang.String voDistance = null;
        boolean voShowActivityBusiness = false;
        java.lang.String voDistanceInfo = null;
        java.lang.String voLocationInfo = null;
        boolean voIsRecommend = false;
        java.lang.String voActivityClassString = null;
        java.lang.String voCover = null;
        java.lang.String voActivityBusinessString = null;
        boolean voShowActivityClassAndActivityBusiness = false;
        java.lang.String voViewCountInfo = null;
        boolean voIsEnd = false;
        java.lang.CharSequence voTitleInfo = null;

        // Example: after setVo alone the flags are 0x4; 0x4 & 0x14 is nonzero, so every view below
        // is refreshed, and 0x4 & 0x10 is zero, so the listener is not reattached.
        if ((dirtyFlags & 0x14L) != 0) {


            // With a null vo every flag stays false and every string stays null, so the
            // flag-driven views get whatever booleanToVisible returns for false and the texts are
            // set to null.
            if (vo != null) {
                // read vo.timeRange
                voTimeRange = vo.getTimeRange();
                // read vo.showActivityClass
                voShowActivityClass = vo.isShowActivityClass();
                // read vo.distance
                voDistance = vo.getDistance();
                // read vo.showActivityBusiness
                voShowActivityBusiness = vo.isShowActivityBusiness();
                // read vo.locationInfo
                voLocationInfo = vo.getLocationInfo();
                // read vo.isRecommend
                voIsRecommend = vo.isRecommend();
                // read vo.activityClassString
                voActivityClassString = vo.getActivityClassString();
                // read vo.cover
                voCover = vo.getCover();
                // read vo.activityBusinessString
                voActivityBusinessString = vo.getActivityBusinessString();
                // read vo.viewCountInfo
                voViewCountInfo = vo.getViewCountInfo();
                // read vo.showActivityClassAndActivityBusiness
                voShowActivityClassAndActivityBusiness = vo.isShowActivityClassAndActivityBusiness();
                // read vo.isEnd
                voIsEnd = vo.isEnd();
                // read vo.titleInfo
                voTitleInfo = vo.getTitleInfo();
            }


            // read (vo.distance) + (" | ")
            voDistanceInfo = (voDistance) + (" | ");
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.couponTv.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voShowActivityClass));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponTv, voActivityClassString);
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.coverImage, voCover, 3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, voLocationInfo);
            // The isEnd flag drives two views: the ended mark here and the rlInvalid overlay
            // below.
            this.endedImage.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voIsEnd));
            this.recommendImage.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voIsRecommend));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewCountText, voViewCountInfo);
            // The info row follows its own combined flag, read separately from the coupon and
            // business flags.
            this.activityInfoLayout.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voShowActivityClassAndActivityBusiness));
            // Shows the distance with " | " appended, so a distance of "3km" is displayed as "3km
            // | ".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, voDistanceInfo);

            this.motoActive.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voShowActivityBusiness));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.motoActive, voActivityBusinessString);
            this.rlInvalid.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voIsEnd));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTimeTV, voTimeRange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTitleTV, voTitleInfo);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full refresh, since clickListener is final and never changes.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.rootFrameLayout, clickListener, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemInteract
        com.ralrarix.motorfans.modules.home.vh.AgencyActivity2ItemInteract itemInteract = mItemInteract;
        // vo
        com.ralrarix.motorfans.modules.home.vh.AgencyActivity2VO2 vo = mVo;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;


        // A null interaction makes the click do nothing; otherwise onItemClicked receives vo as
        // read, which may be null.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {


            itemInteract.onItemClicked(vo);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
