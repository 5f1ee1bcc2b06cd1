package com.ralrarix.motorfans.modules.usedmotor.search.widget

import com.ralrarix.motorfans.common.ui.flowlayout.XFlowLayout

/**
 * Desc: 监听搜索记录的相关操作
 */
interface UmSearchHistoriesItemInteract {
    /**
     * Tag流式布局的点击监听
     *
     * @return Tag流式布局的点击监听
     */
    fun getOnTagClickListener(): XFlowLayout.OnTagClickListener

    /**
     * 响应删除记录
     *
     */
    fun onDeleteAllClicked(vo: UmSearchHistoriesVO2)
}
