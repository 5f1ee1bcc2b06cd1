/*
 * Builds the data-bound view holder for the sign-in, horsepower and energy-exchange row.
 * createViewHolder inflates the layout and wires in the interaction callback, and the holder's
 * init nests its tracking context under parentContext. Every data path ends in setData, including
 * reactive property changes whatever their id. setData stores the value object, shows or hides the
 * energy tip from global config and rebinds.
 */
package com.ralrarix.motorfans.modules.mine.index.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhMineSignInfoBinding
import com.ralrarix.motorfans.modules.global.IConfigsHolder
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Description: 签到，马力，能量兑换等
 */
class MineSignInfoVHCreator constructor(
        val itemInteract: MineSignInfoItemInteract?,
        val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {

    private inner class SignInfoViewHolder constructor(binding: AppVhMineSignInfoBinding) : DataBindingViewHolder<MineSignInfoVO2, AppVhMineSignInfoBinding>(binding), IReactiveViewHolder<MineSignInfoVO2> {
        var mData: MineSignInfoVO2? = null
        val buryPointContext = MineSignInfoBuryPointContext()

        init {
            buryPointContext.wrapBy(parentContext)
            binding.bp = buryPointContext
        }

        /**
         * Ignores propertyId and does a full rebind for any change.
         */
        override fun onPropertyChanged(sender: Observable?, data: MineSignInfoVO2, propertyId: Int) {
            setData(data)
        }

        override fun setData(data: MineSignInfoVO2?) {
            super.setData(data)
            mData = data
            // The tip comes from app-wide config, not from the value object. A null or blank tip
            // hides the whole energy icon layout; otherwise the layout is shown with the tip text.
            IConfigsHolder.sConfigs.conf.energyExchangeTip?.takeIf { it.isNotBlank() }?.apply {
                binding.layoutEnergyIcon.visible()
                binding.textEnergyTip.text = this
            } ?: binding.layoutEnergyIcon.gone()
            binding.vh = this
            binding.vo = data
            // Evaluates the pending bindings immediately, so the row reflects the new data without
            // waiting for the next binding pass.
            binding.executePendingBindings()
        }

        override fun accept(visitor: IViewHolder.Visitor) {
            visitor.visit(this)
        }

        override fun getReactiveDataIfExist(): ReactiveData<out MineSignInfoVO2>? {
            return mData
        }

    }

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MineSignInfoVO2, AppVhMineSignInfoBinding> {
        val binding = DataBindingUtil.inflate<AppVhMineSignInfoBinding>(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_mine_sign_info, parent, false)
        val vh = SignInfoViewHolder(binding)
        // Bound before any data so the layout can reach the holder; setData binds it again.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
