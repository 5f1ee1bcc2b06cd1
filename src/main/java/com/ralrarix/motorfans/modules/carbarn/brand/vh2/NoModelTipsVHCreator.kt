/*
 * Builds data-binding view holders for the no-model tips list item. createViewHolder inflates the
 * layout through the tracker's inflater wrapper, puts the holder and the shared item-interaction
 * callback on the binding, and returns the holder. The adapter then passes each NoModelTipsVO2 to
 * setData, which stores it and flushes the binding. Each holder owns a tracking context chained to
 * the creator's parent context.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.vh2

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhNoModelTipsBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class NoModelTipsVHCreator internal constructor(
  private val itemInteract: NoModelTipsItemInteract?,
  private val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {
  override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<NoModelTipsVO2, AppVhNoModelTipsBinding> {
    // The view is not attached to the parent here because the RecyclerView adds item views itself.
    val binding = DataBindingUtil.inflate<AppVhNoModelTipsBinding>(
      LayoutInflaterWrapper.from(parent.context),
      R.layout.app_vh_no_model_tips, parent, false
    )
    val holder = NoModelTipsViewHolder(binding)
    binding.vh = holder
    binding.itemInteract = itemInteract
    return holder
  }

  private inner class NoModelTipsViewHolder(private val binding: AppVhNoModelTipsBinding) : DataBindingViewHolder<NoModelTipsVO2, AppVhNoModelTipsBinding>(binding),
    IReactiveViewHolder<NoModelTipsVO2> {

    /**
     * Built once per holder and chained to the creator's parent context through wrapBy.
     */
    val buryPointContext = NoModelTipsBuryPointContext().apply {
      wrapBy(this@NoModelTipsVHCreator.parentContext)
    }

    var mData: NoModelTipsVO2? = null

    override fun setData(data: NoModelTipsVO2?) {
      super.setData(data)
      mData = data
      binding.vo = data
      // Applies vo now rather than on the next frame, so a recycled view never shows the previous
      // item.
      binding.executePendingBindings()
    }

    override fun onPropertyChanged(observable: Observable?, data: NoModelTipsVO2, propertyId: Int) {
    }

    override fun accept(visitor: IViewHolder.Visitor) {
      visitor.visit(this)
    }

    /**
     * Returns null until setData has run, and again after setData is given null.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out NoModelTipsVO2>? {
      return mData
    }

  }
}
