/*
 * Creates data-bound rows for TypeTipVO2 items. The app_vh_type_tip layout is inflated per holder,
 * and the holder and TypeTipItemInteract callback are written into the binding once. Each setData
 * call then writes the new item to the binding's vo variable.
 */
package com.ralrarix.motorfans.mine.feedback.vovh

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhTypeTipBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

class TypeTipVHCreator(
  private val itemInteract: TypeTipItemInteract?
) : ViewHolderCreator() {

  override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<TypeTipVO2, AppVhTypeTipBinding> {
    // Passing false means the parent only supplies the context and layout parameters, and the list
    // attaches the view itself.
    val binding = DataBindingUtil.inflate<AppVhTypeTipBinding>(
      LayoutInflater.from(parent.context),
      R.layout.app_vh_type_tip,
      parent,
      false
    )

    val vh = object : DataBindingViewHolder<TypeTipVO2, AppVhTypeTipBinding>(binding) {
      var mData: TypeTipVO2? = null

      override fun setData(vo: TypeTipVO2?) {
        super.setData(vo)
        this.mData = vo
        binding.vo = vo
      }
    }

    binding.vh = vh
    binding.itemInteract = itemInteract
    return vh
  }
}
