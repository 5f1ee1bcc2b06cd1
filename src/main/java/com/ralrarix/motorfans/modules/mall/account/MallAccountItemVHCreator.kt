/*
 * Builds the view holder for mall account rows. It inflates the row binding and wraps it in a
 * holder that also takes part in Pandora's reactive data protocol. It then hands the holder and
 * the optional interaction object to the layout as binding variables.
 */
package com.ralrarix.motorfans.modules.mall.account

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMallAccountItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class MallAccountItemVHCreator(val itemInteract: ItemInteract?) : ViewHolderCreator() {
  override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallAccountItemVO2, AppVhMallAccountItemBinding> {
    // Not attached to the parent, since the RecyclerView adds the item view itself.
    val dataBinding =
      DataBindingUtil.inflate<AppVhMallAccountItemBinding>(
        LayoutInflater.from(parent.context),
        R.layout.app_vh_mall_account_item,
        parent,
        false
      )

    val vh = object : DataBindingViewHolder<MallAccountItemVO2, AppVhMallAccountItemBinding>(dataBinding),
      IReactiveViewHolder<MallAccountItemVO2> {

      // Last bound item, returned as the holder's reactive data; null before the first setData.
      var mData: MallAccountItemVO2? = null

      override fun onPropertyChanged(observable: Observable?, data: MallAccountItemVO2, position: Int) {

      }


      override fun setData(t: MallAccountItemVO2?) {
        super.setData(t)
        mData = t
        dataBinding.vo = t
        // Applies the new vo at once instead of on the next frame, so a recycled row does not
        // briefly show the previous item's values.
        dataBinding.executePendingBindings()
      }

      override fun accept(visitor: IViewHolder.Visitor) {
        // Hands this holder to the visitor.
        visitor.visit(this)
      }

      override fun getReactiveDataIfExist(): ReactiveData<out MallAccountItemVO2>? {
        return mData
      }
    }

    dataBinding.vh = vh
    // May be null, in which case the layout receives no interaction object.
    dataBinding.itemInteract = itemInteract
    return vh
  }

    /** Passed to the row layout as itemInteract; the row declares no callbacks. */
    interface ItemInteract
}
