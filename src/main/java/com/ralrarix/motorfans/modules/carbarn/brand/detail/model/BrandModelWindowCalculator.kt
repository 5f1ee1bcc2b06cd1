package com.ralrarix.motorfans.modules.carbarn.brand.detail.model

/**
 * 滑窗计算器 — 纯函数，不依赖 UI
 *
 * 基于锚点索引和车型队列，计算前后分页窗口
 */
object BrandModelWindowCalculator {

    /** 窗口大小 */
    const val WINDOW_SIZE = 6

    /**
     * 反向窗口：取队列 [anchorIndex - WINDOW_SIZE, anchorIndex) 范围的车型
     *
     * @param anchors 车型队列
     * @param anchorIndex 锚点在队列中的索引
     * @return 窗口内车型参数列表；anchorIndex<1 或越界时返回 emptyList
     */
    fun backward(anchors: List<GoodsAnchor>, anchorIndex: Int): List<GoodsWindowParam> {
        // Index 0 has no predecessors, and the index must lie inside the list.
        if (anchorIndex < 1 || anchorIndex >= anchors.size) return emptyList()
        // Clamped at 0. For example, index 8 yields items 2..7 and index 3 yields items 0..2.
        val start = maxOf(0, anchorIndex - WINDOW_SIZE)
        return anchors.subList(start, anchorIndex).map {
            GoodsWindowParam(it.goodsId, it.groupOnSale)
        }
    }

    /**
     * 正向窗口：从 [anchorIndex] 开始，取队列 [anchorIndex, anchorIndex + WINDOW_SIZE) 范围的车型
     *
     * @param anchors 车型队列
     * @param anchorIndex 锚点在队列中的索引
     * @return 窗口内车型参数列表；靠近队列末尾时可能不足 WINDOW_SIZE 个，越界时返回 emptyList
     */
    fun forward(anchors: List<GoodsAnchor>, anchorIndex: Int): List<GoodsWindowParam> {
        if (anchorIndex < 0 || anchorIndex >= anchors.size) return emptyList()
        // Clamped to the list end. For example, size 9 and index 5 yields items 5..8.
        val end = minOf(anchorIndex + WINDOW_SIZE, anchors.size)
        return anchors.subList(anchorIndex, end).map {
            GoodsWindowParam(it.goodsId, it.groupOnSale)
        }
    }
}
