/*
 * Copies one selected image's paths, file name and live state for a given list position. A
 * liveType of 0 marks live playback as unusable, and a liveType of 1 is what noCacheLive reports.
 */
package com.ralrarix.motorfans.common.ui.selectimg.motion

import com.ralrarix.motorfans.common.ui.selectimg.SMLiveAno
import com.ralrarix.motorfans.common.ui.selectimg.SelectImageVO

class LiveZoomData(vo: SelectImageVO, val pos: Int){

    var imageUrl = vo.path
    var videoUrl = vo.cover
    var videoKey = vo.getFileName()

    var liveOpen  = vo.isLiveOpen()

    @SMLiveAno
    var liveType = vo.liveType

    /**
     * Equality and hashCode use only pos and the three strings, so liveError or a changed liveOpen
     * never changes equality.
     */
    override fun equals(other: Any?): Boolean {
        val liveZoomData = other as? LiveZoomData

        return liveZoomData != null
                && this.pos == liveZoomData.pos
                && this.imageUrl == liveZoomData.imageUrl
                && this.videoUrl == liveZoomData.videoUrl
                && this.videoKey == liveZoomData.videoKey
    }

    override fun hashCode(): Int {
        var result = pos
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + videoUrl.hashCode()
        result = 31 * result + videoKey.hashCode()
        return result
    }

    fun canUseLive(): Boolean {
        return this.liveType != 0
    }

    fun liveError(){
        this.liveType = 0
    }

    fun noCacheLive():Boolean{
        return this.liveType == 1
    }
}
