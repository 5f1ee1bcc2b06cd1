/*
 * Callbacks for the separate actions a child item row offers, each given that row's non-null
 * model.
 */
package com.zennerel.emotofine.refit.vh

interface MyRefitChildItemItemInteract {
    fun onClickItem(vo: MyRefitChildItemVO2)
    fun onEditItem(vo: MyRefitChildItemVO2)
    fun onStartGameItem(vo: MyRefitChildItemVO2)
    fun onPermissionItem(vo: MyRefitChildItemVO2)
    fun onPublishItem(vo: MyRefitChildItemVO2)
    fun onMoreItem(vo: MyRefitChildItemVO2)
}
