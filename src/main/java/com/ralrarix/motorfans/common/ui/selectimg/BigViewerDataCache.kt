/*
 * Holds the full media list and the selected subset in a single static instance so another screen
 * can read them. registerCache creates or refills that instance, and release drops it.
 */
package com.ralrarix.motorfans.common.ui.selectimg

class BigViewerDataCache{
    private val images: MutableList<ISelectMediaVO?> = ArrayList<ISelectMediaVO?>()
    private val selectedImages = ArrayList<ISelectMediaVO?>()

    companion object {
        // Returns the live internal list, not a copy, so later registerCache calls change what
        // callers already hold. Before registering or after release, a new empty list comes back.
        fun readImage() =
            if (instance == null) ArrayList() else instance!!.images

        // Ignored when no cache is registered; it replaces the selected list rather than appending
        // to it.
        fun saveSelectImage(localList: List<ISelectMediaVO?>) {
            if (instance != null) {
                instance!!.selectedImages.clear()
                instance!!.selectedImages.addAll(localList)
            }
        }

        fun readSelectedImage() = if (instance == null) ArrayList() else instance!!.selectedImages

        private var instance: BigViewerDataCache? = null
        fun registerCache(list: List<ISelectMediaVO?>, selectedList: List<ISelectMediaVO?>) {
            if (instance == null) instance = BigViewerDataCache()
            instance?.apply {
                images.clear()
                images.addAll(list)
                saveSelectImage(selectedList)
            }

        }

        fun release() {
            instance = null
        }
    }
}
