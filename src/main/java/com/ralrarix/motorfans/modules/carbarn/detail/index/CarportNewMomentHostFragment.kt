/*
 * Lets child pages report a zone click to the hosting moments fragment, which passes it to the
 * activity.
 */
package com.ralrarix.motorfans.modules.carbarn.detail.index

interface CarportNewMomentHostFragment {
    /**
     * 点击圈子楼层
     */
    public fun trackZoneKingClick(hoopId: String)


}
