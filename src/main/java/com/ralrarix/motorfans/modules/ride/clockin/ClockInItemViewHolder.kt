/*
 * Shows one clock-in item through its data-binding layout: a cover image, a horizontal strip of
 * label names and a collect icon. The label strip and its adapter are set up once, at
 * construction. Each setData call refills the strip from the item's experience ids and picks the
 * collect icon. It then assigns vh and vo and flushes pending bindings, so the layout shows the
 * new item at once.
 */
package com.ralrarix.motorfans.modules.ride.clockin

import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhClockInItemBinding
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.ride.clockin.bean.ClockInConstKt.ATTRACTIVE_POINT
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class ClockInItemViewHolder(private val binding: AppVhClockInItemBinding
) : DataBindingViewHolder<ClockInItemVO2, AppVhClockInItemBinding>(binding),
    IReactiveViewHolder<ClockInItemVO2> {

    private val adapter = CLockInShowAdapter()

    private var data: ClockInItemVO2? = null
    /**
     * Reads and writes the same backing field that setData fills, but assigning it binds nothing
     * and changes no views.
     */
    var mData: ClockInItemVO2?
        get() = data
        set(value) {
            data = value
        }

    init {
        binding?.recyclerLabel?.apply {
            // Labels scroll horizontally in one row, with a 4dp gap between them from the added
            // divider.
            layoutManager = LinearLayoutManager(this@ClockInItemViewHolder.context, RecyclerView.HORIZONTAL, false)
            adapter = this@ClockInItemViewHolder.adapter
            addItemDecoration(
                Divider.generalRvDividerHorizontalSpace(
                    context,
                    getDp(4),
                    null
                )
            )
        }
    }

    override fun onPropertyChanged(sender: Observable?, data: ClockInItemVO2, propertyId: Int) {
    }

    override fun setData(data: ClockInItemVO2?) {
        super.setData(data)
        this.data = data

        data?.apply {
            with(binding) {
                ImageLoader.adapterLoadImg(cover, img)
                // labels of ATTRACTIVE_POINT whose ids appear in the comma separated id list
                val labels = bean.experienceProjectIds.takeUnless { it.isNullOrBlank() }?.split(",")?.let { parts ->
                    val labelIds = parts.map { it.toIntOrNull() ?: 0 }
                    ATTRACTIVE_POINT.filter { labelIds.contains(it.first) }.map { it.second }
                }
                // With no matching labels the strip is hidden, and its adapter keeps whatever list
                // it last held.
                if (labels.isNullOrEmpty()) {
                    recyclerLabel.gone()
                } else {
                    recyclerLabel.visible()
                    adapter.setDataList(labels)
                }
            }
        }

        // 收藏切换
        if (this.data?.isCollect == true) {
            binding.collectBtn.setImageResource(R.drawable.ride_route_collect_pre)
        } else {
            binding.collectBtn.setImageResource(R.drawable.ride_route_collect_nor)
        }

        binding.vh = this
        binding.vo = data

        binding.executePendingBindings()
    }

    override fun getReactiveDataIfExist(): ReactiveData<out ClockInItemVO2>? {
        // Returns the stored item as this holder's reactive data, which is null before the first
        // setData call.
        return data
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

}
