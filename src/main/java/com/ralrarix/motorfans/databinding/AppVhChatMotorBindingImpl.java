/*
 * Fills the motor card from a ChatMotorVO2 and routes taps on the card to the item interact.
 * Setting vo or itemInteract ORs 0x4 or 0x2 into mDirtyFlags and requests a rebind, while
 * invalidateAll sets 0x10. executeBindings snapshots and clears the flags under the lock. It
 * reloads the image and three texts when 0x4 or 0x10 is set, and wires the click listener and the
 * tip background only on 0x10. Taps reach _internalCallbackOnClick, the Listener method this class
 * implements for mCallback1, which passes the current vo to onItemClick when itemInteract is
 * non-null.
 */
package com.ralrarix.motorfans.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.ralrarix.motorfans.modules.global.binding.ViewBindingJava;
import com.ralrarix.motorfans.spdao.DayNightDao;

import osp.leobert.android.tracker.BuryPointContext;

public class AppVhChatMotorBindingImpl extends AppVhChatMotorBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only these two views are found by id. Slots 1 to 5 are found through their view tags,
        // which is why the constructor sets those tags to null once they are mapped.
        sViewsWithIds.put(R.id.vRightContentLL, 6);
        sViewsWithIds.put(R.id.tv_unit, 7);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AppVhChatMotorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: root 0, tagged views 1 to 5, and the two ids at 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public AppVhChatMotorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots run ivImg 1, tvItemTips 2, tvName 3, tvPrice 5, tvTips 4, tvUnit 7,
        // vRightContentLL 6. tvPrice and tvTips are crossed, so moving either one means changing
        // both the cast and the slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.ivImg.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvItemTips.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTips.setTag(null);
        setRootTag(root);
        // Built once, with source id 1, and set on the root layout during a 0x10 pass. Later vo
        // changes reuse it, because that listener is not set again.
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, so pending 0x2 or 0x4 bits are replaced. 0x10
                // alone still passes both masks tested in executeBindings.
                mDirtyFlags = 0x10L;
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
        // Ids 9, 59, 125 and 119 select bp, itemInteract, vo and vh. An unknown id returns false.
        if (9 == variableId) {
            setBp((BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.message.vh.ChatMotorItemInteract) variable);
        }
        else if (125 == variableId) {
            setVo((com.ralrarix.motorfans.message.vh.ChatMotorVO2) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * setBp and setVh only store the value. Neither raises a dirty bit, and executeBindings reads
     * neither one.
     */
    @Override
    public void setBp(@Nullable BuryPointContext Bp) {
        this.mBp = Bp;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.message.vh.ChatMotorItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // executeBindings tests only the masks 0x10 and 0x14, and 0x2 is in neither, so this
            // rebind updates no view. The click path reads mItemInteract at tap time.
            mDirtyFlags |= 0x2L;
        }
        // Notifies callbacks registered on this binding for variable id 59.
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.message.vh.ChatMotorVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // 0x4 falls inside the 0x14 mask, so a new vo refreshes the image and the texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh) {
        this.mVh = vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A setter that runs during
            // the rest of this method then sets bits for the next pass instead of having them
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVo is read once, so all four values come from the same object even if setVo runs
        // concurrently.
        com.ralrarix.motorfans.message.vh.ChatMotorVO2 vo = mVo;
        SpannableString voAllTips = null;
        java.lang.String voFirstImage = null;
        java.lang.String voPrice = null;
        java.lang.String voTitle = null;

        // On a full refresh, bit 0x40 records night mode and 0x20 records day mode in the local
        // copy.
        if ((dirtyFlags & 0x10L) != 0) {
            if ((dirtyFlags & 0x10L) != 0) {
                // day / night mode flag
                if (DayNightDao.isNight()) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        // Example: setVo alone leaves 0x4, and 0x4 & 0x14 = 0x4, so the values are read.
        // setItemInteract alone leaves 0x2, and 0x2 & 0x14 = 0, so nothing is read.
        if ((dirtyFlags & 0x14L) != 0) {
            if ((dirtyFlags & 0x14L) != 0) {
                // A null vo leaves all four locals null, so the texts are set to null and the
                // loader gets a null image url.
                if (vo != null) {
                    // read vo.allTips()
                    voAllTips = vo.allTips();
                    // read vo.first_image
                    voFirstImage = vo.getFirst_image();
                    // read vo.price
                    voPrice = vo.getPrice();
                    // read vo.title
                    voTitle = vo.getTitle();
                }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The placeholder is chosen by calling DayNightDao.isNight() again at this point, not
            // from the 0x40/0x20 bit set above.
            ImageLoader.adapterLoadImgWithHolder(this.ivImg, voFirstImage, 0x4, DayNightDao.isNight() ? com.zennerel.emotofine.R.drawable.publishimg_img_n : com.zennerel.emotofine.R.drawable.publishimg_img);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, voTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, voPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTips, voAllTips);
        }
        // The click listener and the tip background do not depend on vo, so they are applied only
        // on a full 0x10 refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            UiViewBindingKt.setClickedWithTrack2(this.rootLayout, this.mCallback1, null, null, null);
            UiViewBindingKt.setSimpleColoredShapeBackground(this.tvItemTips, com.zennerel.emotofine.R.color.ysf_black_80000000, ViewBindingJava.asIntList(20), null);
        }
    }
    /**
     * sourceId and the clicked view are ignored. vo is passed even when it is null, and nothing
     * happens while itemInteract is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemInteract
        com.ralrarix.motorfans.message.vh.ChatMotorItemInteract itemInteract = mItemInteract;
        // vo
        com.ralrarix.motorfans.message.vh.ChatMotorVO2 vo = mVo;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;



        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {


            itemInteract.onItemClick(vo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
