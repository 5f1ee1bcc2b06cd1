package com.ralrarix.motorfans.edit.api.bean

/**
 * The play address of an uploaded video as the video service reports it.
 */
class AliVideoUrlBean(val sourceVideoUrl: String? = null)
