package com.zennerel.emotofine.refit.parts.pk

import com.zenderen.android.mvp.ICommonView

interface PartsPkContract {

    /**
     * In the screen implementing this, each Boolean switches a control between enabled and dimmed.
     */
    interface View : ICommonView {

        // 选择状态 :全选or 取消全选
        fun selectUi(selectAll: Boolean)

        // 删除按钮 状态
        fun upDataDelete(upData: Boolean)

        // 开始对比 状态
        fun starCompare(showBtn: Boolean)

        // 退出编辑模式
        fun exitEdit()

        // 编辑按钮 可用状态
        fun updateEditState(showBtn: Boolean)
    }

}
