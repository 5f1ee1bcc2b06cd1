/*
 * Specializes RefitIndexSubFragment with a fixed tag string and type "3"; newInstance returns a
 * plain, argument-free instance.
 */
package com.zennerel.emotofine.refit

class RefitRideIndexSubFragment : RefitIndexSubFragment() {
    override fun getTagStr(): String = "外观改装"

    override fun getType(): String = "3"

    companion object{
        fun newInstance(): RefitRideIndexSubFragment {
            return RefitRideIndexSubFragment()
        }
    }
}
