package com.ralrarix.motorfans.modules.carbarn.brand.detail

/**
 * 品牌详情页的展示模式。
 *
 * - [GOODS]   车辆列表
 * - [MODELS]  车型分组
 */
enum class BrandDisplayMode {
    /**
     * The name is saved across recreation; a renamed constant restores as GOODS.
     */
    GOODS,
    MODELS;
}
