/*
 * Car sub-list bound to the appearance refit type, with its own fixed tag label.
 */
package com.zennerel.emotofine.refit

class RefitExteriorCarSubFragment : RefitCarSubFragment() {

    companion object {
        fun newInstance() = RefitExteriorCarSubFragment()
    }

    override fun getType() = TYPE_REFIT_APPEARANCE

    override fun getTagStr(): String = "骑姿改装"
}
