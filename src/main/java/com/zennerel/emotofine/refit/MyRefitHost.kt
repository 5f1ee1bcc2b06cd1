/*
 * Host contract for deleting, selecting all, manager mode and two data counts.
 */
package com.zennerel.emotofine.refit

interface MyRefitHost {

    fun deleteData()
    fun selectAllData(isSelect:Boolean)
    val dataCnt:Int
    fun topRv()
    fun setManager(isManager:Boolean)
    val dataCnts:Int
}
