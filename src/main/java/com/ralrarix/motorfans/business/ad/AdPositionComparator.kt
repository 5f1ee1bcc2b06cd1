/*
 * Orders ad beans by position in ascending order, with compareValues placing a null before any
 * non-null value.
 */
package com.ralrarix.motorfans.business.ad

import com.ralrarix.motorfans.business.bean.AdInfoBean
import java.util.Comparator
import kotlin.comparisons.compareValues

class AdPositionComparator : Comparator<AdInfoBean> {

    override fun compare(o1: AdInfoBean, o2: AdInfoBean): Int {
        return compareValues(o1.position, o2.position)
    }
}
