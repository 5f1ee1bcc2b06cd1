/*
 * Builds the data-bound view holder for the wallet row. createViewHolder inflates the layout and
 * hands it the interaction callback and the holder. The holder's init nests its tracking context
 * under parentContext, so events from this row carry the parent's context. Value objects reach the
 * view through setData, and reactive updates from a bound MineWalletVO2 take the same path
 * whatever the property id.
 */
package com.ralrarix.motorfans.modules.mine.index.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMineWalletBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Description:我的钱包
 */
class MineWalletVHCreator constructor(
        val itemInteract: MineWalletItemInteract?,
        val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {

    private inner class WalletViewHolder constructor(binding: AppVhMineWalletBinding) : DataBindingViewHolder<MineWalletVO2, AppVhMineWalletBinding>(binding), IReactiveViewHolder<MineWalletVO2> {
        var mData: MineWalletVO2? = null
        val buryPointContext = MineWalletBuryPointContext()

        init {
            buryPointContext.wrapBy(parentContext)
            binding.bp = buryPointContext
        }

        override fun onPropertyChanged(sender: Observable?, data: MineWalletVO2, propertyId: Int) {
            // Any property change triggers a full rebind.
            setData(data)
        }

        /**
         * Stores the object in mData so getReactiveDataIfExist can return it, then binds the
         * holder and the object and flushes the bindings immediately.
         */
        override fun setData(data: MineWalletVO2?) {
            super.setData(data)
            mData = data
            binding.vh = this
            binding.vo = data
            binding.executePendingBindings()
        }

        override fun accept(visitor: IViewHolder.Visitor) {
            visitor.visit(this)
        }

        /**
         * Returns the last bound object, or null before any data has arrived.
         */
        override fun getReactiveDataIfExist(): ReactiveData<out MineWalletVO2>? {
            return mData
        }

    }

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MineWalletVO2, AppVhMineWalletBinding> {
        val binding = DataBindingUtil.inflate<AppVhMineWalletBinding>(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_mine_wallet, parent, false)
        val vh = WalletViewHolder(binding)
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
