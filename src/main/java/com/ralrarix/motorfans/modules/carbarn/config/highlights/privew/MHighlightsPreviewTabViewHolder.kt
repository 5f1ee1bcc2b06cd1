/*
 * Builds and styles one tab in the highlights preview tab row. On each setData the holder stores
 * the item, passes itself and the item to the data binding, and flushes the binding. It then sets
 * the tab label's text, background and text color according to whether the item is selected. A
 * click listener is attached once, in init, and sends clicks to the creator's itemInteract
 * together with the holder's adapter position and the item bound at that moment. The stored item
 * also serves as the holder's reactive data.
 */
package com.ralrarix.motorfans.modules.carbarn.config.highlights.privew

import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMHighlightsPreviewTabBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class MHighlightsPreviewTabViewHolder(
        private val viewBinding: AppVhMHighlightsPreviewTabBinding,
        creator: MHighlightsPreviewTabVHCreator
)
    : DataBindingViewHolder<MHighlightsPreviewTabVO2, AppVhMHighlightsPreviewTabBinding>(viewBinding),
        IReactiveViewHolder<MHighlightsPreviewTabVO2> {

    /**
     * Item from the most recent setData call. It stays null until the first bind, or after a bind
     * with null. While it is null, clicks are ignored and the label keeps its previous look.
     */
    var mData: MHighlightsPreviewTabVO2? = null

    override fun setData(data: MHighlightsPreviewTabVO2?) {
        super.setData(data)
        mData = data
        viewBinding.vh = this
        viewBinding.vo = data
        // The pending bindings are flushed first, so the label styling below is applied after the
        // layout's own binding updates.
        viewBinding.executePendingBindings()
        mData?.run {
            viewBinding.vTabNameV.text = getCarTypeName()
            // A selected item gets the select drawable and one text color. Every other item gets
            // the unselect drawable and the other color.
            if (isSelect()) {
                viewBinding.vTabNameV.setBackgroundResource(R.drawable.btn_highlights_tab_select)
                viewBinding.vTabNameV.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.cffffffff))
            } else {
                viewBinding.vTabNameV.setBackgroundResource(R.drawable.btn_highlights_tab_unselect)
                viewBinding.vTabNameV.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.ccccccc))
            }
        }
    }

    companion object {
        @JvmStatic
        fun onTabClick(holder: MHighlightsPreviewTabViewHolder, creator: MHighlightsPreviewTabVHCreator, view: View) {
            holder.mData?.run {
                // Nothing is reported when the creator has no itemInteract. The position comes
                // from absoluteAdapterPosition, which RecyclerView reports as NO_POSITION (-1) for
                // a holder that is no longer in the adapter.
                creator.itemInteract?.onItemClick(holder.absoluteAdapterPosition, this)
            }
        }
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun onPropertyChanged(sender: Observable?, data: MHighlightsPreviewTabVO2, propertyId: Int) {

    }

    override fun getReactiveDataIfExist(): ReactiveData<out MHighlightsPreviewTabVO2>? {
        return mData
    }

    init {
        // The listener is set only once per holder. Because onTabClick reads mData when the click
        // happens, a recycled holder reports the item it currently shows.
        viewBinding.vTabNameV.setOnClickListener { onTabClick(this, creator, it) }
    }
}
