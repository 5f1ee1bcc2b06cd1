/*
 * Builds the recycler view holder for one parts material row. An anonymous holder, on setData,
 * writes the material name, a price or an empty-price view, and a summary of its attribute maps
 * from materialList. The price views are shown only when the price parses to a number above zero,
 * and the text comes from PartsDataUtil().priceStr. The holder keeps the last bound item in mData
 * as its reactive data, and property change notices do nothing.
 */
package com.zennerel.emotofine.refit.parts

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhPartsStyleBinding
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper
import android.view.ViewGroup

class PartsStyleVHCreator(val itemInteract: PartsStyleItemInteract?):ViewHolderCreator(){

    override fun createViewHolder(
        parent: ViewGroup
    ): DataBindingViewHolder<PartsStyleVO2, AppVhPartsStyleBinding> {
        val binding=DataBindingUtil.inflate<AppVhPartsStyleBinding>(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_parts_style,parent,false)

        val viewHolder=object :DataBindingViewHolder<PartsStyleVO2, AppVhPartsStyleBinding>(binding),IReactiveViewHolder<PartsStyleVO2>{

            // Property changes are ignored, so the row changes only through setData.
            override fun onPropertyChanged(sender: Observable?, data: PartsStyleVO2, propertyId: Int) {
            }

            var mData: PartsStyleVO2? = null

            override fun setData(data: PartsStyleVO2?) {
                super.setData(data)

                mData = data

                // When data is null, the title, price and attribute views keep whatever the
                // previous bind wrote, because nothing is reset here.
                data?.materialList?.let {
                    binding?.title?.text=it.name
                    // A null or non-numeric price becomes 0.0, so "12.5" shows the price views,
                    // while "0", "abc" or null shows emptyPrice instead.
                    if((it.price?.toDoubleOrNull()?:0.0)>0.0){
                        binding?.price?.visible()
                        binding?.priceStr?.visible()
                        binding?.emptyPrice?.gone()
                        // The price reaching this line parsed above zero, so it is not null here;
                        // priceStr is given "0", that price and 10.
                        binding?.price?.text=PartsDataUtil().priceStr("0",it.price?:"0",10)
                    }else{
                        binding?.price?.gone()
                        binding?.priceStr?.gone()
                        binding?.emptyPrice?.visible()
                    }
                    // Attributes shown as "key:value" pairs separated by " / "
                    binding?.attrStr?.text=it.attr?.takeIf { m->m.isNotEmpty()}?.flatMap { p->p.entries.map { "${it.key}:${it.value}" } }?.joinToString(" / ")?:""
                }

                // vh and vo are rebound for every item, and executePendingBindings applies them at
                // once so layout expressions match the new item before drawing.
                binding.vh=this
                binding.vo=data
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out PartsStyleVO2>? {
                return mData
            }


        }
        // vh and itemInteract are set once when the holder is created, before any setData call.
        binding.vh=viewHolder
        binding.itemInteract=itemInteract
        return viewHolder    }

}
