/*
 * Builds the tab list for an agency detail pager once, at construction, from the agency's flags.
 * Each entry pairs a title with its fragment. The list's order fixes page positions, and the pager
 * reads titles, fragments and the page count from it. getTabPosition turns a title back into a
 * position.
 */
package com.ralrarix.motorfans.modules.agency.detail

import androidx.annotation.StringDef
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.modules.agency.detail.index.AgencyDetailOnSaleFragment
import com.ralrarix.motorfans.modules.agency.detail.sub.member.AgencyNotMemberFragment
import com.ralrarix.motorfans.modules.agency.detail.sub.rental.AgencyRentalSubFragment
import com.ralrarix.motorfans.modules.agency.detail.sub.school.AgencySchoolSubFragment
import com.ralrarix.motorfans.modules.agency.detail.sub.trial.AgencyTrialSubFragment
import com.ralrarix.motorfans.modules.agency.detail.sub.uc.AgencyUsedSubFragment

/**
 * agency and goodId are only read while the init block builds the tabs. goodId reaches just the
 * on-sale and not-member fragments.
 */
class AgencyDetailPagerAdapter(fm: FragmentManager,
                               val agency: Agency,
                               val goodId: String) : FragmentStatePagerAdapter(fm) {

    /**
     * Filled once in init and never changed afterwards. getItem, getPageTitle and getCount all
     * index into this list, so its order is the page order.
     */
    val fragmentList = arrayListOf<Pair<String, Fragment>>()

    init {
        // Unpaid agencies that are not second-hand members get exactly one tab: the rental tab if
        // they rent, otherwise the not-member tab. Everyone else gets the full set. For example,
        // an unpaid, non-member rental agency gets [TAB_RENTAL].
        when {
            //未付费的商家
            agency.isNotPayedAgency() && !agency.isSecondHandMember() -> {
                if (agency.isRentalAgency()) {
                    fragmentList.addAll(buildRentalTabs())
                } else {
                    fragmentList.addAll(buildNotMemberTabs())
                }
            }
            else -> fragmentList.addAll(buildFullTabs())
        }
    }

    /**
     * Adds tabs in a fixed order, each behind its own flag, and may return an empty list, which
     * gives getCount 0. An unpaid second-hand member reaches this path but still gets no on-sale
     * tab. Example: a paid agency with brands, secondHandCount 3 and no school, rental or trial
     * gets [TAB_ON_SALE, TAB_CAR_USED].
     */
    fun buildFullTabs(): ArrayList<Pair<String, Fragment>> {
        val res = arrayListOf<Pair<String, Fragment>>()
        if(agency.brandInfoList.isNotEmpty()) {
            if (!agency.isNotPayedAgency()) {
                res.add(TAB_ON_SALE to AgencyDetailOnSaleFragment.newInstance(agency.shopId.toString(), goodId))
            }
        }
        if (agency.secondHandCount > 0) {
            res.add(TAB_CAR_USED to AgencyUsedSubFragment.newInstance(agency.shopId.toString()))
        }
        if (agency.isOpenDrivingSchool()) {
            res.add(TAB_SCHOOL to AgencySchoolSubFragment.newInstance(agency.shopId.toString(),true))
        }
        if (agency.isRentalAgency()) {
            res.add(TAB_RENTAL to AgencyRentalSubFragment.newInstance(agency.shopId.toString()))
        }
        if (agency.isTrialRun()) {
            res.add(TAB_TRIAL to AgencyTrialSubFragment.newInstance(agency.shopId.toString()))
        }
        return res
    }

    /**
     * Reuses the TAB_ON_SALE title for the not-member fragment, so looking up TAB_ON_SALE still
     * finds position 0 here.
     */
    fun buildNotMemberTabs(): ArrayList<Pair<String, Fragment>> {
        val res = arrayListOf<Pair<String, Fragment>>()
        res.add(TAB_ON_SALE to AgencyNotMemberFragment.newInstance(agency.shopId.toString(), goodId))
        return res
    }

    fun buildRentalTabs(): ArrayList<Pair<String, Fragment>> {
        val res = arrayListOf<Pair<String, Fragment>>()
        res.add(TAB_RENTAL to AgencyRentalSubFragment.newInstance(agency.shopId.toString()))
        return res
    }

    fun getFragments() = fragmentList

    /**
     * Linear search that returns the first matching title. An unknown title also returns 0, so
     * callers cannot tell a missing tab from the first tab.
     */
    fun getTabPosition(title:String) :Int{
        fragmentList.forEachIndexed { index, pair ->
            if(pair.first == title) return index
        }

        return 0
    }

    override fun getItem(position: Int): Fragment = fragmentList[position].second

    override fun getPageTitle(position: Int): CharSequence = fragmentList[position].first

    override fun getCount() = fragmentList.size

    /**
     * The builders above produce only five of the eleven titles listed here.
     */
    @StringDef(TAB_ON_SALE, TAB_ALL, TAB_ACT,
            TAB_ZONE, TAB_SCORE, TAB_CAR_USED, TAB_NC,
            TAB_SOS,TAB_SCHOOL,TAB_RENTAL,TAB_TRIAL)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class AgencyTabType

    /**
     * Each title is both the text shown on its tab and the key that getTabPosition matches
     * against.
     */
    companion object {
        const val TAB_ON_SALE = "在售车型"
        const val TAB_ALL = "综合"
        const val TAB_ACT = "商家活动"
        const val TAB_ZONE = "商家动态"
        const val TAB_SCORE = "商家口碑"
        const val TAB_CAR_USED = "二手摩托"
        const val TAB_NC = "新车优惠"
        const val TAB_SOS = "维修救援"
        const val TAB_SCHOOL = "驾校报名"
        const val TAB_RENTAL = "租摩托车"
        const val TAB_TRIAL = "预约试驾"
    }
}
