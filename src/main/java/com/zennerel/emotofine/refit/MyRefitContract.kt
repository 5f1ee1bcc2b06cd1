/*
 * View side of the refit list: reports deleted counts and exposes type, tag, brand car id and
 * lifecycle.
 */
package com.zennerel.emotofine.refit

import androidx.lifecycle.Lifecycle

import com.zenderen.android.mvp.ICommonView

interface MyRefitContract {
    interface View : ICommonView{
        fun deleteDataCnt(cnt:Int)
        val typeStr:String
        fun lifecycleCtr():Lifecycle
        val tagStr:String
        val brandCarId:String
    }
}
