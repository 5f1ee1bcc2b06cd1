/*
 * Supplies up to two refit pages from the counts on a CarDetailEntity. There is a case page when
 * modifyNum is positive and an info list page when refitNum is positive. getCount, getItem and
 * getPageTitle all branch on the same counts, so page order and titles stay in line. The case page
 * comes first when present; otherwise the info list takes position 0.
 */
package com.ralrarix.motorfans.modules.carbarn.detail.index

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ralrarix.motorfans.cars.listener.OnRecyclerViewScroll
import com.ralrarix.motorfans.common.base.adapter.BaseFragmentPagerAdapter
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity
import com.ralrarix.motorfans.modules.label.MotorLabelListFragment
import com.ralrarix.motorfans.modules.label.entity.LabelRequestEntity

/**
 * 车型详情——改装资讯
 */
class NewRefitMotorInfoPagerAdapter(fm: FragmentManager?, val carDetailEntity: CarDetailEntity?,val onRecyclerViewScroll: OnRecyclerViewScroll? = null) :
    BaseFragmentPagerAdapter(fm, 1) {
    /**
     * Adds one for each positive count. Example: modifyNum=3 and refitNum=0 give 1, both positive
     * give 2, and a null entity gives 0.
     */
    override fun getCount(): Int {
        return (if ((carDetailEntity?.modifyNum ?: 0) > 0) {
            1
        } else {0}) + (if ((carDetailEntity?.refitNum ?: 0) > 0) {
            1
        } else {0})
    }

    override fun getItem(position: Int): Fragment {
        // A new request is built on each call, so the type added for the list page never carries
        // into another page's request.
        val entity = LabelRequestEntity(ArrayList(), "car_detail", carDetailEntity?.goodId.toString()).apply {
            pubModifyGoodsStatus = carDetailEntity?.pubModifyGoodsStatusBoo() ?: false
            pubModifyPostureStatus = carDetailEntity?.pubModifyPostureStatusBoo() ?: false
            brandId = carDetailEntity?.brandId ?: ""
            brandName = carDetailEntity?.brandInfo?.brandName ?: ""
            goodsId = carDetailEntity?.goodId?.toString() ?: ""
            goodsName = carDetailEntity?.goodName ?: ""
            modifyPostureId = carDetailEntity?.modifyPostureId ?: ""
        }

        return when (position) {
            0 -> {
                // At position 0 the case page wins when modifyNum is positive; otherwise the info
                // list is shown here.
                when {
                    (carDetailEntity?.modifyNum ?: 0) > 0 -> {
                        return NewRefitSubFragment.newInstance(entity)
                    }
                    (carDetailEntity?.refitNum ?: 0) > 0 -> {
                        entity.type.add(LabelRequestEntity.Type("8421", 20))
                        return MotorLabelListFragment.newInstance(entity, false, 3, true).apply {
                            // Only list pages get the scroll listener, and only when one was
                            // passed in.
                            onRecyclerViewScroll?.let { addOnRecyclerViewScroll(it) }
                        }
                    }
                    else -> {
                        return NewRefitSubFragment.newInstance(entity)
                    }
                }
            }

            // Position 1 exists only when both counts are positive, so it is always the info list.
            1 -> {
                entity.type.add(LabelRequestEntity.Type("8421", 20))
                MotorLabelListFragment.newInstance(entity, false, 3, true).apply {
                    onRecyclerViewScroll?.let { addOnRecyclerViewScroll(it) }
                }
            }
            else -> {
                NewRefitSubFragment.newInstance(entity)
            }
        }
    }

    /**
     * Follows the same branches as getItem so each title matches its page; it gives an empty
     * string when neither count applies.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> {
                when {
                    (carDetailEntity?.modifyNum ?: 0) > 0 -> {
                        return "改装案例"
                    }
                    (carDetailEntity?.refitNum ?: 0) > 0 -> {
                        return "改装资讯"
                    }
                    else -> {
                        return ""
                    }
                }
            }

            1 -> {
                when {
                    (carDetailEntity?.refitNum ?: 0) > 0 -> {
                        return "改装资讯"
                    }
                    else -> {
                        return ""
                    }
                }
            }
            else -> {
                ""
            }
        }
    }
}
