/*
 * Shows one ranking-type tab in a data-binding layout, sets the popular tab bold when its item is
 * selected, and passes clicks to the creator's item callback. The click handler reads the item
 * stored by setData, so clicks do nothing until setData has run. The same stored item is also
 * returned as this holder's reactive data.
 */
package com.ralrarix.motorfans.modules.ranking.widget

import android.graphics.Typeface
import android.view.View
import android.widget.CheckedTextView
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCarRankingTypeBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class CarRankingTypeViewHolder(
    val binding: AppVhCarRankingTypeBinding,
    creator: CarRankingTypeVHCreator,
) : DataBindingViewHolder<CarRankingTypeVO2, AppVhCarRankingTypeBinding>(binding), IReactiveViewHolder<CarRankingTypeVO2> {

    private var data: CarRankingTypeVO2? = null
    var mData: CarRankingTypeVO2?
        get() = data
        set(value) {
            data = value
        }

    init {
        // The listener is set once per holder and receives the holder itself, so each click uses
        // whatever item is bound at that moment.
        binding.tabPopular.setOnClickListener { view -> onPopularTabClick(this, creator, view) }
    }

    override fun onPropertyChanged(sender: Observable?, data: CarRankingTypeVO2, propertyId: Int) {
    }

    override fun setData(data: CarRankingTypeVO2?) {
        super.setData(data)
        this.data = data
        // Null data or a null item gives `null == true`, which is false, so the tab falls back to
        // the normal face.
        binding.tabPopular.setTypeface(null,
            if (data?.item?.hasSelected() == true) Typeface.BOLD else Typeface.NORMAL)
        binding.vo = data
        // Applies the new vo at once, so a recycled row does not briefly show the previous item's
        // values.
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out CarRankingTypeVO2>? {
        // This returns null until setData has been called.
        return data
    }

    companion object {
        fun onPopularTabClick(vh: CarRankingTypeViewHolder, creator: CarRankingTypeVHCreator, v: View) {
            // A checked tab is already the current one; ignore repeated clicks.
            if ((v as CheckedTextView).isChecked) return
            // A click is dropped when no item is bound or the creator has no itemInteract.
            vh.data?.let {
                creator.itemInteract?.onItemClick(it)
            }
        }
    }
}
