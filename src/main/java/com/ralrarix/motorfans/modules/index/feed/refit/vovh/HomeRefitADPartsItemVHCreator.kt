/*
 * Builds the holder for one part tile in a horizontal parts row, sized so that four tiles span the
 * screen width. The parent row's holder creates this creator once and passes in the click handler.
 * setData sizes the root view, fills the name and logo, and pushes the holder and the VO into the
 * data binding. The VO is kept in mData so that the reactive framework can get it back through
 * getReactiveDataIfExist.
 */
package com.ralrarix.motorfans.modules.index.feed.refit.vovh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.UiUtil
import com.ralrarix.motorfans.databinding.LayoutHomeVhPartsItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * itemInteract may be null; it is handed to the layout binding unchanged, once for each holder
 * created.
 */
class HomeRefitADPartsItemVHCreator(private val itemInteract: HomeRefitADPartsItemInteract?) : ViewHolderCreator() {


    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<HomeRefitADPartsItemVO, LayoutHomeVhPartsItemBinding> {
        val binding: LayoutHomeVhPartsItemBinding =
                DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),
                        R.layout.layout_home_vh_parts_item,
                        parent,
                        false)
        // An anonymous holder is built for each inflated view, so every tile keeps its own mData
        // and binding.
        val vh = object : DataBindingViewHolder<HomeRefitADPartsItemVO, LayoutHomeVhPartsItemBinding>(binding),
                IReactiveViewHolder<HomeRefitADPartsItemVO> {

            // Replaced on each setData call, so it always holds the VO that was bound last, or
            // null.
            var mData: HomeRefitADPartsItemVO? = null

            override fun setData(data: HomeRefitADPartsItemVO?) {
                super.setData(data)
                mData = data
                // four items fill the screen width, minus the horizontal padding
                val width = (ScreenUtil.getScreenWidth(context) - UiUtil.dip2px(14f)) / 4
                binding.clRoot.layoutParams.width = width
                binding.tvPartName.text = data?.partsBean?.modelName
                ImageLoader.adapterLoadImg(binding.img, data?.partsBean?.logo)
                // binding.vh is set again on every bind, although createViewHolder already set it;
                // executePendingBindings then applies vh and vo at once rather than on the next
                // frame.
                binding.vh = this
                binding.vo = data
                binding.executePendingBindings()

            }

            override fun onPropertyChanged(sender: Observable?, data: HomeRefitADPartsItemVO, propertyId: Int) {

            }


            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out HomeRefitADPartsItemVO>? {
                return mData
            }
        }
        // vh and itemInteract are bound before the first setData, so the layout already has both
        // when the holder is first used.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }

}
