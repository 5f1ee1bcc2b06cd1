/*
 * Decides for each list position whether the divider is hidden. The end of the data set never gets
 * one, and elsewhere the type of the item at that position decides.
 */
package com.ralrarix.motorfans.modules.carbarn.detail.index

import com.ralrarix.motorfans.cars.vo.MotorMomentSectionVoImpl
import com.ralrarix.motorfans.cars.vovh.MotorCertifyAuthorVO2
import com.ralrarix.motorfans.modules.carbarn.widget.MotorUsedMoreCardVO2
import com.ralrarix.motorfans.modules.global.Divider

class ZoneDividerIgnoreDelegate(val dataSet: MotorIndexDataSet) : Divider.IgnoreDelegate {
    override fun isIgnore(position: Int): Boolean {

        // For a count of 5, positions 4 and 5 both return true.
        if (position == dataSet.count
                || (position + 1) == dataSet.count
        ) {// 结尾没有分割线
            return true
        } else {
            var data = dataSet.getDataByIndex(position)
            if (data == null) {
                // the next item is looked up, but a missing item never ignores the divider
                data = dataSet.getDataByIndex(position + 1)
                return (data is MotorMomentSectionVoImpl
                        || data is MotorCertifyAuthorVO2.Impl) &&
                        false
            } else {
                // Zone titles, moment sections and used-more cards have no divider below them, and
                // every other type keeps it.
                return data is CarZoneTitleVO2.Impl
                        || data is MotorMomentSectionVoImpl
                        || data is MotorUsedMoreCardVO2.Impl ||
                false
            }
        }
    }

}
