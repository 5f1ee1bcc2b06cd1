/*
 * Fills one game-ranking row from a GameRankItemVO2 and sends taps on the avatar or on the row
 * container to the item interact's toUserInformation. Setters store a variable, set its bit in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * then redraws only the groups they name. Bit 0x4 means the vo changed and 0x8 means full
 * invalidation. The data views redraw on either bit, but the two click listeners are attached only
 * on a 0x8 pass. A click reads mVo and mItemInteract at the moment of the tap, so they need no
 * rebind.
 */
package com.ralrarix.motorfans.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.generated.callback.OnClickListener;
import com.zennerel.emotofine.refit.game.GameRankItemItemInteract;
import com.zennerel.emotofine.refit.game.GameRankItemVO2;

public class AppVhGameRankItemBindingImpl extends AppVhGameRankItemBinding implements OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views have ids but no binding expression, so mapBindings finds them by id
        // and puts them in slots 6 to 8 of the bindings array.
        sViewsWithIds.put(R.id.tv_rank_count, 6);
        sViewsWithIds.put(R.id.horizontalImageList, 7);
        sViewsWithIds.put(R.id.textUnit, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout containerLayout;
    // variables
    @Nullable
    public final android.view.View.OnClickListener avatarClickCallback;
    @Nullable
    public final android.view.View.OnClickListener containerClickCallback;

    public AppVhGameRankItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array with the views the layout tags, indexes 0 to 8, and the
        // other constructor reads from it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public AppVhGameRankItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each bindings index is cast to the type the base class expects for that field, so the
        // slot order must match the layout.
        super(bindingComponent, root, 0
            , (com.zennerel.emotofine.refit.game.HorizontalImageList) bindings[7]
            , (com.ralrarix.motorfans.common.ui.widget.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.ralrarix.motorfans.view.font.DinProTextView) bindings[5]
            , (com.ralrarix.motorfans.view.font.DinProTextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag that mapBindings used to find each bound view.
        this.ivImg.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[2];
        this.containerLayout.setTag(null);
        this.subTitle.setTag(null);
        this.textDistance.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        avatarClickCallback = new OnClickListener(this, 1);
        containerClickCallback = new OnClickListener(this, 2);
        // Setting the full-invalidation bit at the end of construction makes the first
        // executeBindings fill the data views and attach both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing, but 0x8 falls inside both masks that
                // executeBindings tests (0xc and 0x8), so every group still redraws.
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
        // An unknown variable id returns false and changes nothing, so the caller can tell the id
        // is not used by this layout.
        if (59 == variableId) {
            setItemInteract((GameRankItemItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (126 == variableId) {
            setVo((GameRankItemVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable GameRankItemItemInteract ItemInteract) {
        // The click branches read mItemInteract when a tap happens, so a new interact takes effect
        // on the next click.
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable GameRankItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Only stored: no dirty bit is set and no rebind is requested.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding watches no observable fields, so every field-change notice is reported as
        // not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a setter that runs while
            // binding is under way sets fresh bits for the next pass and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmGetUserMotorJavaLangString = null;
        com.zennerel.emotofine.refit.game.GameRankItemVO2 vo = mVo;
        java.lang.String vmGetDistanceJavaLangString = null;
        boolean vmGetUserMotorTrimJavaLangStringNotEmpty = false;
        java.lang.String vmGetUserImgJavaLangString = null;
        java.lang.String vm = null;
        java.lang.String vmGetUserMotorTrimJavaLangString = null;

        // 0xc is the vo bit 0x4 or the full-invalidation bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null vo every string stays null, so the texts are bound as null and the
                // motor flag stays false.
                if (vo != null) {
                    // read vm.getUserMotor()
                    vmGetUserMotorJavaLangString = vo.getUserMotor();
                    // read vm.getDistance()
                    vmGetDistanceJavaLangString = vo.getDistance();
                    // read vm.getUserImg()
                    vmGetUserImgJavaLangString = vo.getUserImg();
                    // read vm.getUserName()
                    vm = vo.getUserName();
                }


                // read vm.getUserMotor().trim()
                vmGetUserMotorTrimJavaLangString = (vmGetUserMotorJavaLangString) != null ? vmGetUserMotorJavaLangString.trim() : null;


                // read !TextUtils.isEmpty(vm.getUserMotor().trim())
                vmGetUserMotorTrimJavaLangStringNotEmpty = !TextUtils.isEmpty(vmGetUserMotorTrimJavaLangString);
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadAvatar(this.ivImg, vmGetUserImgJavaLangString);
            // subTitle shows the untrimmed motor text. Only the visibility check uses the trimmed
            // copy, so a value like "  " is hidden rather than shown as blank.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, vmGetUserMotorJavaLangString);
            // The visibility follows the trimmed-not-empty flag. For example, "Z900 " trims to
            // "Z900" and gives true, while null or "   " gives false.
            this.subTitle.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(vmGetUserMotorTrimJavaLangStringNotEmpty));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDistance, vmGetDistanceJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vm);
        }
        // The listeners are attached once per full invalidation and never change, because they
        // read their state at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.ivImg, avatarClickCallback, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.containerLayout, containerClickCallback, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Both cases do the same thing. The source id only tells apart which view was tapped, the
        // avatar (1) or the container (2).
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vo
                com.zennerel.emotofine.refit.game.GameRankItemVO2 vo = mVo;
                // itemInteract
                com.zennerel.emotofine.refit.game.GameRankItemItemInteract itemInteract = mItemInteract;
                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;



                // With no interact set, the tap is ignored. The vo handed on may be null if none
                // has been bound.
                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {




                    itemInteract.toUserInformation(vo);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vo
                com.zennerel.emotofine.refit.game.GameRankItemVO2 vo = mVo;
                // itemInteract
                com.zennerel.emotofine.refit.game.GameRankItemItemInteract itemInteract = mItemInteract;
                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;



                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {




                    itemInteract.toUserInformation(vo);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
