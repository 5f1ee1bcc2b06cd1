/*
 * Records, per list id, the author ids opened from that list. An author already recorded under any
 * other list is refused.
 */
package com.ralrarix.motorfans.modules.detail.video.container

object SmallVideoAuthorIdUtils {

    // 用于按列表唯一ID分类存储作者ID的Map
    private val authorIdsByListId = mutableMapOf<String, MutableSet<String>>()

    /**
     * 添加作者ID
     * @param currentListId 列表唯一标识
     * @param authorId 作者ID
     * @return 是否可以打开（作者ID已存在于其他列表中则返回false）
     */
    fun canOpen(currentListId: String, authorId: String): Boolean {
        // 检查作者ID是否已存在于其他列表中
        val otherListSets = authorIdsByListId.filterKeys { it != currentListId }.values

        // 如果作者ID已存在于其他列表中，不能打开该列表
        if (otherListSets.any { it.contains(authorId) }) {
            // A refused author is not recorded under the current list.
            return false
        }

        // 获取或创建当前列表的作者ID集合
        val authorIds = authorIdsByListId.getOrPut(currentListId) { mutableSetOf() }

        // 添加作者ID到当前列表
        authorIds.add(authorId)
        return true
    }

    fun clearList(listId: String) {
        // Removing a list's record lets its authors be opened from other lists again.
        authorIdsByListId.remove(listId)
    }
}
