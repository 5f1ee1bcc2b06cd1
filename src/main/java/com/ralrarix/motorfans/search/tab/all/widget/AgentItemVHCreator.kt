/*
 * Builds the list row for one agent: it inflates the item layout through data binding and returns
 * an anonymous holder that is also a reactive holder. When data arrives, setData stores the item,
 * binds the holder and item to the layout, sets the shop name from the shop subject as HTML, and
 * applies the bindings at once. The itemInteract given to the creator is set on the binding once
 * per holder, so every row from this creator shares the same listener.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import android.text.Html
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.ui.StringUtil
import com.ralrarix.motorfans.databinding.AppVhAgentItemBinding
import com.ralrarix.motorfans.search.SearchUtil
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class AgentItemVHCreator(val itemInteract: AgentItemItemInteract?)
    : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AgentItemVO2, AppVhAgentItemBinding> {
        // attachToParent is false because the RecyclerView adds the row view itself.
        val binding: AppVhAgentItemBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_agent_item, parent, false)
        val vh: DataBindingViewHolder<AgentItemVO2, AppVhAgentItemBinding> = object : DataBindingViewHolder<AgentItemVO2, AppVhAgentItemBinding>(binding), IReactiveViewHolder<AgentItemVO2> {


            // Kept so getReactiveDataIfExist can return the last bound item; it is null until
            // setData first runs.
            var mData: AgentItemVO2?=null
            override fun setData(t: AgentItemVO2?) {
                super.setData(t)
                mData=t
                binding.vh = this
                binding.vo = t

                // The subject goes through StringUtil.null2Empty, then
                // SearchUtil.parasEmLable2FontLable, then Html.fromHtml, and the shop name view is
                // set here in code rather than by a layout expression.
                val subjectStr = t?.homeShopBean?.subject

                binding.tvShopName.text = Html.fromHtml(SearchUtil.parasEmLable2FontLable(StringUtil.null2Empty(subjectStr)))
                // Applies pending bindings now, so the row shows this item's values before it is
                // drawn rather than on a later frame.
                binding.executePendingBindings()



            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out AgentItemVO2>? {
                return mData

            }

            override fun onPropertyChanged(
                sender: Observable?,
                data: AgentItemVO2,
                propId: Int
            ) {


            }
        }
        // Set here as well, so layout expressions can reach the holder and itemInteract before the
        // first setData.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }


}
