/*
 * Binds a search result row showing a logo and a topic name taken from vo.getInfo(). It also sets
 * a day/night dependent root background and a debounced click on the item layout. Setting vo marks
 * bit 0x2, setting itemInteract marks 0x1, and invalidateAll sets 0x8. executeBindings takes a
 * snapshot of the flags and clears them. It rebinds the logo and name when 0x2 or 0x8 is set, and
 * applies the backgrounds and the click listener only for 0x8. A tap travels through
 * itemClickListener to _internalCallbackOnClick, which passes the current vo to itemInteract.
 */
package com.ralrarix.motorfans.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.api.forum.dto.search.result.HoopStatisticsDetailDTO;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.generated.callback.OnClickListener;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.ralrarix.motorfans.modules.global.binding.ViewBindingJava;
import com.ralrarix.motorfans.search.tab.all.widget.SearchAllGoodsModelMoYouQuanItemInteract;
import com.ralrarix.motorfans.search.tab.all.widget.SearchAllGoodsModelMoYouQuanVO2;
import com.ralrarix.motorfans.spdao.DayNightDao;

public class AppVhSearchAllGoodsModelMoYouQuanBindingImpl extends AppVhSearchAllGoodsModelMoYouQuanBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_hint_info, 5);
        // tv_hint_info and iv_arrow are located by id into slots 5 and 6. Slots 0 to 4 hold the
        // root, item layout, logo and two texts, for 7 slots in all.
        viewsWithIds.put(R.id.iv_arrow, 6);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout itemLayout;
    /**
     * This listener is built once in the constructor with source id 1. Each tap calls back
     * _internalCallbackOnClick on this binding.
     */
    @Nullable
    public final View.OnClickListener itemClickListener;
    public long mDirtyFlags;

    public AppVhSearchAllGoodsModelMoYouQuanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    public AppVhSearchAllGoodsModelMoYouQuanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.mDirtyFlags = -1;
        // Clearing the tags is done only after mapBindings has already located each view.
        this.imgLogo.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemLayout = (RelativeLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTopicName.setTag(null);
        setRootTag(root);
        // The listener is assigned before invalidateAll so that it already exists when
        // executeBindings hands it to debouncedListener.
        this.itemClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        if (59 == variableId) {
            setItemInteract((SearchAllGoodsModelMoYouQuanItemInteract) variable);
        } else if (126 == variableId) {
            setVo((SearchAllGoodsModelMoYouQuanVO2) variable);
        } else if (120 == variableId) {
            setVh((DataBindingViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable SearchAllGoodsModelMoYouQuanItemInteract ItemInteract) {
        // This sets bit 0x1, but executeBindings does no view work for 0x1 alone. The new handler
        // still takes effect because the click callback reads mItemInteract at the moment of the
        // tap.
        this.mItemInteract = ItemInteract;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setVo(@Nullable SearchAllGoodsModelMoYouQuanVO2 Vo) {
        // This sets bit 0x2. For example, from clean flags the value becomes 0x2. In
        // executeBindings, 0x2 & 0xa is nonzero, so the logo and name rebind, while 0x2 & 0x8 is
        // zero, so the backgrounds and listener are left alone.
        this.mVo = Vo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        // vh is only stored, with no dirty bit. Neither executeBindings nor the click callback
        // reads it.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the same lock. A setter called during this
            // pass therefore marks bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchAllGoodsModelMoYouQuanVO2 vo = mVo;
        String voInfoLogo = null;
        String voInfoName = null;
        HoopStatisticsDetailDTO voInfo = null;

        if ((dirtyFlags & 0x8L) != 0) {
            // day/night mode flags
            dirtyFlags |= DayNightDao.isNight() ? 0x20L : 0x10L;
        }
        // 0xa is 0x8 | 0x2, meaning either a full invalidate or a new vo. If vo or its info is
        // null, the logo and name stay null and are passed to the adapters as null.
        if ((dirtyFlags & 0xaL) != 0) {
                // read vo.info
                if (vo != null) {
                    voInfo = vo.getInfo();
                }

                if (voInfo != null) {
                // read vo.info.name
                    voInfoName = voInfo.getName();
                // read vo.info.logo
                    voInfoLogo = voInfo.getLogo();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Only the URL varies here. The remaining image options are always passed as null or
            // 0.
            CustomBindingAdapterKt.bindImageFromUrl(this.imgLogo, voInfoLogo, null, null, 0, null);
            TextViewBindingAdapter.setText(this.tvTopicName, voInfoName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            Context context = this.rootLayout.getContext();
            // The background is chosen from DayNightDao.isNight() at bind time. A mode change made
            // later shows up only after another invalidateAll.
            int backgroundRes = DayNightDao.isNight() ? com.zennerel.emotofine.R.drawable.transparent : R.drawable.shadow_moyouquan;
            ViewBindingAdapter.setBackground(this.rootLayout, AppCompatResources.getDrawable(context, backgroundRes));
            // The listener and both shape backgrounds use fixed values that depend on no variable,
            // so they are applied only on a full 0x8 pass.
            CustomBindingAdapterKt.debouncedListener(this.itemLayout, this.itemClickListener);
            UiViewBindingKt.setSimpleColoredShapeBackground(this.itemLayout, com.zennerel.emotofine.R.color.bh14, ViewBindingJava.asIntList(6), null);
            UiViewBindingKt.setSimpleColoredShapeBackground(this.tvTitle, com.ralrarix.mtvideo.R.color.cff3c08, ViewBindingJava.asIntList(4), null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Fields are read at click time, so the latest setter values are used. A null vo is passed
        // on as it is. Without an itemInteract the tap does nothing, and sourceId is ignored
        // because only one listener exists.
        SearchAllGoodsModelMoYouQuanItemInteract itemInteract = mItemInteract;
        SearchAllGoodsModelMoYouQuanVO2 vo = mVo;

        if (itemInteract != null) {
            itemInteract.onItemClick(vo);
        }
    }

}
