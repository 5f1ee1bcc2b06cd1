package com.ralrarix.motorfans.modules.mall.self.detail

import com.ralrarix.motorfans.modules.mall.detail.BaseSkuItemVo
import com.ralrarix.motorfans.modules.mall.detail.OnSkuChangeListener
import com.ralrarix.motorfans.modules.mall.detail.bean.PropInfoEntity
import com.ralrarix.motorfans.modules.mall.detail.bean.SkuInfoEntity

/**
 * A sku selection listener of the good page that only cares about the selected skus; the other
 * sku events are ignored.
 */
interface SkuSelectChangedCallBack : OnSkuChangeListener {

    fun onSkuSelectChanged(skuInfoBeans: MutableList<SkuInfoEntity?>?)

    override fun unSelectFirstPropInfoAfterAction(infoEntity: PropInfoEntity?) {
    }

    override fun onSelectPropChanged(isDefaultLoad: Boolean, defaultSkuInfoEntity: SkuInfoEntity?) {
    }

    override fun notifyImageSelect(skuImageItem: BaseSkuItemVo, isAutoSelect: Boolean) {
    }

    override fun notifySkuImageSelect(skuImageItem: BaseSkuItemVo, isAutoSelect: Boolean) {
    }
}
