/*
 * Empty listener interface handed to the refit info card's layout binding.
 */
package com.ralrarix.motorfans.modules.mine.index.widget

internal interface MineRefitInfoItemInteract {      // 若需要监听视图事件，则添加相关接口代码
}
