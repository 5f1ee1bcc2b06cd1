/*
 * Builds the recycler view holder for one style attribute row: it inflates the item layout through
 * data binding, and an anonymous holder fills the key and value text views from the item's attr on
 * each setData call. The key is underlined and clickable only when attr.essayId is non-empty and
 * not "0"; a click passes the holder's current mData to itemInteract.onNameClick. The holder keeps
 * the last bound item in mData and returns it as its reactive data, while property change notices
 * do nothing.
 */
package com.zennerel.emotofine.refit.parts

import android.graphics.Paint
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhPartsStyleItemBinding
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class PartsStyleItemVHCreator(val itemInteract: PartsStyleItemItemInteract?):ViewHolderCreator(){

    override fun createViewHolder(
        parent: ViewGroup
    ): DataBindingViewHolder<PartsStyleItemVO2, AppVhPartsStyleItemBinding> {
        val binding=DataBindingUtil.inflate<AppVhPartsStyleItemBinding>(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_parts_style_item,parent,false)

        val viewHolder=object :DataBindingViewHolder<PartsStyleItemVO2, AppVhPartsStyleItemBinding>(binding),IReactiveViewHolder<PartsStyleItemVO2>{

            // Property changes are received but nothing is redrawn, so the row changes only
            // through setData.
            override fun onPropertyChanged(sender: Observable?, data: PartsStyleItemVO2, propertyId: Int) {
            }

            // Holds the item last passed to setData; the click listener and getReactiveDataIfExist
            // both read it.
            var mData: PartsStyleItemVO2? = null

            override fun setData(data: PartsStyleItemVO2?) {
                super.setData(data)

                mData = data
                binding?.key?.text=data?.attr?.name?:""

                // Names that link to an essay are underlined and clickable
                if(data?.attr?.essayId?.let { c -> c.isNotEmpty() && c!="0" } == true){

                    binding.key.paintFlags = binding.key.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    binding.key.setOnClickListener {
                        // mData is read when the tap happens, so a recycled holder reports the
                        // item it shows now, not the one present when the listener was set.
                        mData?.let { sp -> itemInteract?.onNameClick(sp) }
                    }
                }else{
                    // Clearing the flag and the listener matters because holders are recycled, so
                    // a linked row's underline and click would otherwise stay on a later plain
                    // row.
                    binding.key.paintFlags = binding.key.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
                    binding.key.setOnClickListener(null)
                }

                binding.key.isClickable=(data?.attr?.essayId?.let { c -> c.isNotEmpty() && c!="0" } == true)
                binding?.value?.text=data?.attr?.value?:""

                // vh and vo are rebound for every item, and executePendingBindings applies them at
                // once so layout expressions match the new item before it is drawn.
                binding.vh=this
                binding.vo=data
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out PartsStyleItemVO2>? {
                return mData
            }


        }
        // vh and itemInteract are set once at creation, before any setData call.
        binding.vh=viewHolder
        binding.itemInteract=itemInteract
        return viewHolder    }

}
