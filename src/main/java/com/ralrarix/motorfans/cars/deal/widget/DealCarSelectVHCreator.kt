/*
 * Builds the list row for choosing a car style. createViewHolder inflates the
 * app_vh_deal_car_select data-binding layout and wraps it in an anonymous holder that is also a
 * reactive view holder. The binding receives the holder and the shared itemInteract once, at
 * creation. Each setData call then pushes the new DealCarSelectVO2 into the binding and runs it at
 * once. The holder keeps the last bound item so it can report it as its reactive data.
 */
package com.ralrarix.motorfans.cars.deal.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhDealCarSelectBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * itemInteract may be null, and it is handed to every row's binding unchanged.
 */
class DealCarSelectVHCreator constructor(
        val itemInteract: DealCarSelectItemInteract?) : ViewHolderCreator() {
        override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<DealCarSelectVO2, AppVhDealCarSelectBinding> {
            val binding: AppVhDealCarSelectBinding  =DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_deal_car_select,parent,false)
            val vh=object : DataBindingViewHolder<DealCarSelectVO2,AppVhDealCarSelectBinding>(binding),
                IReactiveViewHolder<DealCarSelectVO2> {
                var mData:DealCarSelectVO2 ?=null

                override fun setData(data: DealCarSelectVO2?) {
                    super.setData(data)
                    mData=data
                    binding.vh = this
                    binding.vo = data
                    // Runs the binding immediately instead of on the next frame, so a recycled row
                    // shows the new item before this method returns.
                    binding.executePendingBindings()
                }

                override fun accept(visitor: IViewHolder.Visitor) {
                    visitor.visit(this)
                }

                // Returns null until setData has been called at least once.
                override fun getReactiveDataIfExist(): ReactiveData<out DealCarSelectVO2>? {
                    return mData
                }

                override fun onPropertyChanged(
                    observable: Observable?,
                    data: DealCarSelectVO2,
                    propertyId: Int
                ) {

                }

            }
            binding.vh=vh
            binding.itemInteract=itemInteract
            return vh

        }

    }
