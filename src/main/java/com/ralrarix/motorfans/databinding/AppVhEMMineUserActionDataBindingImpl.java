/*
 * Binds a user-statistics row. Values read from the Vo (praise, following and follower counts,
 * new-fan text, medal info and medal red-point count) go into the row's text views and the medal
 * icon's visibility. Four container views get click listeners that forward to the ItemInteract.
 * Setters record changes as bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the object lock and updates only the views tied to the set bits.
 * Clicks arrive in _internalCallbackOnClick with the id each listener was built with, and that id
 * picks which ItemInteract method receives the current Vo.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhEMMineUserActionDataBindingImpl extends AppVhEMMineUserActionDataBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression get fixed slots 11 to 14 in the array
        // that mapBindings fills, after the bound views in slots 0 to 10.
        sViewsWithIds.put(R.id.ll_addention, 11);
        sViewsWithIds.put(R.id.ll_fans, 12);
        sViewsWithIds.put(R.id.tvFanText, 13);
        sViewsWithIds.put(R.id.ll_media_sign, 14);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final com.ralrarix.motorfans.view.MediumBoldTextView mboundView3;
    @NonNull
    public final android.widget.RelativeLayout mboundView4;
    @NonNull
    public final com.ralrarix.motorfans.view.MediumBoldTextView mboundView5;
    @NonNull
    public final android.widget.RelativeLayout mboundView6;
    @NonNull
    public final com.ralrarix.motorfans.view.MediumBoldTextView mboundView9;
    @Nullable
    public final android.view.View.OnClickListener mCallback13;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;

    public AppVhEMMineUserActionDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, slots 0 to 14, matching the highest slot index the
        // second constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public AppVhEMMineUserActionDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the named views by slot. The 0 is the number of observable local
        // fields this binding watches, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.view.MediumBoldTextView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            );
        // mapBindings located these views by their tags, so the tags are cleared to leave the
        // views untagged.
        this.btvFan.setTag(null);
        this.ivMediaSign.setTag(null);
        // Field numbering is one above the slot: mboundView1 is slot 0, the root LinearLayout, and
        // so on up to mboundView6 in slot 5. Only mboundView9 matches its slot 9.
        this.mboundView1 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.ralrarix.motorfans.view.MediumBoldTextView) bindings[2];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.ralrarix.motorfans.view.MediumBoldTextView) bindings[4];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView6.setTag(null);
        this.mboundView9 = (com.ralrarix.motorfans.view.MediumBoldTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlMediaSign.setTag(null);
        this.tvFansAdd.setTag(null);
        // Stores this binding on the root view so the binding can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback13 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        mCallback11 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Runs after every field and listener is assigned, so the first bind finds them all in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, so earlier bits are dropped. 0x8 also passes the 0xa
                // test in executeBindings, so a full invalidation rewrites the texts and
                // visibility as well as attaching the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the initial all-ones value, counts as a pending
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 59, 126 and 120 select ItemInteract, Vo and Vh. Any other id returns false to report
        // that this layout does not use that variable.
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.mine.index.mine.vovh.EMMineUserActionDataItemInteract) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.mine.index.mine.vovh.EMMineUserActionDataVO2) variable);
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
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mine.index.mine.vovh.EMMineUserActionDataItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // No test in executeBindings covers 0x1. The click handler reads mItemInteract when a
            // click arrives, so a new value applies from the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.mine.index.mine.vovh.EMMineUserActionDataVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // 0x2 is part of the 0xa mask that re-reads the Vo and rewrites the texts and the
            // medal visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Vh is only stored: no dirty bit, notification or rebind follows, and nothing in this
        // class reads mVh.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never reaches this binding.
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A setter that runs during the pass
        // sets fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vVoGetNewFanStr = null;
        boolean vVoMedalRedPointGreaterThanEqualJava0L = false;
        java.lang.String vVoGetFollowerCount = null;
        java.lang.String vVoGetMedalInfo = null;
        java.lang.String vVoGetFollowingCount = null;
        java.lang.String vVoGetPraiseCount = null;
        int vVoMedalRedPointInt0 = 0;
        // mVo is read once into a local so the whole pass works on one object even if setVo runs
        // meanwhile.
        com.ralrarix.motorfans.modules.mine.index.mine.vovh.EMMineUserActionDataVO2 Vo = mVo;
        int intMedalViewVISIBLEINT8 = 0;

        if ((dirtyFlags & 0xaL) != 0) {



                // A null Vo leaves every string null and the red-point count 0, so all texts are
                // cleared and the medal icon ends up GONE.
                if (Vo != null) {
                    // read Vo.newFanStr
                    vVoGetNewFanStr = Vo.getNewFanStr();
                    // read Vo.followerCount
                    vVoGetFollowerCount = Vo.getFollowerCount();
                    // read Vo.medalInfo
                    vVoGetMedalInfo = Vo.getMedalInfo();
                    // read Vo.followingCount
                    vVoGetFollowingCount = Vo.getFollowingCount();
                    // read Vo.medalRedPoint
                    vVoMedalRedPointInt0 = Vo.getMedalRedPoint();
                    // read Vo.praiseCount
                    vVoGetPraiseCount = Vo.getPraiseCount();
                }


                // read Vo.medalRedPoint > 0
                vVoMedalRedPointGreaterThanEqualJava0L = (vVoMedalRedPointInt0) > (0);
            // Bits 0x10 and 0x20 record which branch of medalRedPoint > 0 was taken. They live
            // only in the local copy and are not read afterwards.
            if((dirtyFlags & 0xaL) != 0) {
                if(vVoMedalRedPointGreaterThanEqualJava0L) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read Vo.medalRedPoint > 0 ? View.VISIBLE : View.GONE
                intMedalViewVISIBLEINT8 = ((vVoMedalRedPointGreaterThanEqualJava0L) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // btvFan gets the follower count and tvFansAdd the new-fan text. Praise, following and
            // medal info go to mboundView3, mboundView5 and mboundView9.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btvFan, vVoGetFollowerCount);
            // Example: medalRedPoint 3 makes ivMediaSign VISIBLE, while 0 or a negative count
            // makes it GONE, which also frees its space in the layout.
            this.ivMediaSign.setVisibility(intMedalViewVISIBLEINT8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vVoGetPraiseCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vVoGetFollowingCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vVoGetMedalInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFansAdd, vVoGetNewFanStr);
        }
        // Listeners are attached only when 0x8 is set, which in this class comes from
        // invalidateAll or the initial value. They are final and read the interact at click time,
        // so changes to Vo or ItemInteract need no re-attach.
        if ((dirtyFlags & 0x8L) != 0) {

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView2, mCallback10, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView4, mCallback13, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView6, mCallback12, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.rlMediaSign, mCallback11, null, null, null);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both fields are read at click time, so the handler uses the current Vo and ItemInteract
        // even if no rebind has run since they were set.
        com.ralrarix.motorfans.modules.mine.index.mine.vovh.EMMineUserActionDataVO2 Vo = mVo;
        com.ralrarix.motorfans.modules.mine.index.mine.vovh.EMMineUserActionDataItemInteract ItemInteract = mItemInteract;
        // ItemInteract != null
        boolean itemInteractJavaLangObjectNull = false;



        itemInteractJavaLangObjectNull = (ItemInteract) != (null);
        // With no ItemInteract the click is dropped. A null Vo is still passed through to the
        // chosen method.
        if (itemInteractJavaLangObjectNull) {
            // sourceId is the id the click listener was created with
            switch (sourceId) {
                // Id 1 comes from mboundView2, 2 from mboundView4, 3 from mboundView6 and 4 from
                // rlMediaSign, following the listener assignments in executeBindings.
                case 1:
                    ItemInteract.onPraiseClicked(Vo);
                    break;
                case 2:
                    ItemInteract.onFollowingClicked(Vo);
                    break;
                case 3:
                    ItemInteract.onFollowerClicked(Vo);
                    break;
                case 4:
                    ItemInteract.onMedalClicked(Vo);
                    break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ItemInteract
        flag 1 (0x2L): Vo
        flag 3 (0x8L): null
        flag 4 (0x10L): Vo.medalRedPoint > 0 is false
        flag 5 (0x20L): Vo.medalRedPoint > 0 is true
    flag mapping end*/
}
