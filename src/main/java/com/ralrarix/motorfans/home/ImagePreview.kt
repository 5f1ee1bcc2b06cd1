/*
 * Opens ImagePreviewActivity from webBase's activity with an AllImagesDto built from the entity,
 * starting at the entity's imgIndex.
 */
package com.ralrarix.motorfans.home

import com.ralrarix.motorfans.entity.MotionEntity
import com.ralrarix.motorfans.modules.detail.ImagePreviewActivity
import com.ralrarix.motorfans.modules.detail.bean.AllImagesDto

fun AndroidWebInterface.showImagePreview(entity: MotionEntity) {

    // Unlike the suspend helpers, this call does not switch to the main dispatcher.
    ImagePreviewActivity.newInstance(webBase.getAppCompatActivity(),
        AllImagesDto.toDto(entity),
        entity.imgIndex,
        false, webBase.getWebView())

}
