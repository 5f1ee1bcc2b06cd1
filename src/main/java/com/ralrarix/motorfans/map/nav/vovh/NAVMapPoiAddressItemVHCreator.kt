/*
 * Builds recycler-list rows for address items shown on the map POI layout, each inflated from its
 * own data-binding layout and filled by setData. Every row made by one creator passes that
 * creator's single click listener into its binding, so the layout sends clicks through that shared
 * listener. Each row keeps the last item it was given so the list library can reach it as reactive
 * data.
 */
package com.ralrarix.motorfans.map.nav.vovh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.LayoutNavAddressItemMapPoiBinding
import com.ralrarix.motorfans.modules.global.binding.setVisible
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.tracker.LayoutInflaterWrapper

class NAVMapPoiAddressItemVHCreator(val clickListener: NAVAddressItemClickListener)
    : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<NAVAddressItemVO, LayoutNavAddressItemMapPoiBinding> {
        // Inflated with attachToRoot false, so the list, not this call, adds the view to the
        // parent.
        val binding: LayoutNavAddressItemMapPoiBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context), R.layout.layout_nav_address_item_map_poi, parent, false)
        return object : DataBindingViewHolder<NAVAddressItemVO, LayoutNavAddressItemMapPoiBinding>(binding),
                IReactiveViewHolder<NAVAddressItemVO> {
            var mData: NAVAddressItemVO? = null

            override fun setData(data: NAVAddressItemVO?) {
                super.setData(data)
                mData = data
                binding.vo = data
                binding.vh = this
                binding.clickListener = clickListener;
                // The icon shows only when the status is exactly true; a null item or null status
                // hides it, so a recycled row never keeps an old icon.
                binding.selectIcon.setVisible(mData?.getSelectStatus() == true)
                binding.executePendingBindings()
            }

            override fun onPropertyChanged(host: Observable?, vo: NAVAddressItemVO?, propertyId: Int) {

            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<NAVAddressItemVO>? {
                return mData
            }

        }
    }
}
