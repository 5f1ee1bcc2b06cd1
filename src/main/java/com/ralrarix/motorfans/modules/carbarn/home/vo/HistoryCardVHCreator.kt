/*
 * Creates the row holder for a history card: it inflates app_vh_history_card with data binding and
 * wraps the binding in an anonymous holder that is also a reactive view holder. setData stores the
 * HistoryCardVO2 as vo and pushes it into binding.vo. getReactiveDataIfExist returns that same vo,
 * so a row's shown data and its reactive data are one object.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vo

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhHistoryCardBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class HistoryCardVHCreator(private val itemInteract: HistoryCardItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<HistoryCardVO2, AppVhHistoryCardBinding> {
        val binding: AppVhHistoryCardBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
            R.layout.app_vh_history_card, parent, false)
        val vh = object : DataBindingViewHolder<HistoryCardVO2, AppVhHistoryCardBinding>(binding), IReactiveViewHolder<HistoryCardVO2> {
            private var vo: HistoryCardVO2? = null
            var mData: HistoryCardVO2?
                get() = vo
                set(value) {
                    vo = value
                }

            override fun setData(data: HistoryCardVO2?) {
                super.setData(data)
                vo = data
                binding.vo = data
            }

            override fun onPropertyChanged(observable: Observable?, data: HistoryCardVO2, fieldId: Int) {
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out HistoryCardVO2>? {
                return vo
            }
        }
        // The holder and itemInteract are set on the binding once, at creation, so every item
        // later bound into this reused holder shares them; itemInteract may be null.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
