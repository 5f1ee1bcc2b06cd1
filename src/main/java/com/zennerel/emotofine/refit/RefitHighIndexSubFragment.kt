/*
 * Featured-case index sub-list sorted by time, bound to type "1", with listener registration
 * turned off.
 */
package com.zennerel.emotofine.refit

class RefitHighIndexSubFragment : RefitIndexSubFragment() {

    init {
        sortType = REFIT_SEARCH_TIME
    }

    companion object {
        fun newInstance() = RefitHighIndexSubFragment()
    }

    override fun getType() = TYPE_REFIT_Exterior

    override fun registerListener() {}

    override fun getTagStr(): String = "精选案例"
}
