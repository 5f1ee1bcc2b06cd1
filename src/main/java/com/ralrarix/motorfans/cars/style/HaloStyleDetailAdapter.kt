/*
 * Builds a fixed page list for a vehicle-style detail pager from one CarModelInfoEntity, then
 * serves page titles and fragments from that list. The init block must call initFragments before
 * createTabs, because createTabs only reads the fragment fields that initFragments fills. The
 * score and moment lists report scroll offsets through onFragmentScrollCallBack. That callback is
 * looked up each time a scroll happens, so it may be assigned after construction. Only the current
 * page is resumed; other pages stay at most started.
 */
package com.ralrarix.motorfans.cars.style

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.ralrarix.motorfans.cars.fragment.KtMotorScoreFragment
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity
import com.ralrarix.motorfans.modules.carbarn.detail.deal.HaloStyleDealFragment
import com.ralrarix.motorfans.modules.carbarn.detail.deal.StyleDealExtraEntity
import com.ralrarix.motorfans.modules.carbarn.detail.index.CarportNewMomentFragment

class HaloStyleDetailAdapter(fm: FragmentManager, carModelInfoEntity: CarModelInfoEntity) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Receives the scroll offsets of the child fragments' lists.
     */
    interface OnFragmentCallBack {
        fun onRecyclerViewScroll(dy: Int)
    }

    companion object {
        const val TAB_ALL = "经销商"
        const val TAB_SCORE = "口碑"
        const val TAB_DYNAMICS = "动态"

        const val TAB_CAR_USED = "二手摩托"
        const val TAB_PDF = "使用说明书"
        const val TAB_ZIXUN = "资讯"
    }

    private var indexFragment: HaloStyleIndexFragment? = null
    private var scoreFragment: KtMotorScoreFragment? = null
    private var momentFragment: CarportNewMomentFragment? = null
    private var dealFragment: HaloStyleDealFragment? = null

    /**
     * Ordered (title, fragment) pairs that getCount, getItem and getPageTitle all index into, so
     * position 2 is the score page when all four fragments exist.
     */
    private val tabs: ArrayList<Pair<String, Fragment>> = arrayListOf()
    var onFragmentScrollCallBack: OnFragmentCallBack? = null

    init {
        initFragments(carModelInfoEntity)
        tabs.addAll(createTabs(carModelInfoEntity))
    }

    override fun getCount(): Int {
        return tabs.size
    }

    override fun getItem(position: Int): Fragment {
        // Returns the instance stored at construction, so the pager gets the same fragment object
        // for a position every time it asks.
        return tabs[position].second
    }

    override fun getPageTitle(position: Int): CharSequence {
        return tabs[position].first
    }

    private fun createTabs(carModelInfoEntity: CarModelInfoEntity): ArrayList<Pair<String, Fragment>> {
        val ret: ArrayList<Pair<String, Fragment>> = arrayListOf()

        // The order of these lines sets the page order: index, moment, score, then deal. A null
        // fragment is skipped, and every later page moves down one position.
        indexFragment?.let { ret.add(Pair(TAB_ALL, it)) }
        momentFragment?.let { ret.add(Pair(TAB_DYNAMICS, it)) }
        scoreFragment?.let { ret.add(Pair(TAB_SCORE, it)) }
        dealFragment?.let { ret.add(Pair("成交价", it)) }
        return ret
    }

    private fun initFragments(carModelInfoEntity: CarModelInfoEntity) {
        indexFragment = HaloStyleIndexFragment()
        momentFragment?.let { tabs.add(Pair(TAB_DYNAMICS, it)) }

        // 口碑
        scoreFragment = KtMotorScoreFragment.newInstance(carModelInfoEntity.goodId.toString(), carModelInfoEntity.carId.toString(), true)
        // dy is forwarded unchanged, and nothing happens while onFragmentScrollCallBack is null.
        scoreFragment?.addOnRecyclerViewScroll { dy -> onFragmentScrollCallBack?.onRecyclerViewScroll(dy) }

        // 动态
        momentFragment = CarportNewMomentFragment.newInstance(carModelInfoEntity.generatorCarEntity(), "2", carModelInfoEntity.carId.toString());
        momentFragment?.addZoneRVScroll { dy -> onFragmentScrollCallBack?.onRecyclerViewScroll(dy) }

        val styleDealExtraEntity = StyleDealExtraEntity()
        styleDealExtraEntity.goodsId = carModelInfoEntity.goodId.toString()
        styleDealExtraEntity.carId = carModelInfoEntity.carId.toString()
        // Uses goodsCarName and falls back to carName only when goodsCarName is null, not when it
        // is empty.
        styleDealExtraEntity.carName = carModelInfoEntity.goodsCarName ?: carModelInfoEntity.carName
        styleDealExtraEntity.brandName = carModelInfoEntity.brandName
        styleDealExtraEntity.saleStatus = carModelInfoEntity.saleStatus
        dealFragment = HaloStyleDealFragment.newInstance(styleDealExtraEntity)
    }
}
