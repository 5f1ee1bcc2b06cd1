/*
 * Shows one zone group as a view holder that contains a nested RecyclerView of zone items, often
 * followed by a "more" tile. Each holder owns a PandoraRealRvDataSet bound to an RvAdapter2.
 * setData clears that data set and refills it from the group's ZoneEntity list. The creator's
 * singleFlag picks the layout: a horizontal row, or a five-column grid with spacing. After
 * binding, a data change notified with property id 999 re-runs setData, and drag, idle and layout
 * events are passed to the optional interact.
 */
package com.ralrarix.motorfans.modules.zone.index.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.DisplayUtils
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhZoneIndexMineBinding
import com.ralrarix.motorfans.modules.global.Divider
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

/**
 * showPadding is used as left and right margins in pixels, and null counts as zero; singleFlag
 * here only picks the layout manager, while the item types and the "more" rule follow the bound
 * VO's own singleFlag.
 */
class ZoneIndexMineVHCreator constructor(
        private val interact: ZoneIndexMineItemInteract?,
        val showPadding: Int? = 0,
        val singleFlag:Boolean=false
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ZoneIndexMineVO2, AppVhZoneIndexMineBinding> {
        // Builds the binding and an anonymous holder around it, then sets the holder and interact
        // into the layout variables before returning.
        val binding: AppVhZoneIndexMineBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.app_vh_zone_index_mine, parent, false)
        val vh = object : DataBindingViewHolder<ZoneIndexMineVO2, AppVhZoneIndexMineBinding>(binding),
                IReactiveViewHolder<ZoneIndexMineVO2> {

            var mData: ZoneIndexMineVO2? = null
            // Each holder has its own data set, so nested lists in different rows never share
            // items.
            val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

            init {
                val adapter = RvAdapter2(dataSet)
                Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
                // Both item kinds use the same creator and differ only in the interact wrapper;
                // the wrappers receive this holder as well as the outer interact.
                dataSet.registerDVRelation(ZoneIndexMineItem3VO2.Impl::class.java, ZoneIndexMineItem3VHCreator(MineItem3Interact(interact, this)))
                dataSet.registerDVRelation(ZoneIndexMineItem3VO2.Impl2::class.java, ZoneIndexMineItem3VHCreator(MineItem3InteractHot(interact, this)))
                dataSet.registerDVRelation(AllZoneMoreVO2.Impl::class.java, AllZoneMoreVHCreator(AllZoneMoreInteract(interact)))
                binding.recyclerView.adapter = adapter

                if (singleFlag){
                    binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    binding.recyclerView.itemAnimator = null
                }else{
                    // Grid mode uses five columns with 8.5dp and 15dp spacing converted to pixels,
                    // and turns off nested scrolling for the inner list.
                    binding.recyclerView.layoutManager = GridLayoutManager(context, 5)
                    binding.recyclerView.isNestedScrollingEnabled = false
                    binding.recyclerView.itemAnimator = null
                    binding.recyclerView.addItemDecoration(Divider.GridSpacingItemDecoration(5, DisplayUtils.convertDpToPx(context, 8.5f), DisplayUtils.convertDpToPx(context, 15f), false))
                }

                // Sends every layout change of the row's root, with new and old bounds, to the
                // interact.
                binding.root.addOnLayoutChangeListener { v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int -> interact?.onMineViewAttachedToWindow(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) }
                binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Only dragging and idle are sent on; settling is ignored.
                        when (newState) {
                            RecyclerView.SCROLL_STATE_DRAGGING //RecyclerView处于拖拽状态
                            -> interact?.rvScrollDragging()
                            //RecyclerView不处于拖拽状态
                            RecyclerView.SCROLL_STATE_IDLE -> interact?.rvScrollIdle()
                            else -> {
                            }
                        }
                    }
                })
            }

            override fun onPropertyChanged(sender: Observable?, data: ZoneIndexMineVO2, propertyId: Int) {
                // Id 999 is the one ZoneIndexMineVO2.Impl.updateList notifies, so only a list
                // replacement rebinds the row.
                if (propertyId == 999) {
                    setData(data)
                }
            }

            override fun setData(data: ZoneIndexMineVO2?) {
                super.setData(data)
                mData = data

                // The list is hidden only for a "mine" group with a null or empty list; a "hot"
                // group with an empty list stays visible and, unless singleFlag is set, shows just
                // the "more" tile.
                if (data?.data.isNullOrEmpty() && data?.groupType == ZoneIndexMineVO2.Impl.TYPE_GROUP_MINE) {
                    binding.recyclerView.gone()
                } else {
                    binding.recyclerView.visible()
                    if (null != data) {
                        dataSet.startTransaction()
                        // Clearing before the adds means a rebind replaces items and never appends
                        // to them.
                        dataSet.clearAllData()
                        data.data?.run {
                                (if (size > 20) minus(last()) else this).forEach {
                                    // A singleFlag VO yields Impl2 items and any other yields
                                    // Impl; the boolean is true only for the "mine" group.
                                    dataSet.add(if (mData?.singleFlag==true) ZoneIndexMineItem3VO2.Impl2(it,data.groupType == ZoneIndexMineVO2.Impl.TYPE_GROUP_MINE)
                                    else ZoneIndexMineItem3VO2.Impl(it, data.groupType == ZoneIndexMineVO2.Impl.TYPE_GROUP_MINE))
                                }


                                // size is the full list before the drop above. In single mode the
                                // tile needs at least 9 entries, so 8 give no tile and 9 give one;
                                // in other modes it is always added.
                                if (mData?.singleFlag ==true) {
                                                    if(size >= 9) {
                                                        dataSet.add(AllZoneMoreVO2.Impl())
                                                    }
                                                }else dataSet.add(AllZoneMoreVO2.Impl())



                        }
                        dataSet.endTransaction()

                    }
                }

                // Set even when data is null, so the layout can render an empty state.
                binding.vo = data

                with(interact){
                    with(showPadding ?: 0) {
                        if (this > 0) {
                            // Margins are applied only when the params are
                            // LinearLayout.LayoutParams; other params are left unchanged.
                            binding.recyclerView.layoutParams =  (binding.recyclerView.layoutParams as? LinearLayout.LayoutParams)?.apply {
                                setMargins(this@with, 0, this@with, 0)
                            }
                        }
                    }
                }

                // Applies the pending binding changes now rather than on the next frame.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)

            }

            // Returns the last bound VO, or null before the first setData.
            override fun getReactiveDataIfExist(): ReactiveData<out ZoneIndexMineVO2>?=mData


        }

        binding.vh = vh
        binding.itemInteract = interact
        return vh
    }
}
