/*
 * Creates the view holder for the detail page's sec-kill block by inflating the data-binding
 * layout and building an anonymous DataBindingViewHolder that is also an IReactiveViewHolder.
 * setData switches the background and section visibility by the item's type, then pushes the
 * holder and data into the binding and flushes it at once. Later change notifications from the
 * data only rewrite the time text, so a countdown tick needs no full rebind. The last data passed
 * to setData is kept and returned as the holder's reactive data.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhMallDetailSecKillBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MallDetailSecKillVHCreator(itemInteract: MallDetailSecKillItemInteract?) : ViewHolderCreator() {

    /**
     * Copied from the constructor argument in init; every holder this creator makes gets the same
     * instance on its binding.
     */
    private var itemInteract: MallDetailSecKillItemInteract? = null

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallDetailSecKillVO2, AppVhMallDetailSecKillBinding> {
        val binding = DataBindingUtil.inflate<AppVhMallDetailSecKillBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_mall_detail_sec_kill, parent, false
        )
        val vh: DataBindingViewHolder<MallDetailSecKillVO2, AppVhMallDetailSecKillBinding> = object : DataBindingViewHolder<MallDetailSecKillVO2, AppVhMallDetailSecKillBinding>(binding), IReactiveViewHolder<MallDetailSecKillVO2> {

            var mData: MallDetailSecKillVO2? = null

            override fun onPropertyChanged(
                    observable: Observable?,
                    data: MallDetailSecKillVO2,
                    propertyId: Int
            ) {
                // Both observable and propertyId are ignored; any notification refreshes only
                // tvTime from time_str.
                bindTime(data)
            }

            override fun setData(data: MallDetailSecKillVO2?) {
                super.setData(data)
                mData = data
                // Null data, or a type other than "1", "2" or "3", changes neither background nor
                // visibility, so they stay as the previous setData on this holder left them.
                when (data?.type) {
                    "1" -> {
                        binding.imageSecKillTimeBg.setBackgroundResource(R.drawable.mf_mall_detail_sec_kill_time_bg_new)
                        binding.killLayout.visible()
                        binding.energy.gone()
                    }
                    "2" -> {
                        binding.imageSecKillTimeBg.setBackgroundResource(R.drawable.mf_mall_detail_energy_bg)
                        binding.killLayout.gone()
                        binding.energy.visible()
                    }
                    "3" -> {
                        binding.killLayout.gone()
                        binding.energy.gone()
                        binding.imageSecKillTimeBg.setBackgroundResource(R.drawable.mf_mall_detail_all_energy_bg_new)
                    }

                }
                binding.vh = this
                binding.vo = data
                // Applies vo immediately instead of on the next frame, so the views show the new
                // item before setData returns.
                binding.executePendingBindings()
            }

            private fun bindTime(vo: MallDetailSecKillVO2) {
                binding.tvTime.text = vo.time_str
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<MallDetailSecKillVO2>? {
                return mData
            }

        }
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }

    init {
        this.itemInteract = itemInteract
    }
}
