/*
 * Shows the recommendation list of an MCarMultiNumVO2 in a horizontal list of two-row columns.
 * Each column is a HomeMotorRecDoubleVO2 with an upper card and an optional lower card. The
 * holder's init links a Pandora data set to an RvAdapter2, to a scroll bar view and to a scroll
 * listener. Each setData stores the item, refreshes the binding and calls rebuildList, which
 * splits the list into upper and lower rows and replaces the inner data. Clicks go through an
 * MCarMultiNumItemClickInteract built from this creator. Scrolling sends a recomList index to the
 * optional itemInteract.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMCarMultiNumBinding
import com.ralrarix.motorfans.modules.carbarn.home.vo.HomeMotorRecDoubleVHCreator
import com.ralrarix.motorfans.modules.carbarn.home.vo.HomeMotorRecDoubleVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * itemInteract may be null; exposure calls on it are safe calls and are then skipped.
 */
class MCarMultiNumVHCreator(val itemInteract: MCarMultiNumItemInteract?)
    : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MCarMultiNumVO2, AppVhMCarMultiNumBinding> {
        val binding = DataBindingUtil.inflate<AppVhMCarMultiNumBinding>(
                LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_m_car_multi_num, parent, false)
        val vh = object : DataBindingViewHolder<MCarMultiNumVO2,
                AppVhMCarMultiNumBinding>(binding) {
            // Last visible column already handled. rebuildList sets it back to 0 so new data is
            // reported again.
            var lastPosition = 0  //曝光的
            var mData: MCarMultiNumVO2? = null
            /**
             * 用于RV
             */
            val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

            init {
                // The click wrapper is given the creator itself, not itemInteract directly.
                dataSet.registerDVRelation(HomeMotorRecDoubleVO2.Impl::class.java,
                        HomeMotorRecDoubleVHCreator(MCarMultiNumItemClickInteract(this@MCarMultiNumVHCreator)))

                binding?.let { b ->
                    val recyclerView = b.recyclerRec
                    recyclerView?.let {
                        it.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL,
                                false)
                        val adapter2 = RvAdapter2(dataSet)
                        Pandora.bind2RecyclerViewAdapter(dataSet.getRealDataSet(), adapter2)
                        it.adapter = adapter2
                        // scrollBar follows the horizontal scroll of this same inner list.
                        binding.scrollBar.bindScrollView(it)
                        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

                            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                super.onScrolled(recyclerView, dx, dy)
                                val lastVisibleItem = (recyclerView.layoutManager as LinearLayoutManager)
                                        .findLastVisibleItemPosition()
//            recycler view 滑动的时候里面所有的bean依次上报

                                if (lastPosition != lastVisibleItem) {
                                    lastPosition = lastVisibleItem
                                    // Turns a column position into a recomList index: column * 2,
                                    // plus 1 unless that equals the last index. Example with 8
                                    // items (last index 7): column 2 gives 4, then 5. With 5 items
                                    // (last index 4): column 2 gives 4, which matches, so 4 is
                                    // reported.
                                    var first = lastVisibleItem * 2
                                    val size = (mData?.recomList?.size ?: 0) - 1
                                    if (first != size) {
                                        first++
                                    }
                                    itemInteract?.showAdInfoExp(first)
                                }
                            }
                        })
                    }
                }

            }

            fun rebuildList() {
                // A null item leaves the previous inner data untouched.
                if (null != mData) {
                    val dataList = mutableListOf<DataSet.Data>()
                    // count is 1 when the list size is odd, and pageCount is size / 2 rounded up.
                    // For example, 5 items give count 1 and pageCount 3.
                    val count: Int = (mData?.recomList?.size ?: 0) % 2

                    val pageCount: Int = count + (mData?.recomList?.size ?: 0) / 2

                    val firstRow = mutableListOf<MotorCardVO>()
                    val secondRow = mutableListOf<MotorCardVO>()

                    // Items go in blocks of four. Indices 0-3, 8-11 and so on fill firstRow; 4-7,
                    // 12-15 and so on fill secondRow.
                    mData?.recomList?.forEachIndexed { index, motorCardVO ->
                        if ((index / 4) % 2 == 0) {
                            firstRow.add(motorCardVO)
                        } else {
                            secondRow.add(motorCardVO)
                        }
                    }

                    // One column per firstRow entry, paired with the secondRow entry at the same
                    // index. Example with 8 items: the columns are (0,4), (1,5), (2,6), (3,7).
                    for (index in firstRow.indices) {
                        /*
                            这里判断 是否是 最后一条数据，数据条数是单数的情况
                            如果是的话 就构造 只有一个元素的 数据
                        */
                        if (count == 1 && index == pageCount - 1) {
                            // With an odd size, the entry at index pageCount - 1 is always built
                            // without a lower card.
                            dataList.add(HomeMotorRecDoubleVO2.Impl(motorVO = firstRow[index], motorVO2 = null))
                        } else {
                            // getOrNull gives a null lower card past the end of secondRow. For
                            // example, 12 items put 8-11 in firstRow, but secondRow holds only
                            // 4-7, so 8-11 stand alone.
                            dataList.add(HomeMotorRecDoubleVO2.Impl(motorVO = firstRow[index]
                                    , motorVO2 = secondRow.getOrNull(index)))
                        }
                    }

                    lastPosition = 0
                    dataSet.setData(dataList)
                    // Replaces the whole inner list at once rather than diffing it.
                    dataSet.notifyChanged()
                }
            }

            // Runs on every bind. It stores the item, points the binding at this holder and the
            // item, flushes bindings at once, then rebuilds the columns.
            override fun setData(item: MCarMultiNumVO2?) {
                super.setData(item)
                this.mData = item
                binding.vh = this
                binding.vo = item
                binding.executePendingBindings()

                rebuildList()
            }
        }
        // The binding gets the holder and the listener once at creation, before any setData.
        binding.setVh(vh)
        binding.setItemInteract(itemInteract)
        return vh
    }
}
