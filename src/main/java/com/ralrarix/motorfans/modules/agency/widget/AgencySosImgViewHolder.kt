/*
 * Shows one SOS image row. setData binds the item and this holder to the layout, then loads the
 * item's image URL into vSosIV with the placeholder id taken from DayNightDao. A single-click
 * listener is installed once in init and reports the adapter position and the current URL to the
 * creator's itemInteract. Because it reads mData when the click happens, it follows whichever item
 * was bound last.
 */
package com.ralrarix.motorfans.modules.agency.widget

import android.view.View

import androidx.databinding.Observable

import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppVhAgencySosImgBinding
import com.ralrarix.motorfans.spdao.DayNightDao

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class AgencySosImgViewHolder(
    private val binding: AppVhAgencySosImgBinding,
    creator: AgencySosImgVHCreator
) : DataBindingViewHolder<AgencySosImgVO2, AppVhAgencySosImgBinding>(binding),
    IReactiveViewHolder<AgencySosImgVO2> {

    init {
        binding?.vSosIV?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // Before any item is bound, an empty URL is passed. When itemInteract is null, the
                // click does nothing.
                creator.itemInteract?.onItemClick(adapterPosition, mData?.getImgUrl() ?: "")
            }
        })
    }

    var mData: AgencySosImgVO2? = null

    override fun setData(data: AgencySosImgVO2?) {
        super.setData(data)
        mData = data

        binding.vh = this
        binding.vo = data

        binding.executePendingBindings()

        // No image load is started for a null item.
        if(data != null) {
            ImageLoader.Factory.with(binding.vSosIV)
                .loadImg(binding.vSosIV, data.getImgUrl(), DayNightDao.getPlaceHolderId())
        }
    }

    override fun accept(visitor: IViewHolder.Visitor) = visitor.visit(this)
    override fun getReactiveDataIfExist(): ReactiveData<out AgencySosImgVO2>? = mData

    override fun onPropertyChanged(
        observable: Observable?,
        data: AgencySosImgVO2,
        propertyId: Int
    ) {

    }
}
