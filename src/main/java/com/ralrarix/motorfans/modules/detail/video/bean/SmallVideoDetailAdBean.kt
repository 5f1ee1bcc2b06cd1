package com.ralrarix.motorfans.modules.detail.video.bean

/**
 * A draw ad placed among the small videos: pos is its place in the list, adInfoTag the key of the
 * rendered ad the activity keeps in its cache.
 */
class SmallVideoDetailAdBean : SmallVideoDetailBean() {
    var pos: Int = 0
    var isDrawAd: Boolean = false
    var adInfoTag: String? = null
}
