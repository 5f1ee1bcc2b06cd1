/*
 * Sub-list page that only overrides the type, as "2", and the tag, as 换配件改装.
 */
package com.zennerel.emotofine.refit

class MyRefitRideSubFragment: MyRefitSubFragment() {
    override fun getTagStr(): String = "换配件改装"
    override fun getType(): String = "2"

    companion object {
        fun newInstance():MyRefitRideSubFragment{
            return MyRefitRideSubFragment()
        }
    }
}
