/*
 * Opens the video information detail screen for the entity passed from the web page, using its id
 * and type.
 */
package com.ralrarix.motorfans.home

import com.ralrarix.motorfans.entity.MotionEntity
import com.ralrarix.motorfans.modules.detail.DetailActivity2

/**
 * 跳转至视频资讯详情
 */
internal fun AndroidWebInterface.informationData(longVideo: MotionEntity) {
    DetailActivity2.newInstance(webBase.ownerContext, longVideo.id, longVideo.type);
}
