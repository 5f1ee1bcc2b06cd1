/*
 * Binds the recommend-item card. It sets the title text, passes the title's non-empty state
 * through booleanToVisible, and wires two click targets to a RecommendItemItemInteract: the whole
 * card (source id 1) and the author avatar (source id 2). Setters store a variable, OR its bit
 * (itemInteract 0x1, vh 0x2, vo 0x4) into mDirtyFlags and request a rebind. executeBindings takes
 * and clears the flags and updates the title when vo or a full invalidate (0x8) is pending. Both
 * listeners are attached only on full invalidate. Clicks read mVo, mItemInteract and mVh when they
 * happen, so later setter calls apply without rebinding.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.generated.callback.OnClickListener;

public class AppVhRecommendItemBindingImpl extends AppVhRecommendItemBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mRootCardClickCallback;
    @Nullable
    public final android.view.View.OnClickListener mAuthorClickCallback;

    static {
        sIncludes = null;
        // Views that have ids but no bindings take slots 3 to 9; slots 0 to 2 (card, title,
        // avatar) are found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parent, 3);
        sViewsWithIds.put(R.id.img, 4);
        sViewsWithIds.put(R.id.videoIcon, 5);
        sViewsWithIds.put(R.id.adIcon, 6);
        sViewsWithIds.put(R.id.bottomLayout, 7);
        sViewsWithIds.put(R.id.name, 8);
        sViewsWithIds.put(R.id.readCnt, 9);
    }

    public AppVhRecommendItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots in total: 0 to 2 from tags, 3 to 9 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public AppVhRecommendItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not slot order. For example, slot 6
        // (adIcon) comes first and slot 0 (rootCard) seventh.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (com.ralrarix.motorfans.common.ui.widget.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            );
        // Only the three tag-mapped views are cleared; the id-mapped views carry no binding tag.
        this.rootCard.setTag(null);
        this.title.setTag(null);
        this.vAuthorView.setTag(null);
        setRootTag(root);
        // listeners
        mRootCardClickCallback = new OnClickListener(this, 1);
        // Ids 1 and 2 are the sourceId values that the switch in _internalCallbackOnClick
        // dispatches on.
        mAuthorClickCallback = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 59: itemInteract
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.home.RecommendItemItemInteract) variable);
        }
        // 120: vh
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        // 126: vo
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.home.RecommendItemVO2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.home.RecommendItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.home.RecommendItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(126);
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
        com.ralrarix.motorfans.modules.home.RecommendItemVO2 vo = mVo;
        boolean titleNotEmpty = false;
        java.lang.String voTitle = null;

        // 0xc is vo (0x4) plus full invalidate (0x8). Changes to vh (0x2) or itemInteract (0x1)
        // alone touch no view.
        if ((dirtyFlags & 0xcL) != 0) {



                if (vo != null) {
                    // read vo.title
                    voTitle = vo.getTitle();
                }


                // read !TextUtils.isEmpty(vo.title)
                titleNotEmpty = !android.text.TextUtils.isEmpty(voTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, voTitle);
            this.title.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(titleNotEmpty));
        }
        // Attached once after construction; the listeners look up the variables at click time, so
        // they need no rebinding.
        if ((dirtyFlags & 0x8L) != 0) {
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.rootCard, this.mRootCardClickCallback, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.vAuthorView, this.mAuthorClickCallback, null, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // vo
        com.ralrarix.motorfans.modules.home.RecommendItemVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.modules.home.RecommendItemItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractNotNull = false;
        // vh
        com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh = mVh;
        // vh != null
        boolean vhNotNull = false;
        // vh.getContext()
        android.content.Context vhContext = null;



        // Only ids 1 and 2 are registered; any other id does nothing.
        switch(sourceId) {
            case 2: {
                itemInteractNotNull = (itemInteract) != (null);
                if (itemInteractNotNull) {

                    // Avatar click: only itemInteract must be non-null, and vo is passed even when
                    // null.
                    itemInteract.navigate2AuthorBio(vo);
                }
                break;
            }
            case 1: {




                itemInteractNotNull = (itemInteract) != (null);
                vhNotNull = (vh) != (null);
                // Card click needs both itemInteract and vh, because the Context comes from vh. If
                // either is null the click is ignored.
                itemInteractNotNull = ((itemInteractNotNull)&&(vhNotNull));
                if (itemInteractNotNull) {

                    vhContext = vh.getContext();

                    itemInteract.onItemClick(vhContext, vo);
                }
                break;
            }
        }
    }
    // dirty flags of the pending bindings
    public long mDirtyFlags = 0xffffffffffffffffL;
}
