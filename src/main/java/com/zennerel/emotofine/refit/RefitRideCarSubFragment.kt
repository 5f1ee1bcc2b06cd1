/*
 * Specializes RefitCarSubFragment with a fixed tag string and type "1"; newInstance builds a plain
 * instance.
 */
package com.zennerel.emotofine.refit

class RefitRideCarSubFragment : RefitCarSubFragment() {
    override fun getTagStr(): String = "外观改装"

    override fun getType(): String = "1"

    companion object{
        fun newInstance(): RefitRideCarSubFragment {
            return RefitRideCarSubFragment()
        }
    }
}
