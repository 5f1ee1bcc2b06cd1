/*
 * Builds the view holder for one growth record row. It inflates the row layout through a tracking
 * inflater wrapper and wraps the binding in an anonymous holder that is also a reactive holder. It
 * then wires the binding's vh, itemInteract and bp variables. Each setData call pushes the item
 * into the binding, shows or hides the divider from showLine, and flushes the bindings at once.
 * The holder's reactive data is always the item set last.
 */
package com.ralrarix.motorfans.modules.zone.detail.rank

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhZoneMineGrowthRecordBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class ZoneMineGrowthRecordVHCreator(
    private val itemInteract: ZoneMineGrowthRecordItemInteract?
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ZoneMineGrowthRecordVO2, AppVhZoneMineGrowthRecordBinding> {
        val binding = DataBindingUtil.inflate<AppVhZoneMineGrowthRecordBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_zone_mine_growth_record,
            parent,
            false
        )
        // Implementing IReactiveViewHolder lets the item find this holder, through
        // getReactiveDataIfExist, and bind to it for change callbacks.
        val vh = object : DataBindingViewHolder<ZoneMineGrowthRecordVO2, AppVhZoneMineGrowthRecordBinding>(
            binding
        ), IReactiveViewHolder<ZoneMineGrowthRecordVO2> {

            var mData: ZoneMineGrowthRecordVO2? = null
            override fun setData(data: ZoneMineGrowthRecordVO2?) {
                super.setData(data)
                mData = data
                // binding.vh is set again here, and not only at creation, so the layout always
                // holds this holder when the item changes.
                binding.vh = this
                binding.vo = data

                val line = binding.line
                // Null data counts the same as showLine being false, so the divider is hidden.
                if (mData?.showLine == true) {
                    line.visible()
                } else {
                    line.gone()
                }
                // Flushing now makes the row show the new item before it is laid out, instead of
                // on the next frame.
                binding.executePendingBindings()
            }

            val buryPointContext = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(tag: String?): List<Pair<String, String>>? {
                    // The tracking context adds no extra key-value pairs for this row.
                    return emptyList()
                }
            }

            init {
                // This init block comes after the buryPointContext initializer, so the field is
                // already built when it is handed to the binding.
                binding.bp = buryPointContext
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // This is null until the first setData call.
            override fun getReactiveDataIfExist(): ReactiveData<out ZoneMineGrowthRecordVO2>? {
                return mData
            }

            override fun onPropertyChanged(
                observable: Observable?,
                data: ZoneMineGrowthRecordVO2,
                i: Int
            ) {
            }

        }
        binding.vh = vh
        // A null itemInteract is passed to the binding as-is.
        binding.itemInteract = itemInteract
        return vh
    }
}
