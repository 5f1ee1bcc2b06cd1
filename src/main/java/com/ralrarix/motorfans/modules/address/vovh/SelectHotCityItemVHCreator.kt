/*
 * Builds the view holders for single hot-city cells in the block's four-column grid.
 * createViewHolder inflates the cell layout through the tracking inflater wrapper. It then creates
 * an anonymous holder whose tracking context is chained to the creator's parent context, and
 * attaches the creator's interaction callback to the binding. On every setData the holder sizes
 * the cell from the screen width, writes the city name into the text view and keeps the item as
 * its reactive data.
 */
package com.ralrarix.motorfans.modules.address.vovh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSelectHotCityItemBinding
import com.ralrarix.motorfans.modules.global.binding.toPx
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class SelectHotCityItemVHCreator(val interact: SelectHotCityItemItemInteract?,
                                 val parentContext: BuryPointContextWrapper) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SelectHotCityItemVO2, AppVhSelectHotCityItemBinding> {
        // Kept in a local because inside the anonymous object `this` means the holder, and the
        // init block needs the creator's parentContext.
        val creator: SelectHotCityItemVHCreator = this
        val binding = DataBindingUtil.inflate<AppVhSelectHotCityItemBinding>(
                LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_select_hot_city_item, parent, false)
        var holder = object : DataBindingViewHolder<SelectHotCityItemVO2,
                AppVhSelectHotCityItemBinding>(binding), IReactiveViewHolder<SelectHotCityItemVO2> {

            // Last item passed to setData; it is null until the first bind and is what
            // getReactiveDataIfExist hands back.
            var mData: SelectHotCityItemVO2? = null
            val buryPointContext = SelectHotCityItemBuryPointContext()


            init {
                // Runs once per holder at construction, so every cell made by this creator shares
                // the same parent tracking context.
                buryPointContext.wrapBy(creator.parentContext)
            }

            override fun setData(data: SelectHotCityItemVO2?) {
                super.setData(data)
                mData = data
                binding.vo = data
                //设置宽高
                var width = (ScreenUtil.getScreenWidth(parent.context) - 48.toPx(parent)) / 4
                // Keeps a 60:28 width-to-height ratio; multiplying before dividing matters, since
                // 234 * 28 / 60 = 109, whereas 234 / 60 * 28 would give 84.
                val height = width * 28 / 60
                binding.tvItem.layoutParams.width = width
                binding.tvItem.layoutParams.height = height
                // A null item or null name leaves the text empty, while binding.vo above still
                // receives the same item.
                binding.tvItem.text = data?.getRealData()?.getName()
                // Applies the vo binding immediately, so a recycled cell shows the new item rather
                // than the previous one until the next frame.
                binding.executePendingBindings()
            }

            // Deliberately empty: a property change on the item does not refresh the cell.
            override fun onPropertyChanged(observable: Observable?, data: SelectHotCityItemVO2, i: Int) {
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out SelectHotCityItemVO2>? {
                return mData
            }
        }
        // Set once at creation, so every holder from this creator reports to the same interaction
        // object.
        binding.itemInteract = interact
        return holder
    }

}
