/*
 * Builds the view holder for a city-selection section title row. It inflates the data-binding
 * layout, defines a local holder class that uses that binding, and gives the binding the item
 * interaction handler. setData stores each item and pushes it into the binding at once. Each
 * holder owns its own tracking context, chained under the creator's parent context.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.popup

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCitySelectSelectTitleBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class CitySelectSelectTitleVHCreator(
    private val itemInteract: CitySelectSelectTitleItemInteract?, private val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<CitySelectSelectTitleVO2, AppVhCitySelectSelectTitleBinding> {
        // Inflated through the tracking inflater wrapper with attachToRoot false, because the
        // RecyclerView attaches the item view itself.
        val vhBinding = DataBindingUtil.inflate<AppVhCitySelectSelectTitleBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_city_select_select_title,
            parent,
            false
        )

        // Declared locally so it can use this call's vhBinding directly, and each createViewHolder
        // call gets a separate binding and holder.
        class SelectTitleViewHolder(creator: CitySelectSelectTitleVHCreator) :
            DataBindingViewHolder<CitySelectSelectTitleVO2, AppVhCitySelectSelectTitleBinding>(vhBinding),
            IReactiveViewHolder<CitySelectSelectTitleVO2> {
            var mData: CitySelectSelectTitleVO2? = null

            override fun setData(vo: CitySelectSelectTitleVO2?) {
                super.setData(vo)
                mData = vo
                vhBinding.vo = vo
                // Applies the new vo right away rather than on the next frame, so a recycled row
                // does not briefly show the previous item's title.
                vhBinding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun onPropertyChanged(observable: Observable?, data: CitySelectSelectTitleVO2, propertyId: Int) {
            }

            override fun getReactiveDataIfExist(): ReactiveData<out CitySelectSelectTitleVO2>? {
                return mData
            }

            val buryPointContext: CitySelectSelectTitleBuryPointContext = CitySelectSelectTitleBuryPointContext()

            init {
                // Must stay below the buryPointContext declaration, because Kotlin runs property
                // initializers and init blocks in source order and the field would still be null
                // here if this came first.
                buryPointContext.wrapBy(creator.parentContext)
            }
        }

        val vh = SelectTitleViewHolder(this)
        vhBinding.itemInteract = itemInteract
        return vh
    }
}
