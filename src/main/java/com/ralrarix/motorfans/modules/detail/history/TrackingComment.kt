package com.ralrarix.motorfans.modules.detail.history

/**
 * Marks the tracking strings sent with a comment: its style (extra) and the action that sent it.
 * Source retention: lint only.
 */
class TrackingComment private constructor() {
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
    annotation class Style

    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
    annotation class Action
}
