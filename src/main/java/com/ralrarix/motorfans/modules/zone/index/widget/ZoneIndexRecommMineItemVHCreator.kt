/*
 * Builds RecyclerView holders for the user's own zone items from a data-bound layout, and stores
 * the holder and the interaction callback on the binding. setData keeps the item, sets the
 * owner-apply views and the expert badge, and then binds the item. Property changes with id 997 or
 * 998 run setData again.
 */
package com.ralrarix.motorfans.modules.zone.index.widget

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhZoneIndexRecommMineItemBinding
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class ZoneIndexRecommMineItemVHCreator(private val itemInteract: ZoneIndexRecommMineItemItemInteract?,
                                       private val enabled: Boolean = true
): ViewHolderCreator() {


    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ZoneIndexRecommMineItemVO2, AppVhZoneIndexRecommMineItemBinding> {
        val binding: AppVhZoneIndexRecommMineItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.app_vh_zone_index_recomm_mine_item,
            parent,
            false
        )
        // The holder keeps its own reference to the item, which getReactiveDataIfExist and mData
        // read.
        val vh =  object:DataBindingViewHolder<ZoneIndexRecommMineItemVO2, AppVhZoneIndexRecommMineItemBinding>(binding),IReactiveViewHolder<ZoneIndexRecommMineItemVO2>{

            private var data: ZoneIndexRecommMineItemVO2? = null



            override fun setData(data: ZoneIndexRecommMineItemVO2?) {
                super.setData(data)
                this.data = data

                // A null item leaves the views as they were, but vo is still set to null below.
                data?.let { each ->

                    if (each.ownerApplyStatus == 0) {
                        // When ownerApplyStatus is 0, zhaozoneMain is shown; any other value shows
                        // noZhaozoneMain instead.
                        binding.noZhaozoneMain.gone()
                        binding.zhaozoneMain.visible()
                    } else {
                        binding.noZhaozoneMain.visible()
                        binding.zhaozoneMain.gone()
                    }


                    // A null result keeps the previous badge on a reused holder. A positive id
                    // sets the image, and zero or a negative id clears it.
                    AuthorCertifyEntity.getCertifyDrawableResWithoutHaloOfficial(
                        each.certifyList
                    )?.let {
                        if (it > 0) {
                            binding.mImageExpert.setImageResource(it)
                        } else {
                            binding.mImageExpert.setImageDrawable(null)
                        }
                    }
                }

                binding.vo = data
                // This forces the bound expressions to update immediately rather than on the next
                // frame.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun onPropertyChanged(
                observable: Observable?,
                data: ZoneIndexRecommMineItemVO2,
                i: Int
            ) {
                // Either 997 or 998 causes a full rebind with the item passed in; other ids do
                // nothing.
                when(i){
                    997, 998 -> setData(data)
                }
            }

            // The item itself serves as the reactive data, which is null before the first bind.
            override fun getReactiveDataIfExist(): ReactiveData<out ZoneIndexRecommMineItemVO2>? = data

            // Writing mData changes the stored item without updating any view.
            var mData: ZoneIndexRecommMineItemVO2?
                get() = data
                set(value) {
                    data = value
                }
        }

        binding.vh = vh
        binding.itemInteract = this.itemInteract

        return vh
    }

}
