package com.ralrarix.motorfans.modules.carbarn.display.container

import com.ralrarix.motorfans.cars.vo.ImageList

/**
 * The image-preview container (MotorImgPreviewContainerF) as its child pages see it: the loaded
 * image list (null before loading) and the ids of the colours to show, in order.
 */
interface IMotorImgPreviewHost {

    fun useAllImgList(): ArrayList<ImageList>?

    fun useColorSet(): LinkedHashSet<String>
}
