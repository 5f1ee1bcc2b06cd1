/*
 * Binds a mall history title item to its data-binding layout. setData stores the item, sets the
 * holder and item as binding variables, writes the title text directly, then forces the bindings
 * to run at once. The stored item is exposed as the holder's reactive data; property changes are
 * received but ignored.
 */
package com.ralrarix.motorfans.modules.mine.history.widget

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhHistoryMallTitleBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class HistoryMallTitleViewHolder(private val viewBinding: AppVhHistoryMallTitleBinding):
    DataBindingViewHolder<HistoryMallTitleVO2, AppVhHistoryMallTitleBinding>(viewBinding),
    IReactiveViewHolder<HistoryMallTitleVO2> {

    private var data: HistoryMallTitleVO2? = null

    val buryPointContext = HistoryMallTitleBuryPointContext()

    override fun getReactiveDataIfExist(): ReactiveData<out HistoryMallTitleVO2>? {
        return data
    }

    override fun onPropertyChanged(observable: Observable?, data: HistoryMallTitleVO2, propertyId: Int) {

    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    var mData: HistoryMallTitleVO2?
        get() = data
        set(value) {
            data = value
        }


    override fun setData(data: HistoryMallTitleVO2?) {
        super.setData(data)
        this.data = data
        viewBinding.vh = this
        // A null item clears the title so a reused holder shows no leftover text.
        viewBinding.title.text = data?.title ?: ""
        viewBinding.vo = data
        viewBinding.executePendingBindings()
    }


}
