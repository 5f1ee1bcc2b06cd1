/*
 * Featured-case car sub-list that sorts by time, has an empty type and registers no listeners.
 */
package com.zennerel.emotofine.refit

class RefitHighCarSubFragment : RefitCarSubFragment() {

    init {
        sortType = REFIT_SEARCH_TIME
    }

    companion object {
        fun newInstance() = RefitHighCarSubFragment()
    }

    override fun getType() = ""

    override fun registerListener() {}

    override fun getTagStr(): String = "精选案例"
}
