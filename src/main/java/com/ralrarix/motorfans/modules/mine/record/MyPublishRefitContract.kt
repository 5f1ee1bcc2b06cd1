/*
 * Lists what a marked-refit page of the user's posts must supply: a lifecycle, a brand car id, tag
 * and type strings, and an optional parent fragment. It also declares a callback that receives a
 * deleted count.
 */
package com.ralrarix.motorfans.modules.mine.record

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

import com.zenderen.android.mvp.ICommonView

/**
 * 我的发布--标记晒单
 */
interface MyPublishRefitContract {
    interface View: ICommonView{
        fun lifecycleCtr(): Lifecycle
        fun getBrandCarId(): String
        fun getTagStr(): String
        fun getTypeStr(): String
        fun deleteDataCnt(cnt:Int)
        fun getFragmentParent(): Fragment?
    }
}
