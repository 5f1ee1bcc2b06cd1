/*
 * Decides which content tabs a vehicle's detail page shows and creates a MotorLabelListFragment
 * for each one. getCount, getItem and getPageTitle all read the same essayNum and videoNum values
 * from the entity, so a position maps to the same content type and title in all three. Changing
 * one of these mappings means changing the other two and GarageMotorInfoFragment.trackPageSelect
 * as well.
 */
package com.ralrarix.motorfans.modules.carbarn.detail.index

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ralrarix.motorfans.cars.listener.OnRecyclerViewScroll
import com.ralrarix.motorfans.common.base.adapter.BaseFragmentPagerAdapter
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity
import com.ralrarix.motorfans.modules.label.MotorLabelListFragment
import com.ralrarix.motorfans.modules.label.entity.LabelRequestEntity

/**
 * 车型信息的标签页：综合、测评、视频，没有内容的标签不显示
 */
class GarageMotorInfoPagerAdapter(
        fm: FragmentManager?,
        val carDetailEntity: CarDetailEntity?,
        val onRecyclerViewScroll: OnRecyclerViewScroll? = null
) : BaseFragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Counts one tab each for essays and videos, plus the general tab, which appears whenever
     * either of those exists or newsNum is positive; e.g. essayNum 0, videoNum 2, newsNum 0 gives
     * 2, and a null entity gives 0.
     */
    override fun getCount(): Int {
        var cnt = 0
        if ((carDetailEntity?.essayNum ?: 0) > 0) {
            cnt++
        }

        if ((carDetailEntity?.videoNum ?: 0) > 0) {
            cnt++
        }

        if (cnt != 0 || (carDetailEntity?.newsNum ?: 0) > 0) {
            cnt++
        }
        return cnt
    }

    override fun getItem(position: Int): Fragment {
        // Position 1 shows essays if there are any and videos otherwise; position 2 exists only
        // when both exist, so it holds videos. All other cases fall back to the same type as
        // position 0.
        val types = ArrayList<LabelRequestEntity.Type>()
        when (position) {
            0 -> {
                types.add(LabelRequestEntity.Type("114", 20))
            }
            1 -> {
                if ((carDetailEntity?.essayNum ?: 0) > 0) {
                    types.add(LabelRequestEntity.Type("1811", 20))
                } else if ((carDetailEntity?.videoNum ?: 0) > 0){
                    types.add(LabelRequestEntity.Type("115", 20))
                }else{
                    types.add(LabelRequestEntity.Type("114", 20))
                }
            }
            2 -> {
                if ((carDetailEntity?.videoNum ?: 0) > 0){
                    types.add(LabelRequestEntity.Type("115", 20))
                }else{
                    types.add(LabelRequestEntity.Type("114", 20))
                }
            }
            else->{
                types.add(LabelRequestEntity.Type("114", 20))
            }
        }

        // The request carries the chosen types, a fixed source tag and goodId as text; with a null
        // entity, Kotlin's nullable toString yields the string "null".
        val fragment = MotorLabelListFragment.newInstance(
                LabelRequestEntity(
                        types,
                        "car_detail",
                        carDetailEntity?.goodId.toString()
                ),
                false, null, false, false
        )

        // Every page created gets the same scroll listener, when one was given.
        onRecyclerViewScroll?.let {
            fragment.addOnRecyclerViewScroll(it)
        }

        return fragment
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> "综合"
            // The empty-title branches cover positions that getCount never produces: position 1
            // exists only if essays or videos exist, and position 2 only if both do.
            1 -> {
                if ((carDetailEntity?.essayNum ?: 0) > 0) {
                    "测评"
                } else if ((carDetailEntity?.videoNum ?: 0) > 0){
                    "视频"
                }else{
                    ""
                }
            }
            2 -> {
                if ((carDetailEntity?.videoNum ?: 0) > 0){
                    "视频"
                }else{
                    ""
                }
            }
            else->""
        }
    }
}
