package com.ralrarix.motorfans.modules.global.widget

/**
 * A zone (circle) label of a moment.
 */
interface FeedMomentZoneVO2 : AnyLabelVO2 {

    /**
     * The zone named [zoneName] with the id [zoneId].
     */
    class Impl(private val zoneName: String?, private val zoneId: String?) : FeedMomentZoneVO2 {
        override val idStr: String get() = zoneId ?: ""

        override val name: String get() = zoneName ?: ""

        override val displayName: CharSequence get() = name

        override val type: String get() = TYPE_ZONE
    }

    companion object {
        const val TYPE_ZONE = "hoop"
    }
}
