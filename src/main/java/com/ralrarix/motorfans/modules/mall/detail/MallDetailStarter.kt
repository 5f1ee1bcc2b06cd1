/*
 * Opens the detail screen for a mall item, chosen by its source type.
 */
package com.ralrarix.motorfans.modules.mall.detail

import android.content.Context

import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.entity.mall.MallItemEntity
import com.ralrarix.motorfans.modules.mall.self.detail.SelfGoodDetailActivity

/**
 * sourceType is constrained by the SourceType annotation; goodId is passed on unchanged.
 */
class MallDetailStarter constructor(@MallItemEntity.SourceType val sourceType: String, val goodId:String) {

    fun start(context: Context) {
        when (sourceType) {
            "4" -> { // 自营
                // Only type "4" opens a screen, with null as the third argument.
                SelfGoodDetailActivity.newInstanceImg(context, goodId, null)
            }
            else -> {
                // Any other type shows a toast and opens nothing.
                CenterToast.showToast("尚未支持的跳转类型!")
            }
        }
    }
}
