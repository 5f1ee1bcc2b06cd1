/*
 * View contract that receives a goods info bean, which may be null, and a type string.
 */
package com.zennerel.emotofine.refit.cases

import com.zenderen.android.mvp.ICommonView
import com.zennerel.emotofine.refit.bean.ModifyGoodsInfoBean

interface RefitCaseMoreContract {
    interface View : ICommonView {
        fun infoBean(bean:ModifyGoodsInfoBean?)
        fun listenerType(type:String)
    }
}
