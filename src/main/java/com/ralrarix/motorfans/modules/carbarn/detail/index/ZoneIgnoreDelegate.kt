/*
 * Tells the list divider where to leave out lines, based on positions in a MotorIndexDataSet.
 */
package com.ralrarix.motorfans.modules.carbarn.detail.index

import com.ralrarix.motorfans.cars.vo.MotorMomentSectionVoImpl
import com.ralrarix.motorfans.cars.vovh.MotorCertifyAuthorVO2
import com.ralrarix.motorfans.modules.carbarn.widget.MotorUsedMoreCardVO2
import com.ralrarix.motorfans.modules.global.Divider

class ZoneIgnoreDelegate(
        private val dataSet: MotorIndexDataSet
) : Divider.IgnoreDelegate {

    override fun isIgnore(pos: Int): Boolean {
        // The last item and the position just past it always skip a divider; e.g. with count 5,
        // positions 4 and 5 are ignored.
        var ignore = (dataSet.count == pos || (pos + 1) == dataSet.count)

        if (!ignore) {
            var d = dataSet.getDataByIndex(pos)
            // For an existing item, only its type decides: zone titles, moment sections and
            // used-more cards get no divider.
            if (d != null) {
                return (d is CarZoneTitleVO2.Impl
                        || d is MotorMomentSectionVoImpl
                        || d is MotorUsedMoreCardVO2.Impl
                        )
            }
            d = dataSet.getDataByIndex(pos + 1)
            d is MotorMomentSectionVoImpl || d is MotorCertifyAuthorVO2.Impl
        }
        return ignore
    }
}
