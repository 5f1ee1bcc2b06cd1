/*
 * Binds a car-rank list row. It reads rank, rank change, image, name, hint and count from the
 * row's view object, turns them into text and visibility for the inherited views, and routes a
 * debounced click on the whole row to a detail navigation. Setters store a variable, set its bit
 * in mDirtyFlags and request a rebind. executeBindings then takes a snapshot of the bits and
 * clears them under the lock, and refreshes only the views that the set bits cover. The
 * constructor calls invalidateAll, so the first pass also installs the click listener, which is
 * attached only on a full pass.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.spdao.DayNightDao;

public class AppVhCarPortRankViewedItemBindingImpl extends AppVhCarPortRankViewedItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions get indexes 10 to 14 in the bindings array,
        // after the ten bound views at 0 to 9; mapBindings uses this table to place them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vRankingFL, 10);
        sViewsWithIds.put(R.id.vRankChangeIV, 11);
        sViewsWithIds.put(R.id.vActTagTV, 12);
        sViewsWithIds.put(R.id.motor_info_bar_price, 13);
        sViewsWithIds.put(R.id.ll_tag, 14);
    }
    /**
     * Bit layout: 0x1 is itemInteract, 0x2 is vo and 0x10 is a full invalidation. Starting at -1
     * keeps hasPendingBindings true until the constructor's invalidateAll narrows the value to
     * 0x10.
     */
    public long mDirtyFlags = -1L;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public AppVhCarPortRankViewedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen is the total number of views in the row, which is the size of the bindings array
        // the second constructor indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public AppVhCarPortRankViewedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, followed by the views by bindings index: index 0 is the
        // root container, and indexes 10 to 14 come from sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.ralrarix.motorfans.view.MediumBoldTextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        // The tags used to find the bound views are cleared so View.setTag stays free for other
        // code; setRootTag then marks the root so the binding can be looked up from it.
        this.itemCarContainer.setTag(null);
        this.motorInfoBarName.setTag(null);
        this.motorInfoBarPic.setTag(null);
        this.tvCarCount.setTag(null);
        this.tvHint.setTag(null);
        this.tvRankInfo.setTag(null);
        this.vRankChangeTV.setTag(null);
        this.vRankingTV.setTag(null);
        this.vRankingUpDownLL.setTag(null);
        this.vTopThreeIV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the full-refresh
                // bit. executeBindings tests 0x12, so 0x10 also refreshes the vo-driven views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock the setters use, so a bit set by a concurrent setter is
            // seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.cars.vovh.CarPortRankViewedItemItemInteract) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.cars.vovh.CarPortRankViewedItemVO2) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (51 == variableId) {
            setImpl((com.ralrarix.motorfans.cars.vovh.CarPortRankViewedItemVO2.Impl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemInteract(@Nullable com.ralrarix.motorfans.cars.vovh.CarPortRankViewedItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // No block in executeBindings tests bit 0x1 on its own. The click handler reads
            // mItemInteract at click time, so a new value takes effect without a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.cars.vovh.CarPortRankViewedItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    /**
     * Stores the value without setting a dirty bit or requesting a rebind, because executeBindings
     * never reads mVh; setImpl below behaves the same way.
     */
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    public void setImpl(@Nullable com.ralrarix.motorfans.cars.vovh.CarPortRankViewedItemVO2.Impl Impl) {
        this.mImpl = Impl;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is nothing to react to here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together under the lock means a setter that runs
            // during this pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tvCarCountVisibility = 0;
        int vRankingTVVISIBLEVISIBLEGONE = 0;
        int vRankingUpDownLLVISIBLEGONE = 0;
        int vTopThreeIVGoneVISIBLE = 0;
        java.lang.String voGetCarBrandAppendCarName = null;
        java.lang.String vRankChangeTVjavalangStringMathAbs = null;
        java.lang.String vRankingTVjavalangStringVoGetRankPlusOne = null;
        java.lang.String voCarCountStr = null;
        // Read once into a local so every value in this pass comes from the same object, even if
        // setVo runs concurrently.
        com.ralrarix.motorfans.cars.vovh.CarPortRankViewedItemVO2 vo = mVo;
        java.lang.String voCarGoodPic = null;
        java.lang.String voRankHint = null;
        java.lang.CharSequence voGetRankInfo = null;
        int voGetRank = 0;
        int voRankChange = 0;
        boolean voRankBoolean3 = false;
        boolean voRankBoolean1 = false;
        boolean voRankBoolean0 = false;
        boolean voCarCountStrNull = false;

        if ((dirtyFlags & 0x12L) != 0) {
                // With a null vo all locals keep their defaults: rank 0, change 0 and null
                // strings. The top-three icon then shows, the up/down block and the car count are
                // hidden, the name, hint, rank-info and count texts are cleared, and the image
                // load receives a null source.
                if (vo != null) {
                    // read vo.getRank()
                    voGetRank = vo.getRank();
                    // read vo.getCarGoodPic()
                    voCarGoodPic = vo.getCarGoodPic();
                    // read vo.getRankHint()
                    voRankHint = vo.getRankHint();
                    // read vo.getRankChange()
                    voRankChange = vo.getRankChange();
                    // read vo.getRankInfo()
                    voGetRankInfo = vo.getRankInfo();
                    // read vo.getCarCountStr()
                    voCarCountStr = vo.getCarCountStr();
                    // read vo.getCarBrandAppendCarName()
                    voGetCarBrandAppendCarName = vo.getCarBrandAppendCarName();
                }


                // read vo.getRank() < 3
                voRankBoolean3 = voGetRank < 3;
                // read vo.getRank() >= 3
                voRankBoolean1 = voGetRank >= 3;
                // read vo.getRankChange() == 0
                voRankBoolean0 = voRankChange == 0;
                // read vo.getCarCountStr() == null
                voCarCountStrNull = voCarCountStr == null;
            if((dirtyFlags & 0x12L) != 0) {
                if(voRankBoolean3) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(voRankBoolean1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(voRankBoolean0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(voCarCountStrNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read String.valueOf((vo.getRank()) + (1))
                vRankingTVjavalangStringVoGetRankPlusOne = java.lang.String.valueOf(voGetRank + 1);
                // read (vo.getRank() < 3) ? (View.VISIBLE) : (View.GONE)
                vTopThreeIVGoneVISIBLE = ((voRankBoolean3)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read (vo.getRank() >= 3) ? (View.VISIBLE) : (View.GONE)
                vRankingTVVISIBLEVISIBLEGONE = ((voRankBoolean1)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read String.valueOf(Math.abs(vo.getRankChange()))
                vRankChangeTVjavalangStringMathAbs = java.lang.String.valueOf(java.lang.Math.abs(voRankChange));
                // read (vo.getRankChange() == 0) ? (View.GONE) : (View.VISIBLE)
                vRankingUpDownLLVISIBLEGONE = ((voRankBoolean0)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read (vo.getCarCountStr() == null) ? (View.GONE) : (View.VISIBLE)
                tvCarCountVisibility = ((voCarCountStrNull)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
            if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full invalidation rather than on each vo change, because the
            // callback object never changes and reads vo at click time. The debounce itself lives
            // in debouncedListener.
            CustomBindingAdapterKt.debouncedListener(this.itemCarContainer, mCallback3);
            }

        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.motorInfoBarName, voGetCarBrandAppendCarName);
            // The load-failure image id is read from DayNightDao on every vo-driven pass rather
            // than cached.
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg3(this.motorInfoBarPic, voCarGoodPic, 0xffffffff, DayNightDao.getLoadFailedImageId());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarCount, voCarCountStr);
            // A null count string both clears the text and hides the view.
            this.tvCarCount.setVisibility(tvCarCountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, voRankHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRankInfo, voGetRankInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vRankChangeTV, vRankChangeTVjavalangStringMathAbs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vRankingTV, vRankingTVjavalangStringVoGetRankPlusOne);
            this.vRankingTV.setVisibility(vRankingTVVISIBLEVISIBLEGONE);
            this.vRankingUpDownLL.setVisibility(vRankingUpDownLLVISIBLEGONE);
            this.vTopThreeIV.setVisibility(vTopThreeIVGoneVISIBLE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vo
        com.ralrarix.motorfans.cars.vovh.CarPortRankViewedItemVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.cars.vovh.CarPortRankViewedItemItemInteract itemInteract = mItemInteract;

        // The locals stop a setter from clearing a field between the null check and the call. If
        // either value is null the click does nothing; otherwise the vo's car good id goes to the
        // navigation call.
        if (itemInteract != null && vo != null) {
            itemInteract.navigate2DetailActivity(vo.getCarGoodId());
        }
    }
}
