/*
 * Pairs an image URL with an optional description; both may be null.
 */
package com.ralrarix.motorfans.modules.mall.self.detail

data class ImageViewBean(val imgUrl: String?, val desc: String? = null)
