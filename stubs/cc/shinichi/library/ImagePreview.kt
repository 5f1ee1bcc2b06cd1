/* Stand-in for the big-image preview library (cc.shinichi.library): the preview settings that the pages read (zoom
 * levels, zoom animation time, drag-to-close). */
package cc.shinichi.library

class ImagePreview {
    var minScale: Float = 1.0f
    var mediumScale: Float = 3.0f
    var maxScale: Float = 5.0f
    var zoomTransitionDuration: Int = 200
    var isEnableDragClose: Boolean = false

    companion object {
        @JvmField
        val instance = ImagePreview()

        @JvmStatic
        fun getInstance(): ImagePreview = instance
    }
}
