/*
 * Supplies a new, empty mutable string list on each call.
 */
package com.zennerel.emotofine.refit.parts

internal object PartsPhotosPagerPresenterRotateImageUrlList2 : () -> List<String> {
    override operator fun invoke(): List<String> = ArrayList<String>()
}
