/*
 * Renders one measured test row: a title, a table of label/value pairs built by hand into
 * llContent, and a play-state marker. setData maps two titles to longer labels, rebuilds llContent
 * from contentList, sets heights by entry count, and sends title clicks to
 * creator.itemInteract.itemClick. updatePlayState recolours the title and switches the icon and
 * playing marker from the VO's playing flag. It runs at the end of setData and on every property
 * change.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.vovh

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
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredVideoDetailTableBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class MotoMeasuredVideoDetailTableViewHolder(private val binding: LayoutMotoMeasuredVideoDetailTableBinding,
                                             private val creator: MotoMeasuredVideoDetailTableVHCreator) :
        DataBindingViewHolder<MotoMeasuredVideoDetailTableVO, LayoutMotoMeasuredVideoDetailTableBinding>(binding),
        IReactiveViewHolder<MotoMeasuredVideoDetailTableVO> {

    var mData: MotoMeasuredVideoDetailTableVO? = null

    override fun onPropertyChanged(sender: Observable?, data: MotoMeasuredVideoDetailTableVO?, propertyId: Int) {
        updatePlayState(data)
    }

    override fun setData(data: MotoMeasuredVideoDetailTableVO?) {
        super.setData(data)
        this.mData = data
        data?.apply {
            // Two specific titles get longer display labels; any other title is shown unchanged.
            binding.tvTitle.text = when (title) {
                "灯光" -> "灯光照明"

                "温度" -> "温度测试"
                else -> this.title
            }

            // The holder is reused across items, so old rows must be cleared or each bind would
            // append to the previous table.
            binding.llContent.removeAllViews()
            val titleParentLayoutParam = binding.llTitleParent.layoutParams
            val contentLayoutParam = binding.llContent.layoutParams

            // With 0 or 1 entries the title wraps and the content fills the row; with 3 entries
            // the title fills and the content wraps its stacked rows.
            if (contentList.size <= 1) {
                titleParentLayoutParam.height = ViewGroup.LayoutParams.WRAP_CONTENT
                contentLayoutParam.height = ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                titleParentLayoutParam.height = ViewGroup.LayoutParams.MATCH_PARENT
                contentLayoutParam.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }

            // Assigning the params back, not just mutating them, makes the views take the new
            // heights.
            binding.llTitleParent.layoutParams = titleParentLayoutParam
            binding.llContent.layoutParams = contentLayoutParam

            contentList.forEachIndexed { index, pair ->

                val view = LayoutInflater.from(context).inflate(R.layout.layout_moto_measured_video_detail_table_item, null)

                val layoutParam = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // The same size rule as above: a lone entry fills the content area, several
                // entries each wrap.
                if (contentList.size <= 1) {
                    layoutParam.height = ViewGroup.LayoutParams.MATCH_PARENT
                } else {
                    layoutParam.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                view.layoutParams = layoutParam
                // The pair's first value is the label and its second is the value.
                view.findViewById<AppCompatTextView>(R.id.tvTitle).text = pair.first
                view.findViewById<AppCompatTextView>(R.id.tvContent).text = pair.second

                binding.llContent.addView(view)

                // Dividers go only between entries: 3 entries get 2 dividers, after index 0 and 1,
                // and a single entry gets none.
                if (contentList.size > 1 && index != contentList.lastIndex) {
                    val divider = View(context)
                    // Half a dip converted to pixels for the divider's height.
                    val v = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtil.dip2px(0.5f))
                    divider.layoutParams = v
                    divider.setBackgroundColor(ContextCompat.getColor(divider.context, com.zennerel.emotofine.R.color.ceaeaea))

                    binding.llContent.addView(divider)
                }

            }

            // The listener captures this VO, so a click reports the item bound at that moment; it
            // is only set when data is non-null.
            binding.llTitleParent.setOnClickListener { v ->
                onTitleClick(creator, this, v)
            }

        }

        // Applies the play state after the table is rebuilt; a null mData leaves the play state
        // views untouched.
        updatePlayState(mData)

        binding.vo = data
        binding.vh = this
        binding.executePendingBindings()
    }

    private fun onTitleClick(creator: MotoMeasuredVideoDetailTableVHCreator, data: MotoMeasuredVideoDetailTableVO, v: View?) {
        creator.itemInteract.itemClick(data)
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * When playing is true the title takes the highlight colour, the playing icon shows and
     * llPlaying is visible; otherwise the default colour, the normal icon, and llPlaying is gone.
     * Null data changes nothing.
     */
    fun updatePlayState(data: MotoMeasuredVideoDetailTableVO?) {
        data?.apply {
            if (this.playing) {
                binding.tvTitle.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.cff5924))
                binding.ivPlayState.setBackgroundResource(R.drawable.ic_measured_video_playing)
                binding.llPlaying.visible()
            } else {
                binding.tvTitle.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.c111111))
                binding.ivPlayState.setBackgroundResource(R.drawable.ic_measured_video_normal)
                binding.llPlaying.gone()
            }

        }

    }

    override fun getReactiveDataIfExist(): ReactiveData<out MotoMeasuredVideoDetailTableVO>? {
        return mData
    }

}
