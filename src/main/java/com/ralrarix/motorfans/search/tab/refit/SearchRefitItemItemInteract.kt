/*
 * Callbacks a refit search row fires for card taps and user taps.
 */
package com.ralrarix.motorfans.search.tab.refit

interface SearchRefitItemItemInteract {

    /** 卡片点击 */
    fun onClickListener(vo: SearchRefitItemVO)

    /** 点击头像or用户名 */
    fun onUserClick(vo: SearchRefitItemVO)
}
