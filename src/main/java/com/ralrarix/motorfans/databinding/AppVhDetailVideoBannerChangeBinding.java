/*
 * Declares the typed handle for the video banner change item layout: three child views fixed at
 * construction, three bindable variables, and static factories that inflate the layout or attach
 * to an already inflated view. Callers use inflate or bind, which return an instance of a concrete
 * subclass registered for this layout id. That subclass implements the abstract setters and
 * decides whether a change schedules a rebind. The getters return the last values stored by those
 * setters.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class AppVhDetailVideoBannerChangeBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Written by the subclass setters and read back by the getters; null until a setter runs.
     */
    @Bindable
    public com.ralrarix.motorfans.modules.mall.detail.vh.DetailVideoBannerChangeVO2 mVo;
    @Bindable
    public com.ralrarix.motorfans.modules.mall.detail.vh.DetailVideoBannerChangeItemInteract mItemInteract;
    @Bindable
    public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;

    /**
     * The child views arrive already cast from the subclass's bindings array; localFieldCount is
     * the number of observable fields the subclass watches, zero in
     * AppVhDetailVideoBannerChangeBindingImpl.
     */
    public AppVhDetailVideoBannerChangeBinding(
        Object defaultComponent,
        android.view.View root, int localFieldCount,
        androidx.appcompat.widget.AppCompatImageView ivSingleSku,
        androidx.viewpager.widget.ViewPager mediaViewPager,
        android.widget.TextView textIndicator
    ) {
        super(defaultComponent, root, localFieldCount);
        this.ivSingleSku = ivSingleSku;
        this.mediaViewPager = mediaViewPager;
        this.textIndicator = textIndicator;
    }

    @NonNull
    public static AppVhDetailVideoBannerChangeBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
    ) {
        // Uses the default component from DataBindingUtil; when attachToRoot is true the new tree
        // is added to root, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppVhDetailVideoBannerChangeBinding inflate(
    @NonNull LayoutInflater inflater,
    @Nullable ViewGroup root,
        boolean attachToRoot,
    @Nullable Object bindingComponent
    ) {
        // The cast holds because inflateInternal builds the binding registered for
        // R.layout.app_vh_detail_video_banner_change.
        return (AppVhDetailVideoBannerChangeBinding)ViewDataBinding.<AppVhDetailVideoBannerChangeBinding>inflateInternal(
        inflater, R.layout.app_vh_detail_video_banner_change, root, attachToRoot, bindingComponent
        );
    }

    @NonNull
    public static AppVhDetailVideoBannerChangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppVhDetailVideoBannerChangeBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent
    ) {
        // Passes no parent and attachToRoot false, so the tree comes back detached and without
        // layout params from a parent.
        return (AppVhDetailVideoBannerChangeBinding)ViewDataBinding.<AppVhDetailVideoBannerChangeBinding>inflateInternal(
            inflater, R.layout.app_vh_detail_video_banner_change, null, false, bindingComponent
        );
    }

    public static AppVhDetailVideoBannerChangeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppVhDetailVideoBannerChangeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that is expected to be the root of this layout, reusing the tags set when
        // it was inflated.
        return (AppVhDetailVideoBannerChangeBinding) ViewDataBinding.<AppVhDetailVideoBannerChangeBinding>bind(
            bindingComponent, view, R.layout.app_vh_detail_video_banner_change
        );
    }

    /**
     * Each is set once in the constructor and marked non-null, so callers can use them right after
     * inflate or bind.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivSingleSku;
    @NonNull
    public final androidx.viewpager.widget.ViewPager mediaViewPager;
    @NonNull
    public final android.widget.TextView textIndicator;

    /**
     * Abstract so each subclass picks its own reaction; in AppVhDetailVideoBannerChangeBindingImpl
     * only setVo marks the binding dirty.
     */
    public abstract void setVo(@Nullable com.ralrarix.motorfans.modules.mall.detail.vh.DetailVideoBannerChangeVO2 Vo);

    public abstract void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mall.detail.vh.DetailVideoBannerChangeItemInteract itemInteract);

    public abstract void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh);

    @Nullable
    public com.ralrarix.motorfans.modules.mall.detail.vh.DetailVideoBannerChangeVO2 getVo() {
        return mVo;
    }

    @Nullable
    public com.ralrarix.motorfans.modules.mall.detail.vh.DetailVideoBannerChangeItemInteract getItemInteract() {
        return mItemInteract;
    }

    @Nullable
    public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
        return mVh;
    }
}
