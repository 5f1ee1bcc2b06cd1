/*
 * Binds a refit case shortcut item that shows an image resource and a name, and forwards taps on
 * the whole row to the creator's itemInteract. The click listener is attached once in init and
 * reads mData at tap time, so it reports the item most recently passed to setData.
 */
package com.zennerel.emotofine.refit.vh

import android.view.View

import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRefitCaseMoreItemBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class RefitCaseMoreItemViewHolder constructor(private val itemBinding: AppVhRefitCaseMoreItemBinding, creator: RefitCaseMoreItemVHCreator) :
    DataBindingViewHolder<RefitCaseMoreItemVO2, AppVhRefitCaseMoreItemBinding>(itemBinding),
    IReactiveViewHolder<RefitCaseMoreItemVO2> {

    var mData: RefitCaseMoreItemVO2? = null

    init {
        itemBinding.parentLayout.setOnClickListener { v -> onItemClick(creator, v) }
    }

    override fun setData(data: RefitCaseMoreItemVO2?) {
        super.setData(data)
        mData = data
        itemBinding.vh = this
        itemBinding.vo = data
        itemBinding.executePendingBindings()

        // The image and name are set only for non-null data, so a null bind leaves the previous
        // item's image and name on screen.
        if (data != null) {
            itemBinding.img.setImageResource(data.img)
            itemBinding.name.setText(data.name)
        }
    }

    /**
     * Taps are ignored before any item is bound and after a null bind, and they are also ignored
     * when the creator's itemInteract is null.
     */
    private fun onItemClick(creator: RefitCaseMoreItemVHCreator, view: View) {
        if (mData != null) {
            creator.itemInteract?.onClickListener(mData!!)
        }
    }

    override fun onPropertyChanged(
        observable: Observable?,
        data: RefitCaseMoreItemVO2,
        propertyId: Int
    ) {
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out RefitCaseMoreItemVO2>? {
        return mData
    }

}
