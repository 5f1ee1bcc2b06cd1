/*
 * Exterior modification tab, a PersonRefitSubFragment whose type and tag strings are fixed.
 */
package com.ralrarix.motorfans.modules.mine.bio.fragment

/**
 * <p>
 * 功能： 个人页 外观改装
 * <p>
 */
class PersonRefitExteriorSubFragment: PersonRefitSubFragment() {

    companion object {
        /**
         * 获取实例
         */
        fun newInstance(): PersonRefitExteriorSubFragment =
                PersonRefitExteriorSubFragment()
    }

    /**
     * Returns the fixed type value "1" in place of the parent's.
     */
    override fun getType(): String {
        return "1"
    }
    override fun getTagStr(): String =  "自定义改装"

}
