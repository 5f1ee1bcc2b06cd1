/*
 * Sub-list page that only overrides the type, as "1", and the tag, as 自定义改装.
 */
package com.zennerel.emotofine.refit

class MyRefitExteriorSubFragment: MyRefitSubFragment() {
    override fun getTagStr(): String = "自定义改装"
    override fun getType(): String = "1"

    companion object {
        fun newInstance():MyRefitExteriorSubFragment{
            return MyRefitExteriorSubFragment()
        }
    }
}
