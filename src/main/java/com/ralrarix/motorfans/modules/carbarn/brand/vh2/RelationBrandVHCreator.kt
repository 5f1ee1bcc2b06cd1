/*
 * Builds data-binding view holders for related-brand list items. createViewHolder inflates the
 * layout through the tracker's inflater wrapper and puts the holder and the item-interaction
 * callback on the binding. Each holder also creates a tracking context chained to the creator's
 * parent and exposes it to the layout as bp. The adapter then passes each RelationBrandVO2 to
 * setData, which stores it as the holder's reactive data and refreshes the binding.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.vh2

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRelationBrandBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class RelationBrandVHCreator internal constructor(
  private val itemInteract: RelationBrandItemInteract?,
  private val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {
  override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RelationBrandVO2, AppVhRelationBrandBinding> {
    val binding = DataBindingUtil.inflate<AppVhRelationBrandBinding>(
      LayoutInflaterWrapper.from(parent.context),
      R.layout.app_vh_relation_brand, parent, false
    )
    val holder = RelationBrandViewHolder(binding)
    binding.vh = holder
    binding.itemInteract = itemInteract
    return holder
  }

  private inner class RelationBrandViewHolder(private val binding: AppVhRelationBrandBinding) : DataBindingViewHolder<RelationBrandVO2, AppVhRelationBrandBinding>(binding),
    IReactiveViewHolder<RelationBrandVO2> {

    val buryPointContext = RelationBrandBuryPointContext().apply {
      wrapBy(this@RelationBrandVHCreator.parentContext)
      // This runs while the holder is being constructed, so bp is already on the binding before
      // the first executePendingBindings in setData.
      binding.bp = this
    }

    var mData: RelationBrandVO2? = null

    override fun setData(data: RelationBrandVO2?) {
      super.setData(data)
      mData = data
      binding.vh = this
      binding.vo = data
      // Applies vo and bp immediately, so a recycled row shows the new brand in the same frame.
      binding.executePendingBindings()
    }

    override fun onPropertyChanged(observable: Observable?, data: RelationBrandVO2, propertyId: Int) {
    }

    override fun accept(visitor: IViewHolder.Visitor) {
      visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out RelationBrandVO2>? {
      return mData
    }

  }
}
