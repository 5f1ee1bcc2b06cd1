/*
 * Shows one page of function entries in a five-column grid, filled from locally held business data
 * rather than a request. initData copies HomeTopKingData's list for businessType and hands it to
 * displayKingInfo. The type argument picks which slice of that list this page shows, so several
 * instances can split one list across pager pages. After each display, the FIRST-type page tracks
 * its item exposures once, and any page uploads a loan-entry exposure whenever that entry is
 * present.
 */
package com.ralrarix.motorfans.modules.index.feed.discovery

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.AbsViewPagerFragment
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.modules.home.HomeTopKingData
import com.ralrarix.motorfans.modules.index.feed.AliMoneyCtrUpload
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class HomeTopKingFragment : AbsViewPagerFragment(), HomeTopKingFragmentContract.IView {

    private var recyclerView: RecyclerView? = null

    private var dataSet: PandoraRealRvDataSet<DataSet.Data> =
        PandoraRealRvDataSet(Pandora.real())

    /**
     * Page selector, set from the arguments in getIntentInfo; FIRST and any unknown value show the
     * whole list.
     */
    var type:String = FIRST
    var businessType:String = ""
    /**
     * Guards collectItemExp so item exposures are tracked at most once per fragment instance, even
     * if displayKingInfo runs again.
     */
    private var itemExposureCollected: Boolean = false
    companion object {
        /**
         * The arguments are read back in getIntentInfo; pass FIRST, SECOND or THIRD as type.
         */
        fun newInstance(type:String,businessType:String): HomeTopKingFragment {
            val bundle = Bundle()
            bundle.putString(KEY_TYPE,type)
            bundle.putString(KEY_BUSINESS_TYPE,businessType)
            val fragment = HomeTopKingFragment()
            fragment.arguments = bundle
            return fragment
        }

        const val FIRST = "0"
        const val SECOND = "1"
        const val THIRD = "2"
        const val KEY_TYPE = "type"
        const val KEY_BUSINESS_TYPE = "business_type"
    }

    override fun initListener() {

    }

    override fun initData() {
        val list = ArrayList<AdInfoBean>()
        list.addAll(HomeTopKingData.getBusinessData(businessType))
        displayKingInfo(list)
    }

    override fun displayKingInfo(homeTopList: ArrayList<AdInfoBean>) {
        dataSet.startTransaction()
        dataSet.clearAllData()
        // SECOND shows indexes 10 to 19 and THIRD shows 20 to 29, each capped by the list size.
        // With 25 entries, SECOND gets 10..19 and THIRD gets 20..24; with 8 entries, both ranges
        // are empty.
        when (type) {
            SECOND -> {
                for (position in 10 until if (homeTopList.size > 20) 20 else homeTopList.size) {
                    dataSet.add(HomeTopKingItemVO2.Impl(homeTopList[position]))
                }
            }
            THIRD -> {
                for (position in 20 until if (homeTopList.size > 30) 30 else homeTopList.size) {
                    dataSet.add(HomeTopKingItemVO2.Impl(homeTopList[position]))
                }
            }
            else -> {
                // Every other type, including FIRST, shows the whole list without a cap.
                dataSet.addAll(homeTopList.map { HomeTopKingItemVO2.Impl(it) })
                collectItemExp()
            }
        }
        dataSet.endTransaction()
        dataSet.notifyChanged()
        // Scans the displayed entries for the one whose adName matches the fixed label and uploads
        // one exposure for it; the break stops at the first match. Unlike collectItemExp, this
        // runs on every display call.
        for (data in dataSet.dataSet) {
            val adInfoItem = (data as? HomeTopKingItemVO2)?.getAdInfoBean() as? AdInfoBean ?: continue
            if ("低息借钱" == adInfoItem.adName) {
                AliMoneyCtrUpload.uploadExposure("A_10029002897", "P_10029")
                break
            }
        }
    }

    fun collectItemExp() {
        if (!itemExposureCollected) {
            itemExposureCollected = true
            for (data in dataSet.dataSet) {
                val itemVo = data as? HomeTopKingItemVO2 ?: continue
                // Entries flagged localData are skipped; only the others are tracked.
                itemVo.getAdInfoBean()?.apply {
                    (this as? AdInfoBean)?.takeIf { !it.localData }?.let { AdTrack.trackAdInfoExp(it) }
                }
            }
        }
    }

    override fun initView() {
        dataSet.registerDVRelation(
            HomeTopKingItemVO2.Impl::class.java,
            HomeTopKingItemVHCreator(HomeTopKingFragmentInitView1())
        )
        initPresenter()
        recyclerView = rootView?.findViewById(R.id.recyclerView)
        // There is no span lookup here, so every entry takes one of the five cells.
        val gridLayoutManager = GridLayoutManager(context, 5)
        val rvAdapter = RvAdapter2(dataSet)
        recyclerView?.layoutManager = gridLayoutManager
        recyclerView?.itemAnimator = null
        recyclerView?.adapter = rvAdapter
    }

    override fun getIntentInfo() {
        val arguments = arguments
        arguments?.apply {
            // A missing type argument becomes the text "null" through the string template. That
            // matches no constant, so the page shows the whole list.
            type = "${getString(KEY_TYPE)}"
            businessType = getString(KEY_BUSINESS_TYPE)?:""
        }
    }

    override fun setContentViewId(): Int {
        return R.layout.layout_home_top_king
    }

    override fun initPresenter() {
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
