/*
 * Builds the RecyclerView view holder for one tab in the highlights preview, inflating its layout
 * through data binding. Each holder keeps the last item passed to setData, and that item drives
 * both the tab's styling and its clicks. A tap on the tab name reports the holder's current
 * adapter position and that item to the optional itemInteract callback. The holder also serves as
 * a reactive holder, offering the same item as its reactive data.
 */
package com.ralrarix.motorfans.modules.carbarn.config.highlights.privew

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMHighlightsPreviewTabBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MHighlightsPreviewTabVHCreator(val itemInteract: MHighlightsPreviewTabItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MHighlightsPreviewTabVO2, AppVhMHighlightsPreviewTabBinding> {
        return object : DataBindingViewHolder<MHighlightsPreviewTabVO2, AppVhMHighlightsPreviewTabBinding>(
            DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_m_highlights_preview_tab, parent, false
            )
        ), IReactiveViewHolder<MHighlightsPreviewTabVO2> {

            /**
             * Stays null until setData runs, and a tap before then is ignored.
             */
            var mData: MHighlightsPreviewTabVO2? = null

            init {
                binding.vTabNameV.setOnClickListener {
                    onTabClick(it)
                }
            }

            private fun onTabClick(view: View) {
                mData?.let {
                    // The position is read when the tap happens, so it reflects the adapter's
                    // state at that moment rather than at bind time.
                    itemInteract?.onItemClick(absoluteAdapterPosition, it)
                }
            }

            override fun setData(data: MHighlightsPreviewTabVO2?) {
                super.setData(data)
                mData = data

                binding.vh = this
                binding.vo = data
                // Runs the binding expressions at once, so the text and styling set below come
                // after them and are not overwritten by a later binding pass.
                binding.executePendingBindings()

                mData?.let {
                    binding.vTabNameV.text = it.carTypeName
                    // Selected tabs get the select drawable and the first colour, and all others
                    // get the unselect drawable and the second.
                    if (it.isSelect) {
                        binding.vTabNameV.setBackgroundResource(R.drawable.btn_highlights_tab_select)
                        binding.vTabNameV.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.cffffffff))
                    } else {
                        binding.vTabNameV.setBackgroundResource(R.drawable.btn_highlights_tab_unselect)
                        binding.vTabNameV.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.ccccccc))
                    }
                }
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<MHighlightsPreviewTabVO2>? {
                // The bound item itself is returned, so MHighlightsPreviewTabVO2 must be a
                // ReactiveData.
                return mData
            }

            override fun onPropertyChanged(observable: Observable?, data: MHighlightsPreviewTabVO2, propertyId: Int) {
            }
        }.apply {
            // These variables are set once when the holder is created, and setData later sets vh
            // again along with vo.
            binding.vh = this
            binding.itemInteract = itemInteract
        }
    }
}
