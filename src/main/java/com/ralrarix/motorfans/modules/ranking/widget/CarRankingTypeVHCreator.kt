/*
 * Builds the list row for one ranking-type tab. It inflates a data-bound layout and wraps it in an
 * anonymous holder that also serves as the reactive holder for its row data. setData stores the
 * item, picks a bold or normal typeface from the item's selection state, then hands the item to
 * the binding. Tab clicks reach the optional interaction callback only when the tab is unchecked
 * and data has been set.
 */
package com.ralrarix.motorfans.modules.ranking.widget

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCarRankingTypeBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class CarRankingTypeVHCreator(
    val itemInteract: CarRankingTypeItemInteract?
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<CarRankingTypeVO2, AppVhCarRankingTypeBinding> {
        // Inflates without attaching to the parent, since the recycler attaches the row itself.
        val binding = DataBindingUtil.inflate<AppVhCarRankingTypeBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_car_ranking_type,
                parent, false)
        val vh = object : DataBindingViewHolder<CarRankingTypeVO2, AppVhCarRankingTypeBinding>(binding), IReactiveViewHolder<CarRankingTypeVO2> {
            var mData: CarRankingTypeVO2? = null

            init {
                binding.tabPopular.setOnClickListener(this::handleTabClick)
            }

            private fun handleTabClick(view: View) {
                // The cast assumes tabPopular is a CheckedTextView; tapping the tab that is
                // already checked does nothing, so re-selecting the current type fires no
                // callback.
                if ((view as CheckedTextView).isChecked) {
                    return
                }
                // Clicks that come before the first setData are dropped.
                val data = mData ?: return
                itemInteract?.onItemClick(data)
            }

            override fun setData(data: CarRankingTypeVO2?) {
                super.setData(data)
                mData = data
                // Null data or a null item counts as unselected, so the text is NORMAL.
                binding.tabPopular.setTypeface(null, if (data?.item?.hasSelected() == true) {
                    Typeface.BOLD
                } else {
                    Typeface.NORMAL
                })
                binding.vo = data
                // Flushes the binding now, so a recycled row shows the new item during this bind
                // and not a frame later.
                binding.executePendingBindings()
            }

            override fun getReactiveDataIfExist(): ReactiveData<out CarRankingTypeVO2>? {
                // The row data is itself the ReactiveData, so the stored item is returned as-is.
                return mData
            }

            // Property changes are ignored; the view only refreshes through setData.
            override fun onPropertyChanged(observable: Observable?, data: CarRankingTypeVO2, i: Int) {
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

        }

        // Exposes the holder and the callback to the layout's binding expressions.
        binding.vh = vh
        binding.itemInteract = this.itemInteract
        return vh
    }
}
