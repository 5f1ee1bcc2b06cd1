/*
 * Builds the view holder for a regular energy good cell by inflating app_vh_energy_good through
 * data binding. It returns an anonymous holder that is also an IReactiveViewHolder. Before
 * binding, setData sets the visibility of the free freight badge, the sell count and the two price
 * views from the item in code. It then rebinds vh and vo and flushes the bindings immediately. The
 * itemInteract passed to the creator is set once per binding at creation, so every holder from one
 * creator shares it. The holder stores the last item for getReactiveDataIfExist and ignores
 * property changes.
 */
package com.ralrarix.motorfans.mine.sign.vh

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhEnergyGoodBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class EnergyGoodVHCreator(val itemInteract: EnergyGoodItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<EnergyGoodVO2, AppVhEnergyGoodBinding> {
        // attachToParent is false because the RecyclerView attaches the item view itself.
        val binding = DataBindingUtil.inflate<AppVhEnergyGoodBinding>(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_energy_good, parent, false)
        val vh = object : DataBindingViewHolder<EnergyGoodVO2, AppVhEnergyGoodBinding>(binding), IReactiveViewHolder<EnergyGoodVO2> {

            var mData: EnergyGoodVO2? = null

            override fun setData(vo: EnergyGoodVO2?) {
                super.setData(vo)
                mData = vo

                // With a null item these toggles are skipped, so the views keep the visibility
                // left by the previous item while vo becomes null.
                vo?.apply {
                    if (isFreeFreight){
                        binding.freeFreight.visible()
                    }else{
                        binding.freeFreight.gone()
                    }

                    // For EnergyGoodVO2.Impl a missing, non-numeric or non-positive count becomes
                    // "", so the view is hidden; e.g. "0" gives "" and gone.
                    if (sellCount.isNullOrBlank()){
                        binding.textSellCount.gone()
                    }else{
                        binding.textSellCount.visible()
                    }

                    // Coupon items hide both the energy price and the struck-through original
                    // price; for Impl, sellPrice then carries the energy value instead.
                    if (item.isCoupon) {
                        binding.textEnergyPrice.gone()
                        binding.originalPrice.gone()
                    }else{
                        binding.textEnergyPrice.visible()
                        binding.originalPrice.visible()
                    }

                }

                binding.vh = this
                binding.vo = vo
                // Flushes now so a recycled cell does not show stale text or visibility.
                binding.executePendingBindings()
            }

            // Left empty: a bound item's property changes do not refresh the cell; only setData
            // does.
            override fun onPropertyChanged(sender: Observable?, data: EnergyGoodVO2, propertyId: Int) {

            }

            override fun getReactiveDataIfExist(): ReactiveData<out EnergyGoodVO2>? {
                return mData
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

        }
        // Set before the first setData so layout expressions see vh and itemInteract from the
        // start.
        binding.vh = vh
        binding.itemInteract = itemInteract

        return vh
    }
}
