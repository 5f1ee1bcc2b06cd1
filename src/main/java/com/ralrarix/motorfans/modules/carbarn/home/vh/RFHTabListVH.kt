/*
 * Renders one home tab block that shows recommended items in a nested RecyclerView and reports
 * clicks and ad exposures to an ItemInteract. The constructor registers two item types with a
 * shared Pandora data set and attaches a scroll listener. setData then picks a layout and one of
 * three bind helpers by list size when smartLayout is on. Each helper rebuilds the whole data set
 * and resets lastPosition, which the scroll listener uses to report only changes in the last
 * visible item.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vh

import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrDataHandler
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.modules.carbarn.home.vo.HomeMotorRecDoubleItemInteract
import com.ralrarix.motorfans.modules.carbarn.home.vo.HomeMotorRecDoubleVHCreator
import com.ralrarix.motorfans.modules.carbarn.home.vo.HomeMotorRecDoubleVO2
import com.ralrarix.motorfans.modules.carbarn.home.vo.HomeMotorRecItemInteract
import com.ralrarix.motorfans.modules.carbarn.home.vo.HomeMotorRecVHCreator
import com.ralrarix.motorfans.modules.carbarn.home.vo.HomeMotorRecVO2
import com.ralrarix.motorfans.view.recyclerBar.SmartScrollBar
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ViewHolderCreator

/**
 * Creator builds it with the inflated tab layout. If view is null, recyclerView stays null, no
 * item types are registered and every later recyclerView call is skipped.
 */
class RFHTabListVH(
    view: View?,
    private val interact: ItemInteract?,
    private val smartLayout: Boolean
) : AbsViewHolder2<RFHTabListVO>(view) {

    /**
     * Assigned in setData; the scroll listener reads it only in pair mode, which exists only after
     * setData has run.
     */
    private lateinit var data: RFHTabListVO
    /**
     * True only in the pair layout, so the scroll listener knows each visible cell holds two
     * recommendations.
     */
    private var adScrollEnabled: Boolean = false
    private var scrollBar: SmartScrollBar? = null
    /**
     * Last visible adapter position already reported; each bind helper resets it to 0 so the first
     * scroll after a rebind reports again.
     */
    var lastPosition = 0
    /**
     * Assigned in bindViews, which must run before setData hides or shows it.
     */
    lateinit var viewGroup: ViewGroup
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    private var recyclerView: RecyclerView? = null

    init {
        if (view != null) {
            recyclerView = view.findViewById(R.id.recycler_rec)

            // Single cells and pair cells both send clicks to onClickRecomendItem, which comes
            // from MotorCardVH2.ItemInteract; pair cells pass the id of whichever half was tapped.
            dataSet.registerDVRelation(
                HomeMotorRecVO2.Impl::class.java,
                HomeMotorRecVHCreator(object :HomeMotorRecItemInteract{
                    override fun onItemClick(vo: HomeMotorRecVO2, p: Int) {
                        interact?.onClickRecomendItem(vo.getGoodId(), vo)
                    }
                }, smartLayout)
            )
            dataSet.registerDVRelation(HomeMotorRecDoubleVO2.Impl::class.java
                , HomeMotorRecDoubleVHCreator(object : HomeMotorRecDoubleItemInteract {
                    override fun onItemClick(vo: HomeMotorRecDoubleVO2) {
                        interact?.onClickRecomendItem(vo.goodId, vo)
                    }

                    override fun onItemClick2(vo: HomeMotorRecDoubleVO2) {
                        interact?.onClickRecomendItem(vo.goodId2, vo)
                    }
                }))

            recyclerView?.let {
                ArrayMap<Class<*>, Any>().also { it1 ->
                    it1.put(
                        MotorCardVO::class.java,
                        object : CtrDataHandler<HomeMotorRecVO2>() {
                            override fun handle(ctrBuilder: CtrBuilder, bean: HomeMotorRecVO2) {
                                ctrBuilder
                                    .setRealityType("recommend_car")
                                    .setTag("广告推荐")
                            }
                        })
                }
                it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // The cast holds for all three layouts, since GridLayoutManager extends
                        // LinearLayoutManager.
                        val manager = recyclerView.layoutManager as LinearLayoutManager
                        val last = manager.findLastVisibleItemPosition()

                        if (lastPosition != last) {
                            lastPosition = last

                            val position : Int =
                                if (adScrollEnabled) {
                                    // 双列 item：换算为单个 item 的下标
                                    val realLast = last * 2
                                    // Maps a pair index back to a list index. With 9 items there
                                    // are 5 cells: last 2 gives realLast 4 and reports 5, the
                                    // second item of that pair; last 4 gives 8, equal to size
                                    // minus 1, so the lone final item reports 8.
                                    if (realLast == (data.recomList?.size ?: 0) - 1) realLast else realLast + 1
                                } else {
                                    last
                                }

                            interact?.showAdInfoExp(position)

                        }
                    }
                }
                )
            }
        }
    }

    override fun bindViews() {
        viewGroup = itemView.findViewById(R.id.vh_rfh_content)
        scrollBar = itemView.findViewById(R.id.scrollBar)
    }

    override fun setData(data: RFHTabListVO) {
        this.data = data
        // A new adapter is made and bound on every call, so a reused holder never keeps the
        // previous adapter.
        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adapter)

        recyclerView?.adapter = adapter

        // Hidden first because the holder is reused; only the pair layout shows it again.
        scrollBar?.gone()
        if (data.isEmpty()) {
            viewGroup.gone()
        } else {
            viewGroup.visible()
            if (smartLayout) {
                val size = data.recomList?.size ?: 0
                when {
                    // With 5 items or fewer, bindFilteredItems drops index 4, so a 5-item list
                    // shows 4.
                    size <= 5 -> {
                        adScrollEnabled = false
                        recyclerView?.layoutManager =
                            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                        bindFilteredItems()
                    }
                    // Six to eight items fill a 4-column grid of at most two rows.
                    size in 6..8 -> {
                        adScrollEnabled = false
                        recyclerView?.layoutManager = GridLayoutManager(context, 4)
                        bindSingleItems()
                    }
                    else -> {
                        // Nine or more items scroll sideways in pairs with the scroll bar tied to
                        // the list.
                        adScrollEnabled = true
                        recyclerView?.layoutManager =
                            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                        recyclerView?.let { scrollBar?.bindScrollView(it) }
                        scrollBar?.visible()
                        bindDoubleItems()
                    }
                }
            } else {
                adScrollEnabled = false
                recyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                bindSingleItems()
            }
        }
    }

    private fun bindSingleItems() {
        val itemList = mutableListOf<DataSet.Data>()

        for (vo in data.recomList!!) {
            itemList.add(HomeMotorRecVO2.Impl(vo))
        }
        lastPosition = 0
        dataSet.setData(itemList)
        dataSet.notifyChanged()
    }

    private fun bindDoubleItems() {
        val itemList = mutableListOf<DataSet.Data>()
        val size = data.recomList?.size ?: 0

        // For 7 items offsetFlag is 1 and count is 6, giving pairs (0,1), (2,3), (4,5); the branch
        // at 180 then adds item 6 with a null partner.
        val offsetFlag = size % 2
        val count = if (0 == offsetFlag) size else size - 1
        var index = 0
        while (index < count) {
            val vo1 = data.recomList!![index]
            val vo2 = data.recomList!![index + 1]
            itemList.add(HomeMotorRecDoubleVO2.Impl(vo1, vo2))
            index += 2
        }

        if (offsetFlag == 1) {
            val lastItemVO = data.recomList!![data.recomList!!.size - 1]
            itemList.add(HomeMotorRecDoubleVO2.Impl(lastItemVO, null))
        }
        lastPosition = 0
        dataSet.setData(itemList)
        dataSet.notifyChanged()
    }

    /**
     * Used only in the 5-or-fewer case; lists of 4 or fewer items lose nothing, and a null list
     * yields an empty data set.
     */
    private fun bindFilteredItems() {
        val itemList = mutableListOf<DataSet.Data>()
        var index = 0
        for (vo in data.recomList.orEmpty()) {
            // 过滤下标为 4 的 item
            if (index != 4) {
                itemList.add(HomeMotorRecVO2.Impl(vo))
            }
            index++
        }
        lastPosition = 0
        dataSet.setData(itemList)
        dataSet.notifyChanged()
    }


    /**
     * Carries interact and smartLayout into every holder it inflates.
     */
    class Creator(val interact: ItemInteract?, private val smartLayout: Boolean) : ViewHolderCreator() {
        override fun createViewHolder(parent: ViewGroup): AbsViewHolder2<RFHTabListVO> {
            return RFHTabListVH(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.app_vh_carport_home_tab, parent, false),
                interact = interact,
                smartLayout = smartLayout
            )
        }

    }

    interface ItemInteract: MotorCardVH2.ItemInteract {
        /**
         * Receives the list index computed by the scroll listener, not the adapter position,
         * whenever pairs are shown.
         */
        fun showAdInfoExp(position: Int)

        fun notifyCacheCtrData(totalVo: List<HomeMotorRecVO2.Impl>)
    }
}
