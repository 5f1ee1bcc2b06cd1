/*
 * A pager fragment that lists video-book entries. newInstance flattens the source collections into
 * title rows and grouped content rows, then stores that list in the fragment arguments. initData
 * reads the list back into the Pandora data set. initView registers a view holder creator for each
 * row class, attaches an adapter linked to that same data set, and adds dividers between rows.
 * Tapping a content item logs an event and opens a single-video list page for that item.
 */
package com.ralrarix.motorfans.cars

import android.os.Bundle
import android.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.AbsViewPagerFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.vovh.BigImageVO2Impl
import com.ralrarix.motorfans.cars.vovh.MotorVideobookColltionVH2VO2
import com.ralrarix.motorfans.cars.vovh.MotorVideobookContentItemInteract
import com.ralrarix.motorfans.cars.vovh.MotorVideobookContentVHCreator
import com.ralrarix.motorfans.cars.vovh.MotorVideobookContentVO2
import com.ralrarix.motorfans.cars.vovh.MotorVideobookTitleVHCreator
import com.ralrarix.motorfans.cars.vovh.MotorVideobookTitleVO2
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.video.list2.MiniSingleVideoListActivity
import com.ralrarix.motorfans.modules.video.list2.vh.DyMiniMomentVoImpl
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 *@描述 摩托车车型专题-视频书
 */
class MotorVideoBookFragment:AbsViewPagerFragment() {
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    private lateinit var videoList: List<DataSet.Data>
    private var recyclerView: RecyclerView? = null
    override fun setContentViewId(): Int {
        return R.layout.app_activity_motorvideo_book
    }

    override fun initPresenter() {

    }

    override fun getIntentInfo() {

    }

    override fun initData() {
        // This depends on the arguments written by newInstance, because casting a null value to
        // the non-null List type throws.
        videoList= arguments?.getSerializable(VIDEO_LIST_KEY) as List<DataSet.Data>
        videoList.apply {
            dataSet.setData(this)
        }
    }

    override fun initView() {
        recyclerView = view?.findViewById(R.id.vbook_recycler)
        dataSet.registerDVRelation(MotorVideobookTitleVO2.Impl::class.java,
            MotorVideobookTitleVHCreator(null))
        dataSet.registerDVRelation(MotorVideobookContentVO2.Impl::class.java,
            MotorVideobookContentVHCreator(object : MotorVideobookContentItemInteract {
                override fun delegateItemClick(itemVO: BigImageVO2Impl, itemIndex: Int) {
                    // The event is logged with the car id before the video page opens.
                    MotorLogManager.track("A_40078001564", Pair.create("id",itemVO.carId))

                    // Wraps the tapped item's video info in a one-element list so the video page
                    // gets a single moment whose id is the car id.
                    var dyVo = DyMiniMomentVoImpl.Builder().vodInfo(listOf(itemVO.newVodInfoEntity()))
                        .id(itemVO.carId.toInt()).build()

                    dyVo.isDismissFloatView = true
                    MiniSingleVideoListActivity.startActivity(
                        context, dyVo,itemVO.brandAndCarName,itemVO.desc)

                }


            }))
        val adapter= RvAdapter2(dataSet)
        recyclerView?.layoutManager=LinearLayoutManager(context)
        // Removing the item animator stops change animations when rows update.
        recyclerView?.itemAnimator=null
        recyclerView?.adapter=adapter
        // This links the same dataSet that initData filled to the adapter, so its rows reach the
        // RecyclerView.
        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet,adapter)

        // The predicate leaves the last row without a divider.
        recyclerView?.addItemDecoration(Divider.generalRvDividerPlus(context,1,
            com.zennerel.emotofine.R.drawable.divider_trans_h_15dp) {i ->isNotLastItem(i)})
    }

    private fun isNotLastItem(i:Int):Boolean {
        // With 5 rows, index 3 gives 4 < 5, which is true, and index 4 gives 5 < 5, which is
        // false.
        return i + 1 < dataSet.count
    }

    override fun initListener() {

    }

    companion object {
        const val VIDEO_LIST_KEY="video_list"

        /**
         * For each source, this adds one title row followed by one content row for each videoTab
         * group. Groups keep the order in which their tab first appears, thanks to LinkedHashMap.
         * For example, tabs A, null, A, B give: title, A (2 items), 其他 (1 item), B (1 item).
         */
        fun buildDataList(sourceList: List<MotorVideobookColltionVH2VO2.Impl>):ArrayList<DataSet.Data> {
            val resultList = ArrayList<DataSet.Data>()
            sourceList.forEach {
                resultList.add(MotorVideobookTitleVO2.Impl(it.title))
                // A new map is made for each source, so groups never mix images from different
                // collections.
                val map = LinkedHashMap<String, MutableList<BigImageVO2Impl>>()
                it.images.forEach { bigImage ->
                    val key = if (bigImage.videoTab.isNullOrEmpty()) "其他" else bigImage.videoTab
                    var value = map[key]
                    // A stored group always holds at least one image, so this creates a list only
                    // for a tab not seen before.
                    if (value.isNullOrEmpty()) {
                        value = ArrayList()
                    }
                    value.add(bigImage)
                    map[key] = value
                }

                for ((k, v) in map.entries) {
                    resultList.add(MotorVideobookContentVO2.Impl(k, v))
                }
            }
            return resultList
        }

        fun newInstance(sourceList: List<MotorVideobookColltionVH2VO2.Impl>): MotorVideoBookFragment {
            val bundle = Bundle()
            val fragment = MotorVideoBookFragment()
            val dataList = buildDataList(sourceList)
            // ArrayList is Serializable, which lets the list go into the Bundle; initData reads it
            // back using the same key.
            bundle.putSerializable(VIDEO_LIST_KEY,dataList)
            fragment.arguments=bundle
            return fragment
        }
    }
}
