/*
 * Binds one red-packet list row from a single vo object: the avatar, a gender icon, the name, an
 * amount text, a best marker and a time text all come from it in executeBindings. Four variables
 * can be set, but among the setters only setVo marks a dirty bit and schedules a rebind, so the
 * other three are stored without reaching any view here. invalidateAll sets the full-rebind bit.
 * executeBindings copies and clears the bits under the lock before it reads mVo, so a setVo made
 * during a pass schedules its own later pass.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.modules.global.binding.BindingConverters;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.ralrarix.motorfans.modules.zone.redpacket.widget.RedPacketAccessedItemInteract;
import com.ralrarix.motorfans.modules.zone.redpacket.widget.RedPacketAccessedVO2;

import osp.leobert.android.tracker.BuryPointContext;

public class AppVhRedPacketAccessedBindingImpl extends AppVhRedPacketAccessedBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * mapBindings uses this table to place views that have an id but no expression into binding
     * slots 7 and 8, after the bound slots 0 to 6.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_certify, 7);
        sViewsWithIds.put(R.id.home_feed_vo_motor_container, 8);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;

    public AppVhRedPacketAccessedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of the bindings array: slots 0 to 6 for bound views, plus the two
        // id-only slots from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public AppVhRedPacketAccessedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.common.ui.widget.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // mapBindings finds views through their layout tags, and clearing the tags afterwards
        // leaves them free for other uses.
        this.homeFeedVoAvatar.setTag(null);
        this.homeFeedVoGender.setTag(null);
        this.homeFeedVoName.setTag(null);
        this.llContainer.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass after construction binds every vo value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit; executeBindings tests it together with the vo bit
                // 0x4 through the mask 0x14.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters and executeBindings use, so a bit set on
            // another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each variable id maps to one setter, and an unknown id returns false so the caller can
        // tell the layout lacks it. A value of the wrong type fails at the cast with
        // ClassCastException.
        if (9 == variableId) {
            setBp((BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((RedPacketAccessedItemInteract) variable);
        }
        else if (126 == variableId) {
            setVo((RedPacketAccessedVO2) variable);
        }
        else if (120 == variableId) {
            setVh((DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBp(@Nullable BuryPointContext Bp) {
        this.mBp = Bp;
    }
    @Override
    public void setItemInteract(@Nullable RedPacketAccessedItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
    }
    @Override
    public void setVo(@Nullable RedPacketAccessedVO2 Vo) {
        // Stores the vo, sets bit 0x4, notifies property id 126 and requests a rebind; the views
        // change on the later pass, not inside this call.
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setVo that arrives after this point sets a
        // fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RedPacketAccessedVO2 vo = mVo;
        java.lang.String voTime = null;
        java.lang.String voAutherimg = null;
        int voGender = 0;
        java.lang.String voDisplayName = null;
        boolean voBooleanBest = false;
        java.lang.String voDisplayAmount = null;
        boolean voGenderIsMale = false;
        int tvTimeVisibility = 0;
        int femaleOrTransparentRes = 0;
        int genderIconRes = 0;

        // 0x14L: vo changed or full rebind
        if ((dirtyFlags & 0x14L) != 0) {
                // With a null vo the defaults stay: gender 0, texts null and best false, which
                // gives a transparent gender icon and a hidden tvTime.
                if (vo != null) {
                    voGender = vo.getGender();
                    voAutherimg = vo.getAutherimg();
                    voDisplayName = vo.displayName();
                    voBooleanBest = vo.isBest();
                    voDisplayAmount = vo.getDisplayAmount();
                    voTime = vo.getTime();
                }

                // Gender example: 1 gives the male icon, while any other value takes the 0x80
                // branch below, where 2 gives the female icon and anything else, such as 0, gives
                // the transparent drawable.
                voGenderIsMale = voGender == 1;
                boolean voTimeIsNull = voTime == null;
            if ((dirtyFlags & 0x14L) != 0) {
                if (voGenderIsMale) {
                        // These bits only record which branch was taken during this pass; of them,
                        // only 0x80 drives work further down.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (voTimeIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // A null time hides tvTime and any non-null time shows it, even an empty one,
                // while setText still gets the raw value.
                tvTimeVisibility = voTimeIsNull ? View.GONE : View.VISIBLE;
        }

        // 0x80L: gender is not 1, so check for 2
        if ((dirtyFlags & 0x80L) != 0) {
                boolean voGenderIsFemale = voGender == 2;
            if ((dirtyFlags & 0x80L) != 0) {
                if (voGenderIsFemale) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // Computed only for a non-male gender, so for gender 1 this stays 0 and is never
                // used.
                femaleOrTransparentRes = voGenderIsFemale ? com.zennerel.emotofine.R.drawable.icon_nvxing_default : com.zennerel.emotofine.R.drawable.transparent;
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // Merges the two checks: for example gender 2 is not male, so it takes
                // femaleOrTransparentRes, which was set to the female icon just above.
                genderIconRes = voGenderIsMale ? com.zennerel.emotofine.R.drawable.icon_nanxing_default : femaleOrTransparentRes;
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // All views are written together and only when the vo bit or the full-rebind bit is
            // set, so every field shown comes from the same vo.
            ImageLoader.adapterLoadAvatar(this.homeFeedVoAvatar, voAutherimg);
            ImageLoader.adapterStaticDrawableRes(this.homeFeedVoGender, genderIconRes);
            TextViewBindingAdapter.setText(this.homeFeedVoName, voDisplayName);
            TextViewBindingAdapter.setText(this.mboundView5, voDisplayAmount);
            // The best marker's visibility follows isBest through
            // BindingConverters.booleanToVisible.
            this.mboundView6.setVisibility(BindingConverters.booleanToVisible(voBooleanBest));
            UiViewBindingKt.setVisible(this.tvTime, Integer.valueOf(tvTimeVisibility));
            TextViewBindingAdapter.setText(this.tvTime, voTime);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
