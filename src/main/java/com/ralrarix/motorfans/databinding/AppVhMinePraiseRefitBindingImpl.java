/*
 * Binds a praise list row to one VO: a praise-count text, a reply-count text, and a praise icon
 * chosen by whether the VO's praise value is zero. Setting the VO sets bit 0x4 and schedules a
 * rebind. executeBindings then copies and clears the dirty bits under the object lock. When 0x4 or
 * the full-rebind bit 0x8 is set, it reads the VO once and pushes three values to the views. The
 * interaction and view-holder variables are only stored, so changing either alone never updates a
 * view.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhMinePraiseRefitBindingImpl extends AppVhMinePraiseRefitBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. These six views are found by id, while slots 0
     * to 3 come from the layout's own binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.author_view3, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.img, 6);
        sViewsWithIds.put(R.id.dateline, 7);
        sViewsWithIds.put(R.id.reply_hint, 8);
        sViewsWithIds.put(R.id.llPraise, 9);
    }

    public AppVhMinePraiseRefitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 sizes the array for slots 0 through 9, the highest slot read by the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public AppVhMinePraiseRefitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.common.MotorAuthorCertifyView3) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags the layout placed on the tagged views, so only the root tag set
        // by setRootTag remains afterwards.
        this.imgPraisecnt.setTag(null);
        this.parentLayout.setTag(null);
        this.tvPraisecnt.setTag(null);
        this.tvReplycnt.setTag(null);
        // The root is tagged with this binding after its layout tag is cleared, and only then does
        // invalidateAll schedule the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced by the single full-rebind
                // bit, which the mask in executeBindings includes.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, read under the same lock the setters and
            // executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so a caller can tell the variable is not part of this layout. A
        // value of the wrong type for a known id throws from the cast.
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.mine.praise.MinePraiseRefitItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.mine.praise.MinePraiseRefitVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mine.praise.MinePraiseRefitItemInteract ItemInteract) {
        // Only stored: no dirty bit is set and no rebind is requested, so the views do not react
        // to this change.
        this.mItemInteract = ItemInteract;
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.mine.praise.MinePraiseRefitVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // The bit is set before notifyPropertyChanged and requestRebind, so the scheduled pass
            // sees it.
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
            // Copying and clearing in one locked step means a setter that runs during this pass
            // sets bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int voPraise = 0;
        java.lang.String voDisplayPraiseCnt = null;
        com.ralrarix.motorfans.modules.mine.praise.MinePraiseRefitVO2 vo = mVo;
        boolean voPraiseIsZero = false;
        int voPraiseIcon = 0;
        java.lang.String voDisplayReplyCnt = null;

        // 0xc is 0x4 | 0x8, so either a VO change or a full rebind recomputes the values.
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null VO the defaults stay: praise 0 gives the default icon, and both
                // texts stay null.
                if (vo != null) {
                    // read vo.praise
                    voPraise = vo.getPraise();
                    // read vo.displayPraiseCnt
                    voDisplayPraiseCnt = vo.getDisplayPraiseCnt();
                    // read vo.displayReplyCnt
                    voDisplayReplyCnt = vo.getDisplayReplyCnt();
                }

                // read vo.praise == 0
                voPraiseIsZero = (voPraise) == (0);
            if((dirtyFlags & 0xcL) != 0) {
                if(voPraiseIsZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read vo.praise == 0 ? @drawable/icon_zone_zan_default : @drawable/icon_zone_zan_select
                voPraiseIcon = ((voPraiseIsZero) ? (R.drawable.icon_zone_zan_default) : (R.drawable.icon_zone_zan_select));
        }
        // Example: getPraise() returning 0 picks icon_zone_zan_default, while 3, or any other
        // non-zero value including a negative one, picks icon_zone_zan_select. Both texts are set
        // exactly as the VO returns them.
        if ((dirtyFlags & 0xcL) != 0) {
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterStaticDrawableRes(this.imgPraisecnt, voPraiseIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPraisecnt, voDisplayPraiseCnt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplycnt, voDisplayReplyCnt);
        }
    }
    // dirty flags: 0x4 vo changed, 0x8 full rebind, 0x10/0x20 praise icon branch
    public long mDirtyFlags = 0xffffffffffffffffL;
}
