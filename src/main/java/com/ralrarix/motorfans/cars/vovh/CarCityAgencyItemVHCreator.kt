/*
 * Builds view holders for agency rows in a car's city list. Each one inflates a data-binding
 * layout, then sets the binding variables and the shared interaction callback. A local holder
 * class writes the address text and the map row's visibility on every setData call. It also
 * exposes the bound item as its reactive data.
 */
package com.ralrarix.motorfans.cars.vovh

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCarCityAgencyItemBinding
import com.ralrarix.motorfans.modules.agency.AgencyHelper
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class CarCityAgencyItemVHCreator(
        val itemInteract: CarCityAgencyItemItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<CarCityAgencyItemVO2, AppVhCarCityAgencyItemBinding> {
        // attachToRoot is false because the RecyclerView attaches item views itself.
        val binding: AppVhCarCityAgencyItemBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_car_city_agency_item, parent, false)

        // Declared inside the method so it captures this call's binding, which ties each holder to
        // its own inflated layout.
        class AgencyItemVH : DataBindingViewHolder<CarCityAgencyItemVO2, AppVhCarCityAgencyItemBinding>(binding), IReactiveViewHolder<CarCityAgencyItemVO2> {
            var mData:CarCityAgencyItemVO2?=null

            override fun setData(data: CarCityAgencyItemVO2?) {
                super.setData(data)
                // Kept so getReactiveDataIfExist can return the current item, and is null until
                // the first bind.
                this.mData = data
                binding.vh = this
                binding.vo = data
                mData?.apply {
                    binding.vAddrInfoTV.text = strAddressInfo()
                    // The map row is visible only when AgencyHelper allows showing distance and
                    // the agency has latitude/longitude. For example, if distance is allowed but
                    // the coordinates are empty, the row becomes GONE and takes no space.
                    binding.vMapLL.visibility = if(AgencyHelper.isDisplayAgencyDistance(context)&&!agencyInfo.isEmptyLatLonInfo) View.VISIBLE else View.GONE
                }
                // Applies the changed variables now rather than on the next frame, so a recycled
                // row never shows stale data.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out CarCityAgencyItemVO2>? {
                return mData
            }

            override fun onPropertyChanged(observable: Observable?, data: CarCityAgencyItemVO2, i: Int) {

            }
        }
        return AgencyItemVH().apply {
            binding.vh = this
            // Set once per holder, so every row from this creator shares the same callback, which
            // may be null.
            binding.itemInteract = itemInteract
        }
    }
}
