package com.ralrarix.motorfans.modules.detail.video.bean

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralrarix.motorfans.modules.detail.video.container.SmallVideoContainerPageType

/**
 * State the small video activity shares with its pages: whether danmaku shows, taps on the more
 * button (a counter), whether the container may page, and which page it shows.
 */
class SmallVideoVM : ViewModel() {
    val danmakuOpen = MutableLiveData<Boolean>()
    val moreClick = MutableLiveData<Int>()
    val videoContainerCanScrolled = MutableLiveData<Boolean>()
    var videoContainerPageType: SmallVideoContainerPageType = SmallVideoContainerPageType.VIDEO
}
