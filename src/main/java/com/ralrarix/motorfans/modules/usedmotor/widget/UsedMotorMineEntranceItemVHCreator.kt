/*
 * Builds and fills the list row for one entrance item, showing either an ad's image and badge or a
 * local icon. The creator inflates the layout and creates a MineEntranceViewHolder, whose init
 * block chains the holder's own tracking context under the creator's and puts it on the binding.
 * It then sets the holder and the shared interact callback on the binding. For each bind, setData
 * picks the ad or the local icon, reports the item as shown through interact, and pushes the value
 * object into the binding.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhUsedMotorMineEntranceItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * One creator can build many rows, and every row shares the interact callback and parent tracking
 * context given here.
 */
class UsedMotorMineEntranceItemVHCreator(
        private val interact: UMIndexTopKingItemItemInteract?,
        parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {
    /**
     * The parent tracking context. Each holder's init block wraps its own context with this one,
     * so it must already be set when a holder is built, which it is because constructor properties
     * are set first.
     */
    val buryPointContext: BuryPointContextWrapper = parentContext
    /**
     * attachToRoot is false because the list adds the row to the parent itself.
     */
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UsedMotorMineEntranceItemVO2, AppVhUsedMotorMineEntranceItemBinding> {
        val binding: AppVhUsedMotorMineEntranceItemBinding =
                DataBindingUtil.inflate<AppVhUsedMotorMineEntranceItemBinding>(
                        LayoutInflaterWrapper.from(parent.context),
                        R.layout.app_vh_used_motor_mine_entrance_item,
                        parent,
                        false)
        // The holder's init block runs here, so its tracking context is already linked before vh
        // and itemInteract are put on the binding.
        val vh = MineEntranceViewHolder(binding)
        binding.vh = vh
        binding.itemInteract = interact
        return vh
    }

    /**
     * An inner class, so each holder can reach the creator's interact and buryPointContext.
     */
    inner class MineEntranceViewHolder(val binding: AppVhUsedMotorMineEntranceItemBinding) :
            DataBindingViewHolder<UsedMotorMineEntranceItemVO2, AppVhUsedMotorMineEntranceItemBinding>(
                    binding),
            IReactiveViewHolder<UsedMotorMineEntranceItemVO2> {
        /**
         * This holder-level context returns an empty list for any key, so it adds no pairs of its
         * own. It is chained to the creator's context in init.
         */
        val buryPointContext: BuryPointContextWrapper = object: BuryPointContextWrapper() {
            override fun createContextDataInternal(key: String?): List<Pair<String, String>>? {
                return emptyList()
            }
        }

        /**
         * The last value given to setData. It is null before the first bind and after a bind with
         * null, and it is what getReactiveDataIfExist returns.
         */
        var mData: UsedMotorMineEntranceItemVO2? = null


        override fun accept(visitor: IViewHolder.Visitor) {
            visitor.visit(this)
        }

        /**
         * Property changes are received but not acted on, so the row changes only through setData.
         */
        override fun onPropertyChanged(observable: Observable?, data: UsedMotorMineEntranceItemVO2,
                propertyId: Int) {
        }

        override fun getReactiveDataIfExist(): ReactiveData<out UsedMotorMineEntranceItemVO2>? {
            return mData
        }

        /**
         * Kotlin runs this block after the property initializers above it, so buryPointContext is
         * already non-null here.
         */
        init {
            buryPointContext.wrapBy(this@UsedMotorMineEntranceItemVHCreator.buryPointContext)
            binding.bp=buryPointContext
        }

        /**
         * With adData set, the ad's coverImage goes into ivIcon, and the badge is shown only when
         * it is non-null and non-empty; for example, a badge of "" hides it. Null data skips the
         * icon, the badge and the show report, but still clears vo on the binding.
         */
        override fun setData(data: UsedMotorMineEntranceItemVO2?) {
            super.setData(data)
            if (null != data) {
                if (data.adData != null) {
                    data.adData?.let { ad ->
                        ImageLoader.adapterLoadImg(binding.ivIcon, ad.coverImage)
                        if (ad.badge.isNullOrEmpty()) {
                            binding.vAdBageTV.gone()
                        } else {
                            binding.vAdBageTV.visible()
                            binding.vAdBageTV.text = ad.badge
                        }
                    }
                } else {
                    // The badge is hidden explicitly because a reused row may still show the badge
                    // of an earlier ad item.
                    binding.vAdBageTV.gone()
                    ImageLoader.Factory.with(binding.ivIcon).loadLocalIdPic(binding.ivIcon,
                            data.iconRes)
                }
                // This fires on every non-null bind, so rebinding the same item after scrolling
                // reports it again.
                interact?.onItemShow(data)
            }
            mData = data
            binding.vo = data
            // This applies vo to the views at once instead of on the next frame, so the row has
            // its content before it is measured.
            binding.executePendingBindings()
        }
    }
}
