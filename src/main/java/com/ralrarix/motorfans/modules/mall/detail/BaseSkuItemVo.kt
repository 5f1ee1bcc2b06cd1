package com.ralrarix.motorfans.modules.mall.detail

import com.ralrarix.motorfans.modules.mall.detail.bean.PropInfoEntity

/**
 * One SKU property value as a selectable chip (e.g. colour "红色" of property "颜色"). The
 * selection and editability read and write through to propInfoValue in the implementations.
 */
interface BaseSkuItemVo {
    val propInfoValue: PropInfoEntity.Value
    val propId: String
    val propName: String
    var isSelect: Boolean
    var canEdit: Boolean
}
