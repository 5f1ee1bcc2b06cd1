/*
 * Fills a related-by-topic item with the zone logo, zone name and sub info taken from vo, and
 * gives it day or night backgrounds. The vo and itemInteract setters set dirty bits and request a
 * rebind. executeBindings takes a snapshot of the bits and clears them. It reloads the image and
 * both texts when vo changed or everything was invalidated, and it picks backgrounds and attaches
 * the click listener only on full invalidation. A click on the inner RelativeLayout passes the
 * current vo to itemInteract.navigate2Zone.
 */
package com.ralrarix.motorfans.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.generated.callback.OnClickListener;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.ralrarix.motorfans.modules.global.binding.ViewBindingJava;
import com.zennerel.emotofine.R;

/**
 * Unqualified R here resolves to com.zennerel.emotofine.R. Only shadow_quanzi is taken from
 * com.ralrarix.motorfans.R.
 */
public class AppVhZoneRelatedByTopicBindingImpl extends AppVhZoneRelatedByTopicBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because every view is reached through its binding tag and none through an
        // id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    public AppVhZoneRelatedByTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, matching bindings[0] to bindings[4] in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AppVhZoneRelatedByTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are passed up because the abstract class declares no view fields.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is written. Night mode and the backgrounds are evaluated under this bit
                // alone, so a later isNight() change takes effect only after another
                // invalidateAll.
                mDirtyFlags = 0x8L;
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
        if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.global.widget.circle.ZoneRelatedByTopicVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.global.widget.circle.ZoneRelatedByTopicItemInteract) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // vh is only stored. It sets no dirty bit and requests no rebind, and executeBindings
        // never reads it.
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.global.widget.circle.ZoneRelatedByTopicVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // 0x2 falls inside mask 0xa (0x2 | 0x8), so the next pass reloads the logo and both
            // texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.global.widget.circle.ZoneRelatedByTopicItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // 0x1 is not tested in executeBindings. The click handler reads mItemInteract live
            // instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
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
            mDirtyFlags = 0;
        }
        Drawable backgroundDrawable = null;
        int backgroundColorRes = 0;
        com.ralrarix.motorfans.modules.global.widget.circle.ZoneRelatedByTopicVO2 vo = mVo;
        java.lang.String voSubInfo = null;
        java.lang.String voZoneLogo = null;
        java.lang.String voZoneName = null;

        // 0xa covers a vo change (0x2) and full invalidation (0x8). When vo is null, all three
        // strings stay null and are still handed to the image loader and the text views.
        if ((dirtyFlags & 0xaL) != 0) {



                if (vo != null) {
                    // read vo.subInfo
                    voSubInfo = vo.getSubInfo();
                    // read vo.zoneLogo
                    voZoneLogo = vo.getZoneLogo();
                    // read vo.zoneName
                    voZoneName = vo.getZoneName();
                }
        }
        // isNight() is read once per full pass. If it returns true, the root gets the transparent
        // drawable and mboundView1 gets c353538. If it returns false, the root gets shadow_quanzi
        // from the motorfans R and mboundView1 gets primary_bg_dark.
        if ((dirtyFlags & 0x8L) != 0) {


                // read ViewBindingJava.isNight()
                boolean viewBindingJavaIsNight = com.ralrarix.motorfans.modules.global.binding.ViewBindingJava.isNight();

            if ((dirtyFlags & 0x8L) != 0) {
                if(viewBindingJavaIsNight) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read ViewBindingJava.isNight() ? @drawable/transparent : @drawable/shadow_quanzi
                backgroundDrawable = ((viewBindingJavaIsNight) ? (AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.transparent)) : (AppCompatResources.getDrawable(mboundView0.getContext(), com.ralrarix.motorfans.R.drawable.shadow_quanzi)));
                // read ViewBindingJava.isNight() ? @color/c353538 : @color/primary_bg_dark
                backgroundColorRes = ((viewBindingJavaIsNight) ? (R.color.c353538) : (R.color.primary_bg_dark));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The logo is loaded through ImageLoader.adapterLoadImg2 with 4 as its last argument.
            ImageLoader.adapterLoadImg2(this.mboundView2, voZoneLogo, 4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voZoneName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, voSubInfo);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // mboundView0 gets two background calls in turn. First comes the night-dependent
            // drawable, then a shape colour fixed to c353538 whatever isNight() returned.
            // mboundView1 instead gets the night-dependent colour.
            ViewBindingAdapter.setBackground(this.mboundView0, backgroundDrawable);
            UiViewBindingKt.setSimpleColoredShapeBackground(this.mboundView0, R.color.c353538, ViewBindingJava.asIntList(6), java.lang.Boolean.TRUE);
            UiViewBindingKt.setSimpleColoredShapeBackground(this.mboundView1, backgroundColorRes, ViewBindingJava.asIntList(6), null);
            // The listener goes on the RelativeLayout, not the root, and is attached only under
            // 0x8.
            UiViewBindingKt.setClickedWithTrack2(this.mboundView1, mCallback5, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vo
        com.ralrarix.motorfans.modules.global.widget.circle.ZoneRelatedByTopicVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.modules.global.widget.circle.ZoneRelatedByTopicItemInteract itemInteract = mItemInteract;
        boolean itemInteractJavaLangObjectNull = false;

        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        // Only itemInteract is null-checked. vo is passed as it is, so navigate2Zone can receive
        // null.
        if (itemInteractJavaLangObjectNull) {


            itemInteract.navigate2Zone(vo);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemInteract
        flag 1 (0x2L): vo
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): isNight() false
        flag 5 (0x20L): isNight() true
        flag 6 (0x40L): isNight() false
        flag 7 (0x80L): isNight() true
    flag mapping end*/
}
