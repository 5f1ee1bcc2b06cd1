/*
 * Builds list view holders for device brand rows by inflating a data-binding layout and wrapping
 * it in an anonymous holder that is also reactive. The shared itemInteract handler is put into
 * each binding when the holder is made. After that, each setData call re-binds the item and
 * flushes the bindings.
 */
package com.ralrarix.motorfans.util.bean

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhDeviceBrandBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class DeviceBrandVHCreator(
    val itemInteract: DeviceBrandItemInteract?
) : ViewHolderCreator() {
    override fun createViewHolder(parent:ViewGroup):DataBindingViewHolder<DeviceBrandVO2,AppVhDeviceBrandBinding> {
        // attachToParent is false because the RecyclerView adds the row view itself.
        val res = DataBindingUtil.inflate<AppVhDeviceBrandBinding>(
            LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_device_brand, parent, false
        )
        val vh = object : DataBindingViewHolder<DeviceBrandVO2,AppVhDeviceBrandBinding>(res),
            IReactiveViewHolder<DeviceBrandVO2> {
            var mData: DeviceBrandVO2? = null
            
            override fun setData(data: DeviceBrandVO2?) {
                super.setData(data)
                mData = data
                res.vh = this
                res.vo = data
                // Flushing here shows the new item at once, so a recycled row does not show the
                // old item's values for a frame.
                res.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Property changes are ignored; the row only updates when setData is called again.
            override fun onPropertyChanged(sender: Observable?, data: DeviceBrandVO2, propertyId: Int) {

            }

            // Returns the last item passed to setData, or null before the first bind.
            override fun getReactiveDataIfExist(): ReactiveData<out DeviceBrandVO2>? {
                return mData
            }
        }
        // The holder is bound here as well as in setData, so layout expressions that use vh have
        // it before any data arrives.
        res.vh = vh
        res.itemInteract = itemInteract
        return vh
    }
}
