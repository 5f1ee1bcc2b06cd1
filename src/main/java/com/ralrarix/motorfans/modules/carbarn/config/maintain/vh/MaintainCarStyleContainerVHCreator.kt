/*
 * Builds the list row that holds a horizontal RecyclerView of car style cards. createViewHolder
 * inflates the binding and makes a holder with its own Pandora data set and adapter. setData
 * rebuilds that inner list from the container's carList and marks the entry at selectIndex as
 * selected. When a child card reports a click, the handler writes the new index back onto the
 * container, resets the flag on every child, refreshes the list and then passes the chosen item to
 * itemInteract. The last container is kept in mData, and both the click path and
 * getReactiveDataIfExist read it.
 */
package com.ralrarix.motorfans.modules.carbarn.config.maintain.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMaintainCarStyleContainerBinding
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.dp
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Creates the view holder that shows a horizontal list of car styles;
 * picking one marks it selected and updates the container's selectIndex.
 */
class MaintainCarStyleContainerVHCreator(val itemInteract: MaintainCarStyleContainerItemInteract?) :
    ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MaintainCarStyleContainerVO2, AppVhMaintainCarStyleContainerBinding> {
        val binding: AppVhMaintainCarStyleContainerBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_maintain_car_style_container,
            parent,
            false
        )
        val viewHolder = object : DataBindingViewHolder<MaintainCarStyleContainerVO2, AppVhMaintainCarStyleContainerBinding>(binding),
            IReactiveViewHolder<MaintainCarStyleContainerVO2> {

            // Last container given to setData. The click handler does nothing while this is null,
            // so clicks before the first bind are dropped.
            var mData: MaintainCarStyleContainerVO2? = null

            // Each holder owns its own data set and adapter, so rows never share child entries or
            // selection flags.
            private val dataSet = PandoraRealRvDataSet<MaintainCarStyleVO2.Impl>(Pandora.real())

            init {
                // Maps the Impl type to the card creator so the adapter can build a holder for
                // each entry. This must happen before setData adds any entries.
                dataSet.registerDVRelation(
                    MaintainCarStyleVO2.Impl::class.java,
                    MaintainCarStyleVHCreator(
                        object : MaintainCarStyleItemInteract {
                            override fun onItemClick(
                                item: MaintainCarStyleVO2,
                                position: Int
                            ) {
                                mData?.let {
                                    // Storing the index on the container means a later setData
                                    // with the same container rebuilds the list with this card
                                    // selected.
                                    it.selectIndex = position
                                    // Flags are rewritten inside a transaction and notifyChanged
                                    // runs after it ends. For example, a click at position 2 of 4
                                    // entries leaves only index 2 true and the other three false.
                                    dataSet.startTransaction()
                                    dataSet.getDataSet().forEachIndexed { index, data ->
                                        (data).isSelect = index == position
                                    }
                                    dataSet.endTransaction()
                                    dataSet.notifyChanged()
                                    // Called after the flags are rewritten, so the inner data set
                                    // already shows the new selection when the listener runs.
                                    itemInteract?.onCarSelectClick(item)
                                }
                            }

                        }
                    )
                )

                val adapter = RvAdapter2(dataSet)

                // Connects the inner data set to the adapter. The notifyChanged calls in setData
                // and in the click handler depend on this link to refresh the list.
                Pandora.bind2RecyclerViewAdapter(dataSet.getDataSet(), adapter)

                binding.vCarStyleRV.layoutManager =
                    LinearLayoutManager(binding.vCarStyleRV.context, RecyclerView.HORIZONTAL, false)
                binding.vCarStyleRV.adapter = adapter
                // Puts 8 dp of space between cards. The padding call passes 15 dp as its third
                // value and zero for the rest.
                binding.vCarStyleRV.addItemDecoration(
                    Divider.space(8.dp).setPadding(binding.vCarStyleRV, 0, 0, 15.dp, 0)
                )
                // Called once, when the holder is created, so the listener gets the RecyclerView
                // after it is fully set up.
                itemInteract?.obtainCarStyleRv(binding.vCarStyleRV)
            }


            override fun setData(data: MaintainCarStyleContainerVO2?) {
                super.setData(data)
                this.mData = data
                binding.vh = this
                binding.vo = data
                binding.executePendingBindings()

                // Null data leaves the previous cards in place. Otherwise the list is cleared and
                // refilled, and entry i is selected only when i equals selectIndex. An index
                // outside 0 until carList.size leaves no card selected.
                data?.let {
                    dataSet.startTransaction()
                    dataSet.clearAllData()
                    it.carList.forEachIndexed { index, motorStyleModelEntity ->
                        dataSet.add(
                            MaintainCarStyleVO2.Impl(
                                motorStyleModelEntity,
                                index == it.selectIndex
                            )
                        )
                    }
                    dataSet.endTransaction()
                    dataSet.notifyChanged()

                }
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out MaintainCarStyleContainerVO2>? {
                return mData
            }

            // Left empty, so container property changes do nothing here; the row is only redrawn
            // through setData.
            override fun onPropertyChanged(
                observable: Observable?,
                data: MaintainCarStyleContainerVO2,
                propertyId: Int
            ) {
            }

        }

        // Set again in setData. Setting it here gives the layout vh and itemInteract before the
        // first bind.
        binding.vh = viewHolder
        binding.itemInteract = itemInteract
        return viewHolder
    }

}
