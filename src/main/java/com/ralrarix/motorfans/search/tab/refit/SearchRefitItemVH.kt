/*
 * Shows one refit search result: cover image, author avatar and name, title and view count. The
 * three click listeners are attached once in init and forward to the creator's itemInteract, and
 * setData fills the views from the bound item's refitIndexBean before handing the holder and item
 * to the layout.
 */
package com.ralrarix.motorfans.search.tab.refit

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppVhSearchRefitItemBinding
import com.ralrarix.motorfans.util.Transformation
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class SearchRefitItemVH(private val binding: AppVhSearchRefitItemBinding, creator: SearchRefitItemVHCreator)
    : DataBindingViewHolder<SearchRefitItemVO, AppVhSearchRefitItemBinding>(binding)
    , IReactiveViewHolder<SearchRefitItemVO> {
    var mData: SearchRefitItemVO? = null

    init {
        // Listeners read mData when tapped, so a recycled holder reports the item it currently
        // shows; with no data or no itemInteract the tap is dropped.
        binding.parentLayout.setOnClickListener { v ->
            val vo: SearchRefitItemVO? = mData
            if (vo != null) {
                creator.itemInteract?.onClickListener(vo)
            }
        }
        // The author name and the avatar below both go to onUserClick.
        binding.author.setOnClickListener { v ->
            val vo: SearchRefitItemVO? = mData
            if (vo != null) {
                creator.itemInteract?.onUserClick(vo)
            }
        }
        binding.headImg.setOnClickListener { v ->
            val vo: SearchRefitItemVO? = mData
            if (vo != null) {
                creator.itemInteract?.onUserClick(vo)
            }
        }
    }

    override fun onPropertyChanged(sender: Observable?, data: SearchRefitItemVO, propertyId: Int) {

    }

    override fun setData(data: SearchRefitItemVO?) {
        super.setData(data)
        mData = data
        // A null item or bean yields empty text and a view count built from 0, clearing what a
        // recycled row showed.
        val model = data?.refitIndexBean
        ImageLoader.adapterLoadImg(binding.img, model?.img)
        ImageLoader.adapterLoadImg(binding.headImg, model?.avatar)
        binding.content.text = model?.title ?: ""
        binding.author.text = model?.userName ?: ""
        binding.browseCount.text = Transformation.getViewCount(model?.viewCnt ?: 0)

        binding.vh = this
        binding.vo = data
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out SearchRefitItemVO>? {
        return mData
    }
}
