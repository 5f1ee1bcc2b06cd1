package com.ralrarix.motorfans.modules.global.widget

/**
 * A zone (circle) label of a moment.
 */
interface FeedMomentZoneVO2 : AnyLabelVO2 {

    /**
     * The zone named [zoneName] with the id [zoneId].
     */
    class Impl(private val zoneName: String?, private val zoneId: String?) : FeedMomentZoneVO2 {
        override fun getIdStr(): String = zoneId ?: ""

        override fun getName(): String = zoneName ?: ""

        override fun getDisplayName(): CharSequence = getName()

        override fun getType(): String = TYPE_ZONE
    }

    companion object {
        const val TYPE_ZONE = "hoop"
    }
}
