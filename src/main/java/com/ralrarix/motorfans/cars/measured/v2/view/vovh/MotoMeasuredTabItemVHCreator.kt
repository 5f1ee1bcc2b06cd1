/*
 * Builds the row view holder for a selectable tab item: it inflates the tab layout, then returns a
 * holder that both renders a tab VO and reacts to later selection changes. The holder keeps the
 * last VO it was given in mData so the reactive-data lookup can return it. Both setData and
 * onPropertyChanged go through applySelectedState, so a full rebind and a selection-only change
 * style the row the same way. The itemInteract passed to this creator is shared by every holder it
 * makes.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.vovh

import android.graphics.Color
import android.graphics.Typeface
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredTabItemBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MotoMeasuredTabItemVHCreator(val itemInteract: MotoMeasuredTabItemInteract) :
    ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MotoMeasuredTabItemVO, LayoutMotoMeasuredTabItemBinding> {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only so the layout params fit it.
        val binding = DataBindingUtil.inflate<LayoutMotoMeasuredTabItemBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.layout_moto_measured_tab_item,
            parent,
            false
        )
        return object : DataBindingViewHolder<MotoMeasuredTabItemVO, LayoutMotoMeasuredTabItemBinding>(
            binding
        ),
            IReactiveViewHolder<MotoMeasuredTabItemVO> {
            var mData: MotoMeasuredTabItemVO? = null
            override fun getReactiveDataIfExist(): ReactiveData<out MotoMeasuredTabItemVO>? {
                return mData
            }

            override fun setData(item: MotoMeasuredTabItemVO?) {
                super.setData(item)
                mData = item
                binding.tvContent.text = item?.tabStr
                // A null item is styled as unselected.
                applySelectedState(item?.selected ?: false)
                binding.vo = item
                binding.vh = this
                binding.itemInteract = itemInteract
                // Flushes the bindings now instead of on the next frame, so a recycled row shows
                // the new item at once.
                binding.executePendingBindings()
            }

            override fun onPropertyChanged(
                observable: Observable?,
                vo: MotoMeasuredTabItemVO?,
                i: Int
            ) {
               // Only the selected style is refreshed here; the tab text is not reapplied.
               applySelectedState(vo?.selected ?: false)
            }

            private fun applySelectedState(selected: Boolean) {
                if (selected) {
                    binding.tvContent.typeface = Typeface.DEFAULT_BOLD
                    binding.viewCheckState.visible()
                    binding.clRoot.setBackgroundColor(Color.parseColor("#FFFFFF"))
                } else {
                    binding.tvContent.typeface = Typeface.DEFAULT
                    binding.viewCheckState.gone()
                    binding.clRoot.setBackgroundColor(Color.parseColor("#FFFCFB"))
                }
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }
        }
    }
}
