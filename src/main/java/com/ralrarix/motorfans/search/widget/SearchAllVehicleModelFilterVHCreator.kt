/*
 * Creates the filter row holder, a class declared inside createViewHolder so it can read this
 * creator's itemInteract and tracking parent. Each holder wraps its own tracking context around
 * the parent context when it is constructed. setData binds the layout and rebuilds two filter tabs
 * from the value's brand and price. It then installs a click listener that reports the tapped
 * index, the bound value and the filter view to itemInteract.
 */
package com.ralrarix.motorfans.search.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSearchAllVehicleModelFilterBinding
import com.ralrarix.motorfans.modules.usedmotor.bean.FilterItem
import com.ralrarix.motorfans.search.view.VehicleModelFilterView
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Desc：筛选
 * <p>
 */
class SearchAllVehicleModelFilterVHCreator(
    val itemInteract: SearchAllVehicleModelFilterItemInteract?,
    val parentContext: BuryPointContextWrapper,
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SearchAllVehicleModelFilterVO2, AppVhSearchAllVehicleModelFilterBinding> {
        val binding: AppVhSearchAllVehicleModelFilterBinding =
            DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_search_all_vehicle_model_filter,
                parent, false
            )

        class VehicleFilterVH(binding: AppVhSearchAllVehicleModelFilterBinding) :
            DataBindingViewHolder<SearchAllVehicleModelFilterVO2, AppVhSearchAllVehicleModelFilterBinding
                    >(binding), IReactiveViewHolder<SearchAllVehicleModelFilterVO2> {

            var mData: SearchAllVehicleModelFilterVO2? = null
            // One tracking context per holder, wrapped once in init and not rewrapped on later
            // binds.
            val buryPointContext =
                VehicleFilterBuryPointContext()
            // Reused across binds and cleared before refilling, so tabs do not accumulate.
            val filterItems = ArrayList<FilterItem>()

            init {
                buryPointContext.wrapBy(this@SearchAllVehicleModelFilterVHCreator.parentContext)
            }

            override fun setData(data: SearchAllVehicleModelFilterVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data
                binding.executePendingBindings()

                // Null data leaves the previous tabs and listener in place.
                mData?.let {
                    filterItems.clear()
                    // Brand tab: when brand equals the literal label, the second argument is
                    // empty; for any other text T the item is FilterItem(T, T).
                    filterItems.add(
                        FilterItem(
                            it.brand,
                            if (it.brand == "品牌") "" else it.brand
                        )
                    )
                    // Price tab follows the same rule with its own literal label; displacement is
                    // not turned into a tab.
                    filterItems.add(
                        FilterItem(
                            it.price,
                            if (it.price == "价格") "" else it.price
                        )
                    )
                    binding.llFilter.setTabList(filterItems)
                    // The listener is set on every bind, so its callbacks capture the value bound
                    // at that time.
                    binding.llFilter.setOnItemClickListener(object :
                        VehicleModelFilterView.OnItemClickListener {
                        // The generic click is ignored; only the positional callbacks reach
                        // itemInteract, with indexes 0, 1 and 2.
                        override fun onClick() {
                        }

                        override fun onFirstItemClick() {
                            itemInteract?.onFilterViewClick(it, 0, binding.llFilter)
                        }

                        override fun onSecondItemClick() {
                            itemInteract?.onFilterViewClick(it, 1, binding.llFilter)
                        }

                        override fun onThirdItemClick() {
                            itemInteract?.onFilterViewClick(it, 2, binding.llFilter)
                        }

                    })
                }
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Empty: property notifications from the value do not update the tabs.
            override fun onPropertyChanged(
                observable: Observable?,
                data: SearchAllVehicleModelFilterVO2,
                i: Int,
            ) {
            }

            override fun getReactiveDataIfExist(): ReactiveData<out SearchAllVehicleModelFilterVO2>? {
                return mData
            }
        }

        val vh = VehicleFilterVH(
            binding
        )
        // Sets vh and itemInteract on the binding before any data is bound.
        binding.vh = vh
        binding.itemInteract = this@SearchAllVehicleModelFilterVHCreator.itemInteract

        return vh
    }
}
