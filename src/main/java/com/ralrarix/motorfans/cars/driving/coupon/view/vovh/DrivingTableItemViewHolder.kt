/*
 * Binds one table row: a title, a horizontal strip of content cells built from the VO's
 * contentList with thin vertical dividers between them, and an optional action icon. setData
 * rebuilds the strip on every bind, because the holder is reused. It routes icon clicks through
 * the creator's itemInteract, passing the holder's adapter position. It then hands the VO and
 * itself to the layout binding and flushes at once. mData keeps the last bound VO for
 * getReactiveDataIfExist, and property change callbacks are ignored.
 */
package com.ralrarix.motorfans.cars.driving.coupon.view.vovh

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.UiUtil
import com.ralrarix.motorfans.databinding.LayoutDrivingTableItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class DrivingTableItemViewHolder(
        private val binding: LayoutDrivingTableItemBinding,
        private val creator: DrivingTableItemVHCreator) : DataBindingViewHolder<DrivingTableItemVO, LayoutDrivingTableItemBinding>(binding), IReactiveViewHolder<DrivingTableItemVO> {
    /**
     * The last value passed to setData, which is null after a null bind.
     */
    var mData: DrivingTableItemVO? = null

    companion object {
        @JvmStatic
        private fun onActionClick(creator: DrivingTableItemVHCreator, vo: DrivingTableItemVO, viewHolder: DrivingTableItemViewHolder, v: View) {
            // itemInteract is nullable, and when it is null a click does nothing.
            creator.itemInteract?.run {
                // The position is read at click time, so it reflects the holder's current place in
                // the adapter.
                clickAction(vo, viewHolder.absoluteAdapterPosition)
            }
        }
    }

    override fun setData(data: DrivingTableItemVO?) {
        super.setData(data)
        this.mData = data
        if (data != null) {
            binding.run {
                val creator = this@DrivingTableItemViewHolder.creator
                binding.run {
                    tvTitle.text = data.title
                    // Cells from a previous bind would pile up without this clear, since recycled
                    // holders keep their child views.
                    llContent.removeAllViews()
                    data.contentList.forEachIndexed { index, str ->
                        val item = LayoutInflater.from(context).inflate(R.layout.layout_driving_table_content_item, null)
                        item.findViewById<AppCompatTextView>(R.id.tvContent).also { tv ->
                            tv.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                                weight = 1f
                            }
                            tv.gravity = Gravity.LEFT
                            tv.width = 0
                            tv.text = str
                            llContent.addView(item)
                            //分割线
                            if (index != data.contentList.lastIndex) {
                                View(context).also {
                                    // The divider is 0.5dp converted to pixels wide and fills the
                                    // strip's height.
                                    it.layoutParams = LinearLayout.LayoutParams(UiUtil.dip2px(0.5f), ViewGroup.LayoutParams.MATCH_PARENT)
                                    it.setBackgroundColor(ContextCompat.getColor(it.context, com.zennerel.emotofine.R.color.ceaeaea))
                                    llContent.addView(it)
                                }
                            }
                        }
                    }
                }
                // The listener is set even when the icon is hidden below, but a GONE view receives
                // no taps.
                binding.ivAction.setOnClickListener { onActionClick(creator, data, this@DrivingTableItemViewHolder, it) }
                // An actionType of -1 hides the icon, and any other value shows it.
                binding.ivAction.visibility = if (data.actionType == -1) {
                    View.GONE
                } else View.VISIBLE
            }
        }
        // These run for a null bind too, so the binding variables are cleared.
        binding.vo = data
        binding.vh = this
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * Property changes are ignored, so the row changes only when setData runs again.
     */
    override fun onPropertyChanged(sender: Observable?, data: DrivingTableItemVO?, propertyId: Int) {
    }

    override fun getReactiveDataIfExist(): ReactiveData<out DrivingTableItemVO>? {
        return this.mData
    }
}
