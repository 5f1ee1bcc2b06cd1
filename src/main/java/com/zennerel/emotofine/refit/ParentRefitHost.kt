/*
 * Callbacks an activity implements so refit child fragments can report counts and toggle its
 * manager controls.
 */
package com.zennerel.emotofine.refit

interface ParentRefitHost {
    fun notifyHomeData1()
    fun showManager(isManager: Boolean)
    fun selectDataCnt(cnt : Int)

    fun deleteData(cnt : Int)
    fun setSelectAll(isSelect: Boolean)
}
