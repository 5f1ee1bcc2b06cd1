/*
 * Creates data-bound rows for SelectTypeVO2 items from the app_vh_select_type layout. The holder's
 * setData stores the item and writes it to the binding's vo variable. The vh and itemInteract
 * variables are set once per holder.
 */
package com.ralrarix.motorfans.mine.feedback.vovh

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSelectTypeBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

class SelectTypeVHCreator(
  private val itemInteract: SelectTypeItemInteract?
) : ViewHolderCreator() {

  override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SelectTypeVO2, AppVhSelectTypeBinding> {
    // The view is not attached here; the list attaches it later.
    val binding = DataBindingUtil.inflate<AppVhSelectTypeBinding>(
      LayoutInflater.from(parent.context),
      R.layout.app_vh_select_type,
      parent,
      false
    )

    val vh = object : DataBindingViewHolder<SelectTypeVO2, AppVhSelectTypeBinding>(binding) {
      var mData: SelectTypeVO2? = null

      override fun setData(vo: SelectTypeVO2?) {
        super.setData(vo)
        this.mData = vo
        binding.vo = vo
      }
    }

    // The holder and the callback are bound once per inflated row, not on each setData call.
    binding.vh = vh
    binding.itemInteract = itemInteract
    return vh
  }
}
