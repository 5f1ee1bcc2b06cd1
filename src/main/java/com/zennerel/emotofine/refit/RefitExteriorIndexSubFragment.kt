/*
 * Index sub-list bound to the appearance refit type, reporting a fixed tag label.
 */
package com.zennerel.emotofine.refit

class RefitExteriorIndexSubFragment : RefitIndexSubFragment() {

    companion object {
        fun newInstance() = RefitExteriorIndexSubFragment()
    }

    override fun getType() = TYPE_REFIT_APPEARANCE

    override fun getTagStr(): String = "骑姿改装"
}
