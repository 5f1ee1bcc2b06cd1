/*
 * Binds the follow-user content card: it copies cover, avatar, icons, texts and praise state from
 * a FollowUserContentVO2 into the card's views, and hides the motor title and the title when they
 * are empty. It also wires four click targets to the FollowUserContentItemInteract. Setting vo or
 * itemInteract sets a dirty bit and requests a rebind. executeBindings refreshes every vo-driven
 * view when the vo bit or the invalidate-all bit is set, and attaches the click listeners only on
 * invalidate-all. Each click goes through _internalCallbackOnClick, which switches on the
 * listener's source id and reads the current vo and itemInteract at click time.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.ralrarix.motorfans.modules.index.followuser.widget.FollowUserContentItemInteract;
import com.ralrarix.motorfans.modules.index.followuser.widget.FollowUserContentVO2;

public class AppVhFollowUserContentBindingImpl extends AppVhFollowUserContentBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These three views carry no expressions and are found by id into slots 11 to 13, after
        // the tagged views in slots 0 to 10.
        sViewsWithIds.put(R.id.view_image, 11);
        sViewsWithIds.put(R.id.ll_car_price, 12);
        sViewsWithIds.put(R.id.scoreBarView, 13);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    /**
     * Fields are named after their slot in the bindings array: slot 2 shows the icon, 3 the motor
     * title, 4 the car price, 5 the title, 10 the author name, and 0 is the card root.
     */
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView10;
    // listeners
    public final android.view.View.OnClickListener mCallback6;
    /**
     * Field names and source ids differ: mCallback6 is id 1, mCallback7 is 2, mCallback8 is 3 and
     * mCallback9 is 4, and only the id picks the switch branch in _internalCallbackOnClick.
     */
    public final android.view.View.OnClickListener mCallback7;
    public final android.view.View.OnClickListener mCallback9;
    public final android.view.View.OnClickListener mCallback8;

    public AppVhFollowUserContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public AppVhFollowUserContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views the base class keeps as fields, taking slots in its parameter order
        // rather than slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.ralrarix.motorfans.common.ui.widget.CircleImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (com.ralrarix.motorfans.ui.widget.score.ScoreBarView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[11]
            );
        this.imgCover.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivPraise.setTag(null);
        this.linLine.setTag(null);
        // Slot views without a base-class field are taken from the bindings array here, and every
        // expression-bound view has its lookup tag cleared.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvPraise.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x8, which executeBindings accepts both for the vo views (mask
                // 0xa) and for attaching listeners.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (59 == variableId) {
            setItemInteract((FollowUserContentItemInteract) variable);
        }
        else if (126 == variableId) {
            setVo((FollowUserContentVO2) variable);
        }
        else if (120 == variableId) {
            setVh((DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is in neither mask of executeBindings, so the pass it requests changes no view; the
     * click handler reads the new value when a click arrives.
     */
    public void setItemInteract(@Nullable FollowUserContentItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    /**
     * Bit 0x2: after setVo alone the pass sees 0x2 & 0xa = 0x2, refreshes all vo views and leaves
     * the listeners in place.
     */
    public void setVo(@Nullable FollowUserContentVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    /**
     * Stores only, with no dirty bit or rebind request.
     */
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass leaves its
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FollowUserContentVO2 vo = mVo;
        java.lang.String voCarPrice = null;
        java.lang.String voTitleMotor = null;
        int voTitleMotorVisibility = 0;
        java.lang.String voAuthorName = null;
        int voPraiseIcon = 0;
        java.util.List<com.ralrarix.motorfans.modules.at.core.HighlightPositionVO> voMentionedUsers = null;
        boolean VoTitleMotorIsEmpty = false;
        java.lang.String voAvatar = null;
        java.lang.String voCover = null;
        java.lang.String voPraiseCount = null;
        java.lang.String voTitle = null;
        boolean voTitleIsEmpty = false;
        int voTitleIsEmptyVoTitleVisibility = 0;
        int voIcon = 0;

        if ((dirtyFlags & 0xaL) != 0) {



                // A null vo leaves every local at null, 0 or false, so texts are cleared and the
                // image adapters receive null or 0.
                if (vo != null) {
                    // read vo.carPrice
                    voCarPrice = vo.getCarPrice();
                    // read vo.icon
                    voIcon = vo.getIcon();
                    // read vo.titleMotor
                    voTitleMotor = vo.getTitleMotor();
                    // read vo.avatar
                    voAvatar = vo.getAvatar();
                    // read vo.mentionedUsers
                    voMentionedUsers = vo.getMentionedUsers();
                    // read vo.title
                    voTitle = vo.getTitle();
                    // read vo.authorName
                    voAuthorName = vo.getAuthorName();
                    // read vo.praiseCount
                    voPraiseCount = vo.getPraiseCount();
                    // read vo.cover
                    voCover = vo.getCover();
                    // read vo.praiseIcon
                    voPraiseIcon = vo.getPraiseIcon();
                }
            // read TextUtils.isEmpty(vo.titleMotor)
            VoTitleMotorIsEmpty = android.text.TextUtils.isEmpty(voTitleMotor);
            // read TextUtils.isEmpty(vo.title)
            voTitleIsEmpty = android.text.TextUtils.isEmpty(voTitle);

            // Only the local copy gets these branch bits; the field was already cleared above, so
            // they do not carry into the next pass.
            if((dirtyFlags & 0xaL) != 0) {
                if(VoTitleMotorIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(voTitleIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // TextUtils.isEmpty is true for null and for an empty string, so a null vo hides
                // both views; a vo with title "" and a non-empty motor title shows the motor title
                // and hides the title view.
                if (VoTitleMotorIsEmpty) {
                    voTitleMotorVisibility = android.view.View.GONE;
                } else {
                    voTitleMotorVisibility = android.view.View.VISIBLE;
                }
                if (voTitleIsEmpty) {
                    voTitleIsEmptyVoTitleVisibility = android.view.View.GONE;
                } else {
                    voTitleIsEmptyVoTitleVisibility = android.view.View.VISIBLE;
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The cover goes through a bindImageFromUrl adapter and the avatar through
            // ImageLoader.adapterLoadAvatar, while the praise icon and the slot 2 icon are
            // drawable resource ids loaded by adapterStaticDrawableRes.
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.bindImageFromUrl(this.imgCover, voCover, null, null, 0, null);
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadAvatar(this.ivAvatar, voAvatar);
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterStaticDrawableRes(this.ivPraise, voPraiseIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, voAuthorName);
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterStaticDrawableRes(this.mboundView2, voIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voTitleMotor);
            this.mboundView3.setVisibility(voTitleMotorVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, voCarPrice);
            // The title view gets its visibility here, and its text, together with the mentioned
            // users, goes through lazyParseAndDisplayWithoutClick rather than setText.
            this.mboundView5.setVisibility(voTitleIsEmptyVoTitleVisibility);
            com.ralrarix.motorfans.modules.at.core.AtUserParserKt.lazyParseAndDisplayWithoutClick(this.mboundView5, voTitle, voMentionedUsers);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPraise, voPraiseCount);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on invalidate-all: the avatar gets source 2, the line layout 4, the
            // card root 1 and the author name text 3.
            UiViewBindingKt.setClickedWithTrack2(this.ivAvatar, mCallback7, null, null, null);
            UiViewBindingKt.setClickedWithTrack2(this.linLine, mCallback9, null, null, null);
            UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback6, null, null, null);
            UiViewBindingKt.setClickedWithTrack2(this.mboundView10, mCallback8, null, null, null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch reads mVo and mItemInteract when the click happens, so the latest values are
        // used, and does nothing when itemInteract is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;
                // vo
                FollowUserContentVO2 vo = mVo;
                // itemInteract
                FollowUserContentItemInteract itemInteract = mItemInteract;



                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {




                    // Source 1, the card root, reports a click on the whole item.
                    itemInteract.onItemClick(vo);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // itemInteract
                FollowUserContentItemInteract itemInteract = mItemInteract;
                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;
                // vo
                FollowUserContentVO2 vo = mVo;



                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {




                    // Source 2, the avatar; source 3 below, the author name text, calls the same
                    // onAuthorClick.
                    itemInteract.onAuthorClick(vo);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;
                // vo
                FollowUserContentVO2 vo = mVo;
                // itemInteract
                FollowUserContentItemInteract itemInteract = mItemInteract;



                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {




                    // Source 4, the line layout linLine, reports onPraiseClick.
                    itemInteract.onPraiseClick(vo);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vo
                FollowUserContentVO2 vo = mVo;
                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;
                // itemInteract
                FollowUserContentItemInteract itemInteract = mItemInteract;



                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {


                    itemInteract.onAuthorClick(vo);
                }
                break;
            }
        }
    }
    // dirty flags: 0x1L itemInteract, 0x2L vo, 0x8L invalidate all,
    // 0x10L/0x20L title motor empty or not, 0x40L/0x80L title empty or not
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
