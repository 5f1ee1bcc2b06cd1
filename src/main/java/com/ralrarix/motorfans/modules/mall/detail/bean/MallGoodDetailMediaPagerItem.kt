package com.ralrarix.motorfans.modules.mall.detail.bean

/**
 * A page of a goods (or used motor) media pager: a picture or a video. Each item answers as its
 * own kind; a picture has no video and a video keeps its cover as picture.
 */
interface MallGoodDetailMediaPagerItem {
    fun asImage(): MallImageInfo?

    fun asVideo(): MallVideoInfo?
}
