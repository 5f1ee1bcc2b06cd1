/*
 * Creates data-bound rows for SelectTypeNewVO2 items. The layout is inflated once per holder, and
 * its vh and itemInteract variables are set when the holder is created. Each later setData call
 * only replaces the vo variable.
 */
package com.ralrarix.motorfans.mine.feedback.vovh

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSelectTypeNewBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

class SelectTypeNewVHCreator(
  private val itemInteract: SelectTypeNewItemInteract?
) : ViewHolderCreator() {

  override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SelectTypeNewVO2, AppVhSelectTypeNewBinding> {
    // Passing false leaves attaching the view to the list, so the parent only supplies the context
    // and layout parameters.
    val binding = DataBindingUtil.inflate<AppVhSelectTypeNewBinding>(
      LayoutInflater.from(parent.context),
      R.layout.app_vh_select_type_new,
      parent,
      false
    )

    val vh = object : DataBindingViewHolder<SelectTypeNewVO2, AppVhSelectTypeNewBinding>(binding) {
      var mData: SelectTypeNewVO2? = null

      override fun setData(vo: SelectTypeNewVO2?) {
        super.setData(vo)
        // Keeps the current item on the holder as well as in the binding.
        this.mData = vo
        binding.vo = vo
      }
    }

    binding.vh = vh
    binding.itemInteract = itemInteract
    return vh
  }
}
