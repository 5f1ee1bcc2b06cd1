package com.ralrarix.motorfans.common.utils

/**
 * 根据指定大小返回集合元素
 * @param count 集合大小
 * @return List<T> 集合
 * 可使用示例： return dataSource.prefix(count)
 */
fun <T> List<T>.prefix(count: Int): List<T> {
    // A non-positive count returns the whole list, not an empty one.
    if (count <= 0) return this
    if (count >= this.size) return this
    // The result is a view backed by this list.
    return this.subList(0, count)
}

/** Function form of [prefix], as Kotlin callers write it: prefix(list, count). */
@JvmName("prefixOf")
fun <T> prefix(list: List<T>, count: Int): List<T> = list.prefix(count)
