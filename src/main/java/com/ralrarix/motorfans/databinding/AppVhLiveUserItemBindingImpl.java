/*
 * Binds one live-user row, pushing the user's avatar and name and a rank label or top-three image
 * from a LiveUserItemVO2 onto the row's views. Setting vo records a dirty bit and requests a
 * rebind, and executeBindings later applies the changes. That pass reads the rank and user info,
 * derives a one-based rank text and two opposite visibilities, and writes them to the views. The
 * constructor calls invalidateAll so the first pass binds every view. ItemInteract and vh are
 * stored, but nothing in this class reads them.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennerel.emotofine.R;

public class AppVhLiveUserItemBindingImpl extends AppVhLiveUserItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.ralrarix.motorfans.common.ui.widget.CircleImageView avatarIV;
    @NonNull
    public final android.widget.TextView usernameTV;

    public AppVhLiveUserItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots, and the casts in the next constructor place them: 0 is the
        // root layout, 1 the top-three image, 2 the ranking text, 3 the avatar and 4 the username.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AppVhLiveUserItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives slot 2, the only TextView, and slot 1, the ImageView, and keeps
        // them as vRankingTV and vTopThreeIV, which are used below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the binding tags that mapBindings matched leaves each view's own tag free for
        // other code.
        this.rootLayout.setTag(null);
        this.avatarIV = (com.ralrarix.motorfans.common.ui.widget.CircleImageView) bindings[3];
        this.avatarIV.setTag(null);
        this.usernameTV = (android.widget.TextView) bindings[4];
        this.usernameTV.setTag(null);
        this.vRankingTV.setTag(null);
        this.vTopThreeIV.setTag(null);
        setRootTag(root);
        // This runs last, once every view field is assigned, so the first pass can write to all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-refresh bit, and executeBindings tests 0xa (0x2 for vo or 0x8), so a
            // full refresh rebinds even when vo is null: rank 0 then shows "1" with the top-three
            // image visible.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending binding, including bits left from the constructor or
            // from setVo.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 59, 126 and 120 are routed to itemInteract, vo and vh; any other id returns
        // false, telling the caller that this layout has no such variable.
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.live.vh.LiveUserItemItemInteract) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.live.vh.LiveUserItemVO2) variable);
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
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.live.vh.LiveUserItemItemInteract ItemInteract) {
        // This only stores the value, with no dirty bit or rebind, because executeBindings never
        // reads it.
        this.mItemInteract = ItemInteract;
    }

    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.live.vh.LiveUserItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x2 marks vo as changed; the listeners are then notified and a rebind is
            // scheduled so executeBindings picks up the new value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setVo that races with this pass
        // sets fresh bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.live.vh.LiveUserItemVO2 vo = mVo;
        // Worked example: rank 0 gives text "1", the top-three image shown and the ranking text
        // gone; rank 3 gives "4", the ranking text shown and the image gone, so exactly one of the
        // two is ever visible.
        if ((dirtyFlags & 0xaL) != 0) {

            com.ralrarix.motorfans.modules.live.bean.LiveLuckyUserInfoEntity voItemInfo = null;
            int voRank = 0;
            java.lang.String voItemInfoAvatar = null;
            int voRankPlusOne = 0;
            java.lang.String voItemInfoUsername = null;
            boolean voRankBelowThree = false;
            java.lang.String voRankText = null;
            boolean voRankAtLeastThree = false;
            int topThreeVisibility = 0;
            int rankingVisibility = 0;

            if ((dirtyFlags & 0xaL) != 0) {

                    // A null vo leaves the rank at 0 and itemInfo null, so the row falls back to
                    // the first-place look.
                    if (vo != null) {
                        // read vo.rank
                        voRank = vo.getRank();
                        // read vo.itemInfo
                        voItemInfo = vo.getItemInfo();
                    }


                    // read vo.rank + 1
                    voRankPlusOne = (voRank) + (1);


                    // read vo.rank < 3
                    voRankBelowThree = (voRank) < (3);
                    // read vo.rank >= 3
                    voRankAtLeastThree = (voRank) >= (3);
                if((dirtyFlags & 0xaL) != 0) {
                    if(voRankBelowThree) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(voRankAtLeastThree) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // A null itemInfo leaves the avatar URL and the username null, so the username
                    // text is cleared and the image loader gets a null URL.
                    if (voItemInfo != null) {
                        // read vo.itemInfo.avatar
                        voItemInfoAvatar = voItemInfo.getAvatar();
                        // read vo.itemInfo.username
                        voItemInfoUsername = voItemInfo.getUsername();
                    }


                    // read String.valueOf(vo.rank + 1)
                    voRankText = java.lang.String.valueOf(voRankPlusOne);
                }

                    // read vo.rank < 3 ? View.VISIBLE : View.GONE
                    topThreeVisibility = ((voRankBelowThree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vo.rank >= 3 ? View.VISIBLE : View.GONE
                    rankingVisibility = ((voRankAtLeastThree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            if ((dirtyFlags & 0xaL) != 0) {

                // R.drawable.avatar is passed along with the URL for the loader to use.
                com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImgWithHolder(this.avatarIV, voItemInfoAvatar, 0, R.drawable.avatar);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameTV, voItemInfoUsername);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vRankingTV, voRankText);
                this.vRankingTV.setVisibility(rankingVisibility);
                this.vTopThreeIV.setVisibility(topThreeVisibility);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
