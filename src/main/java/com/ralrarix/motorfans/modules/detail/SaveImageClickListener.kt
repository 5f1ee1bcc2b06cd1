/*
 * On a single click, saves the image on the fragment's current page to the album.
 */
package com.ralrarix.motorfans.modules.detail

import android.view.View
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.entity.base.ImageInfo

class SaveImageClickListener : OnSingleClickListener {

    private val fragment: ImagePreviewFragment

    constructor(f: ImagePreviewFragment) : super(){
        this.fragment = f
    }

    override fun onClicked(v: View) {
        // Reads the adapter's data at currentIndex. That element must be an ImageInfo, or the cast
        // throws.
        fragment.saveImageToAlbum(fragment.adapter.getData()[fragment.currentIndex] as ImageInfo)
    }
}
