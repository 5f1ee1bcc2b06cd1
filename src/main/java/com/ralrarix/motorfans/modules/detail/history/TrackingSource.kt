package com.ralrarix.motorfans.modules.detail.history

/**
 * Marks the parent (source) id a comment is tracked under. Source retention: lint only.
 */
class TrackingSource private constructor() {
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
    annotation class Type
}
