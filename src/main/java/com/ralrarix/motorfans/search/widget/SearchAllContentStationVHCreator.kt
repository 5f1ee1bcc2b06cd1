/*
 * Builds the list-row holder for a search item backed by ad info. It inflates a data-binding
 * layout and wraps it in an anonymous holder that is both a DataBindingViewHolder and an
 * IReactiveViewHolder. The creator's item interaction and the holder itself are wired into the
 * binding once at creation. Each setData call stores the VO, rebinds it and flushes the bindings;
 * property-change callbacks arrive but do nothing.
 */
package com.ralrarix.motorfans.search.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSearchAllContentStationBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class SearchAllContentStationVHCreator(private val itemInteract: SearchAllContentStationItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SearchAllContentStationVO2, AppVhSearchAllContentStationBinding> {

        // With attach set to false, the parent only supplies layout params, and the list attaches
        // the view itself.
        val binding: AppVhSearchAllContentStationBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_search_all_content_station,
            parent,
            false
        )

        val vh = object : DataBindingViewHolder<SearchAllContentStationVO2, AppVhSearchAllContentStationBinding>(binding),
            IReactiveViewHolder<SearchAllContentStationVO2> {

            // Last VO passed to setData and returned as the reactive data; null until the first
            // bind.
            var mData: SearchAllContentStationVO2? = null

            // Left empty, so changes reported by the VO never refresh the row; only a new setData
            // call rebinds it.
            override fun onPropertyChanged(observable: Observable?, data: SearchAllContentStationVO2, propertyId: Int) {
            }

            override fun setData(vo: SearchAllContentStationVO2?) {
                super.setData(vo)
                mData = vo
                binding.vh = this
                binding.vo = vo
                // Applies vh and vo now rather than on the next frame, so a recycled row does not
                // briefly show the previous item.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out SearchAllContentStationVO2>? = mData

        }
        binding.vh = vh
        // One interaction object, possibly null, is shared by every holder this creator makes.
        binding.itemInteract = itemInteract


        return vh
    }


}
